/*
 * Shows one still photo on a SurfaceView, filling the view and giving it a quarter turn when its
 * orientation differs from the view's. setPhoto draws at once if the surface is ready, and
 * drawPhoto always stores the photo and rotation. surfaceChanged redraws them at the new size, and
 * surfaceDestroyed forgets the photo.
 */
package app.ar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.media.Logger;

public class PhotoPreview extends SurfaceView implements SurfaceHolder.Callback {
    private Bitmap photo;
    private float rotation;

    public PhotoPreview(final Context context) {
        super(context);
        init();
    }

    private void drawPhoto(final Bitmap photo, final int viewHeight, final int viewWidth, final float rotation) {
        Logger.INSTANCE.info("PhotoPreview", "draw bitmap");
        final Surface surface = getHolder().getSurface();
        // If the surface is not valid yet, nothing is drawn, but the photo and rotation are still
        // stored below so that surfaceChanged can draw them later.
        if (surface != null && surface.isValid()) {
            final Canvas canvas = surface.lockCanvas(null);
            // Clearing to transparent first removes the previous photo.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            if (!photo.isRecycled()) {
                // Same orientation as the view: stretch directly; otherwise rotate into place.
                if ((viewWidth >= viewHeight && photo.getWidth() >= photo.getHeight()) || (viewWidth <= viewHeight && photo.getWidth() <= photo.getHeight())) {
                    final Rect destination = new Rect(0, 0, viewWidth, viewHeight);
                    canvas.drawBitmap(photo, new Rect(0, 0, photo.getWidth(), photo.getHeight()), destination, null);
                } else {
                    final Rect destination = new Rect(0, 0, viewHeight, viewWidth);
                    final Rect source = new Rect(0, 0, photo.getWidth(), photo.getHeight());
                    canvas.save();
                    canvas.rotate(rotation);
                    // The translation assumes a quarter turn. With a 1080×1920 view, a 4000×3000
                    // photo and rotation 90, the 1920×1080 destination is shifted by -1080 on y
                    // and covers the view. With -90 it is shifted by -1920 on x.
                    canvas.translate(rotation > 0 ? 0 : -viewHeight, rotation > 0 ? -viewWidth : 0);
                    canvas.drawBitmap(photo, source, destination, null);
                    canvas.restore();
                }
            }
            surface.unlockCanvasAndPost(canvas);
        }
        this.photo = photo;
        this.rotation = rotation;
    }

    private void init() {
        getHolder().addCallback(this);
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public void setPhoto(final Bitmap photo, final Float rotation) {
        if (photo != null && !photo.isRecycled()) {
            // getHeight and getWidth are passed in drawPhoto's height-then-width order. A null
            // rotation with a usable photo throws when it is unboxed.
            drawPhoto(photo, getHeight(), getWidth(), rotation);
        } else {
            // A missing or recycled photo only drops the stored reference; the surface keeps what
            // it last showed.
            this.photo = null;
        }
    }

    @Override
    public void surfaceChanged(final SurfaceHolder surfaceHolder, final int format, final int width, final int height) {
        Logger.INSTANCE.info("PhotoPreview", "Surface changed");
        if (photo != null && !photo.isRecycled()) {
            drawPhoto(photo, height, width, rotation);
        }
    }

    @Override
    public void surfaceCreated(final SurfaceHolder surfaceHolder) {
        Logger.INSTANCE.info("PhotoPreview", "Surface created");
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder surfaceHolder) {
        Logger.INSTANCE.info("PhotoPreview", "Surface destroyed");
        photo = null;
    }
}
