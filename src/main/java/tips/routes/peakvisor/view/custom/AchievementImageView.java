/*
 * Draws a width-by-width square clipped to rounded corners and fills it with the achievement's
 * bitmap scaled to that square. The text is then written along the bottom-left, first filled white
 * and then outlined one pixel wide in the light text color. setAchievement reloads the bitmap and
 * redraws, and setText redraws. setImage swaps the bitmap without requesting a redraw.
 */
package tips.routes.peakvisor.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import images.AchievementImages;
import models.Achievement;
import tips.routes.peakvisor.R;
import utils.DimenUtils;

public final class AchievementImageView extends View {
   private final float cornerRadius;
   private Achievement achievement;
   private Bitmap image;
   private final float padding;
   private final Path clipPath;
   private final TextPaint titlePaint;
   private final TextPaint strokePaint;
   private String text;

   public AchievementImageView(Context context, AttributeSet attr) {
      super(context, attr);
      // Padding reuses the 8 dp corner radius.
      this.cornerRadius = DimenUtils.dpToPx(8, context);
      this.padding = this.cornerRadius;
      this.clipPath = new Path();
      this.titlePaint = new TextPaint(1);
      this.strokePaint = new TextPaint(1);
      this.text = "Feb '22";
      this.titlePaint.setColor(-1);
      this.strokePaint.setStyle(Paint.Style.STROKE);
      this.strokePaint.setStrokeWidth(1.0F);
      this.strokePaint.setColor(context.getColor(R.color.textColorLight));
      // Fonts are loaded only outside the layout editor preview. Both paints get the same bold
      // face, so the outline matches the fill.
      if (!this.isInEditMode()) {
         this.titlePaint.setTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.main), 1));
         this.strokePaint.setTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.main), 1));
      }

      // The achievement field is still null at this point; setAchievement loads the image again.
      this.image = AchievementImages.loadBitmap(this.achievement, context);
   }

   // Scales the text size so the text spans the given width
   private final void fitTextSize(Paint paint, float size, String text) {
      // Measures at a third of the target, then scales linearly. Example: a target of 200 with
      // text 100 wide at size 66.7 becomes 66.7*200/100 = 133.3.
      paint.setTextSize(size / (float)3);
      Rect rect = new Rect();
      paint.getTextBounds(text, 0, text.length(), rect);
      paint.setTextSize((float)(size / (float)3) * size / (float)rect.width());
   }

   public final Achievement getAchievement() {
      return this.achievement;
   }

   public final Bitmap getImage() {
      return this.image;
   }

   public final String getText() {
      return this.text;
   }

   protected void onDraw(Canvas canvas) {
      // Height is ignored; the clip, the image and the text all use the width for both sides.
      RectF rectF = new RectF((float)0, (float)0, (float)this.getWidth(), (float)this.getWidth());
      this.clipPath.reset();
      this.clipPath.addRoundRect(rectF, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
      if (canvas != null) {
         canvas.clipPath(this.clipPath);
      }

      super.onDraw(canvas);
      Bitmap image = this.image;
      if (image != null && canvas != null) {
         // A new scaled copy is made on every draw.
         Bitmap bitmap = Bitmap.createScaledBitmap(image, this.getWidth(), this.getWidth(), true);
         canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
      }

      // Both paints are sized the same way so the outline traces the filled glyphs.
      this.fitTextSize(this.titlePaint, (float)this.getWidth() - this.padding * (float)2, this.text);
      this.fitTextSize(this.strokePaint, (float)this.getWidth() - (float)2 * this.padding, this.text);
      if (canvas != null) {
         // The baseline sits one padding above the square's bottom edge.
         canvas.drawText(this.text, this.padding, (float)this.getWidth() - this.padding, this.titlePaint);
      }

      if (canvas != null) {
         canvas.drawText(this.text, this.padding, (float)this.getWidth() - this.padding, this.strokePaint);
      }

   }

   public final void setAchievement(Achievement value) {
      this.achievement = value;
      Context context = this.getContext();
      this.image = AchievementImages.loadBitmap(value, context);
      this.invalidate();
   }

   public final void setImage(Bitmap image) {
      this.image = image;
   }

   public final void setText(String value) {
      this.text = value;
      this.invalidate();
   }
}
