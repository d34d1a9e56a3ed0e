/*
 * Builds the photo import screen from a gallery view model. PhotoSelectScreen reads the view
 * model's scanning, date group, loading, empty-state, permission-needed and permission-denied
 * values, and wraps its actions as callbacks. It hands all of this to PhotoSelectScreenContent,
 * and while permission is denied it also shows a dialog leading to the app settings.
 * PhotoSelectScreenContent puts a top app bar with a back action around the optional photo list
 * and a box that overlays a loading indicator, an empty-state message and a grant access prompt.
 * Both functions register a restart lambda that calls them again with the same arguments.
 */
package app.imports;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.ar.AlertDialogsKt;
import app.core.PermissionsManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sidemenu.ScreenWithTopAppBarKt;

import tips.routes.peakvisor.R;

public abstract class PhotoSelectScreenKt {
    /**
     * Both objects are checked for null first and a null throws at once. The caller's flag for
     * onBackClicked is later moved into the slot that PhotoSelectScreenContent expects.
     */
    public static final void PhotoSelectScreen(final GalleryViewModel galleryViewModel, final Function0 onBackClicked, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(galleryViewModel, "vm");
        Intrinsics.checkNotNullParameter(onBackClicked, "onBackClicked");
        // The restart group opened here is closed by endRestartGroup near the end. Only after that
        // can a restart lambda be attached to the returned scope.
        Composer screenComposer = composer.startRestartGroup(-819384523);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-819384523, changed, -1, "tips.routes.peakvisor.view.imports.PhotoSelectScreen (ScreenPhotoSelect.kt:50)");
        }
        // The context is captured for the settings callback, which needs it to open the app
        // settings.
        final Context context = screenComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // This callback receives each unselected photo from DateGroupItem, through
        // PhotoListContent, and forwards it to readExifLocation on the view model.
        final class PhotoVisibleCallback extends Lambda implements Function1 {
            PhotoVisibleCallback() {
                super(1);
            }

            public final void invoke(ImportedItem importedItem) {
                Intrinsics.checkNotNullParameter(importedItem, "it");
                galleryViewModel.readExifLocation(importedItem);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ImportedItem) o);
                return Unit.INSTANCE;
            }
        }
        // This callback is passed down to every PhotoThumbnail's PhotoClickAction, so a tap on a
        // thumbnail ends in selectPhoto with that photo.
        final class PhotoSelectCallback extends Lambda implements Function1 {
            PhotoSelectCallback() {
                super(1);
            }

            public final void invoke(ImportedItem importedItem) {
                Intrinsics.checkNotNullParameter(importedItem, "it");
                galleryViewModel.selectPhoto(importedItem);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ImportedItem) o);
                return Unit.INSTANCE;
            }
        }
        // This callback is attached, through GrantAccessClick, to the grant access text shown when
        // permission is needed.
        final class PermissionRequestCallback extends Lambda implements Function0 {
            PermissionRequestCallback() {
                super(0);
            }

            public final void requestPermission() {
                galleryViewModel.requestStoragePermission();
            }

            @Override
            public Object invoke() {
                requestPermission();
                return Unit.INSTANCE;
            }
        }
        // Each value is read once per composition and passed as a plain argument. The flag
        // expression moves onBackClicked's bits from the second-parameter slot (0x70) 21 bits up
        // to the ninth-parameter slot (0xe000000) of the content function, keeps only those bits,
        // and adds the constant 0x40 in the second argument's slot.
        PhotoSelectScreenContent(galleryViewModel.getScanning().getValue(), (List) galleryViewModel.getDateGroups().getValue(), galleryViewModel.getLoading().getValue(), galleryViewModel.getEmptyState().getValue(), galleryViewModel.getPermissionNeeded().getValue(), new PhotoVisibleCallback(), new PhotoSelectCallback(), new PermissionRequestCallback(), onBackClicked, screenComposer, changed << 21 & 0xe000000 | 0x40);
        // The dialog is composed only while permissionDenied is true. Both of its callbacks reset
        // the flag to false, so the check fails on the following passes and the dialog is left
        // out.
        if (galleryViewModel.getPermissionDenied().getValue()) {
            final class DismissCallback extends Lambda implements Function0 {
                DismissCallback() {
                    super(0);
                }

                public final void dismiss() {
                    // Dismissing only clears the flag; nothing else in the view model is touched.
                    galleryViewModel.getPermissionDenied().setValue(Boolean.FALSE);
                }

                @Override
                public Object invoke() {
                    dismiss();
                    return Unit.INSTANCE;
                }
            }
            final class OpenSettingsCallback extends Lambda implements Function0 {
                OpenSettingsCallback() {
                    super(0);
                }

                public final void openSettings() {
                    // The flag is cleared first, and then the app settings are opened with the
                    // context captured above.
                    galleryViewModel.getPermissionDenied().setValue(Boolean.FALSE);
                    PermissionsManager.INSTANCE.openAppSettings(context);
                }

                @Override
                public Object invoke() {
                    openSettings();
                    return Unit.INSTANCE;
                }
            }
            AlertDialogsKt.showOpenAppSettingsDialog(R.string.storage_permission_denied_title, R.string.import_permission_denied, 0.0F, (ac.a_2) (Function0) new DismissCallback(), (ac.a_2) (Function0) new OpenSettingsCallback(), (u0.l_2) screenComposer, 438);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The returned scope is null when nothing can restart this function. Otherwise it receives
        // a lambda that reruns PhotoSelectScreen with the same view model and back callback.
        ScopeUpdateScope scope = screenComposer.endRestartGroup();
        if (scope != null) {
            final class RestartScreen extends Lambda implements Function2 {
                RestartScreen() {
                    super(2);
                }

                public final void invoke(Composer composer2, int ignored) {
                    // ORing 1 into changed sets the force bit, so the restarted call is not
                    // skipped. updateChangedFlags then adapts the other bits for reuse.
                    PhotoSelectScreenKt.PhotoSelectScreen(galleryViewModel, onBackClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartScreen());
        }
    }

    /**
     * The screen layout is built only from its arguments, with no view model access, so
     * RestartContent can rerun it from the captured values. It is private, and restarts reach it
     * through access$PhotoSelectScreenContent.
     */
    private static final void PhotoSelectScreenContent(final boolean showPhotos, final List<GalleryViewModel.DateGroup> dateGroups, final boolean isLoading, final boolean showPlaceholder, final boolean needsPermission, final Function1<? super ImportedItem, Unit> onPhotoVisible, final Function1<? super ImportedItem, Unit> onPhotoSelect, final Function0<Unit> onRequestPermission, final Function0<Unit> onBackClicked, Composer composer, final int changed) {
        composer = composer.startRestartGroup(799867258);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(799867258, changed, -1, "tips.routes.peakvisor.view.imports.PhotoSelectScreenContent (ScreenPhotoSelect.kt:90)");
        }
        // This resource id becomes the top bar title through TopAppBarWithMenu.
        final Integer title = R.string.import___import_photo;
        // This is the content passed to TopAppBarWithMenu, composed in the ColumnScope it
        // provides. It emits the optional photo list first, then one box holding the overlays.
        final class TopBarContent extends Lambda implements Function3 {
            TopBarContent() {
                super(3);
            }

            public final void invoke(ColumnScope $this$TopAppBarWithMenu, Composer composer2, int changedFlags) {
                Intrinsics.checkNotNullParameter($this$TopAppBarWithMenu, "$this$TopAppBarWithMenu");
                // The content is skipped only when the masked flags show no change and no forced
                // pass, and the composer allows skipping. Otherwise the whole body below is
                // emitted.
                if ((changedFlags & 0x51) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1548905436, changedFlags, -1, "tips.routes.peakvisor.view.imports.PhotoSelectScreenContent.<anonymous> (ScreenPhotoSelect.kt:96)");
                    }
                    composer2.startReplaceableGroup(386029027);
                    // The list exists only while showPhotos is true. The surrounding replaceable
                    // group keeps the group structure the same whether the list appears or not.
                    if (showPhotos) {
                        float horizontalPadding = Dp.n(16);
                        float spacing = 8;
                        // The same 8 value feeds both the list's content padding and the vertical
                        // arrangement between date groups.
                        PaddingValues contentPadding = PaddingKt.b(horizontalPadding, Dp.n(spacing));
                        Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.o(Dp.n(spacing));
                        // PhotoListContent gets the list as it is, even when null, and turns null
                        // into an empty list itself. The defaults mask 234 marks arguments 1, 3,
                        // 5, 6 and 7, the nulls and falses, as taking their default values.
                        LazyDslKt.LazyColumn(SizeKt.f(Modifier.Companion, 0.0F, 1, null), null, contentPadding, false, verticalArrangement, null, null, false, new PhotoListContent(dateGroups, onPhotoVisible, onPhotoSelect), composer2, 24966, 234);
                    }
                    composer2.endReplaceableGroup();
                    Alignment.Companion alignments = Alignment.Companion;
                    Alignment contentAlignment = alignments.e();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier boxModifier = PaddingKt.i(SizeKt.f(modifierCompanion, 0.0F, 1, null), Dp.n(16));
                    boolean loading = isLoading;
                    boolean placeholder = showPlaceholder;
                    boolean permissionNeeded = needsPermission;
                    Function0 requestPermission = onRequestPermission;
                    // From here the box layout node is emitted step by step. A measure policy is
                    // remembered for the content alignment, then the node is created or reused,
                    // its policy, locals and key hash are set, its modifier is applied, and only
                    // then are its children composed.
                    composer2.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer2, 6);
                    composer2.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = nodeCompanion.getConstructor();
                    Function3 materializer = LayoutKt.modifierMaterializerOf(boxModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer boxUpdater = Updater.a(composer2);
                    Updater.c(boxUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.c(boxUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // As in DateGroupItem, the key hash is applied only when the node is new or
                    // the hash changed since the last pass.
                    if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), compositeKeyHash)) {
                        boxUpdater.updateRememberedValue(compositeKeyHash);
                        boxUpdater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    composer2.startReplaceableGroup(1524310251);
                    // The three overlays are independent groups in the same box. For example,
                    // isLoading and needsPermission both true show the indicator and the
                    // permission prompt together.
                    if (loading) {
                        ProgressIndicatorKt.a(SizeKt.p(modifierCompanion, Dp.n(64)), 0L, 0.0F, 0L, 0, composer2, 6, 30);
                    }
                    composer2.endReplaceableGroup();
                    composer2.startReplaceableGroup(1524310369);
                    // The empty-state message is suppressed while loading. With showPlaceholder
                    // and isLoading both true, only the indicator is shown.
                    if (placeholder && !loading) {
                        Alignment.Horizontal horizontalAlignment = alignments.g();
                        composer2.startReplaceableGroup(-483455358);
                        // The empty-state column node is emitted by hand in the same order as the
                        // box: policy, node, locals, key hash, modifier, then children.
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.h(), horizontalAlignment, composer2, 48);
                        composer2.startReplaceableGroup(-1323940314);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
                        Function0 columnConstructor = nodeCompanion.getConstructor();
                        Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(columnConstructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer columnUpdater = Updater.a(composer2);
                        Updater.c(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                        Updater.c(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                        }
                        columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        String placeholderTitle = StringResources_androidKt.stringResource(R.string.select_photo_placeholder, composer2, 6);
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeFlags = MaterialTheme.$stable;
                        TextStyle titleStyle = theme.getTypography(composer2, themeFlags).m();
                        TextKt.b(placeholderTitle, null, 0L, TextUnitKt.h(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 3072, 0, 65526);
                        TextKt.b(StringResources_androidKt.stringResource(R.string.select_photo_placeholder_description, composer2, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer2, themeFlags).n(), composer2, 0, 0, 65534);
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                    }
                    composer2.endReplaceableGroup();
                    composer2.startReplaceableGroup(386032409);
                    // Unlike the placeholder, the permission prompt checks neither loading nor the
                    // placeholder flag. It can therefore appear alongside either of them.
                    if (permissionNeeded) {
                        Alignment.Horizontal horizontalAlignment = alignments.g();
                        composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.h(), horizontalAlignment, composer2, 48);
                        composer2.startReplaceableGroup(-1323940314);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
                        Function0 columnConstructor = nodeCompanion.getConstructor();
                        Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(columnConstructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer columnUpdater = Updater.a(composer2);
                        Updater.c(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                        Updater.c(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                        }
                        columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // The request text and the grant access text both use the theme read
                        // through the current composer. The grant text additionally takes a color
                        // from the color scheme.
                        String requestText = StringResources_androidKt.stringResource(R.string.photo_import_permission_request, composer2, 6);
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeFlags = MaterialTheme.$stable;
                        TextStyle requestStyle = theme.getTypography(composer2, themeFlags).m();
                        TextKt.b(requestText, null, 0L, TextUnitKt.h(24), null, null, null, 0L, null, (TextAlign) (Object) TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, requestStyle, composer2, 3072, 0, 65014);
                        String grantText = StringResources_androidKt.stringResource(R.string.grant_access, composer2, 6);
                        TextStyle grantStyle = theme.getTypography(composer2, themeFlags).n();
                        long grantColor = theme.getColorScheme(composer2, themeFlags).Z();
                        // The action is remembered and rebuilt only when requestPermission differs
                        // from the one seen on the last pass. Otherwise the same GrantAccessClick
                        // object is reused across compositions.
                        composer2.startReplaceableGroup(1157296644);
                        boolean actionChanged = composer2.changed(requestPermission);
                        Object clickAction = composer2.rememberedValue();
                        if (actionChanged || clickAction == Composer.Companion.getEmpty()) {
                            clickAction = new GrantAccessClick(requestPermission);
                            composer2.updateRememberedValue(clickAction);
                        }
                        composer2.endReplaceableGroup();
                        // The remembered action is attached to the grant access text through its
                        // modifier, so tapping the text calls requestStoragePermission on the view
                        // model.
                        TextKt.b(grantText, ClickableKt.e(modifierCompanion, false, null, null, (Function0) clickAction, 7, null), grantColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, grantStyle, composer2, 0, 0, 65528);
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                    }
                    // These closes unwind the permission group, the box content groups, the box
                    // node and its layout groups, in reverse order of their starts.
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // Key -1548905436 matches the trace key inside TopBarContent.invoke. The lambda is created
        // tracked, so its captured values are refreshed when this function recomposes.
        ComposableLambda content = ComposableLambdaKt.composableLambda(composer, -1548905436, true, new TopBarContent());
        // Shifting changed right by 12 moves onBackClicked's bits from the ninth slot down to the
        // fifth slot (0xe000), where the callback sits among TopAppBarWithMenu's parameters. The
        // defaults mask 108 marks arguments 2, 3, 5 and 6, the nulls and false, as defaulted.
        ScreenWithTopAppBarKt.TopAppBarWithMenu(title, R.string.back, null, null, (ac.a_2) onBackClicked, null, false, (ac.q_2) content, (u0.l_2) composer, changed >> 12 & 0xe000 | 0xc00036, 108);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // If the composer can restart this function, the lambda replays it with every captured
        // argument unchanged and the force bit set.
        if (scope != null) {
            final class RestartContent extends Lambda implements Function2 {
                RestartContent() {
                    super(2);
                }

                public final void invoke(Composer composer2, int ignored) {
                    PhotoSelectScreenKt.access$PhotoSelectScreenContent(showPhotos, dateGroups, isLoading, showPlaceholder, needsPermission, onPhotoVisible, onPhotoSelect, onRequestPermission, onBackClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartContent());
        }
    }

    /**
     * This public bridge lets RestartContent reach the private content function with the arguments
     * it captured.
     */
    public static final void access$PhotoSelectScreenContent(boolean showPhotos, List dateGroups, boolean isLoading, boolean showPlaceholder, boolean needsPermission, Function1 onPhotoVisible, Function1 onPhotoSelect, Function0 onRequestPermission, Function0 onBackClicked, Composer composer, int changed) {
        PhotoSelectScreenContent(showPhotos, dateGroups, isLoading, showPlaceholder, needsPermission, onPhotoVisible, onPhotoSelect, onRequestPermission, onBackClicked, composer, changed);
    }
}
