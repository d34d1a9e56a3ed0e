/*
 * Builds the import screen: a top bar whose content lists three entries, each drawn by Item, and a
 * confirmation dialog shown while a remembered boolean is true. ImportScreen remembers that flag
 * once, and every handler reaches it through updateDialogState. OpenDialogAction sets it;
 * DismissDialog, CloseDialogAction and DisconnectAction clear it. Which third entry appears
 * depends on the user observed from the view model's getGarminAuth LiveData, so a new emission
 * recomposes the list. Both composables register a restart lambda so the runtime can re-run either
 * one alone with the same arguments.
 */
package app.imports;

import androidx.compose.foundation.e_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.p_2;
import androidx.compose.foundation.layout.s_2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import livedata.LiveDataAdapterKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

import app.search.SurfacesKt;
import app.theme.ThemeSizes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.b_2;

import r1.d_2;

import s0.l_2;
import s0.o1_2;
import s0.t3_2;
import s0.u_2;
import s0.y1_2;

import sidemenu.ScreenWithTopAppBarKt;

import tips.routes.peakvisor.R;
import tips.routes.peakvisor.model.source.roomdatabase.UserEntity;

import u0.q2_2;
import u0.u3_2;

import v2.h_2;

public abstract class ImportScreenKt {
   /**
    * Composes the import menu: photo, trail and a Garmin entry whose label and action depend on
    * whether the observed user has linked a Garmin account. The connected Garmin entry opens a confirmation
    * dialog. All callbacks and the view model must be non-null, or the checks below throw.
    */
   public static final void ImportScreen(final GarminImportViewModel vm, final Function0 onMenuButtonClicked, final Function0 onImportPhotoClicked, final Function0 onImportTrailClicked, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(vm, "vm");
      Intrinsics.checkNotNullParameter(onMenuButtonClicked, "onMenuButtonClicked");
      Intrinsics.checkNotNullParameter(onImportPhotoClicked, "onImportPhotoClicked");
      Intrinsics.checkNotNullParameter(onImportTrailClicked, "onImportTrailClicked");
      // The restart group lets the runtime re-run just this function. It must be closed by
      // endRestartGroup after every nested group has been closed.
      composer = composer.startRestartGroup(1535363914);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1535363914, changed, -1, "tips.routes.peakvisor.view.imports.ImportScreen (ImportScreen.kt:44)");
      }

      // Remembers the dialog flag. The first composition finds the empty sentinel and stores a
      // false state; later passes get the same MutableState back, so the open or closed value
      // survives recomposition.
      composer.startReplaceableGroup(-492369756);
      Object remembered = composer.rememberedValue();
      if (remembered == Composer.Companion.getEmpty()) {
         remembered = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
         composer.updateRememberedValue(remembered);
      }

      composer.endReplaceableGroup();
      final MutableState dialogState = (MutableState)remembered;

      // Content lambda for the top bar. It works from the captured callbacks, view model and
      // dialog state rather than from parameters of its own.
      final class TopBarContent extends Lambda<Unit> implements Function3<ColumnScope, Composer, Integer, Unit> {
         TopBarContent() {
            super(3);
         }

         @Override
         public Unit invoke(ColumnScope scope, Composer innerComposer, Integer innerChanged) {
            Intrinsics.checkNotNullParameter(scope, "$this$TopAppBarWithMenu");
            // Runs the body unless the flags report nothing changed and the composer allows
            // skipping. When it skips, it jumps past the group and keeps the previous output.
            if ((innerChanged & 81) != 16 || !innerComposer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-382199308, innerChanged, -1, "tips.routes.peakvisor.view.imports.ImportScreen.<anonymous> (ImportScreen.kt:51)");
               }

               SpacerKt.Spacer(s_2.p(Modifier.Companion, h_2.n((float)32)), innerComposer, 6);
               // ImportScreen's third argument has its bits under mask 896; shifting left by 3
               // moves them to 7168, the onClick slot Item checks. 54 is 6 | 48, the same values
               // Item assigns to its first two slots when they are defaulted. Defaults 4 marks
               // 'selected' as omitted, so Item turns the false passed here into true.
               Item(R.string.import___import_photo, R.string.import_photo__description, false, onImportPhotoClicked, innerComposer, changed << 3 & 7168 | 54, 4);
               // onImportTrailClicked already sits under mask 7168 in ImportScreen's flags, so it
               // needs no shift.
               Item(R.string.import_trail, R.string.import_trails_description, false, onImportTrailClicked, innerComposer, changed & 7168 | 54, 4);
               // This is null until the LiveData emits. A null user or one without a linked
               // Garmin account falls through to the connect entry.
               UserEntity garminAuth = LiveDataAdapterKt.observeAsState(vm.getGarminAuth(), innerComposer, 8).getValue();
               if (garminAuth != null && garminAuth.isGarminIntegration()) {
                  // The two branches use distinct group keys. When the Garmin link flips, the
                  // entry is replaced rather than inheriting the other branch's remembered click
                  // handler.
                  innerComposer.startReplaceableGroup(-2027157502);
                  // The handler is remembered keyed on the dialog state, which is the same
                  // remembered object on every pass. It is therefore built once, and Item sees an
                  // unchanged onClick and can skip.
                  MutableState state = dialogState;
                  innerComposer.startReplaceableGroup(1157296644);
                  boolean stateChanged = innerComposer.changed(state);
                  Object onClick = innerComposer.rememberedValue();
                  if (stateChanged || onClick == Composer.Companion.getEmpty()) {
                     onClick = new OpenDialogAction(state);
                     innerComposer.updateRememberedValue(onClick);
                  }

                  innerComposer.endReplaceableGroup();
                  // Tapping this entry only opens the confirmation dialog; the view model is
                  // called later, from the dialog's confirm button.
                  Item(R.string.import___garmin_successfully_connected, R.string.import_from_garmin__description, false, (Function0)onClick, innerComposer, 54, 4);
                  innerComposer.endReplaceableGroup();
               } else {
                  innerComposer.startReplaceableGroup(-2027157213);
                  // A new CheckGarminImportAction is created on every run of this branch. Tapping
                  // it calls the view model directly, without a dialog.
                  Item(R.string.import___import_from_garmin, R.string.import_from_garmin__description, false, new CheckGarminImportAction(vm), innerComposer, 54, 4);
                  innerComposer.endReplaceableGroup();
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               innerComposer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }

      // changed << 9 & 57344 moves the menu callback's bits from mask 112 to the fifth argument's
      // slot, and the low 54 again marks the two string ids. 108 is 4 | 8 | 32 | 64, which flags
      // arguments 2, 3, 5 and 6 as omitted, matching the nulls and false passed in those
      // positions.
      ScreenWithTopAppBarKt.TopAppBarWithMenu(R.string.menu_import, R.string.menu, null, null, (ac.a_2) onMenuButtonClicked, null, false, (ac.q_2) ComposableLambdaKt.composableLambda(composer, -382199308, true, new TopBarContent()), (u0.l_2) composer, changed << 9 & 57344 | 12582966, 108);
      // Confirmation dialog opened from the connected Garmin item
      if (isDialogShown(dialogState)) {
         // Same pattern as the flag itself: the dismiss handler is created once and reused while
         // dialogState stays the same object.
         composer.startReplaceableGroup(1157296644);
         boolean stateChanged = composer.changed(dialogState);
         Object onDismissRequest = composer.rememberedValue();
         if (stateChanged || onDismissRequest == Composer.Companion.getEmpty()) {
            // Clears the flag when the dialog asks to be dismissed, so the whole if-block drops
            // out on the next recomposition.
            final class DismissDialog extends Lambda<Unit> implements Function0<Unit> {
               DismissDialog() {
                  super(0);
               }

               @Override
               public Unit invoke() {
                  updateDialogState(dialogState, false);
                  return Unit.INSTANCE;
               }
            }

            onDismissRequest = new DismissDialog();
            composer.updateRememberedValue(onDismissRequest);
         }

         composer.endReplaceableGroup();

         final class ConfirmButton extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            ConfirmButton() {
               super(2);
            }

            @Override
            public Unit invoke(Composer innerComposer, Integer innerChanged) {
               if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-1284466019, innerChanged, -1, "tips.routes.peakvisor.view.imports.ImportScreen.<anonymous> (ImportScreen.kt:82)");
                  }

                  // DisconnectAction calls the view model's checkGarminImport and then clears the
                  // dialog flag. A fresh instance is built each time this lambda runs.
                  u_2.d((ac.a_2) (Function0) new DisconnectAction(vm, dialogState), null, false, null, null, null, null, null, null, ImportScreenComposables.instance.getDisconnectButton(), (u0.Composer) innerComposer, 805306368, 510);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               } else {
                  innerComposer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         }

         ComposableLambda confirmButton = ComposableLambdaKt.composableLambda(composer, -1284466019, true, new ConfirmButton());

         final class DismissButton extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            DismissButton() {
               super(2);
            }

            @Override
            public Unit invoke(Composer innerComposer, Integer innerChanged) {
               if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-303511205, innerChanged, -1, "tips.routes.peakvisor.view.imports.ImportScreen.<anonymous> (ImportScreen.kt:95)");
                  }

                  // The cancel handler is remembered keyed on dialogState, so it is reused across
                  // recompositions.
                  MutableState state = dialogState;
                  innerComposer.startReplaceableGroup(1157296644);
                  boolean stateChanged = innerComposer.changed(state);
                  Object onClick = innerComposer.rememberedValue();
                  if (stateChanged || onClick == Composer.Companion.getEmpty()) {
                     onClick = new CloseDialogAction(state);
                     innerComposer.updateRememberedValue(onClick);
                  }

                  innerComposer.endReplaceableGroup();
                  u_2.d((ac.a_2)onClick, null, false, null, null, null, null, null, null, ImportScreenComposables.instance.getCancelButton(), (u0.Composer) innerComposer, 805306368, 510);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               } else {
                  innerComposer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         }

         ComposableLambda dismissButton = ComposableLambdaKt.composableLambda(composer, -303511205, true, new DismissButton());
         ImportScreenComposables composables = ImportScreenComposables.instance;
         // Passes the remembered dismiss handler, the confirm and cancel lambdas, and the title
         // and message from ImportScreenComposables.
         l_2.a((Function0)onDismissRequest, confirmButton, null, dismissButton, null, composables.getDisconnectGarminTitle(), composables.getDisconnectGarminMessage(), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup returns null when the runtime will not need to restart this scope, and
      // then no restart lambda is registered.
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         final class ScreenRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            ScreenRestart() {
               super(2);
            }

            @Override
            public Unit invoke(Composer innerComposer, Integer innerChanged) {
               // OR-ing 1 into changed forces the re-run to execute the body instead of skipping
               // it.
               ImportScreen(vm, onMenuButtonClicked, onImportPhotoClicked, onImportTrailClicked, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
               return Unit.INSTANCE;
            }
         }

         restartScope.updateScope(new ScreenRestart());
      }

   }

   /**
    * Reads the snapshot value, so the calling composable is subscribed and recomposes when the
    * value changes.
    */
   private static final boolean isDialogShown(MutableState<Boolean> dialogState) {
      return dialogState.getValue();
   }

   /**
    * Every open and close goes through this write. Writing the snapshot state schedules
    * ImportScreen to recompose.
    */
   private static final void updateDialogState(MutableState<Boolean> dialogState, boolean shown) {
      dialogState.setValue(shown);
   }

   /**
    * Draws one import entry: a full-width column whose modifier carries the click handler, holding
    * a surface with the title row, followed by a row with the description. 'changed' holds three
    * bits per argument (masks 14, 112, 896, 7168) and 'defaults' one bit per argument (1, 2, 4, 8)
    * for arguments the caller omitted.
    */
   private static final void Item(final int titleRes, final int descriptionRes, boolean selected, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
      Composer restartComposer = composer.startRestartGroup(-67971951);
      // Mark which arguments changed so the body can be skipped
      int flags = changed;
      // An omitted argument gets the slot's top value (6, 48, 384, 3072). If the caller left the
      // slot empty instead, the composer compares the argument with the last value and stores the
      // 'changed' value (4, 32, 256, 2048) or the 'unchanged' one (2, 16, 128, 1024).
      if ((defaults & 1) != 0) {
         flags = changed | 6;
      } else if ((changed & 14) == 0) {
         flags = (restartComposer.changed(titleRes) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         flags |= 48;
      } else if ((changed & 112) == 0) {
         flags |= restartComposer.changed(descriptionRes) ? 32 : 16;
      }

      int selectedDefault = defaults & 4;
      if (selectedDefault != 0) {
         flags |= 384;
      } else if ((changed & 896) == 0) {
         flags |= restartComposer.changed(selected) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         flags |= 3072;
      } else if ((changed & 7168) == 0) {
         // changedInstance compares the function object by reference, so a new lambda on each call
         // counts as changed.
         flags |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
      }

      final int dirty = flags;
      // 1170 is 2 + 16 + 128 + 1024, the four 'unchanged' values. Masking with 5851 lets defaulted
      // values through (6 & 5851 = 2) but rejects 'changed' values and the 1 that restarts add.
      // Example: with an empty onClick slot and the same handler, flags are 54 | 384 | 1024 =
      // 1462, and 1462 & 5851 = 1170, so the body is skipped.
      if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         // An omitted 'selected' argument defaults to true
         if (selectedDefault != 0) {
            selected = true;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-67971951, dirty, -1, "tips.routes.peakvisor.view.imports.Item (ImportScreen.kt:112)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier paddedModifier = p_2.k(modifierCompanion, h_2.n((float)16), 0.0F, 2, null);
         // The click wrapper is remembered keyed on onClick and rebuilt only when changed reports
         // a different value, so the column modifier keeps the same handler across recompositions.
         restartComposer.startReplaceableGroup(1157296644);
         boolean onClickChanged = restartComposer.changed(onClick);
         Object clickHandler = restartComposer.rememberedValue();
         if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
            final class OnClickAction extends Lambda<Unit> implements Function0<Unit> {
               OnClickAction() {
                  super(0);
               }

               @Override
               public Unit invoke() {
                  onClick.invoke();
                  return Unit.INSTANCE;
               }
            }

            clickHandler = new OnClickAction();
            restartComposer.updateRememberedValue(clickHandler);
         }

         restartComposer.endReplaceableGroup();
         Modifier itemModifier = s_2.h(e_2.e(paddedModifier, false, null, null, (ac.a_2)clickHandler, 7, null), 0.0F, 1, null);
         Alignment.Companion alignment = Alignment.Companion;
         Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
         restartComposer.startReplaceableGroup(-483455358);
         Arrangement arrangement = Arrangement.INSTANCE;
         // The column is measured with top arrangement and horizontally centred children.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, restartComposer, 48);
         restartComposer.startReplaceableGroup(-1323940314);
         int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 columnFactory = node.getConstructor();
         Function3 columnContent = LayoutKt.modifierMaterializerOf(itemModifier);
         // A node can only be created under an Applier; otherwise invalidApplier reports the error
         // before anything is emitted.
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         // On first composition a new layout node is created; on later passes the existing node is
         // reused and only updated.
         if (restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
         } else {
            restartComposer.useNode();
         }

         Composer columnUpdater = u3_2.a(restartComposer);
         u3_2.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
         u3_2.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
         Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
         // The key hash is written to the node only on insertion or when it differs from the
         // stored value, so an unchanged node gets no write on each pass.
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
         }

         // Applies the column's modifier, including the click handler, to the node before its
         // children are composed.
         columnContent.invoke(q2_2.a(q2_2.b(restartComposer)), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // Copied into a final local so SurfaceContent captures the value after the default has
         // been applied.
         final boolean isSelected = selected;

         final class SurfaceContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            SurfaceContent() {
               super(2);
            }

            @Override
            public Unit invoke(Composer innerComposer, Integer innerChanged) {
               if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-508968253, innerChanged, -1, "tips.routes.peakvisor.view.imports.Item.<anonymous>.<anonymous> (ImportScreen.kt:121)");
                  }

                  Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                  Modifier.Companion modifier = Modifier.Companion;
                  float iconPadding = (float)8;
                  float verticalPadding = h_2.n(iconPadding);
                  Modifier rowModifier = s_2.v(p_2.j(modifier, h_2.n((float)16), verticalPadding), 0.0F, ThemeSizes.getSheetMidHeight(), 1, null);
                  int title = titleRes;
                  int changedFlags = dirty;
                  boolean showCheck = isSelected;
                  innerComposer.startReplaceableGroup(693286680);
                  MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, innerComposer, 48);
                  innerComposer.startReplaceableGroup(-1323940314);
                  int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                  CompositionLocalMap rowLocals = innerComposer.getCurrentCompositionLocalMap();
                  ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
                  Function0 rowFactory = rowNode.getConstructor();
                  Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                  if (!(innerComposer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  innerComposer.startReusableNode();
                  if (innerComposer.getInserting()) {
                     innerComposer.createNode(rowFactory);
                  } else {
                     innerComposer.useNode();
                  }

                  Composer rowUpdater = u3_2.a(innerComposer);
                  u3_2.c(rowUpdater, rowPolicy, rowNode.getSetMeasurePolicy());
                  u3_2.c(rowUpdater, rowLocals, rowNode.getSetResolvedCompositionLocals());
                  Function2 setRowKeyHash = rowNode.getSetCompositeKeyHash();
                  if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                     rowUpdater.updateRememberedValue(rowKeyHash);
                     rowUpdater.apply(rowKeyHash, setRowKeyHash);
                  }

                  rowContent.invoke(q2_2.a(q2_2.b(innerComposer)), innerComposer, 0);
                  innerComposer.startReplaceableGroup(2058660585);
                  RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                  // changedFlags & 14 passes titleRes's own slot bits on to the string lookup.
                  String titleText = StringResources_androidKt.stringResource(title, innerComposer, changedFlags & 14);
                  long fontSize = TextUnitKt.getSp(18);
                  // The title gets a row weight of 1.0 and a font size of 18 sp, so it takes the
                  // width left over after the optional icon.
                  t3_2.b(titleText, RowScope.weight$default(rowScope, modifier, 1.0F, false, 2, null), 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0, 131060);
                  // The icon has its own group, so toggling showCheck inserts or removes it
                  // without disturbing the slots around it.
                  innerComposer.startReplaceableGroup(1241004915);
                  // Every call on this screen passes defaults 4, so selected is forced to true and
                  // the icon is drawn for each entry.
                  if (showCheck) {
                     d_2 checkIcon = b_2.a(n0.a_2.a_3.a.a());
                     long tint = y1_2.a.a(innerComposer, y1_2.b).J();
                     o1_2.c(checkIcon, null, p_2.m(modifier, h_2.n(iconPadding), 0.0F, 0.0F, 0.0F, 14, null), tint, innerComposer, 432, 0);
                  }

                  // Groups and nodes close in reverse order of opening: the icon group, the row
                  // content group, then the two groups around the row node.
                  innerComposer.endReplaceableGroup();
                  innerComposer.endReplaceableGroup();
                  innerComposer.endNode();
                  innerComposer.endReplaceableGroup();
                  innerComposer.endReplaceableGroup();
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               } else {
                  innerComposer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         }

         ComposableLambda surfaceContent = ComposableLambdaKt.composableLambda(restartComposer, -508968253, true, new SurfaceContent());
         int descriptionFlags = dirty;
         // The title row sits inside this surface; the description row below it is a sibling in
         // the column.
         SurfacesKt.SurfaceOnGradientBackground(null, null, null, (ac.p_2) surfaceContent, (u0.Composer) restartComposer, 3072, 7);
         Modifier descriptionRowModifier = s_2.v(modifierCompanion, 0.0F, ThemeSizes.getSheetMidHeight(), 1, null);
         restartComposer.startReplaceableGroup(693286680);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
         restartComposer.startReplaceableGroup(-1323940314);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
         Function0 rowFactory = node.getConstructor();
         Function3 rowContent = LayoutKt.modifierMaterializerOf(descriptionRowModifier);
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(rowFactory);
         } else {
            restartComposer.useNode();
         }

         Composer rowUpdater = u3_2.a(restartComposer);
         u3_2.c(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
         u3_2.c(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
         Function2 setRowKeyHash = node.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
         }

         rowContent.invoke(q2_2.a(q2_2.b(restartComposer)), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // descriptionFlags >> 3 & 14 moves descriptionRes's bits from mask 112 down to the first
         // slot the lookup reads.
         String description = StringResources_androidKt.stringResource(descriptionRes, restartComposer, descriptionFlags >> 3 & 14);
         y1_2 theme = y1_2.a;
         int themeStable = y1_2.b;
         TextStyle descriptionStyle = theme.c(restartComposer, themeStable).n();
         long descriptionColor = theme.a(restartComposer, themeStable).I();
         float startPadding = h_2.n((float)16);
         float endPadding = h_2.n((float)16);
         t3_2.b(description, s_2.h(p_2.l(modifierCompanion, startPadding, h_2.n((float)8), endPadding, h_2.n((float)16)), 0.0F, 1, null), descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, restartComposer, 0, 0, 65528);
         // Closes, in order, the row content group, the row node, its two outer groups, the column
         // content group, the column node and the column's two outer groups. Any mismatch would
         // leave the composer's group stack unbalanced.
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
      if (restartScope != null) {
         // Captures the possibly defaulted value. Since defaults is passed again unchanged, the
         // restarted call applies the same default.
         final boolean restartSelected = selected;

         final class ItemRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            ItemRestart() {
               super(2);
            }

            @Override
            public Unit invoke(Composer innerComposer, Integer innerChanged) {
               // The added 1 survives the 5851 mask, so the masked flags can never equal 1170 and
               // the restarted call always runs its body.
               Item(titleRes, descriptionRes, restartSelected, onClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
               return Unit.INSTANCE;
            }
         }

         restartScope.updateScope(new ItemRestart());
      }

   }

   /**
    * Click handler for the connected entry. It sets the shared dialog flag to true, which makes
    * ImportScreen compose the dialog.
    */
   private static final class OpenDialogAction extends Lambda<Unit> implements Function0<Unit> {
      final MutableState dialogState;

      OpenDialogAction(MutableState dialogState) {
         super(0);
         this.dialogState = dialogState;
      }

      @Override
      public Unit invoke() {
         updateDialogState(this.dialogState, true);
         return Unit.INSTANCE;
      }
   }

   /**
    * Held by the unconnected entry; it forwards a tap to the view model and changes no state here.
    */
   private static final class CheckGarminImportAction extends Lambda<Unit> implements Function0<Unit> {
      final GarminImportViewModel vm;

      CheckGarminImportAction(GarminImportViewModel vm) {
         super(0);
         this.vm = vm;
      }

      @Override
      public Unit invoke() {
         this.vm.checkGarminImport();
         return Unit.INSTANCE;
      }
   }

   /**
    * Confirm-button action: it calls the view model first and then hides the dialog, both through
    * the references captured when the button lambda ran.
    */
   private static final class DisconnectAction extends Lambda<Unit> implements Function0<Unit> {
      final GarminImportViewModel vm;
      final MutableState dialogState;

      DisconnectAction(GarminImportViewModel vm, MutableState dialogState) {
         super(0);
         this.vm = vm;
         this.dialogState = dialogState;
      }

      @Override
      public Unit invoke() {
         this.vm.checkGarminImport();
         updateDialogState(this.dialogState, false);
         return Unit.INSTANCE;
      }
   }

   /**
    * Cancel-button action; it only clears the dialog flag and does not touch the view model.
    */
   private static final class CloseDialogAction extends Lambda<Unit> implements Function0<Unit> {
      final MutableState dialogState;

      CloseDialogAction(MutableState dialogState) {
         super(0);
         this.dialogState = dialogState;
      }

      @Override
      public Unit invoke() {
         updateDialogState(this.dialogState, false);
         return Unit.INSTANCE;
      }
   }
}
