/*
 * Builds the augmented-reality camera screen as Compose UI, plus the round buttons it uses.
 * ARScreenContent reads almost all of its data from the ArScreenController passed as vm. It wraps
 * PhotoPreviewContainer in a gradient-backed box and gives it two slot lambdas: one hosts the AR
 * view through an Android view factory, the other hosts TopLayerContent and BriefPanels. After the
 * boxes it composes each dialog whose controller flag or value is set. RotatingBox turns content
 * by the screen rotation, and ExtraSmallRoundButton and SmallRoundButton fill in sizes before
 * delegating to RoundButton. Most functions pack per-parameter change state into int masks, three
 * bits per parameter, and re-register themselves through a recompose lambda that holds the same
 * arguments.
 */
package app.ar;

import ac.Function0;
import ac.Function1;
import ac.Function2;
import ac.Function3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import a2.LayoutCoordinates;
import a2.LayoutKt;
import a2.MeasurePolicy;

import tooltip.AnimationsKt;

import bc.Intrinsics;
import bc.Lambda;

import app.billing.ProScreensKt;

import c1.ComposableLambdaKt;

import c2.ComposeUiNode;

import camera.AppComponent;

import app.core.PermissionsManager;

import app.bitmap.PainterResources_androidKt;

import h1.Alignment;

import i0.RoundedCornerShape;
import i0.RoundedCornerShapeKt;

import infopanel.FullInfoPanelDialogKt;
import infopanel.InfoPanelViewModel;

import k1.RotateKt;

import mc.CoroutineScope;

import n1.Color;

import nb.Unit;

import app.network.NotificationHelper;

import q1.Painter;

import rb.EmptyCoroutineContext;

import s0.IconKt;
import s0.MaterialTheme;
import s0.SurfaceKt;

import app.screens.ScreenRectHolder;

import app.theme.ThemeColors;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.R;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.CompositionScopedCoroutineScopeCanceller;
import u0.EffectsKt;
import u0.MutableState;
import u0.RecomposeScopeImplKt;
import u0.ScopeUpdateScope;
import u0.SkippableUpdater;
import u0.SnapshotStateKt;
import u0.Updater;

import v2.Density;
import v2.Dp;

/**
 * Abstract holder of static composable functions with no fields, so every call gets all of its
 * data through parameters and the controller it is given.
 */
public abstract class ARScreenComposables {
    /**
     * Composes the whole screen for one controller. $changed carries three-bit slots for the first
     * ten parameters, from arView in bits 1-3 up to onSaveButtonClicked in bits 28-30. $changed1
     * carries the last three: onSaveVideoButtonClicked in bits 1-3, onImportWithoutGeoTagCancelled
     * in bits 4-6 and onSelectLocationOnMapClicked in bits 7-9. A slot the caller leaves at zero
     * is filled in below from the composer's own checks.
     */
    public static final void ARScreenContent(AppComponent arView, ArScreenController vm, Function0 onAcceptPostNotificationsClick,
            Function0 onInputCoordinatesDialogDismiss, Function3 onInputCoordinatesDialogOkClicked, Function1 onPhoneClicked,
            Function1 onEmailClicked, Function1 onShareClicked, Function1 openWeb, Function0 onSaveButtonClicked,
            Function0 onSaveVideoButtonClicked, Function0 onImportWithoutGeoTagCancelled, Function0 onSelectLocationOnMapClicked,
            Composer $composer, int $changed, int $changed1) {
        // Both working masks start as the caller's words, so any slot the caller already filled is
        // kept untouched and only zero slots are worked out below.
        int dirtyPartial = $changed;
        int dirty1Partial = $changed1;
        // Every reference parameter goes to Intrinsics.i together with its own name before any
        // composition work starts, so a bad argument is reported under the parameter it came from.
        Intrinsics.i(arView, "arView");
        Intrinsics.i(vm, "vm");
        Intrinsics.i(onAcceptPostNotificationsClick, "onAcceptPostNotificationsClick");
        Intrinsics.i(onInputCoordinatesDialogDismiss, "onInputCoordinatesDialogDismiss");
        Intrinsics.i(onInputCoordinatesDialogOkClicked, "onInputCoordinatesDialogOkClicked");
        Intrinsics.i(onPhoneClicked, "onPhoneClicked");
        Intrinsics.i(onEmailClicked, "onEmailClicked");
        Intrinsics.i(onShareClicked, "onShareClicked");
        Intrinsics.i(openWeb, "openWeb");
        Intrinsics.i(onSaveButtonClicked, "onSaveButtonClicked");
        Intrinsics.i(onSaveVideoButtonClicked, "onSaveVideoButtonClicked");
        Intrinsics.i(onImportWithoutGeoTagCancelled, "onImportWithoutGeoTagCancelled");
        Intrinsics.i(onSelectLocationOnMapClicked, "onSelectLocationOnMapClicked");
        // From here on all work uses the composer returned by $composer.r under this function's
        // key, including the recompose registration at the very end.
        Composer composer = $composer.r(-1189376714);
        // The pattern for every slot: store 4 when the composer check returns true and 2 when it
        // returns false, shifted three bits further for each parameter. Objects such as arView and
        // vm go through composer.U, and the function parameters go through composer.m.
        if (($changed & 14) == 0) {
            dirtyPartial = $changed | (composer.U(arView) ? 4 : 2);
        }
        if (($changed & 112) == 0) {
            dirtyPartial |= composer.U(vm) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            dirtyPartial |= composer.m(onAcceptPostNotificationsClick) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            dirtyPartial |= composer.m(onInputCoordinatesDialogDismiss) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            dirtyPartial |= composer.m(onInputCoordinatesDialogOkClicked) ? 16384 : 8192;
        }
        // From here the masks are written in decimal. 458752 is 0x70000, so onPhoneClicked sits in
        // bits 16-18 and receives 131072 or 65536.
        if ((458752 & $changed) == 0) {
            dirtyPartial |= composer.m(onPhoneClicked) ? 131072 : 65536;
        }
        if ((3670016 & $changed) == 0) {
            dirtyPartial |= composer.m(onEmailClicked) ? 1048576 : 524288;
        }
        if ((29360128 & $changed) == 0) {
            dirtyPartial |= composer.m(onShareClicked) ? 8388608 : 4194304;
        }
        if ((234881024 & $changed) == 0) {
            dirtyPartial |= composer.m(openWeb) ? 67108864 : 33554432;
        }
        // Last slot of the first word: 1879048192 is 0x70000000 (bits 28-30) and receives
        // 536870912 or 268435456. dirty is declared final because the local lambda classes below
        // read it.
        final int dirty = (1879048192 & $changed) == 0
                ? dirtyPartial | (composer.m(onSaveButtonClicked) ? 536870912 : 268435456) : dirtyPartial;
        // The ternary here is written the other way round (false gives 2, true gives 4), but the
        // stored values follow the same rule as every other slot.
        if (($changed1 & 14) == 0) {
            dirty1Partial = $changed1 | (!composer.m(onSaveVideoButtonClicked) ? 2 : 4);
        }
        if (($changed1 & 112) == 0) {
            dirty1Partial |= composer.m(onImportWithoutGeoTagCancelled) ? 32 : 16;
        }
        // dirty1 is final for the same capture reason as dirty. Its third slot, 896, is bits 7-9
        // and receives 256 or 128.
        final int dirty1 = ($changed1 & 896) == 0
                ? dirty1Partial | (composer.m(onSelectLocationOnMapClicked) ? 256 : 128) : dirty1Partial;
        // Skips recomposition when none of the parameters changed.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 731) == 146 && composer.u()) {
            // 306783378 is 0x12492492, a 2 in each of the ten slots, and 146 is 0x92, a 2 in each
            // of the three slots of dirty1. Any slot holding 4 fails the test and forces the body
            // to run. Even when this branch is taken, the recompose registration after the if/else
            // still executes.
            composer.B();
        } else {
            // Every function and lambda here uses the same ComposerKt.G guard around ComposerKt.S,
            // passing its key, both masks and a source label. The matching ComposerKt.R at the end
            // of the branch sits behind the same guard.
            if (ComposerKt.G()) {
                ComposerKt.S(-1189376714, dirty, dirty1, "example.arapp.view.arscreen.ARScreenContent (ARScreen.kt:122)");
            }
            // Two Boolean states are kept across passes, both starting at FALSE. A new state is
            // built and handed to composer.L only when composer.f() returns the same object as
            // companion.a(); otherwise the object read back is reused.
            composer.e(-492369756);
            Object rememberedFirstFlag = composer.f();
            Composer.Companion companion = Composer.a;
            Object empty = companion.a();
            if (rememberedFirstFlag == empty) {
                MutableState newFirstFlag = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                composer.L(newFirstFlag);
                rememberedFirstFlag = newFirstFlag;
            }
            composer.Q();
            MutableState firstFlagState = (MutableState) rememberedFirstFlag;
            composer.e(-492369756);
            Object rememberedSecondFlag = composer.f();
            if (rememberedSecondFlag == companion.a()) {
                MutableState newSecondFlag = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                composer.L(newSecondFlag);
                rememberedSecondFlag = newSecondFlag;
            }
            composer.Q();
            // This second flag is the one that leaves the function: it is handed unchanged to
            // TopLayerContent as rememberedFlagState.
            final MutableState rememberedFlagState = (MutableState) rememberedSecondFlag;
            composer.e(733328855);
            Modifier.Companion modifierCompanion = Modifier.a_5;
            Alignment.Companion alignmentCompanion = Alignment.a;
            // Outer box: its measure policy comes from BoxKt.g with alignmentCompanion.o(), and it
            // gets no modifier beyond the companion. The same node setup is repeated for the inner
            // box, in RotatingBox and twice in TopLayerContent, so any change must be made to all
            // of them.
            MeasurePolicy measurePolicy = BoxKt.g(alignmentCompanion.o(), false, composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.G();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.c_4;
            Function0 nodeFactory = nodeCompanion.a();
            Function3 materializer = LayoutKt.c(modifierCompanion);
            if (!(composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(nodeFactory);
            } else {
                composer.K();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The composite key hash and setCompositeKeyHash are written when updater.o() is true,
            // or when Intrinsics.d finds updater.f() different from compositeKeyHash. When neither
            // holds, the write is skipped.
            if (updater.o() || !Intrinsics.d(updater.f(), compositeKeyHash)) {
                updater.L(compositeKeyHash);
                updater.l(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            y.u0_2 contentState = ((y.t0_2) null).c(0, composer, 6, 0);
            composer.e(773894976);
            composer.e(-492369756);
            // A CoroutineScope is built by EffectsKt.i on EmptyCoroutineContext.v and wrapped in a
            // CompositionScopedCoroutineScopeCanceller. It is kept across passes through the same
            // f/L pattern as the two flags, so it is created only when the slot reads back
            // companion.a().
            Object rememberedScope = composer.f();
            if (rememberedScope == companion.a()) {
                CoroutineScope scope = EffectsKt.i(EmptyCoroutineContext.v, composer);
                CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
                composer.L(canceller);
                rememberedScope = canceller;
            }
            composer.Q();
            ((CompositionScopedCoroutineScopeCanceller) rememberedScope).a();
            composer.Q();
            // Layout callback for the inner box. It takes the LayoutCoordinates it receives and
            // passes it.a() to vm.setPreviewSize each time it fires. i() is the untyped entry,
            // which casts its argument and returns Unit.INSTANCE.
            final class PreviewSizeChanged extends Lambda implements Function1 {
                PreviewSizeChanged() {
                    super(1);
                }

                public final void invoke(LayoutCoordinates it) {
                    Intrinsics.i(it, "it");
                    vm.setPreviewSize(it.a());
                }

                @Override
                public Object i(Object p1) {
                    invoke((LayoutCoordinates) p1);
                    return Unit.INSTANCE;
                }
            }
            // Modifier chain for the inner box, in this order: SizeKt.f on the companion, a
            // background drawn with ThemeColors.getGradientBrush, then the PreviewSizeChanged
            // callback attached through androidx.compose.ui.layout.c_2.a.
            Modifier boxModifier = androidx.compose.ui.layout.c_2.a(BackgroundKt.b(SizeKt.f(modifierCompanion, 0.0F, 1, null),
                    ThemeColors.getGradientBrush(composer, 0), null, 0.0F, 6, null), new PreviewSizeChanged());
            composer.e(733328855);
            MeasurePolicy innerMeasurePolicy = BoxKt.g(alignmentCompanion.o(), false, composer, 0);
            composer.e(-1323940314);
            int innerKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap innerLocalMap = composer.G();
            Function0 innerNodeFactory = nodeCompanion.a();
            Function3 innerMaterializer = LayoutKt.c(boxModifier);
            if (!(composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(innerNodeFactory);
            } else {
                composer.K();
            }
            Composer innerUpdater = Updater.a(composer);
            Updater.c(innerUpdater, innerMeasurePolicy, nodeCompanion.e());
            Updater.c(innerUpdater, innerLocalMap, nodeCompanion.g());
            Function2 innerSetKeyHash = nodeCompanion.b();
            if (innerUpdater.o() || !Intrinsics.d(innerUpdater.f(), innerKeyHash)) {
                innerUpdater.L(innerKeyHash);
                innerUpdater.l(innerKeyHash, innerSetKeyHash);
            }
            innerMaterializer.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            // The scroll call on contentState runs only while vm holds a photo.
            // ArConfig.getHorizontalScroll picks the b call over the f call, and both get the same
            // arguments.
            if (vm.getPhoto().getValue() != null) {
                if (((ArConfig) vm.getArConfig().getValue()).getHorizontalScroll()) {
                    ((y.t0_2) null).b(modifierCompanion, contentState, false, null, false, 12, null);
                } else {
                    ((y.t0_2) null).f(modifierCompanion, contentState, false, null, false, 12, null);
                }
            }
            composer.e(-492369756);
            Object rememberedOffset = composer.f();
            if (rememberedOffset == companion.a()) {
                rememberedOffset = SnapshotStateKt.j(Dp.j(Dp.n(0)), null, 2, null);
                composer.L(rememberedOffset);
            }
            composer.Q();
            MutableState offsetState = (MutableState) rememberedOffset;
            // Unboxes the Boolean that PhotoPreviewContainer reports and forwards it to
            // vm.onPreviewVisibilityChanged. The i() entry does the cast.
            final class VisibilityChanged extends Lambda implements Function1 {
                VisibilityChanged() {
                    super(1);
                }

                public final void invoke(boolean visible) {
                    vm.onPreviewVisibilityChanged(visible);
                }

                @Override
                public Object i(Object p1) {
                    invoke((Boolean) p1);
                    return Unit.INSTANCE;
                }
            }
            // ViewReady, JumpDone, StartAction and LabelsToggled share one shape: a() calls a
            // single no-argument controller method, and d() is the untyped entry that calls a()
            // and returns Unit.INSTANCE. ViewReady forwards to vm.onViewReady.
            final class ViewReady extends Lambda implements Function0 {
                ViewReady() {
                    super(0);
                }

                public final void a() {
                    vm.onViewReady();
                }

                @Override
                public Object d() {
                    a();
                    return Unit.INSTANCE;
                }
            }
            // Forwards to vm.onJumpDone. PhotoPreviewContainer receives it as its tenth argument.
            final class JumpDone extends Lambda implements Function0 {
                JumpDone() {
                    super(0);
                }

                public final void a() {
                    vm.onJumpDone();
                }

                @Override
                public Object d() {
                    a();
                    return Unit.INSTANCE;
                }
            }
            // Forwards to vm.onStartAction. PhotoPreviewContainer receives it as its eleventh
            // argument.
            final class StartAction extends Lambda implements Function0 {
                StartAction() {
                    super(0);
                }

                public final void a() {
                    vm.onStartAction();
                }

                @Override
                public Object d() {
                    a();
                    return Unit.INSTANCE;
                }
            }
            // Forwards to vm.onLabelsToggled. PhotoPreviewContainer receives it as its twelfth
            // argument.
            final class LabelsToggled extends Lambda implements Function0 {
                LabelsToggled() {
                    super(0);
                }

                public final void a() {
                    vm.onLabelsToggled();
                }

                @Override
                public Object d() {
                    a();
                    return Unit.INSTANCE;
                }
            }
            // Content for the first slot lambda of PhotoPreviewContainer. It reads every
            // controller value the top layer needs, passes them to TopLayerContent, then adds
            // BriefPanels. The skip branch is taken only when (changed & 0x51) equals 16 and
            // composer.u() is true.
            final class PhotoPreviewContent extends Lambda implements Function3 {
                PhotoPreviewContent() {
                    super(3);
                }

                public final void invoke(c0.c_2 $this$PhotoPreviewContainer, Composer composer, int changed) {
                    Intrinsics.i($this$PhotoPreviewContainer, "$this$PhotoPreviewContainer");
                    if ((changed & 0x51) == 16 && composer.u()) {
                        composer.B();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(160319200, changed, -1,
                                    "example.arapp.view.arscreen.ARScreenContent.<anonymous>.<anonymous>.<anonymous> (ARScreen.kt:171)");
                        }
                        // The density read here is cast to Density but not used in the rest of
                        // this lambda.
                        Object localDensity = composer.D(CompositionLocalsKt.e());
                        ArScreenController controller = vm;
                        Density density = (Density) localDensity;
                        // Picks the preview dimension that lines up with the photo's height. At
                        // rotation 0 it uses the preview height; at any other rotation it uses the
                        // preview width.
                        float previewSide = ((Number) controller.getRotation().getValue()).floatValue() == 0.0F
                                ? ((ArConfig) controller.getArConfig().getValue()).getPreviewSize().getHeight()
                                : ((ArConfig) controller.getArConfig().getValue()).getPreviewSize().getWidth();
                        Bitmap photo = (Bitmap) controller.getPhoto().getValue();
                        // Scale maps the photo's height onto that side. For example, rotation 0
                        // with a 1920 preview height and a 3840-pixel-tall photo gives 0.5, and
                        // rotation 90 with a 1080 width gives 0.28125. Without a photo the divisor
                        // is previewSide itself, so the scale is 1.0 for any non-zero side.
                        float photoScale = previewSide / (photo != null ? photo.getHeight() : previewSide);
                        float rotation = ((Number) vm.getRotation().getValue()).floatValue();
                        Modifier.Companion modifierCompanion = Modifier.a_5;
                        // Every value below is read with getValue() on each run of this lambda and
                        // passed on as a plain value. The exceptions are the seven overlay
                        // MutableState objects, which are passed as holders, so TopLayerContent
                        // gets the holders rather than snapshots.
                        ArScreenState state = (ArScreenState) vm.getState().getValue();
                        boolean ignoreEndInsets = (Boolean) vm.getIgnoreEndInsets().getValue();
                        Bitmap firstBitmap = (Bitmap) vm.getFirstBitmap().getValue();
                        Bitmap secondBitmap = (Bitmap) vm.getSecondBitmap().getValue();
                        boolean uiHidden = (Boolean) vm.getUiHidden().getValue();
                        boolean previewMode = (Boolean) vm.getPreviewMode().getValue();
                        boolean controlsFirstFlag = (Boolean) vm.getControlsFirstFlag().getValue();
                        boolean proPanelVisible = (Boolean) vm.getProPanelVisible().getValue();
                        boolean overlayFirstFlag = (Boolean) vm.getOverlayFirstFlag().getValue();
                        boolean controlsSecondFlag = (Boolean) vm.getControlsSecondFlag().getValue();
                        boolean checklistReady = (Boolean) vm.getChecklistReady().getValue();
                        boolean controlsThirdFlag = (Boolean) vm.getControlsThirdFlag().getValue();
                        boolean controlsFourthFlag = (Boolean) vm.getControlsFourthFlag().getValue();
                        boolean overlayThirdFlag = (Boolean) vm.getOverlayThirdFlag().getValue();
                        boolean overlayFourthFlag = (Boolean) vm.getOverlayFourthFlag().getValue();
                        boolean overlayFifthFlag = (Boolean) vm.getOverlayFifthFlag().getValue();
                        boolean overlaySixthFlag = (Boolean) vm.getOverlaySixthFlag().getValue();
                        boolean overlaySeventhFlag = (Boolean) vm.getOverlaySeventhFlag().getValue();
                        boolean overlayEighthFlag = (Boolean) vm.getOverlayEighthFlag().getValue();
                        boolean overlayNinthFlag = (Boolean) vm.getOverlayNinthFlag().getValue();
                        boolean overlayTenthFlag = (Boolean) vm.getOverlayTenthFlag().getValue();
                        MutableState overlayFirstState = vm.getOverlayFirstState();
                        MutableState overlaySecondState = vm.getOverlaySecondState();
                        MutableState overlayThirdState = vm.getOverlayThirdState();
                        MutableState overlayFourthState = vm.getOverlayFourthState();
                        MutableState overlayFifthState = vm.getOverlayFifthState();
                        MutableState overlaySixthState = vm.getOverlaySixthState();
                        MutableState overlaySeventhState = vm.getOverlaySeventhState();
                        // Read after the state holders, but passed to TopLayerContent directly
                        // after overlayFirstFlag, which matches its position in the parameter
                        // list.
                        boolean overlaySecondFlag = (Boolean) vm.getOverlaySecondFlag().getValue();
                        ArOverlayMode overlayMode = (ArOverlayMode) vm.getOverlayMode().getValue();
                        String imageTitle = (String) vm.getImageTitle().getValue();
                        String controlsText = (String) vm.getControlsText().getValue();
                        String overlayText = (String) vm.getOverlayText().getValue();
                        // The callbacks bind by position, whatever their names.
                        // ClearSelectionCallback becomes onProPanelClick, NavigateBackCallback
                        // onOverlayFirstAction, PhotoUriCallback onOverlayToggle,
                        // ToggleLabelsCallback onOverlaySecondAction, OpenSettingsCallback
                        // onOverlayThirdAction, RefreshCallback onControlsFirstAction,
                        // CloseSettingsCallback onControlsSecondAction, ShowMenuCallback
                        // onControlsThirdAction, and ResumeTrackingCallback through
                        // OpenSearchCallback onOverlayFourthAction through onOverlayEighthAction.
                        // In the masks, dirty >> 12 & 0x70000 moves onSaveButtonClicked from bits
                        // 28-30 to bits 16-18 of $changed4, the slot of parameter index 45.
                        ARScreenComposables.access$TopLayerContent(photoScale, rotation, modifierCompanion, state, ignoreEndInsets,
                                firstBitmap, secondBitmap, uiHidden, previewMode, controlsFirstFlag, proPanelVisible,
                                overlayFirstFlag, overlaySecondFlag, controlsSecondFlag, checklistReady, controlsThirdFlag,
                                controlsFourthFlag, overlayThirdFlag, overlayFourthFlag, overlayFifthFlag, overlaySixthFlag,
                                overlaySeventhFlag, overlayEighthFlag, overlayNinthFlag, overlayTenthFlag, rememberedFlagState,
                                overlayFirstState, overlaySecondState, overlayThirdState, overlayFourthState, overlayFifthState,
                                overlaySixthState, overlaySeventhState, overlayMode, overlayText, imageTitle, controlsText,
                                new ClearSelectionCallback(vm), new NavigateBackCallback(vm), new PhotoUriCallback(vm),
                                new ToggleLabelsCallback(vm), new OpenSettingsCallback(vm), new RefreshCallback(vm),
                                new CloseSettingsCallback(vm), new ShowMenuCallback(vm), onSaveButtonClicked,
                                new ResumeTrackingCallback(vm), new CompassCallback(vm), new StopTrackingCallback(vm),
                                new ResetCameraCallback(vm), new OpenSearchCallback(vm), composer, 2359680, 0, 196608, 0,
                                dirty >> 12 & 0x70000, 0);
                        // The BriefPanels mask is rebuilt from dirty and dirty1. vm stays in bits
                        // 4-6. onPhoneClicked, onEmailClicked, onShareClicked and openWeb each
                        // move down nine bits, for example 0x70000 becomes 0x380.
                        // onSaveVideoButtonClicked moves up 18 bits from dirty1's first slot to
                        // 0x380000, its seventh slot. The rotation slot is left at zero.
                        float panelRotation = ((Number) vm.getRotation().getValue()).floatValue();
                        ARScreenComposables.access$BriefPanels(panelRotation, vm, onPhoneClicked, onEmailClicked, onShareClicked,
                                openWeb, onSaveVideoButtonClicked, composer,
                                dirty >> 9 & 0x70000 | (dirty & 0x70 | dirty >> 9 & 0x380 | dirty >> 9 & 0x1c00 | dirty >> 9 & 0xe000)
                                | dirty1 << 18 & 0x380000);
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object h(Object p1, Object p2, Object p3) {
                    invoke((c0.c_2) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Content for the second slot lambda of PhotoPreviewContainer. It hosts the Android
            // view built by CreateArViewFactory, which gets both arView and vm. ArViewUpdater gets
            // only vm.
            final class ArViewContent extends Lambda implements Function3 {
                ArViewContent() {
                    super(3);
                }

                public final void invoke(c0.c_2 $this$PhotoPreviewContainer, Composer composer, int changed) {
                    Intrinsics.i($this$PhotoPreviewContainer, "$this$PhotoPreviewContainer");
                    if ((changed & 0x51) == 16 && composer.u()) {
                        composer.B();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(391987711, changed, -1,
                                    "example.arapp.view.arscreen.ARScreenContent.<anonymous>.<anonymous>.<anonymous> (ARScreen.kt:240)");
                        }
                        Modifier fillModifier = SizeKt.f(Modifier.a_5, 0.0F, 1, null);
                        // The modifier from SizeKt.f is the only layout input given to the Android
                        // view. The 48 in the mask is a fixed constant, not taken from dirty.
                        AndroidView_androidKt.b(new CreateArViewFactory(arView, vm), fillModifier, new ArViewUpdater(vm), composer, 48, 0);
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object h(Object p1, Object p2, Object p3) {
                    invoke((c0.c_2) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Each slot lambda is wrapped by ComposableLambdaKt.b under the same key its body
            // passes to ComposerKt.S: 160319200 for PhotoPreviewContent and 391987711 for
            // ArViewContent. In the mask, dirty >> 6 & 0x1c00000 moves onSaveButtonClicked from
            // bits 28-30 to bits 22-24, the slot of its eighth parameter.
            PhotoPreviewKt.PhotoPreviewContainer((Bitmap) vm.getPhoto().getValue(), ((Number) vm.getRotation().getValue()).floatValue(),
                    vm.getPreviewFirstInput(), vm.getPreviewSecondInput(), (Boolean) vm.getPreviewFlag().getValue(),
                    (Boolean) vm.getPreviewMode().getValue(), new VisibilityChanged(), onSaveButtonClicked, new ViewReady(),
                    new JumpDone(), new StartAction(), new LabelsToggled(),
                    ComposableLambdaKt.b(composer, 160319200, true, new PhotoPreviewContent()),
                    ComposableLambdaKt.b(composer, 391987711, true, new ArViewContent()), composer,
                    dirty >> 6 & 0x1c00000 | 8, 3456);
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            // The post-notifications dialog gets the controller's state holder itself rather than
            // its value, along with the current rotation.
            MutableState postNotificationsDialogState = vm.getPostNotificationsDialogState();
            float floatValue = ((Number) vm.getRotation().getValue()).floatValue();
            // Dismiss handler for the post-notifications dialog. It calls
            // vm.onPostNotificationsDismissed and returns Unit.INSTANCE from d().
            final class DismissAction extends Lambda implements ac.a_2 {
                DismissAction() {
                    super(0);
                }

                public final void invoke() {
                    vm.onPostNotificationsDismissed();
                }

                @Override
                public Object d() {
                    invoke();
                    return Unit.INSTANCE;
                }
            }
            DismissAction dismissAction = new DismissAction();
            // Expand handler for the same dialog, forwarding to vm.onPostNotificationsExpand.
            final class ExpandAction extends Lambda implements ac.a_2 {
                ExpandAction() {
                    super(0);
                }

                public final void invoke() {
                    vm.onPostNotificationsExpand();
                }

                @Override
                public Object d() {
                    invoke();
                    return Unit.INSTANCE;
                }
            }
            ExpandAction expandAction = new ExpandAction();
            // dirty << 6 is computed once and used twice. Here & 0xe000 moves
            // onAcceptPostNotificationsClick from bits 7-9 to bits 13-15, the fifth slot of the
            // dialog call. In the coordinates dialog further down, & 0x70000 moves
            // onInputCoordinatesDialogDismiss from bits 10-12 to bits 16-18, the sixth slot.
            int dirtyShifted6 = dirty << 6;
            AlertDialogsKt.showPostNotificationsPermissionDialog((u0.k1_2) postNotificationsDialogState, dismissAction, floatValue, expandAction,
                    onAcceptPostNotificationsClick, (u0.l_2) composer, dirtyShifted6 & 0xe000);
            // The context is read once, outside the conditional blocks, into a final local so both
            // settings actions below can capture it.
            final Context context = composer.D(AndroidCompositionLocals_androidKt.g());
            // A non-null Integer is passed as the message resource of the settings dialog; null
            // means no dialog is composed on this pass.
            Number deniedMessage = (Integer) vm.getNotificationPermissionDeniedMessage().getValue();
            composer.e(-2126815428);
            if (deniedMessage != null) {
                // Clears the denied message by writing null, so the check above fails on the next
                // pass and the dialog is not composed again.
                final class ClearLatAction extends Lambda implements ac.a_2 {
                    ClearLatAction() {
                        super(0);
                    }

                    public final void invoke() {
                        vm.getNotificationPermissionDeniedMessage().setValue(null);
                    }

                    @Override
                    public Object d() {
                        invoke();
                        return Unit.INSTANCE;
                    }
                }
                // Opens the app settings through PermissionsManager with the captured context
                // first, then clears the message, so the dialog goes away after the user is sent
                // to settings.
                final class OpenSettingsAction extends Lambda implements ac.a_2 {
                    OpenSettingsAction() {
                        super(0);
                    }

                    public final void invoke() {
                        PermissionsManager.INSTANCE.openAppSettings(context);
                        vm.getNotificationPermissionDeniedMessage().setValue(null);
                    }

                    @Override
                    public Object d() {
                        invoke();
                        return Unit.INSTANCE;
                    }
                }
                // The title is always the notification-denied string resource, while the message
                // comes from the controller value, so the caller chooses the text.
                AlertDialogsKt.showOpenAppSettingsDialog(R.string.notification_permission_denied_title, deniedMessage.intValue(),
                        ((Number) vm.getRotation().getValue()).floatValue(), new ClearLatAction(), new OpenSettingsAction(),
                        (u0.l_2) composer, 6);
                Unit unit = Unit.INSTANCE;
            }
            composer.Q();
            composer.e(-2126814934);
            // Storage-permission dialog, shown while the controller's Boolean flag is true.
            if ((Boolean) vm.getStoragePermissionDenied().getValue()) {
                // Writes FALSE back to the flag, so the storage dialog is not composed on the next
                // pass.
                final class ClearStorageAction extends Lambda implements ac.a_2 {
                    ClearStorageAction() {
                        super(0);
                    }

                    public final void invoke() {
                        vm.getStoragePermissionDenied().setValue(Boolean.FALSE);
                    }

                    @Override
                    public Object d() {
                        invoke();
                        return Unit.INSTANCE;
                    }
                }
                // Same order as OpenSettingsAction: open the settings with the captured context,
                // then reset the storage flag.
                final class OpenStorageSettingsAction extends Lambda implements ac.a_2 {
                    OpenStorageSettingsAction() {
                        super(0);
                    }

                    public final void invoke() {
                        PermissionsManager.INSTANCE.openAppSettings(context);
                        vm.getStoragePermissionDenied().setValue(Boolean.FALSE);
                    }

                    @Override
                    public Object d() {
                        invoke();
                        return Unit.INSTANCE;
                    }
                }
                // Both the title and the message are fixed string resources here. Only the
                // rotation comes from the controller.
                AlertDialogsKt.showOpenAppSettingsDialog(R.string.storage_permission_denied_title, R.string.photo_saving_permission_denied,
                        ((Number) vm.getRotation().getValue()).floatValue(), new ClearStorageAction(),
                        new OpenStorageSettingsAction(), (u0.l_2) composer, 54);
            }
            composer.Q();
            composer.e(-2126814336);
            // Place-name input dialog, composed while getPlaceNameDialogVisible holds true.
            if ((Boolean) vm.getPlaceNameDialogVisible().getValue()) {
                // Dismiss path: only hides the dialog. vm.onPlaceNameSaved is not called.
                final class ClearPlaceNameAction extends Lambda implements Function0 {
                    ClearPlaceNameAction() {
                        super(0);
                    }

                    public final void a() {
                        vm.getPlaceNameDialogVisible().setValue(Boolean.FALSE);
                    }

                    @Override
                    public Object d() {
                        a();
                        return Unit.INSTANCE;
                    }
                }
                // Confirm path: hides the dialog first, then calls vm.onPlaceNameSaved. Both paths
                // reset the same visibility flag.
                final class ClearPlaceNameAndSaveAction extends Lambda implements Function0 {
                    ClearPlaceNameAndSaveAction() {
                        super(0);
                    }

                    public final void a() {
                        vm.getPlaceNameDialogVisible().setValue(Boolean.FALSE);
                        vm.onPlaceNameSaved();
                    }

                    @Override
                    public Object d() {
                        a();
                        return Unit.INSTANCE;
                    }
                }
                // The dialog gets the vm.getPlaceName() holder rather than a string, together with
                // the rotation and the two actions.
                DialogsKt.InputPlaceNameDialog(vm.getPlaceName(), ((Number) vm.getRotation().getValue()).floatValue(),
                        new ClearPlaceNameAction(), new ClearPlaceNameAndSaveAction(), composer, 0);
            }
            composer.Q();
            composer.e(-2126813936);
            // Image-status dialog, composed while its controller flag is true. Its only callback
            // is JumpAction.
            if ((Boolean) vm.getImageStatusDialogVisible().getValue()) {
                // Calls vm.onJump. It does not reset getImageStatusDialogVisible, so closing the
                // dialog is left to the controller.
                final class JumpAction extends Lambda implements Function0 {
                    JumpAction() {
                        super(0);
                    }

                    public final void a() {
                        vm.onJump();
                    }

                    @Override
                    public Object d() {
                        a();
                        return Unit.INSTANCE;
                    }
                }
                // Title and status are passed as the controller's holders, not as values read
                // here.
                DialogsKt.ImageWithStatusDialog(vm.getImageTitle(), vm.getImageStatus(),
                        ((Number) vm.getRotation().getValue()).floatValue(), new JumpAction(), composer, 0);
            }
            composer.Q();
            // The four checklist callbacks implement functions.Function0, whose untyped entry is
            // invoke() rather than d(). Each a() forwards to one checklist method on vm; this one
            // calls vm.onChecklistCancel.
            final class CancelAction extends Lambda implements functions.Function0 {
                CancelAction() {
                    super(0);
                }

                public final void a() {
                    vm.onChecklistCancel();
                }

                @Override
                public Object invoke() {
                    a();
                    return Unit.INSTANCE;
                }
            }
            // Forwards to vm.onChecklistNext.
            final class NextAction extends Lambda implements functions.Function0 {
                NextAction() {
                    super(0);
                }

                public final void a() {
                    vm.onChecklistNext();
                }

                @Override
                public Object invoke() {
                    a();
                    return Unit.INSTANCE;
                }
            }
            // Forwards to vm.onChecklistExit.
            final class ExitAction extends Lambda implements functions.Function0 {
                ExitAction() {
                    super(0);
                }

                public final void a() {
                    vm.onChecklistExit();
                }

                @Override
                public Object invoke() {
                    a();
                    return Unit.INSTANCE;
                }
            }
            // Forwards to vm.onYawChanged and takes no yaw value itself.
            final class YawChangedAction extends Lambda implements functions.Function0 {
                YawChangedAction() {
                    super(0);
                }

                public final void a() {
                    vm.onYawChanged();
                }

                @Override
                public Object invoke() {
                    a();
                    return Unit.INSTANCE;
                }
            }
            // Unlike the dialogs around it, ChecklistDialog is called on every pass with no flag
            // check here. It gets the ready and completed flags, the image title and the checklist
            // value read from vm, and composer is cast to runtime.Composer for it.
            InitialChecklistDialogKt.ChecklistDialog(((Number) vm.getRotation().getValue()).floatValue(),
                    (Boolean) vm.getChecklistReady().getValue(), (Boolean) vm.getChecklistCompleted().getValue(),
                    (String) vm.getImageTitle().getValue(), (InitialCheckList) vm.getInitialCheckList().getValue(),
                    new CancelAction(), new NextAction(), new ExitAction(), new YawChangedAction(), (runtime.Composer) composer, 0);
            // The POI dialog is composed only while vm returns a non-null InfoPanelViewModel. Its
            // state holder, the rotation and the uiHidden flag come along with it.
            InfoPanelViewModel infoPanelViewModel = vm.getInfoPanelViewModel();
            composer.e(-2126813085);
            if (infoPanelViewModel != null) {
                MutableState infoPanelState = vm.getInfoPanelState();
                float panelRotation = ((Number) vm.getRotation().getValue()).floatValue();
                boolean booleanValue = (Boolean) vm.getUiHidden().getValue();
                // Forwards to vm.onZoom. It is passed to PoiDialog as its sixth argument.
                final class ZoomAction extends Lambda implements Function0 {
                    ZoomAction() {
                        super(0);
                    }

                    public final void a() {
                        vm.onZoom();
                    }

                    @Override
                    public Object d() {
                        a();
                        return Unit.INSTANCE;
                    }
                }
                ZoomAction zoomAction = new ZoomAction();
                // dirty << 3 moves each contact callback up one slot. onPhoneClicked goes from
                // 0x70000 to 0x380000, and onEmailClicked, onShareClicked and openWeb follow into
                // the next three slots, which are the seventh to tenth parameters of PoiDialog.
                // The 0x7000 part is a fixed constant.
                int dirtyShifted3 = dirty << 3;
                FullInfoPanelDialogKt.PoiDialog(infoPanelState, panelRotation, booleanValue, infoPanelViewModel, true,
                        zoomAction, (ac.l_2) onPhoneClicked, (ac.l_2) onEmailClicked, (ac.l_2) onShareClicked, (ac.l_2) openWeb, (u0.l_2) composer,
                        dirtyShifted3 & 0x380000 | 0x7000 | dirtyShifted3 & 0x1c00000 | dirtyShifted3 & 0xe000000
                        | dirtyShifted3 & 0x70000000, 0);
                Unit unit = Unit.INSTANCE;
            }
            composer.Q();
            composer.e(-2126812557);
            // Dialog for imported images that carry no geotag, composed while its controller flag
            // is true.
            if ((Boolean) vm.getNoGeoTagDialogVisible().getValue()) {
                float dialogRotation = ((Number) vm.getRotation().getValue()).floatValue();
                // Cancel path: hides the dialog, then notifies the caller through
                // onImportWithoutGeoTagCancelled in that order.
                final class HideSelectionAction extends Lambda implements Function0 {
                    HideSelectionAction() {
                        super(0);
                    }

                    public final void a() {
                        vm.getNoGeoTagDialogVisible().setValue(Boolean.FALSE);
                        onImportWithoutGeoTagCancelled.d();
                    }

                    @Override
                    public Object d() {
                        a();
                        return Unit.INSTANCE;
                    }
                }
                HideSelectionAction hideSelectionAction = new HideSelectionAction();
                // The select-on-map action is rebuilt and stored only when composer.U reports
                // onSelectLocationOnMapClicked as changed, or when the slot reads back
                // companion.a(). Otherwise the stored instance is reused.
                composer.e(1157296644);
                boolean selectChanged = composer.U(onSelectLocationOnMapClicked);
                Object rememberedSelect = composer.f();
                if (selectChanged || rememberedSelect == companion.a()) {
                    // Forwards the tap to onSelectLocationOnMapClicked without touching the dialog
                    // flag, so hiding the dialog on this path is left to the caller.
                    final class SelectOnMapAction extends Lambda implements ac.a_2 {
                        SelectOnMapAction() {
                            super(0);
                        }

                        public final void invoke() {
                            onSelectLocationOnMapClicked.d();
                        }

                        @Override
                        public Object d() {
                            invoke();
                            return Unit.INSTANCE;
                        }
                    }
                    rememberedSelect = new SelectOnMapAction();
                    composer.L(rememberedSelect);
                }
                composer.Q();
                // Hides the no-geotag dialog and raises getInputCoordinatesDialogVisible, so the
                // coordinates dialog below is composed on the next pass and takes over.
                final class ImportWithoutGeoTagAction extends Lambda implements Function0 {
                    ImportWithoutGeoTagAction() {
                        super(0);
                    }

                    public final void a() {
                        vm.getNoGeoTagDialogVisible().setValue(Boolean.FALSE);
                        vm.getInputCoordinatesDialogVisible().setValue(Boolean.TRUE);
                    }

                    @Override
                    public Object d() {
                        a();
                        return Unit.INSTANCE;
                    }
                }
                DialogsKt.NoGeoTagDialog(dialogRotation, hideSelectionAction, (Function0) rememberedSelect,
                        new ImportWithoutGeoTagAction(), composer, 0);
            }
            composer.Q();
            composer.e(-2126811958);
            // Manual coordinates dialog, composed while its controller flag is true. It is raised
            // by ImportWithoutGeoTagAction above.
            if ((Boolean) vm.getInputCoordinatesDialogVisible().getValue()) {
                // The units flag is true when the application's repository does not use metric
                // units. It is read from PeakVisorApplication on every pass in which the dialog is
                // shown.
                boolean useAlternateUnits = !PeakVisorApplication.Companion.getInstance().getRepository().usesMetricUnits();
                composer.e(1157296644);
                // Same remember-by-key pattern as SelectOnMapAction, keyed on
                // onInputCoordinatesDialogOkClicked.
                boolean okChanged = composer.U(onInputCoordinatesDialogOkClicked);
                Object rememberedOk = composer.f();
                if (okChanged || rememberedOk == companion.a()) {
                    // Unboxes the three Number arguments to doubles and forwards them in the same
                    // order: latitude, longitude, altitude.
                    final class CoordinatesOkCallback extends Lambda implements Function3 {
                        CoordinatesOkCallback() {
                            super(3);
                        }

                        public final void invoke(double latitude, double longitude, double altitude) {
                            onInputCoordinatesDialogOkClicked.h(latitude, longitude, altitude);
                        }

                        @Override
                        public Object h(Object p1, Object p2, Object p3) {
                            invoke(((Number) p1).doubleValue(), ((Number) p2).doubleValue(), ((Number) p3).doubleValue());
                            return Unit.INSTANCE;
                        }
                    }
                    rememberedOk = new CoordinatesOkCallback();
                    composer.L(rememberedOk);
                }
                composer.Q();
                // The dialog opens with 0 and three 0.0 values. The dismiss callback goes in
                // unwrapped, while the OK callback goes through the remembered wrapper.
                DialogsKt.InputCoordinatesDialog(0, 0.0, 0.0, 0.0, useAlternateUnits, onInputCoordinatesDialogDismiss,
                        (Function3) rememberedOk, composer, dirtyShifted6 & 0x70000 | 0xdb0, 1);
            }
            composer.Q();
            // The save dialog is composed only while getSavedImage holds a value. That value is
            // cast to NotificationHelper.NotificationData, and its bitmap is shown.
            if (vm.getSavedImage().getValue() != null) {
                Object savedImage = vm.getSavedImage().getValue();
                Intrinsics.f(savedImage);
                // Unboxes the Boolean outcome and passes it to vm.onSaveDialogResult.
                final class SaveDialogResult extends Lambda implements ac.l_2 {
                    SaveDialogResult() {
                        super(1);
                    }

                    public final void invoke(boolean result) {
                        vm.onSaveDialogResult(result);
                    }

                    @Override
                    public Object i(Object p1) {
                        invoke((Boolean) p1);
                        return Unit.INSTANCE;
                    }
                }
                // Forwards to vm.onBackFromSaved.
                final class BackFromSaved extends Lambda implements ac.a_2 {
                    BackFromSaved() {
                        super(0);
                    }

                    public final void invoke() {
                        vm.onBackFromSaved();
                    }

                    @Override
                    public Object d() {
                        invoke();
                        return Unit.INSTANCE;
                    }
                }
                SendSavedImageDialogKt.SendSavedImageDialog(((NotificationHelper.NotificationData) savedImage).getBitmap(),
                        ((Number) vm.getRotation().getValue()).floatValue(), new SaveDialogResult(), new BackFromSaved(),
                        composer, 8);
            }
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // Runs after both the skip and body branches. When composer.y() returns a scope, a lambda
        // that calls ARScreenContent again with the same captured arguments is handed to it.
        ScopeUpdateScope scopeUpdateScope = composer.y();
        if (scopeUpdateScope != null) {
            // Re-invokes ARScreenContent with every captured argument. $changed gets bit 0 set
            // before going through RecomposeScopeImplKt.a, while $changed1 is passed without that
            // bit.
            final class ARScreenContentRecompose extends Lambda implements Function2 {
                ARScreenContentRecompose() {
                    super(2);
                }

                public final void invoke(Composer composer, int changed) {
                    ARScreenComposables.ARScreenContent(arView, vm, onAcceptPostNotificationsClick, onInputCoordinatesDialogDismiss,
                            onInputCoordinatesDialogOkClicked, onPhoneClicked, onEmailClicked, onShareClicked, openWeb,
                            onSaveButtonClicked, onSaveVideoButtonClicked, onImportWithoutGeoTagCancelled,
                            onSelectLocationOnMapClicked, composer, RecomposeScopeImplKt.a($changed | 1),
                            RecomposeScopeImplKt.a($changed1));
                }

                @Override
                public Object q(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.a(new ARScreenContentRecompose());
        }
    }

    /**
     * Hosts the brief panels inside a rotating box. Slots are rotation in bits 1-3 (checked with
     * composer.g for the float), viewModel in bits 4-6, then the four contact callbacks and
     * onSaveVideoButtonClicked in bits 7-21. It is private and reached through access$BriefPanels.
     */
    private static final void BriefPanels(float rotation, ArScreenController viewModel, Function1 onPhoneClicked,
            Function1 onEmailClicked, Function1 onShareClicked, Function1 openWeb, Function0 onSaveVideoButtonClicked,
            Composer $composer, int $changed) {
        int dirtyPartial = $changed;
        Composer composer = $composer.r(1605704840);
        if (($changed & 0xE) == 0) {
            dirtyPartial = (composer.g(rotation) ? 4 : 2) | $changed;
        }
        if (($changed & 0x70) == 0) {
            dirtyPartial |= composer.U(viewModel) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            dirtyPartial |= composer.m(onPhoneClicked) ? 256 : 128;
        }
        if (($changed & 0x1C00) == 0) {
            dirtyPartial |= composer.m(onEmailClicked) ? 2048 : 1024;
        }
        if ((0xE000 & $changed) == 0) {
            dirtyPartial |= composer.m(onShareClicked) ? 16384 : 8192;
        }
        if ((0x70000 & $changed) == 0) {
            dirtyPartial |= composer.m(openWeb) ? 131072 : 65536;
        }
        final int dirty = (0x380000 & $changed) == 0
                ? dirtyPartial | (composer.m(onSaveVideoButtonClicked) ? 1048576 : 524288) : dirtyPartial;
        // 0x2DB6DB covers bits 0-21, and 599186 is 0x92492, a 2 in each of the seven slots. Any
        // parameter marked 4 runs the body.
        if ((0x2DB6DB & dirty) == 599186 && composer.u()) {
            composer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(1605704840, dirty, -1, "example.arapp.view.arscreen.BriefPanels (ARScreen.kt:606)");
            }
            // Content lambda given to c0.d_2.a. It fills slot 0 of its own mask from its receiver,
            // then passes that receiver and the rotation to RotatingBox. The RotatingBoxContent
            // inside captures all of BriefPanels' parameters plus dirty.
            final class BoxWithConstraintsContent extends Lambda implements Function3 {
                BoxWithConstraintsContent() {
                    super(3);
                }

                public final void invoke(c0.e_2 $this$BoxWithConstraints, Composer composer, int changed) {
                    Intrinsics.i($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    if ((changed & 0xE) == 0) {
                        changed |= composer.U($this$BoxWithConstraints) ? 4 : 2;
                    }
                    if ((changed & 0x5B) == 18 && composer.u()) {
                        composer.B();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(333724274, changed, -1,
                                    "example.arapp.view.arscreen.BriefPanels.<anonymous> (ARScreen.kt:608)");
                        }
                        // Mask for RotatingBox: the receiver's slot passes straight through
                        // (changed & 0xE), 0x180 fills the content slot as a constant, and dirty
                        // << 3 & 0x70 moves rotation from bits 1-3 to bits 4-6.
                        ARScreenComposables.RotatingBox($this$BoxWithConstraints, rotation,
                                ComposableLambdaKt.b(composer, -324925278, true,
                                        new RotatingBoxContent(rotation, viewModel, onSaveVideoButtonClicked, onPhoneClicked,
                                                onEmailClicked, onShareClicked, openWeb, dirty)),
                                composer, changed & 0xE | 0x180 | dirty << 3 & 0x70);
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object h(Object p1, Object p2, Object p3) {
                    invoke((c0.e_2) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The c0.d_2.a container gets SizeKt.f on the companion and the wrapped content lambda
            // under key 333724274, which is the same key the lambda passes to ComposerKt.S.
            c0.d_2.a(SizeKt.f(Modifier.a_5, 0.0F, 1, null), null, false,
                    ComposableLambdaKt.b(composer, 333724274, true, new BoxWithConstraintsContent()), composer, 3078, 6);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scopeUpdateScope = composer.y();
        if (scopeUpdateScope != null) {
            // Recomposes through access$BriefPanels with the captured arguments and $changed with
            // bit 0 set.
            final class BriefPanelsRecompose extends Lambda implements Function2 {
                BriefPanelsRecompose() {
                    super(2);
                }

                public final void invoke(Composer composer, int changed) {
                    ARScreenComposables.access$BriefPanels(rotation, viewModel, onPhoneClicked, onEmailClicked, onShareClicked,
                            openWeb, onSaveVideoButtonClicked, composer, RecomposeScopeImplKt.a($changed | 1));
                }

                @Override
                public Object q(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.a(new BriefPanelsRecompose());
        }
    }

    /**
     * 32-sized round button with a 24-sized icon. $default bits 1, 2 and 4 mark onClick, iconRes
     * and modifier as defaulted. A defaulted slot is set to 6, 0x30 or 0x180 instead of being
     * checked through the composer.
     */
    public static final void ExtraSmallRoundButton(Function0 onClick, int iconRes, Modifier modifier, Composer $composer,
            int $changed, int $default) {
        int dirty = $changed;
        Intrinsics.i(onClick, "onClick");
        Composer composer = $composer.r(-1667154910);
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xE) == 0) {
            dirty = (composer.m(onClick) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.i(iconRes) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier actualModifier;
        // When the modifier is defaulted, actualModifier keeps the passed value until the body
        // branch swaps in Modifier.a_5. The skip branch never performs that swap.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if (($changed & 0x380) == 0) {
            actualModifier = modifier;
            dirty |= composer.U(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 0x2DB covers bits 0-9, and 146 is 0x92, a 2 in each of the three slots.
        if ((dirty & 0x2DB) == 146 && composer.u()) {
            composer.B();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.a_5;
            }
            if (ComposerKt.G()) {
                ComposerKt.S(-1667154910, dirty, -1,
                        "example.arapp.view.arscreen.ExtraSmallRoundButton (ARScreen.kt:1221)");
            }
            // Fixed sizes passed through Dp.n: 32 for the button and 24 for the icon. Passing them
            // explicitly keeps RoundButton's own 46 and 32 defaults from being applied.
            float size = Dp.n(32);
            float iconSize = Dp.n(24);
            int dirtyShifted3 = dirty << 3;
            // RoundButton's $default of 32 marks only enabled as defaulted, so the false passed
            // here becomes true inside RoundButton. Mask: dirty >> 6 & 0xE moves modifier from
            // bits 7-9 to slot 0, and dirtyShifted3 moves onClick and iconRes up one slot each.
            RoundButton(actualModifier, onClick, iconRes, size, iconSize, false, true, composer,
                    dirty >> 6 & 0xE | 0x186C00 | dirtyShifted3 & 0x70 | dirtyShifted3 & 0x380, 32);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scopeUpdateScope = composer.y();
        if (scopeUpdateScope != null) {
            // A separate local is needed because actualModifier is reassigned above, and Java lets
            // the local class capture only effectively final variables.
            Modifier recomposeModifier = actualModifier;
            // Recomposes with the modifier resolved on this pass and the original $default, so a
            // defaulted modifier is resolved again on the next call.
            final class ExtraSmallRoundButtonRecompose extends Lambda implements Function2 {
                ExtraSmallRoundButtonRecompose() {
                    super(2);
                }

                public final void invoke(Composer composer, int changed) {
                    ARScreenComposables.ExtraSmallRoundButton(onClick, iconRes, recomposeModifier, composer,
                            RecomposeScopeImplKt.a($changed | 1), $default);
                }

                @Override
                public Object q(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.a(new ExtraSmallRoundButtonRecompose());
        }
    }

    /**
     * Rotates content around the scope's box by the given rotation. At rotation 0 the box keeps
     * its natural size; at any other rotation the two extents are swapped and the box is shifted
     * sideways to stay aligned.
     */
    public static final void RotatingBox(c0.e_2 boxScope, float rotation, Function3 content, Composer $composer, int $changed) {
        Intrinsics.i(boxScope, "<this>");
        Intrinsics.i(content, "content");
        Composer composer = $composer.r(1721662932);
        int dirty;
        if (($changed & 0xE) == 0) {
            dirty = (composer.U(boxScope) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            dirty |= composer.g(rotation) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            dirty |= composer.m(content) ? 256 : 128;
        }
        if ((dirty & 0x2DB) == 146 && composer.u()) {
            composer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(1721662932, dirty, -1, "example.arapp.view.arscreen.RotatingBox (ARScreen.kt:663)");
            }
            // An int is used as the upright flag: 1 only when the rotation is exactly 0.0F.
            int isUpright;
            if (rotation == 0.0F) {
                isUpright = 1;
            } else {
                isUpright = 0;
            }
            // Half of the size difference, used to re-center the box after a quarter turn.
            float offsetX = Dp.n(Dp.n(boxScope.e() - boxScope.b()) / 2);
            // boxScope.b() and boxScope.e() go to SizeKt.o and SizeKt.l in one order when upright
            // and in the opposite order otherwise. RotateKt.a then applies the rotation.
            Modifier rotatedModifier = RotateKt.a(SizeKt.l(SizeKt.o(Modifier.a_5, isUpright != 0 ? boxScope.b() : boxScope.e()),
                    isUpright != 0 ? boxScope.e() : boxScope.b()), rotation);
            // The offset's sign follows the rotation's sign. If e() is 1080 and b() is 1920,
            // offsetX is -420. Upright gives 0, rotation 90 keeps -420, and rotation -90 (or NaN,
            // which fails the > test) gives +420.
            if (isUpright != 0) {
                offsetX = Dp.n(0);
            } else if (!(rotation > 0.0F)) {
                offsetX = Dp.n(-offsetX);
            }
            Modifier offsetModifier = OffsetKt.c(rotatedModifier, offsetX, Dp.n(0));
            // Net effect of the two shifts: bits 7-9 of dirty (the content slot) reach bits 4-6 of
            // the mask passed to content. For example, 0x100 becomes 0x800 and then 0x20.
            int contentChanged = dirty << 3 & 0x1C00;
            composer.e(733328855);
            MeasurePolicy measurePolicy = BoxKt.g(Alignment.a.o(), false, composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.G();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.c_4;
            Function0 nodeFactory = nodeCompanion.a();
            Function3 materializer = LayoutKt.c(offsetModifier);
            if (!(composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(nodeFactory);
            } else {
                composer.K();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.o() || !Intrinsics.d(updater.f(), compositeKeyHash)) {
                updater.L(compositeKeyHash);
                updater.l(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            // The content receives BoxScopeInstance.a as its receiver, not the boxScope parameter,
            // so scope calls inside it target this inner box.
            content.h(BoxScopeInstance.a, composer, contentChanged >> 6 & 0x70 | 6);
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scopeUpdateScope = composer.y();
        if (scopeUpdateScope != null) {
            // Recomposes with the same boxScope, rotation and content, and $changed with bit 0
            // set.
            final class RotatingBoxRecompose extends Lambda implements Function2 {
                RotatingBoxRecompose() {
                    super(2);
                }

                public final void invoke(Composer composer, int changed) {
                    ARScreenComposables.RotatingBox(boxScope, rotation, content, composer, RecomposeScopeImplKt.a($changed | 1));
                }

                @Override
                public Object q(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.a(new RotatingBoxRecompose());
        }
    }

    /**
     * Core round button used by both wrappers. The $default bits mark, in order, modifier (1),
     * onClick (2), iconRes (4), size (8), iconSize (16), enabled (32) and tinted (64). Only
     * modifier, size, iconSize and enabled get a replacement value in the body: Modifier.a_5, 46,
     * 32 and true.
     */
    static final void RoundButton(Modifier modifier, Function0 onClick, int iconRes, float size, float iconSize,
            boolean enabled, boolean tinted, Composer $composer, int $changed, int $default) {
        int dirty = $changed;
        Composer composer = $composer.r(-434791391);
        int modifierDefault = $default & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = $changed | 6;
            actualModifier = modifier;
        } else if (($changed & 0xE) == 0) {
            actualModifier = modifier;
            dirty = (composer.U(modifier) ? 4 : 2) | $changed;
        } else {
            actualModifier = modifier;
        }
        // Defaulting onClick or iconRes only fills their mask slot with 0x30 or 0x180; no
        // replacement value is applied to either.
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.m(onClick) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= composer.i(iconRes) ? 256 : 128;
        }
        int sizeDefault = $default & 8;
        if (sizeDefault != 0) {
            dirty |= 0xC00;
        } else if (($changed & 0x1C00) == 0) {
            dirty |= composer.g(size) ? 2048 : 1024;
        }
        int iconSizeDefault = $default & 0x10;
        if (iconSizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xE000 & $changed) == 0) {
            dirty |= composer.g(iconSize) ? 16384 : 8192;
        }
        int enabledDefault = $default & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & $changed) == 0) {
            // Boolean slots are filled through composer.c, in the same 4/2 style as the other
            // slots.
            dirty |= composer.c(enabled) ? 131072 : 65536;
        }
        int tintedChanged;
        if (($default & 0x40) != 0) {
            tintedChanged = 1572864;
            dirty |= tintedChanged;
        } else if (($changed & 0x380000) == 0) {
            tintedChanged = composer.c(tinted) ? 1048576 : 524288;
            dirty |= tintedChanged;
        }
        // Same seven-slot test as BriefPanels: 0x2DB6DB masked against 599186, a 2 in each slot.
        if ((dirty & 0x2DB6DB) == 599186 && composer.u()) {
            composer.B();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.a_5;
            }
            if (sizeDefault != 0) {
                size = Dp.n(46);
            }
            if (iconSizeDefault != 0) {
                iconSize = Dp.n(32);
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (ComposerKt.G()) {
                ComposerKt.S(-434791391, dirty, -1, "example.arapp.view.arscreen.RoundButton (ARScreen.kt:1235)");
            }
            // The shape comes from RoundedCornerShapeKt.f(), and the shadow elevation is fixed at
            // Dp.n(6). The elevation is passed as the eighth argument of SurfaceKt.c.
            RoundedCornerShape shape = RoundedCornerShapeKt.f();
            float shadowElevation = Dp.n(6);
            // Copies needed for capture: dirty and iconSize are both reassigned above, so
            // RoundButtonContent can only read them through these effectively final locals.
            int contentDirty = dirty;
            float contentIconSize = iconSize;
            // Icon content for the surface. Its skip test is (changed & 0xB) == 2 together with
            // composer.u().
            final class RoundButtonContent extends Lambda implements Function2 {
                RoundButtonContent() {
                    super(2);
                }

                public final void invoke(Composer composer, int changed) {
                    if ((changed & 0xB) == 2 && composer.u()) {
                        composer.B();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(-462728522, changed, -1,
                                    "example.arapp.view.arscreen.RoundButton.<anonymous> (ARScreen.kt:1244)");
                        }
                        // contentDirty >> 6 & 0xE moves iconRes's slot from bits 7-9 down to slot
                        // 0 of the painter call.
                        Painter painter = PainterResources_androidKt.d(iconRes, composer, contentDirty >> 6 & 0xE);
                        composer.e(-533093833);
                        // A tinted button gets the N() colour of MaterialTheme.a for the current
                        // theme; an untinted one gets Color.b.f().
                        long tint = tinted ? MaterialTheme.a.a(composer, MaterialTheme.b).N() : Color.b.f();
                        composer.Q();
                        // The icon modifier gets a quarter of the icon size through PaddingKt.i,
                        // then the size itself through SizeKt.p. With the default 32 that is 8 and
                        // 32.
                        IconKt.b(painter, "", SizeKt.p(PaddingKt.i(Modifier.a_5, Dp.n(contentIconSize / 4)), contentIconSize),
                                tint, composer, 56, 0);
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object q(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The button's size is applied through SizeKt.p on actualModifier. In the mask, dirty
            // >> 3 & 0xE moves onClick to slot 0, and dirty >> 9 & 0x380 moves enabled from bits
            // 16-18 to bits 7-9, matching SurfaceKt.c's first and third parameters.
            SurfaceKt.c(onClick, SizeKt.p(actualModifier, size), enabled, shape, 0L, 0L, 0.0F, shadowElevation, null, null,
                    ComposableLambdaKt.b(composer, -462728522, true, new RoundButtonContent()), composer,
                    dirty >> 3 & 0xE | 0xC00000 | dirty >> 9 & 0x380, 6, 880);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scopeUpdateScope = composer.y();
        if (scopeUpdateScope != null) {
            // These locals capture the values resolved on this pass (the defaults included),
            // because the parameters they copy were reassigned.
            Modifier recomposeModifier = actualModifier;
            float recomposeSize = size;
            float recomposeIconSize = iconSize;
            boolean recomposeEnabled = enabled;
            final class RoundButtonRecompose extends Lambda implements Function2 {
                RoundButtonRecompose() {
                    super(2);
                }

                public final void invoke(Composer composer, int changed) {
                    ARScreenComposables.access$RoundButton(recomposeModifier, onClick, iconRes, recomposeSize, recomposeIconSize,
                            recomposeEnabled, tinted, composer, RecomposeScopeImplKt.a($changed | 1), $default);
                }

                @Override
                public Object q(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.a(new RoundButtonRecompose());
        }
    }

    /**
     * Round button with default sizes. The $default bits mark onClick (1), iconRes (2), enabled
     * (4), tinted (8) and modifier (16). A defaulted enabled or tinted becomes true, and a
     * defaulted modifier becomes Modifier.a_5.
     */
    public static final void SmallRoundButton(Function0 onClick, int iconRes, boolean enabled, boolean tinted, Modifier modifier,
            Composer $composer, int $changed, int $default) {
        int dirty = $changed;
        Intrinsics.i(onClick, "onClick");
        Composer composer = $composer.r(1118294910);
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xE) == 0) {
            dirty = (composer.m(onClick) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.i(iconRes) ? 32 : 16;
        }
        int enabledDefault = $default & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= composer.c(enabled) ? 256 : 128;
        }
        int tintedDefault = $default & 8;
        if (tintedDefault != 0) {
            dirty |= 0xC00;
        } else if (($changed & 0x1C00) == 0) {
            dirty |= composer.c(tinted) ? 2048 : 1024;
        }
        int modifierDefault = $default & 0x10;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((0xE000 & $changed) == 0) {
            actualModifier = modifier;
            dirty |= composer.U(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // 0xB6DB covers bits 0-15, and 9362 is 0x2492, a 2 in each of the five slots.
        if ((0xB6DB & dirty) == 9362 && composer.u()) {
            composer.B();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (tintedDefault != 0) {
                tinted = true;
            }
            if (modifierDefault != 0) {
                actualModifier = Modifier.a_5;
            }
            if (ComposerKt.G()) {
                ComposerKt.S(1118294910, dirty, -1, "example.arapp.view.arscreen.SmallRoundButton (ARScreen.kt:1210)");
            }
            int dirtyShifted3 = dirty << 3;
            int dirtyShifted9 = dirty << 9;
            // The 0.0F sizes never reach the surface: $default 24 (8 | 16) tells RoundButton to
            // replace them with 46 and 32. In the mask, modifier moves from bits 13-15 to slot 0,
            // onClick and iconRes move up one slot, and enabled and tinted move up three slots, to
            // 0x70000 and 0x380000.
            RoundButton(actualModifier, onClick, iconRes, 0.0F, 0.0F, enabled, tinted, composer,
                    dirty >> 12 & 0xE | dirtyShifted3 & 0x70 | dirtyShifted3 & 0x380 | 0x70000 & dirtyShifted9
                    | dirtyShifted9 & 0x380000, 24);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scopeUpdateScope = composer.y();
        if (scopeUpdateScope != null) {
            // Copies of enabled, tinted and actualModifier, all reassigned in the body, so the
            // recompose lambda can capture them.
            boolean recomposeEnabled = enabled;
            boolean recomposeTinted = tinted;
            Modifier recomposeModifier = actualModifier;
            final class SmallRoundButtonRecompose extends Lambda implements Function2 {
                SmallRoundButtonRecompose() {
                    super(2);
                }

                public final void invoke(Composer composer, int changed) {
                    ARScreenComposables.SmallRoundButton(onClick, iconRes, recomposeEnabled, recomposeTinted, recomposeModifier,
                            composer, RecomposeScopeImplKt.a($changed | 1), $default);
                }

                @Override
                public Object q(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.a(new SmallRoundButtonRecompose());
        }
    }

    /**
     * Draws the overlay layer, the optional pro-unlock screen and the controls layer. Its 51
     * parameters spread ten per mask word over $changed to $changed5, and it has no skip test of
     * its own, so its body runs on every call. It is private and reached through
     * access$TopLayerContent.
     */
    private static final void TopLayerContent(float photoScale, float rotation, Modifier modifier, ArScreenState state,
            boolean ignoreEndInsets, Bitmap firstBitmap, Bitmap secondBitmap, boolean uiHidden, boolean previewMode,
            boolean controlsFirstFlag, boolean proPanelVisible, boolean overlayFirstFlag, boolean overlaySecondFlag,
            boolean controlsSecondFlag, boolean checklistReady, boolean controlsThirdFlag, boolean controlsFourthFlag,
            boolean overlayThirdFlag, boolean overlayFourthFlag, boolean overlayFifthFlag, boolean overlaySixthFlag,
            boolean overlaySeventhFlag, boolean overlayEighthFlag, boolean overlayNinthFlag, boolean overlayTenthFlag,
            MutableState rememberedFlagState, MutableState overlayFirstState, MutableState overlaySecondState,
            MutableState overlayThirdState, MutableState overlayFourthState, MutableState overlayFifthState,
            MutableState overlaySixthState, MutableState overlaySeventhState, ArOverlayMode overlayMode, String overlayText,
            String imageTitle, String controlsText, Function0 onProPanelClick, Function0 onOverlayFirstAction,
            Function1 onOverlayToggle, Function0 onOverlaySecondAction, Function0 onOverlayThirdAction,
            Function0 onControlsFirstAction, Function0 onControlsSecondAction, Function0 onControlsThirdAction,
            Function0 onSaveButtonClicked, Function0 onOverlayFourthAction, Function0 onOverlayFifthAction,
            Function0 onOverlaySixthAction, Function0 onOverlaySeventhAction, Function0 onOverlayEighthAction,
            Composer $composer, int $changed, int $changed1, int $changed2, int $changed3, int $changed4, int $changed5) {
        Composer composer = $composer.r(1492106271);
        if (ComposerKt.G()) {
            ComposerKt.S(1492106271, $changed, $changed1, "example.arapp.view.arscreen.TopLayerContent (ARScreen.kt:736)");
        }
        // Exactly 0.0F counts as portrait; any other rotation, including negative ones, does not.
        boolean isPortrait = rotation == 0.0F;
        // The screen rect is read from ScreenRectHolder on every pass, and each edge is passed
        // through the current Density's o0.
        float startInset = ((Density) composer.D(CompositionLocalsKt.e())).o0(((Rect) ScreenRectHolder.getRect().getValue()).left);
        float topInset = ((Density) composer.D(CompositionLocalsKt.e())).o0(((Rect) ScreenRectHolder.getRect().getValue()).top);
        composer.e(90707758);
        // ignoreEndInsets zeroes only the right and bottom values. Left and top are always
        // applied.
        float endInset = !ignoreEndInsets
                ? ((Density) composer.D(CompositionLocalsKt.e())).o0(((Rect) ScreenRectHolder.getRect().getValue()).right)
                : Dp.n(0);
        composer.Q();
        composer.e(90707877);
        float bottomInset = !ignoreEndInsets
                ? ((Density) composer.D(CompositionLocalsKt.e())).o0(((Rect) ScreenRectHolder.getRect().getValue()).bottom)
                : Dp.n(0);
        composer.Q();
        // The four inset values are passed to PaddingKt.l in start, top, end, bottom order.
        Modifier paddedModifier = PaddingKt.l(modifier, startInset, topInset, endInset, bottomInset);
        composer.e(733328855);
        Alignment.Companion alignmentCompanion = Alignment.a;
        MeasurePolicy measurePolicy = BoxKt.g(alignmentCompanion.o(), false, composer, 0);
        composer.e(-1323940314);
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.G();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.c_4;
        Function0 nodeFactory = nodeCompanion.a();
        Function3 materializer = LayoutKt.c(paddedModifier);
        if (!(composer.w() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(nodeFactory);
        } else {
            composer.K();
        }
        Composer updater = Updater.a(composer);
        Updater.c(updater, measurePolicy, nodeCompanion.e());
        Updater.c(updater, localMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.o() || !Intrinsics.d(updater.f(), compositeKeyHash)) {
            updater.L(compositeKeyHash);
            updater.l(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        // Second box with only the companion modifier. The overlay layer is composed inside it.
        composer.e(733328855);
        Modifier.Companion modifierCompanion = Modifier.a_5;
        MeasurePolicy innerMeasurePolicy = BoxKt.g(alignmentCompanion.o(), false, composer, 0);
        composer.e(-1323940314);
        int innerKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap innerLocalMap = composer.G();
        Function0 innerNodeFactory = nodeCompanion.a();
        Function3 innerMaterializer = LayoutKt.c(modifierCompanion);
        if (!(composer.w() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(innerNodeFactory);
        } else {
            composer.K();
        }
        Composer innerUpdater = Updater.a(composer);
        Updater.c(innerUpdater, innerMeasurePolicy, nodeCompanion.e());
        Updater.c(innerUpdater, innerLocalMap, nodeCompanion.g());
        Function2 innerSetKeyHash = nodeCompanion.b();
        if (innerUpdater.o() || !Intrinsics.d(innerUpdater.f(), innerKeyHash)) {
            innerUpdater.L(innerKeyHash);
            innerUpdater.l(innerKeyHash, innerSetKeyHash);
        }
        innerMaterializer.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        // Overlay layer. Its modifier starts again from the caller's modifier rather than
        // paddedModifier, adds Dp.n(16) through PaddingKt.i, then adds the four inset values once
        // more, recomputed here. OverlayLayerContent receives the overlay values, callbacks and
        // several of the raw mask words.
        final class BoxContentLayer extends Lambda implements Function3 {
            BoxContentLayer() {
                super(3);
            }

            public final void invoke(t.e_2 $this$AnimatedFadeVisibility, Composer composer, int changed) {
                Intrinsics.i($this$AnimatedFadeVisibility, "$this$AnimatedFadeVisibility");
                if (ComposerKt.G()) {
                    ComposerKt.S(942618737, changed, -1,
                            "example.arapp.view.arscreen.TopLayerContent.<anonymous>.<anonymous> (ARScreen.kt:745)");
                }
                Modifier contentModifier = PaddingKt.i(modifier, Dp.n(16));
                float start = ((Density) composer.D(CompositionLocalsKt.e())).o0(((Rect) ScreenRectHolder.getRect().getValue()).left);
                float top = ((Density) composer.D(CompositionLocalsKt.e())).o0(((Rect) ScreenRectHolder.getRect().getValue()).top);
                composer.e(-798213286);
                float end = !ignoreEndInsets
                        ? ((Density) composer.D(CompositionLocalsKt.e())).o0(((Rect) ScreenRectHolder.getRect().getValue()).right)
                        : Dp.n(0);
                composer.Q();
                composer.e(-798213155);
                float bottom = !ignoreEndInsets
                        ? ((Density) composer.D(CompositionLocalsKt.e())).o0(((Rect) ScreenRectHolder.getRect().getValue()).bottom)
                        : Dp.n(0);
                composer.Q();
                ((c0.d_2) null)
                        .a(PaddingKt.l(contentModifier, start, top, end, bottom), null, false,
                        ComposableLambdaKt.b(composer, -1343492133, true,
                        new OverlayLayerContent(isPortrait, rotation, ignoreEndInsets, previewMode, overlaySecondFlag, $changed1,
                        photoScale, firstBitmap, onOverlayFirstAction, secondBitmap, onOverlayToggle, overlayFirstFlag,
                        onOverlaySecondAction, overlayMode, $changed, $changed3, $changed4, overlayFirstState,
                        overlaySecondState, overlayThirdState, onOverlayThirdAction, overlaySixthState, $changed2,
                        overlayNinthFlag, overlayTenthFlag, overlaySeventhState, overlayFourthState, overlayFifthState,
                        overlayThirdFlag, overlayFourthFlag, onOverlayFourthAction, overlayText, onOverlayEighthAction,
                        onOverlaySeventhAction, overlayEighthFlag, overlaySeventhFlag, overlaySixthFlag,
                        onOverlaySixthAction, overlayFifthFlag, onOverlayFifthAction, $changed5)), composer, 3072, 6);
                if (ComposerKt.G()) {
                    ComposerKt.R();
                }
            }

            @Override
            public Object h(Object p1, Object p2, Object p3) {
                invoke((t.e_2) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }
        }
        // Visibility is the inverse of uiHidden, and the controls layer below uses the same value,
        // so both layers are shown and hidden together.
        AnimationsKt.animatedFadeVisibility(null, !uiHidden, ComposableLambdaKt.b(composer, 942618737, true, new BoxContentLayer()),
                composer, 384, 1);
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        composer.e(90712353);
        // Composed only while proPanelVisible is true. In the mask, $changed >> 3 & 0xE moves
        // rotation from bits 4-6 to slot 0, and $changed3 >> 18 & 0x70 moves onProPanelClick
        // (index 37, bits 22-24 of $changed3) to slot 1.
        if (proPanelVisible) {
            ProScreensKt.UnlockProScreen(rotation, onProPanelClick, composer, $changed >> 3 & 0xE | $changed3 >> 18 & 0x70);
        }
        composer.Q();
        // Controls layer. It is built the same way as BoxContentLayer, with its own padding and
        // inset values. TopLayerContentLambda receives the screen state, the control flags and
        // texts, the control callbacks, onSaveButtonClicked and four mask words.
        final class TopLayerContentLayer extends Lambda implements Function3 {
            TopLayerContentLayer() {
                super(3);
            }

            public final void invoke(t.e_2 $this$AnimatedFadeVisibility, Composer composer, int changed) {
                Intrinsics.i($this$AnimatedFadeVisibility, "$this$AnimatedFadeVisibility");
                if (ComposerKt.G()) {
                    ComposerKt.S(175185166, changed, -1,
                            "example.arapp.view.arscreen.TopLayerContent.<anonymous> (ARScreen.kt:833)");
                }
                Modifier contentModifier = PaddingKt.i(modifier, Dp.n(16));
                float start = ((Density) composer.D(CompositionLocalsKt.e())).o0(((Rect) ScreenRectHolder.getRect().getValue()).left);
                float top = ((Density) composer.D(CompositionLocalsKt.e())).o0(((Rect) ScreenRectHolder.getRect().getValue()).top);
                composer.e(-1663668011);
                float end = !ignoreEndInsets
                        ? ((Density) composer.D(CompositionLocalsKt.e())).o0(((Rect) ScreenRectHolder.getRect().getValue()).right)
                        : Dp.n(0);
                composer.Q();
                composer.e(-1663667884);
                float bottom = !ignoreEndInsets
                        ? ((Density) composer.D(CompositionLocalsKt.e())).o0(((Rect) ScreenRectHolder.getRect().getValue()).bottom)
                        : Dp.n(0);
                composer.Q();
                ((c0.d_2) null)
                        .a(PaddingKt.l(contentModifier, start, top, end, bottom), null, false,
                        ComposableLambdaKt.b(composer, 235278456, true,
                        new TopLayerContentLambda(isPortrait, rotation, previewMode, state, onControlsThirdAction, $changed,
                        $changed4, controlsFourthFlag, onSaveButtonClicked, controlsThirdFlag, $changed1, checklistReady,
                        controlsSecondFlag, controlsFirstFlag, controlsText, onControlsSecondAction, imageTitle,
                        onControlsFirstAction, onProPanelClick, $changed3)), composer,
                        3072, 6);
                if (ComposerKt.G()) {
                    ComposerKt.R();
                }
            }

            @Override
            public Object h(Object p1, Object p2, Object p3) {
                invoke((t.e_2) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }
        }
        // Emitted after the pro-unlock screen, so the controls layer comes last of the three
        // pieces this function adds.
        AnimationsKt.animatedFadeVisibility(null, !uiHidden, ComposableLambdaKt.b(composer, 175185166, true, new TopLayerContentLayer()),
                composer, 384, 1);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        // Recomposes through access$TopLayerContent. Only $changed gets bit 0; the other five
        // words are passed through RecomposeScopeImplKt.a unchanged.
        ScopeUpdateScope scopeUpdateScope = composer.y();
        if (scopeUpdateScope != null) {
            final class TopLayerContentRecompose extends Lambda implements Function2 {
                TopLayerContentRecompose() {
                    super(2);
                }

                public final void invoke(Composer composer, int changed) {
                    ARScreenComposables.access$TopLayerContent(photoScale, rotation, modifier, state, ignoreEndInsets, firstBitmap,
                            secondBitmap, uiHidden, previewMode, controlsFirstFlag, proPanelVisible, overlayFirstFlag,
                            overlaySecondFlag, controlsSecondFlag, checklistReady, controlsThirdFlag, controlsFourthFlag,
                            overlayThirdFlag, overlayFourthFlag, overlayFifthFlag, overlaySixthFlag, overlaySeventhFlag,
                            overlayEighthFlag, overlayNinthFlag, overlayTenthFlag, rememberedFlagState, overlayFirstState,
                            overlaySecondState, overlayThirdState, overlayFourthState, overlayFifthState, overlaySixthState,
                            overlaySeventhState, overlayMode, overlayText, imageTitle, controlsText, onProPanelClick,
                            onOverlayFirstAction, onOverlayToggle, onOverlaySecondAction, onOverlayThirdAction,
                            onControlsFirstAction, onControlsSecondAction, onControlsThirdAction, onSaveButtonClicked,
                            onOverlayFourthAction, onOverlayFifthAction, onOverlaySixthAction, onOverlaySeventhAction,
                            onOverlayEighthAction, composer, RecomposeScopeImplKt.a($changed | 1),
                            RecomposeScopeImplKt.a($changed1), RecomposeScopeImplKt.a($changed2),
                            RecomposeScopeImplKt.a($changed3), RecomposeScopeImplKt.a($changed4),
                            RecomposeScopeImplKt.a($changed5));
                }

                @Override
                public Object q(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.a(new TopLayerContentRecompose());
        }
    }

    /**
     * Public forwarder to the private BriefPanels. PhotoPreviewContent and BriefPanelsRecompose
     * call BriefPanels through it.
     */
    public static final void access$BriefPanels(float rotation, ArScreenController viewModel, Function1 onPhoneClicked,
            Function1 onEmailClicked, Function1 onShareClicked, Function1 openWeb, Function0 onSaveVideoButtonClicked,
            Composer $composer, int $changed) {
        BriefPanels(rotation, viewModel, onPhoneClicked, onEmailClicked, onShareClicked, openWeb, onSaveVideoButtonClicked,
                $composer, $changed);
    }

    /**
     * Public forwarder to RoundButton, used by RoundButtonRecompose. It passes $default through,
     * so defaults are resolved again on each call.
     */
    public static final void access$RoundButton(Modifier modifier, Function0 onClick, int iconRes, float size, float iconSize,
            boolean enabled, boolean tinted, Composer $composer, int $changed, int $default) {
        RoundButton(modifier, onClick, iconRes, size, iconSize, enabled, tinted, $composer, $changed, $default);
    }

    /**
     * Public forwarder to the private TopLayerContent, used by PhotoPreviewContent and
     * TopLayerContentRecompose. It passes all six mask words unchanged.
     */
    public static final void access$TopLayerContent(float photoScale, float rotation, Modifier modifier, ArScreenState state,
            boolean ignoreEndInsets, Bitmap firstBitmap, Bitmap secondBitmap, boolean uiHidden, boolean previewMode,
            boolean controlsFirstFlag, boolean proPanelVisible, boolean overlayFirstFlag, boolean overlaySecondFlag,
            boolean controlsSecondFlag, boolean checklistReady, boolean controlsThirdFlag, boolean controlsFourthFlag,
            boolean overlayThirdFlag, boolean overlayFourthFlag, boolean overlayFifthFlag, boolean overlaySixthFlag,
            boolean overlaySeventhFlag, boolean overlayEighthFlag, boolean overlayNinthFlag, boolean overlayTenthFlag,
            MutableState rememberedFlagState, MutableState overlayFirstState, MutableState overlaySecondState,
            MutableState overlayThirdState, MutableState overlayFourthState, MutableState overlayFifthState,
            MutableState overlaySixthState, MutableState overlaySeventhState, ArOverlayMode overlayMode, String overlayText,
            String imageTitle, String controlsText, Function0 onProPanelClick, Function0 onOverlayFirstAction,
            Function1 onOverlayToggle, Function0 onOverlaySecondAction, Function0 onOverlayThirdAction,
            Function0 onControlsFirstAction, Function0 onControlsSecondAction, Function0 onControlsThirdAction,
            Function0 onSaveButtonClicked, Function0 onOverlayFourthAction, Function0 onOverlayFifthAction,
            Function0 onOverlaySixthAction, Function0 onOverlaySeventhAction, Function0 onOverlayEighthAction,
            Composer $composer, int $changed, int $changed1, int $changed2, int $changed3, int $changed4, int $changed5) {
        TopLayerContent(photoScale, rotation, modifier, state, ignoreEndInsets, firstBitmap, secondBitmap, uiHidden, previewMode,
                controlsFirstFlag, proPanelVisible, overlayFirstFlag, overlaySecondFlag, controlsSecondFlag, checklistReady,
                controlsThirdFlag, controlsFourthFlag, overlayThirdFlag, overlayFourthFlag, overlayFifthFlag, overlaySixthFlag,
                overlaySeventhFlag, overlayEighthFlag, overlayNinthFlag, overlayTenthFlag, rememberedFlagState,
                overlayFirstState, overlaySecondState, overlayThirdState, overlayFourthState, overlayFifthState,
                overlaySixthState, overlaySeventhState, overlayMode, overlayText, imageTitle, controlsText, onProPanelClick,
                onOverlayFirstAction, onOverlayToggle, onOverlaySecondAction, onOverlayThirdAction, onControlsFirstAction,
                onControlsSecondAction, onControlsThirdAction, onSaveButtonClicked, onOverlayFourthAction,
                onOverlayFifthAction, onOverlaySixthAction, onOverlaySeventhAction, onOverlayEighthAction, $composer,
                $changed, $changed1, $changed2, $changed3, $changed4, $changed5);
    }
}
