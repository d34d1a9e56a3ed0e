/*
 * Holds forty-one values fixed at construction and, on each composition, lays out three fading
 * layers in a fixed order: photo preview, maps, main. previewMode gates all three, showing the
 * first and hiding the other two whatever mapsLayerShown or mainLayerShown say. The preview and
 * maps contents receive change words, each in the order its own constructor takes them, while the
 * main layer gets literal zeros. MainLayerContent is an inner class, so it reads these same fields
 * and needs no copies of them.
 */
package app.ar;

import ac.Function0;
import ac.Function1;
import ac.Function3;

import android.graphics.Bitmap;

import bc.Intrinsics;
import bc.Lambda;

import c1.ComposableLambdaKt;

import nb.Unit;

import tooltip.AnimationsKt;

import u0.Composer;
import u0.ComposerKt;
import u0.MutableState;

/**
 * The overlay layer of the AR screen's top layers (TopLayerContent's BoxWithConstraints content): while a photo
 * is previewed, its layer (TopLayers' PhotoPreviewLayer, through TopLayerFadeContent); the maps layer
 * (MapsLayer, through TopLayerLabelsContent) while it is switched on; and the camera's main layer (MainLayer:
 * compass calibration, hints, the take-photo, AR-mode, 3D and rotate buttons) while that is shown and no photo
 * is previewed. Each fades in and out. The values come as TopLayerContent captures them; the change words go
 * on to the layers' lambdas as their slots ask.
 */
final class OverlayLayerContent extends Lambda implements Function3 {
    final boolean isPortrait;
    final float rotation;
    final boolean ignoreEndInsets;
    /**
     * Gates every layer: true shows the preview and forces both the maps and main layers out.
     */
    final boolean previewMode;
    /**
     * Also passed to MainLayer as an argument, so the main layer receives it even while the maps
     * layer shows at the same time.
     */
    final boolean mapsLayerShown;
    /**
     * changed and changed1 to changed4 reach the nested contents unaltered, only reordered per
     * constructor.
     */
    final int changed1;
    final float photoScale;
    /**
     * photo and photoFallback go only to the preview content, so they matter only while
     * previewMode is true.
     */
    final Bitmap photo;
    final Function0 onSharingLogoClicked;
    final Bitmap photoFallback;
    final Function1 onSelfieResult;
    final boolean showPhotoButton;
    final Function0 updateArMode;
    /**
     * arMode and updateArMode are handed to both the preview content and MainLayer, which receive
     * the same instances.
     */
    final ArOverlayMode arMode;
    final int changed;
    final int changed3;
    final int changed4;
    final MutableState satelliteLayer;
    final MutableState winterModeLayer;
    final MutableState slopesLayer;
    final Function0 onLayerSettingsChange;
    final MutableState miniCompass;
    final int changed2;
    final boolean mainLayerShown;
    final boolean showCompassIcon;
    final MutableState compassAccuracy;
    final MutableState calibrationPopup;
    final MutableState calibrationDialog;
    final boolean showCompassHint;
    final boolean showHint;
    final Function0 onTakePhoto;
    final String zoom;
    final Function0 onZoom;
    final Function0 onResetCompass;
    final boolean showCompassHintAnimated;
    final boolean showZoomRow;
    final boolean showButton3d;
    final Function0 on3d;
    final boolean showRotateButton;
    final Function0 onRotateAr;
    final int changed5;

    /**
     * Stores each argument in its field of the same name; nothing is checked or derived, so a null
     * bitmap or callback reaches the layers as given.
     */
    OverlayLayerContent(boolean isPortrait, float rotation, boolean ignoreEndInsets, boolean previewMode, boolean mapsLayerShown,
            int changed1, float photoScale, Bitmap photo, Function0 onSharingLogoClicked, Bitmap photoFallback,
            Function1 onSelfieResult, boolean showPhotoButton, Function0 updateArMode, ArOverlayMode arMode, int changed,
            int changed3, int changed4, MutableState satelliteLayer, MutableState winterModeLayer, MutableState slopesLayer,
            Function0 onLayerSettingsChange, MutableState miniCompass, int changed2, boolean mainLayerShown,
            boolean showCompassIcon, MutableState compassAccuracy, MutableState calibrationPopup,
            MutableState calibrationDialog, boolean showCompassHint, boolean showHint, Function0 onTakePhoto, String zoom,
            Function0 onZoom, Function0 onResetCompass, boolean showCompassHintAnimated, boolean showZoomRow,
            boolean showButton3d, Function0 on3d, boolean showRotateButton, Function0 onRotateAr, int changed5) {
        // The 3 is the arity, matching invoke's receiver, composer and change word.
        super(3);
        this.isPortrait = isPortrait;
        this.rotation = rotation;
        this.ignoreEndInsets = ignoreEndInsets;
        this.previewMode = previewMode;
        this.mapsLayerShown = mapsLayerShown;
        this.changed1 = changed1;
        this.photoScale = photoScale;
        this.photo = photo;
        this.onSharingLogoClicked = onSharingLogoClicked;
        this.photoFallback = photoFallback;
        this.onSelfieResult = onSelfieResult;
        this.showPhotoButton = showPhotoButton;
        this.updateArMode = updateArMode;
        this.arMode = arMode;
        this.changed = changed;
        this.changed3 = changed3;
        this.changed4 = changed4;
        this.satelliteLayer = satelliteLayer;
        this.winterModeLayer = winterModeLayer;
        this.slopesLayer = slopesLayer;
        this.onLayerSettingsChange = onLayerSettingsChange;
        this.miniCompass = miniCompass;
        this.changed2 = changed2;
        this.mainLayerShown = mainLayerShown;
        this.showCompassIcon = showCompassIcon;
        this.compassAccuracy = compassAccuracy;
        this.calibrationPopup = calibrationPopup;
        this.calibrationDialog = calibrationDialog;
        this.showCompassHint = showCompassHint;
        this.showHint = showHint;
        this.onTakePhoto = onTakePhoto;
        this.zoom = zoom;
        this.onZoom = onZoom;
        this.onResetCompass = onResetCompass;
        this.showCompassHintAnimated = showCompassHintAnimated;
        this.showZoomRow = showZoomRow;
        this.showButton3d = showButton3d;
        this.on3d = on3d;
        this.showRotateButton = showRotateButton;
        this.onRotateAr = onRotateAr;
        this.changed5 = changed5;
    }

    public final void invoke(c0.e_2 $this$BoxWithConstraints, Composer composer, int changed) {
        Intrinsics.i($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // Returns early only when the bits under 0x51 equal exactly 16 and composer.u() is true;
        // for example changed=16 can return early, while changed=17 masks to 17 and always
        // composes.
        if ((changed & 0x51) == 16 && composer.u()) {
            composer.B();
            return;
        }
        // The photo's layer fades in while it is previewed.
        AnimationsKt.animatedFadeVisibility(null, previewMode, ComposableLambdaKt.b(composer, 1526929604, true,
                new TopLayerFadeContent(photoScale, photo, onSharingLogoClicked, photoFallback, onSelfieResult, showPhotoButton,
                        updateArMode, arMode, rotation, this.changed, changed3, changed1, changed4)), composer, 384, 1);
        // Visible only while the maps are on and no photo is previewed; with mapsLayerShown=true
        // and previewMode=true the condition is false, so the maps fade out under the preview.
        AnimationsKt.animatedFadeVisibility(null, mapsLayerShown && !previewMode, ComposableLambdaKt.b(composer, 1836636141, true,
                new TopLayerLabelsContent(rotation, satelliteLayer, winterModeLayer, slopesLayer, onLayerSettingsChange, miniCompass,
                        this.changed, changed2, changed4, changed3)), composer, 384, 1);
        // Same gate for the main layer, so it can overlap the maps layer when both flags are true
        // and previewMode is false.
        AnimationsKt.animatedFadeVisibility(null, mainLayerShown && !previewMode, ComposableLambdaKt.b(composer, 1743119876, true,
                new MainLayerContent()), composer, 384, 1);
    }

    /**
     * Untyped entry point: wrong argument types throw ClassCastException, and a null p3 throws
     * NullPointerException on unboxing.
     */
    @Override
    public Object h(Object p1, Object p2, Object p3) {
        invoke((c0.e_2) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    /** The camera's main layer (TopLayers' MainLayer) with the values of the overlay layer. */
    final class MainLayerContent extends Lambda implements Function3 {
        MainLayerContent() {
            super(3);
        }

        public final void invoke(t.e_2 $this$AnimatedFadeVisibility, Composer composer, int changed) {
            Intrinsics.i($this$AnimatedFadeVisibility, "$this$AnimatedFadeVisibility");
            // Same early return as the outer invoke, but tested against this lambda's own change
            // word, not the outer one.
            if ((changed & 0x51) == 16 && composer.u()) {
                composer.B();
                return;
            }
            // Every value is compared by MainLayer itself (0 change words).
            TopLayersKt.MainLayer(rotation, compassAccuracy, calibrationPopup, calibrationDialog, showCompassHint, showHint,
                    onTakePhoto, showCompassIcon, zoom, onZoom, onResetCompass, showCompassHintAnimated, showZoomRow,
                    mapsLayerShown, updateArMode, arMode, showButton3d, on3d, showRotateButton, onRotateAr, composer, 0, 0);
        }

        @Override
        public Object h(Object p1, Object p2, Object p3) {
            // Casts its first argument to t.e_2, not to the c0.e_2 the outer bridge expects.
            invoke((t.e_2) p1, (Composer) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
        }
    }
}
