/*
 * Defines the observable state holders and event handlers that an AR screen's UI reads and calls,
 * as MutableState getters and callbacks that implementations supply. Only its two default methods
 * hold logic. setPreviewSize writes a new root view size into the ArConfig held by getViewState,
 * then calls updatePreviewSize. updatePreviewSize fits the preview to that size using the bitmap
 * in getBitmapState, and writes the result both to getPreviewSizeState and back into the same
 * ArConfig. updatePreviewSize dereferences the stored ArConfig, so getViewState needs to hold one
 * before it runs.
 */
package app.ar;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import app.view.custom.LabelManager;

import bc.Intrinsics;

import camera2.CameraController;

import logging.Logger;

import infopanel.InfoPanelViewModel;
import infopanel.SunMoonPanel;

import u0.MutableState;

import v2.IntSize;
import v2.IntSizeKt;

/**
 * State and actions of the AR screen.
 */
public interface ArScreenController {
    MutableState getGyroState();

    MutableState getOverlayState();

    void onViewReady();

    MutableState getCalibrationState();

    MutableState getGpsState();

    void onCalibrationDone();

    void onLocationRequested();

    MutableState getPhotoState();

    void onNorthAligned();

    MutableState getIconState();

    MutableState getInfoState();

    MutableState getFovState();

    MutableState getZoomLevelState();

    void onPhotoSaved();

    MutableState getFrameState();

    MutableState getResultState();

    void onImageSelected(Uri uri);

    InfoPanelViewModel getInfoPanelViewModel();

    void onScreenshotTaken();

    void onLabelsToggled();

    MutableState getKeyState();

    MutableState getOrientationState();

    MutableState getHeadingState();

    void onElevationChanged();

    MutableState getYawState();

    MutableState getPitchState();

    MutableState getTiltState();

    MutableState getRotationState();

    void onZoom();

    void onReset();

    MutableState getDepthState();

    void setVisible(boolean visible);

    void onHide();

    MutableState getAzimuthState();

    MutableState getElevationState();

    void onYawChanged();

    MutableState getJumpState();

    MutableState getVelocityState();

    MutableState getWaitState();

    MutableState getScaleState();

    void onInfoClicked();

    MutableState getDistanceState();

    MutableState getXOffsetState();

    /**
     * Stores the given root view size and recomputes the preview size.
     */
    default void setPreviewSize(long size) {
        // The long packs both dimensions: IntSize.g gives the Size width and IntSize.f its height.
        // Mask 13 sets bits 1, 4 and 8, so copy$default keeps the first, third and fourth fields
        // of the current ArConfig. Only the second field, the root view size that
        // updatePreviewSize later reads back, is replaced.
        getViewState().setValue(ArConfig.copy$default((ArConfig) getViewState().getValue(), null, new Size(IntSize.g(size), IntSize.f(size)), null, false, 13, null));
        // Recomputing here keeps the preview size, texture size and flag in step with the new root
        // size; without it they would stay sized for the old one.
        updatePreviewSize();
    }

    MutableState getYOffsetState();

    MutableState getZoomState();

    /**
     * Receives the fitted preview size each time updatePreviewSize runs.
     */
    MutableState getPreviewSizeState();

    void onGpsFixed();

    MutableState getBearingState();

    void onPhotoTaken();

    CameraController getArPosition();

    MutableState getNorthState();

    void onExpand();

    MutableState getSizeState();

    MutableState getAlphaState();

    void onTouchUp();

    void onDone();

    SunMoonPanel getSunMoonPanel();

    MutableState getColorState();

    /**
     * Holds the source Bitmap or null; updatePreviewSize takes its shorter and longer side as the
     * texture size.
     */
    MutableState getBitmapState();

    MutableState getLayerState();

    MutableState getFocusState();

    MutableState getTargetState();

    void onCancel();

    MutableState getState();

    void onDismiss();

    MutableState getFlashState();

    MutableState getMapState();

    /**
     * Fits the preview into the root view keeping the bitmap's aspect ratio and stores the
     * resulting preview size, texture size and orientation flag.
     */
    default void updatePreviewSize() {
        // Without a bitmap every later branch falls back: the texture is 1 by 1, the container
        // equals the root size and the flag is false.
        Object bitmap = getBitmapState().getValue();
        boolean landscape = true;
        int textureWidth;
        if (bitmap != null) {
            Object widthSource = getBitmapState().getValue();
            Intrinsics.f(widthSource);
            int sourceWidth = ((Bitmap) widthSource).getWidth();
            Object heightSource = getBitmapState().getValue();
            Intrinsics.f(heightSource);
            // The texture width is the bitmap's shorter side and, below, the texture height is its
            // longer side, so the texture is never wider than tall whichever way the bitmap is
            // oriented; a 4000 by 3000 bitmap gives 3000 and 4000.
            textureWidth = Math.min(sourceWidth, ((Bitmap) heightSource).getHeight());
        } else {
            textureWidth = 1;
        }
        int textureHeight;
        if (getBitmapState().getValue() != null) {
            Object widthSource = getBitmapState().getValue();
            Intrinsics.f(widthSource);
            int sourceWidth = ((Bitmap) widthSource).getWidth();
            Object heightSource = getBitmapState().getValue();
            Intrinsics.f(heightSource);
            textureHeight = Math.max(sourceWidth, ((Bitmap) heightSource).getHeight());
        } else {
            textureHeight = 1;
        }
        // Read once, so the copy written at the end starts from the same config whose root size is
        // used here.
        ArConfig config = (ArConfig) getViewState().getValue();
        int containerWidth;
        int containerHeight;
        if (getBitmapState().getValue() != null) {
            float rootHeight = config.getRootViewSize().getHeight();
            float shortSide = textureWidth;
            float longSide = textureHeight;
            // Two candidates keep the short/long ratio: a width scaled from the root height and a
            // height scaled from the root width. With a root of 1080 by 2340 and a texture of 3000
            // by 4000, containerWidth is 2340 × 3000 / 4000 = 1755 and containerHeight is 1080 ×
            // 4000 / 3000 = 1440; the int casts truncate toward zero.
            containerWidth = (int) (rootHeight * shortSide / longSide);
            containerHeight = (int) (config.getRootViewSize().getWidth() * longSide / shortSide);
            // If the height-fitted width exceeds the root width, the preview keeps that width at
            // full root height and the flag stays true; in the example 1755 > 1080 gives 1755 by
            // 2340. Otherwise the preview fills the root width with the scaled height and the flag
            // becomes false; a root of 2340 by 1080 gives 810, which is not over 2340, so the
            // result is 2340 by 3120.
            if (containerWidth > config.getRootViewSize().getWidth()) {
                containerHeight = config.getRootViewSize().getHeight();
            } else {
                containerWidth = config.getRootViewSize().getWidth();
                landscape = false;
            }
        } else {
            // With no bitmap the preview simply matches the root view.
            containerWidth = config.getRootViewSize().getWidth();
            containerHeight = config.getRootViewSize().getHeight();
            landscape = false;
        }
        // The pair is packed with IntSizeKt.a before it is stored.
        getPreviewSizeState().setValue(IntSize.b(IntSizeKt.a(containerWidth, containerHeight)));
        Logger.instance.log("ArScreenPreview size " + containerWidth + " " + containerHeight);
        MutableState viewState = getViewState();
        Size textureSize = new Size(textureWidth, textureHeight);
        // Mask 2 keeps only the second field, the root view size set by setPreviewSize. The first
        // field is replaced with the container size, the third with the texture size and the
        // fourth with the flag.
        viewState.setValue(ArConfig.copy$default(config, new Size(containerWidth, containerHeight), null, textureSize, landscape, 2, null));
    }

    MutableState getHeightState();

    void onBackPressed();

    void onLocationPermissionGranted();

    MutableState getAnchorState();

    MutableState getXState();

    MutableState getYState();

    MutableState getZState();

    MutableState getScreenXState();

    MutableState getScreenYState();

    void onBitmapLoading();

    MutableState getScreenWidthState();

    LabelManager getLabelManager();

    MutableState getScreenHeightState();

    void onBitmapLoaded();

    MutableState getStyleState();

    MutableState getSourceState();

    void onJump();

    MutableState getWhereState();

    MutableState getWidthState();

    MutableState getHideState();

    /**
     * Holds the ArConfig that both default methods replace with copies rather than mutate.
     */
    MutableState getViewState();

    MutableState getTimerState();

    void onJumpDone();

    void setSaveEnabled(boolean enabled);

    MutableState getGainState();

    void onExit();

    MutableState getIsoState();

    MutableState getShutterState();

    void onNext();

    void onClose();

    MutableState getWhiteBalanceState();

    // The members the screen's composables, callbacks and AR view factory call on the controller.
    MutableState getRotation();

    MutableState getArConfig();

    MutableState getPhoto();

    MutableState getIgnoreEndInsets();

    MutableState getFirstBitmap();

    MutableState getSecondBitmap();

    MutableState getUiHidden();

    MutableState getPreviewMode();

    MutableState getPreviewFlag();

    MutableState getPreviewFirstInput();

    MutableState getPreviewSecondInput();

    MutableState getProPanelVisible();

    MutableState getChecklistReady();

    MutableState getChecklistCompleted();

    MutableState getInitialCheckList();

    MutableState getControlsFirstFlag();

    MutableState getControlsSecondFlag();

    MutableState getControlsThirdFlag();

    MutableState getControlsFourthFlag();

    MutableState getControlsText();

    MutableState getOverlayFirstFlag();

    MutableState getOverlaySecondFlag();

    MutableState getOverlayThirdFlag();

    MutableState getOverlayFourthFlag();

    MutableState getOverlayFifthFlag();

    MutableState getOverlaySixthFlag();

    MutableState getOverlaySeventhFlag();

    MutableState getOverlayEighthFlag();

    MutableState getOverlayNinthFlag();

    MutableState getOverlayTenthFlag();

    MutableState getOverlayFirstState();

    MutableState getOverlaySecondState();

    MutableState getOverlayThirdState();

    MutableState getOverlayFourthState();

    MutableState getOverlayFifthState();

    MutableState getOverlaySixthState();

    MutableState getOverlaySeventhState();

    MutableState getOverlayMode();

    MutableState getOverlayText();

    MutableState getImageTitle();

    MutableState getImageStatus();

    MutableState getImageStatusDialogVisible();

    MutableState getPostNotificationsDialogState();

    MutableState getNotificationPermissionDeniedMessage();

    MutableState getStoragePermissionDenied();

    MutableState getPlaceName();

    MutableState getPlaceNameDialogVisible();

    MutableState getNoGeoTagDialogVisible();

    MutableState getInputCoordinatesDialogVisible();

    MutableState getSavedImage();

    MutableState getInfoPanelState();

    InfoPanelViewModel getInfoPanel();

    MutableState getLabels();

    LabelManager getLabelsRenderer();

    MutableState getOnTouchListener();

    MutableState getOverlayBitmap();

    MutableState getOverlayAlpha();

    MutableState getShouldDisableNotFittedLabels();

    MutableState getTextSize();

    MutableState getViewportState();

    void onPreviewVisibilityChanged(boolean visible);

    void onStartAction();

    void onPostNotificationsDismissed();

    void onPostNotificationsExpand();

    void onPlaceNameSaved();

    void onChecklistCancel();

    void onChecklistNext();

    void onChecklistExit();

    void onSaveDialogResult(boolean result);

    void onBackFromSaved();

    void onPause();

    void onRefresh();

    /** The sun and moon panel: whether it shows, and the panel. */
    MutableState getSunState();

    SunMoonPanel getMoonState();

    /** The id of the label the view follows, or null. */
    MutableState getTrackedLabelId();
}
