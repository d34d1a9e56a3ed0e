/*
 * Shows a bitmap through an image matrix that one finger pans and two fingers pinch-zoom. Touch
 * down snapshots the matrix; each later move rebuilds the matrix from that snapshot, so offsets
 * never accumulate. fitBitmap runs from onSizeChanged and sets both the starting fit and the scale
 * floor that pinching honors. Drags are clamped against the scaled bitmap's edges, and
 * getCroppedImage captures what is currently shown.
 */
package tips.routes.peakvisor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ZoomableImageView extends AppCompatImageView implements View.OnTouchListener {
   private Matrix imageMatrix;
   private Matrix savedMatrix;
   private int none;
   /**
    * Modes are 0 for idle (none is never assigned, so it stays 0), 1 for one-finger pan and 2 for
    * pinch.
    */
   private final int drag = 1;
   private final int zoom = 2;
   private int mode;
   private PointF start;
   private PointF mid;
   private float oldDist;
   private float minScale;
   private Bitmap bitmap;

   public ZoomableImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.mode = this.none;
      this.start = new PointF();
      this.mid = new PointF();
      this.oldDist = 1.0F;
      this.minScale = 1.0F;
      this.setOnTouchListener(this);
      this.setScaleType(ImageView.ScaleType.MATRIX);
      this.imageMatrix = this.getImageMatrix();
      this.savedMatrix = new Matrix();
   }

   /**
    * Scale stays 1 when the bitmap fits in both dimensions; otherwise the larger ratio makes it
    * cover the view. Example: a 1000x800 view and a 2000x1000 bitmap give ratios 0.5 and 0.8, so
    * scale 0.8 yields 1600x800. The centring offsets 0.5*(1000-1600) = -300 and 0 are then passed
    * through vb.a_2.c.
    */
   private final void fitBitmap(int bitmapWidth, int bitmapHeight) {
      float bitmapScale = 1.0F;
      if (bitmapWidth > this.getWidth() || bitmapHeight > this.getHeight()) {
         bitmapScale = Math.max((float)this.getWidth() / (float)bitmapWidth, (float)this.getHeight() / (float)bitmapHeight);
      }

      float translateX = vb.a_2.c((float)0.5F * ((float)this.getWidth() - (float)bitmapWidth * bitmapScale));
      float translateY = vb.a_2.c((float)0.5F * ((float)this.getHeight() - (float)bitmapHeight * bitmapScale));
      this.imageMatrix.setScale(bitmapScale, bitmapScale);
      this.imageMatrix.postTranslate(translateX, translateY);
      this.setImageMatrix(this.imageMatrix);
      // Pinch zoom never goes below this fit scale, unless setMinScale replaces it before the next
      // fit.
      this.minScale = bitmapScale;
   }

   /**
    * Reads pointers 0 and 1, so it is only called while two fingers are down, and stores their
    * average position in the given point.
    */
   private final void midPoint(PointF point, MotionEvent event) {
      float x = event.getX(0) + event.getX(1);
      float y = event.getY(0) + event.getY(1);
      point.set(x / (float)2, y / (float)2);
   }

   private final float spacing(MotionEvent event) {
      float x = event.getX(0) - event.getX(1);
      float y = event.getY(0) - event.getY(1);
      return (float)Math.sqrt((double)(x * x + y * y));
   }

   /**
    * Renders the whole view, background included, into a bitmap of the view's size; RGB_565 has no
    * alpha channel. createBitmap throws on a zero width or height, so this only works after
    * layout.
    */
   public final Bitmap getCroppedImage() {
      Bitmap result = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.RGB_565);
      Canvas canvas = new Canvas(result);
      this.draw(canvas);
      return result;
   }

   public final int getDRAG() {
      return this.drag;
   }

   public final PointF getMid() {
      return this.mid;
   }

   public final float getMinScale() {
      return this.minScale;
   }

   public final int getMode() {
      return this.mode;
   }

   public final int getNONE() {
      return this.none;
   }

   public final float getOldDist() {
      return this.oldDist;
   }

   public final Matrix getSavedMatrix() {
      return this.savedMatrix;
   }

   public final PointF getStart() {
      return this.start;
   }

   public final int getZOOM() {
      return this.zoom;
   }

   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
   }

   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      // Fitting happens only here, so a bitmap set after the last size change is not refitted
      // until the size changes again.
      Bitmap bitmap = this.bitmap;
      if (bitmap != null) {
         this.fitBitmap(bitmap.getWidth(), bitmap.getHeight());
      }

   }

   /**
    * Returns true for every event. Masking with 255 strips the pointer index, leaving the
    * MotionEvent codes: 0 down, 1 up, 2 move, and 5 and 6 for an extra pointer going down or up.
    */
   public boolean onTouch(View v, MotionEvent event) {
      ImageView view = (ImageView)v;
      view.setScaleType(ImageView.ScaleType.MATRIX);
      switch (event.getAction() & 255) {
         case 0:
            this.savedMatrix.set(this.imageMatrix);
            this.start.set(event.getX(), event.getY());
            this.mode = this.drag;
            break;
         case 1:
         // Lifting any finger ends the gesture, so the finger left after a pinch does not pan
         // until it is pressed again.
         case 6:
            this.mode = this.none;
            break;
         case 2:
            if (this.mode == this.drag) {
               this.imageMatrix.set(this.savedMatrix);
               this.imageMatrix.postTranslate(event.getX() - this.start.x, event.getY() - this.start.y);
               // Values 0, 2 and 5 of the 3x3 matrix are the x scale and the x and y translation.
               float[] values = new float[9];
               this.imageMatrix.getValues(values);
               float transX = values[2];
               float narrowingCorrection = values[5];
               float scale = values[0];
               // Keep the image edges from moving inside the view bounds
               if (transX > (float)0) {
                  this.imageMatrix.postTranslate(-transX, 0.0F);
               }

               // The right edge, transX plus bitmap width times scale, must not fall left of the
               // view's right side. Example: width 1000 and a 2000-pixel bitmap at 0.8 (1600 wide)
               // dragged to transX -700 gives -1700 < -1600. The image then shifts by 100, so its
               // right edge lands at 1000. All checks use the values read before any correction.
               if (this.bitmap != null && transX - (float)this.getWidth() < (float)(-this.bitmap.getWidth()) * scale) {
                  this.imageMatrix.postTranslate((float)(-this.bitmap.getWidth()) * scale - transX + (float)this.getWidth(), 0.0F);
               }

               if (narrowingCorrection > (float)0) {
                  this.imageMatrix.postTranslate(0.0F, -narrowingCorrection);
               }

               if (this.bitmap != null && narrowingCorrection - (float)this.getHeight() < (float)(-this.bitmap.getHeight()) * scale) {
                  float offsetY = -narrowingCorrection + (float)this.getHeight();
                  this.imageMatrix.postTranslate(0.0F, offsetY - (float)this.bitmap.getHeight() * scale);
               }
            } else if (this.mode == this.zoom) {
               float newDist;
               if ((newDist = this.spacing(event)) > (float)5) {
                  this.imageMatrix.set(this.savedMatrix);
                  // Scales the snapshot by the ratio to the pinch-start spacing, about the
                  // midpoint. Fingers 200 apart spreading to 300 give 1.5 times the starting
                  // scale.
                  float scale = newDist / this.oldDist;
                  this.imageMatrix.postScale(scale, scale, this.mid.x, this.mid.y);
                  float[] values = new float[9];
                  this.imageMatrix.getValues(values);
                  float currentScale = values[0];
                  // Example: floor 0.8 and a result of 0.6 post-scale by 0.8/0.6 about the
                  // midpoint, restoring 0.8.
                  if (currentScale < this.minScale) {
                     this.imageMatrix.postScale(this.minScale / currentScale, this.minScale / currentScale, this.mid.x, this.mid.y);
                  }

                  Log.e("scale", "scale " + currentScale);
               }
            }
            break;
         case 3:
         case 4:
         default:
            break;
         case 5:
            // oldDist is always stored, but zoom starts only when the fingers are more than 5
            // pixels apart; otherwise the drag mode stays.
            if ((this.oldDist = this.spacing(event)) > (float)5) {
               this.savedMatrix.set(this.imageMatrix);
               this.midPoint(this.mid, event);
               this.mode = this.zoom;
            }
      }

      view.setImageMatrix(this.imageMatrix);
      return true;
   }

   public void setImageBitmap(Bitmap bm) {
      super.setImageBitmap(bm);
      // Kept so onSizeChanged can fit it and drags can clamp to its size.
      this.bitmap = bm;
   }

   public final void setMid(PointF mid) {
      this.mid = mid;
   }

   public final void setMinScale(float minScale) {
      this.minScale = minScale;
   }

   public final void setMode(int mode) {
      this.mode = mode;
   }

   public final void setOldDist(float oldDist) {
      this.oldDist = oldDist;
   }

   public final void setSavedMatrix(Matrix savedMatrix) {
      this.savedMatrix = savedMatrix;
   }

   public final void setStart(PointF start) {
      this.start = start;
   }
}
