/*
 * Composes the column inside the settings dialog's surface. It shows a heading naming the view
 * model's region and a fixed general-data row. When showExtras is true, four confirm-on-disable
 * switches follow, titled by the download_settings_hd_maps, download_settings_hiking_trails,
 * download_settings_terrain_types and satellite strings. A description, a wifi_only_downloads row
 * and a close button come last. Each row reads a MapsDownloadViewModel LiveData getter through
 * observeAsState, so posted values recompose it. A null getter result yields an empty value text
 * or a remembered unchecked state. Switch changes go back through small handler classes that post
 * to the same LiveData objects.
 */
package settings;

import alignment.Alignment;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import base.Unit;

import font.FontWeight;

import foundation.Arrangement;
import foundation.ColumnKt;
import foundation.ColumnScopeInstance;
import foundation.RowKt;
import foundation.RowScopeInstance;
import foundation.SpacerKt;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import bc.Intrinsics;
import bc.Lambda;

import livedata.LiveDataAdapterKt;

import material.ButtonKt;
import material.MaterialTheme;
import material.TextKt;

import node.ComposeUiNode;

import res.StringResources_androidKt;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.SkippableUpdater;
import runtime.SnapshotStateKt;
import runtime.State;
import runtime.Updater;

import strings.StringsKt;

import text.TextStyle;

import tips.routes.peakvisor.R;
import tips.routes.peakvisor.model.source.georesources.Region;

import uilayout.LayoutKt;
import uilayout.MeasurePolicy;

import unit.Dp;

import tallanex.MapsDownloadViewModel;

/**
 * Surface content lambda created by DownloadSettingsDialog's DialogContent, which passes in the
 * dialog's arguments.
 */
final class DownloadSettingsListContent extends Lambda implements Function2 {
   final MapsDownloadViewModel $model;
   final boolean $showExtras;
   final Function0 $onDismiss;
   /**
    * Change flags of the DownloadSettingsDialog call, used only to carry the onDismissRequest slot
    * to the close button.
    */
   final int $$changed;

   /**
    * super(2) records an arity of two: a Composer and an int of change flags.
    */
   DownloadSettingsListContent(MapsDownloadViewModel model, boolean showExtras, Function0 onDismiss, int changed) {
      super(2);
      this.$model = model;
      this.$showExtras = showExtras;
      this.$onDismiss = onDismiss;
      this.$$changed = changed;
   }

   /**
    * Same skip test as the other lambdas: masked flags of 2 with a skipping composer leave the
    * whole column as it was.
    */
   public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1814335873, changed, -1, "tips.routes.peakvisor.view.settings.DownloadSettingsDialog.<anonymous>.<anonymous>.<anonymous> (DownloadSettingsDialog.kt:58)");
         }

         Modifier.Companion companion = Modifier.Companion;
         // One 16 dp value is passed to the column modifier and to both spacers.
         float spacing = 16;
         Modifier columnModifier = PaddingKt.i(companion, Dp.n(spacing));
         MapsDownloadViewModel model = this.$model;
         boolean showExtras = this.$showExtras;
         Function0 onDismiss = this.$onDismiss;
         int dialogChanged = this.$$changed;
         // The column group, its node-setup group and its node stay open until the ends at the
         // very bottom, so every row below becomes a child of this column.
         composer.startReplaceableGroup(-483455358);
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Vertical verticalArrangement = arrangement.h();
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.k(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 constructor = nodeCompanion.getConstructor();
         Function3 materializer = LayoutKt.materializerOf(columnModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // The first composition creates the column node; later passes reuse it.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.a(composer);
         Updater.c(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.c(updater, localMap, nodeCompanion.getSetCompositionLocalMap());
         Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
         }

         materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // Every "%@" in the the__contain template is replaced with the region's toString(); with
         // no region, or a null string, it is replaced with nothing.
         String regionTemplate = StringResources_androidKt.stringResource(R.string.the__contain, composer, 6);
         Region region = model.getRegion();
         String regionName;
         if (region == null || (regionName = region.toString()) == null) {
            regionName = "";
         }

         String heading = StringsKt.replace$default(regionTemplate, "%@", regionName, false, 4, null);
         MaterialTheme theme = MaterialTheme.INSTANCE;
         int stable = MaterialTheme.$stable;
         TextKt.b(heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               TextStyle.c(theme.getTypography(composer, stable).a(), 0L, 0L, FontWeight.Companion.a(), null, null, null, null, 0L, null, null, null, 0L, null,
               null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null), composer, 0, 0, 65534);
         SpacerKt.Spacer(SizeKt.p(companion, Dp.n(spacing)), composer, 6);
         String generalTitle = StringResources_androidKt.stringResource(R.string.download_settings_general_data, composer, 6);
         // Each value text follows one pattern: a null LiveData gives a null State, and a null
         // State or null value becomes an empty string. The observation sits in its own
         // replaceable group, so later slots line up whether or not the LiveData exists.
         LiveData generalVolume = model.getGeneralVolumeText();
         composer.startReplaceableGroup(106930642);
         State generalState;
         if (generalVolume == null) {
            generalState = null;
         } else {
            generalState = LiveDataAdapterKt.observeAsState(generalVolume, composer, 8);
         }

         composer.endReplaceableGroup();
         String generalValue;
         if (generalState == null || (generalValue = (String) generalState.getValue()) == null) {
            generalValue = "";
         }

         // General data row: checked true, NoOpBooleanHandler and enabled false with defaults 0,
         // so the switch stays on and disabled. 28032 = 384 + 3072 + 24576 puts 6 in slots 2, 3
         // and 4, marking checked, handler and enabled as unchanging, while title and value are
         // compared.
         DownloadSettingsDialogKt.SettingItemCompat(generalTitle, generalValue, true, NoOpBooleanHandler.INSTANCE, false, composer, 28032, 0);
         // Wraps the optional switches in one group, so toggling showExtras swaps that whole block
         // without disturbing the slots of the rows after it.
         composer.startReplaceableGroup(106930842);
         MapsDownloadViewModel wifiModel;
         if (showExtras) {
            LiveData hdVolume = model.getHdMapsVolumeText();
            composer.startReplaceableGroup(106931009);
            State hdVolumeState;
            if (hdVolume == null) {
               hdVolumeState = null;
            } else {
               hdVolumeState = LiveDataAdapterKt.observeAsState(hdVolume, composer, 8);
            }

            composer.endReplaceableGroup();
            String hdValue;
            if (hdVolumeState == null || (hdValue = (String) hdVolumeState.getValue()) == null) {
               hdValue = "";
            }

            // The HD switch shows getWifiOnlyFlag, observed with false as its initial value, and
            // HdMapsChangeHandler writes back into that same flag.
            MutableLiveData hdFlag = model.getWifiOnlyFlag();
            composer.startReplaceableGroup(106931092);
            State hdChecked;
            if (hdFlag == null) {
               hdChecked = null;
            } else {
               hdChecked = LiveDataAdapterKt.observeAsState(hdFlag, Boolean.FALSE, composer, 56);
            }

            composer.endReplaceableGroup();
            // With no flag LiveData, a remembered MutableState holding false is used, so the
            // switch still has a State to read and shows unchecked; each switch below repeats
            // this.
            composer.startReplaceableGroup(106931078);
            if (hdChecked == null) {
               composer.startReplaceableGroup(-492369756);
               Object fallback = composer.rememberedValue();
               if (fallback == Composer.Companion.getEmpty()) {
                  fallback = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                  composer.updateRememberedValue(fallback);
               }

               composer.endReplaceableGroup();
               hdChecked = (State) fallback;
            }

            composer.endReplaceableGroup();
            // The removal message has its "%@" replaced by the HD maps, satellite and terrain
            // types names, joined with ", " inside <b> tags, which ConfirmText parses as HTML.
            // 24582 = 6 + 24576 puts 6 in slots 0 and 4, marking the resource id and the literal
            // true for enabled as unchanging.
            DownloadSettingsDialogKt.SwitchPreferenceWithDialog(R.string.download_settings_hd_maps, hdValue, hdChecked,
                  StringsKt.replace$default(StringResources_androidKt.stringResource(R.string.downloaded_removal___message, composer, 6), "%@",
                  "<b>" + StringResources_androidKt.stringResource(R.string.download_settings_hd_maps, composer, 6) + ", "
                  + StringResources_androidKt.stringResource(R.string.satellite, composer, 6) + ", "
                  + StringResources_androidKt.stringResource(R.string.download_settings_terrain_types, composer, 6) + "</b>", false, 4, null), true,
                  new HdMapsChangeHandler(model), composer, 24582);
            // Hiking trails: volume from getTrailsVolumeText, checked state from
            // getNotificationFlag, and a message naming only the trails.
            LiveData trailsVolume = model.getTrailsVolumeText();
            composer.startReplaceableGroup(106932050);
            State trailsVolumeState;
            if (trailsVolume == null) {
               trailsVolumeState = null;
            } else {
               trailsVolumeState = LiveDataAdapterKt.observeAsState(trailsVolume, composer, 8);
            }

            composer.endReplaceableGroup();
            String trailsValue;
            if (trailsVolumeState == null || (trailsValue = (String) trailsVolumeState.getValue()) == null) {
               trailsValue = "";
            }

            MutableLiveData trailsFlag = model.getNotificationFlag();
            composer.startReplaceableGroup(106932137);
            State trailsChecked;
            if (trailsFlag == null) {
               trailsChecked = null;
            } else {
               trailsChecked = LiveDataAdapterKt.observeAsState(trailsFlag, Boolean.FALSE, composer, 56);
            }

            composer.endReplaceableGroup();
            composer.startReplaceableGroup(106932119);
            if (trailsChecked == null) {
               composer.startReplaceableGroup(-492369756);
               Object fallback = composer.rememberedValue();
               if (fallback == Composer.Companion.getEmpty()) {
                  fallback = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                  composer.updateRememberedValue(fallback);
               }

               composer.endReplaceableGroup();
               trailsChecked = (State) fallback;
            }

            composer.endReplaceableGroup();
            // HikingTrailsChangeHandler posts to getNotificationFlag, the LiveData this switch
            // reads.
            DownloadSettingsDialogKt.SwitchPreferenceWithDialog(R.string.download_settings_hiking_trails, trailsValue, trailsChecked,
                  StringsKt.replace$default(StringResources_androidKt.stringResource(R.string.downloaded_removal___message, composer, 6), "%@",
                  "<b>" + StringResources_androidKt.stringResource(R.string.download_settings_hiking_trails, composer, 6) + "</b>", false, 4, null),
                  true, new HikingTrailsChangeHandler(model), composer, 24582);
            LiveData terrainVolume = model.getTerrainVolumeText();
            composer.startReplaceableGroup(106932920);
            State terrainVolumeState;
            if (terrainVolume == null) {
               terrainVolumeState = null;
            } else {
               terrainVolumeState = LiveDataAdapterKt.observeAsState(terrainVolume, composer, 8);
            }

            composer.endReplaceableGroup();
            String terrainValue;
            if (terrainVolumeState == null || (terrainValue = (String) terrainVolumeState.getValue()) == null) {
               terrainValue = "";
            }

            // Terrain types: volume from getTerrainVolumeText and checked state from
            // getAutoUpdateFlag.
            MutableLiveData terrainFlag = model.getAutoUpdateFlag();
            composer.startReplaceableGroup(106933008);
            State terrainChecked;
            if (terrainFlag == null) {
               terrainChecked = null;
            } else {
               terrainChecked = LiveDataAdapterKt.observeAsState(terrainFlag, Boolean.FALSE, composer, 56);
            }

            composer.endReplaceableGroup();
            composer.startReplaceableGroup(106932989);
            if (terrainChecked == null) {
               composer.startReplaceableGroup(-492369756);
               Object fallback = composer.rememberedValue();
               if (fallback == Composer.Companion.getEmpty()) {
                  fallback = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                  composer.updateRememberedValue(fallback);
               }

               composer.endReplaceableGroup();
               terrainChecked = (State) fallback;
            }

            composer.endReplaceableGroup();
            // Terrain's removal message names only the terrain types inside <b> tags.
            String terrainMessage = StringsKt.replace$default(StringResources_androidKt.stringResource(R.string.downloaded_removal___message, composer, 6), "%@",
                  "<b>" + StringResources_androidKt.stringResource(R.string.download_settings_terrain_types, composer, 6) + "</b>", false, 4, null);
            // The terrain switch's enabled comes from getWifiOnlyFlag, the getter behind the HD
            // switch. It is disabled only while that flag reads false, and enabled when the
            // LiveData or its value is null. So when the getter returns one LiveData, confirming
            // HD off also disables terrain and satellite.
            MutableLiveData terrainEnabledFlag = model.getWifiOnlyFlag();
            composer.startReplaceableGroup(106933464);
            State terrainEnabledState;
            if (terrainEnabledFlag == null) {
               terrainEnabledState = null;
            } else {
               // Observed without an explicit initial value, so it starts from the LiveData's
               // current value, which is null if it has none.
               terrainEnabledState = LiveDataAdapterKt.observeAsState(terrainEnabledFlag, composer, 8);
            }

            composer.endReplaceableGroup();
            Boolean terrainEnabledValue;
            boolean terrainEnabled;
            if (terrainEnabledState != null && (terrainEnabledValue = (Boolean) terrainEnabledState.getValue()) != null) {
               terrainEnabled = terrainEnabledValue;
            } else {
               terrainEnabled = true;
            }

            // Passes 6 only for titleRes, since enabled here is read from live data and has to be
            // compared on each call.
            DownloadSettingsDialogKt.SwitchPreferenceWithDialog(R.string.download_settings_terrain_types, terrainValue, terrainChecked, terrainMessage, terrainEnabled,
                  new TerrainChangeHandler(model), composer, 6);
            LiveData satelliteVolume = model.getSatelliteVolumeText();
            composer.startReplaceableGroup(106933808);
            State satelliteVolumeState;
            if (satelliteVolume == null) {
               satelliteVolumeState = null;
            } else {
               satelliteVolumeState = LiveDataAdapterKt.observeAsState(satelliteVolume, composer, 8);
            }

            composer.endReplaceableGroup();
            String satelliteValue;
            if (satelliteVolumeState == null || (satelliteValue = (String) satelliteVolumeState.getValue()) == null) {
               satelliteValue = "";
            }

            // Satellite: volume from getSatelliteVolumeText and checked state from
            // getBackgroundFlag.
            MutableLiveData satelliteFlag = model.getBackgroundFlag();
            composer.startReplaceableGroup(106933898);
            State satelliteChecked;
            if (satelliteFlag == null) {
               satelliteChecked = null;
            } else {
               satelliteChecked = LiveDataAdapterKt.observeAsState(satelliteFlag, Boolean.FALSE, composer, 56);
            }

            composer.endReplaceableGroup();
            composer.startReplaceableGroup(106933877);
            if (satelliteChecked == null) {
               composer.startReplaceableGroup(-492369756);
               Object fallback = composer.rememberedValue();
               if (fallback == Composer.Companion.getEmpty()) {
                  fallback = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                  composer.updateRememberedValue(fallback);
               }

               composer.endReplaceableGroup();
               satelliteChecked = (State) fallback;
            }

            composer.endReplaceableGroup();
            String satelliteMessage = StringsKt.replace$default(StringResources_androidKt.stringResource(R.string.downloaded_removal___message, composer, 6), "%@",
                  "<b>" + StringResources_androidKt.stringResource(R.string.satellite, composer, 6) + "</b>", false, 4, null);
            // Same enabled rule as terrain: false from getWifiOnlyFlag disables the satellite
            // switch, and a null LiveData or value enables it.
            MutableLiveData satelliteEnabledFlag = model.getWifiOnlyFlag();
            composer.startReplaceableGroup(106934342);
            State satelliteEnabledState;
            if (satelliteEnabledFlag == null) {
               satelliteEnabledState = null;
            } else {
               satelliteEnabledState = LiveDataAdapterKt.observeAsState(satelliteEnabledFlag, composer, 8);
            }

            composer.endReplaceableGroup();
            Boolean satelliteEnabledValue;
            boolean satelliteEnabled;
            if (satelliteEnabledState != null && (satelliteEnabledValue = (Boolean) satelliteEnabledState.getValue()) != null) {
               satelliteEnabled = satelliteEnabledValue;
            } else {
               satelliteEnabled = true;
            }

            // wifiModel is model in both branches; assigning it here and in the else branch makes
            // the local definitely assigned for the Wi-Fi row.
            DownloadSettingsDialogKt.SwitchPreferenceWithDialog(R.string.satellite, satelliteValue, satelliteChecked, satelliteMessage, satelliteEnabled,
                  new SatelliteChangeHandler(wifiModel = model), composer, 6);
         } else {
            wifiModel = model;
         }

         // Closes the showExtras group on both paths, so the group count matches either way.
         composer.endReplaceableGroup();
         SpacerKt.Spacer(SizeKt.p(companion, Dp.n(spacing)), composer, 6);
         // Description text above the Wi-Fi row, shown whether or not showExtras is set.
         TextKt.b(StringResources_androidKt.stringResource(R.string.download_settings_wifi_only_description, composer, 6), null, 0L, 0L, null, null, null,
               0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, stable).b(), composer, 0, 0, 65534);
         String wifiTitle = StringResources_androidKt.stringResource(R.string.wifi_only_downloads, composer, 6);
         // The wifi_only_downloads row reads getLowBatteryFlag, and WifiOnlyChangeHandler posts to
         // that same flag.
         MutableLiveData wifiFlag = wifiModel.getLowBatteryFlag();
         composer.startReplaceableGroup(106935021);
         State wifiState;
         if (wifiFlag == null) {
            wifiState = null;
         } else {
            wifiState = LiveDataAdapterKt.observeAsState(wifiFlag, composer, 8);
         }

         composer.endReplaceableGroup();
         Boolean wifiValue;
         boolean wifiChecked;
         // A null State or value shows this switch off.
         if (wifiState != null && (wifiValue = (Boolean) wifiState.getValue()) != null) {
            wifiChecked = wifiValue;
         } else {
            wifiChecked = false;
         }

         // defaults 16 makes SettingItem replace the false given for enabled with true, so this
         // switch is enabled; 48 puts 6 in slot 1, marking the empty value text as unchanging.
         DownloadSettingsDialogKt.SettingItemCompat(wifiTitle, "", wifiChecked, new WifiOnlyChangeHandler(wifiModel), false, composer, 48, 16);
         Modifier rowModifier = SizeKt.h(companion, 0.0F, 1, null);
         Arrangement.Horizontal horizontalArrangement = arrangement.c();
         // A Row holding only the close button, built with the same manual node steps as the
         // column.
         composer.startReplaceableGroup(693286680);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.l(), composer, 6);
         composer.startReplaceableGroup(-1323940314);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         Function0 rowConstructor = nodeCompanion.getConstructor();
         Function3 rowMaterializer = LayoutKt.materializerOf(rowModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowConstructor);
         } else {
            composer.useNode();
         }

         Composer rowUpdater = Updater.a(composer);
         Updater.c(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.c(rowUpdater, rowLocalMap, nodeCompanion.getSetCompositionLocalMap());
         Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
         }

         // Applies the row modifier before the button is composed inside it.
         rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The close button calls onDismiss; dialogChanged >> 6 & 0xe moves the slot of
         // onDismissRequest, DownloadSettingsDialog's third argument, into slot 0 for the button's
         // first argument.
         ButtonKt.d(onDismiss, null, false, null, null, null, null, null, null, SettingsIcons.INSTANCE.getClose(), composer, dialogChanged >> 6 & 0xe | 0x30000000, 510);
         // Closes the Row's content group, node, node-setup group and Row group, then the column's
         // content group, node, node-setup group and column group, in reverse order of their
         // starts.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Untyped entry point: unboxes the flags, runs the typed invoke and returns Unit.INSTANCE.
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
