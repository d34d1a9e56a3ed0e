/*
 * A button that pulses its transparency. updateBlink starts an endless alpha animation between 0.4
 * and 1.0, or cancels it, but only when the requested state differs from the stored flag.
 */
package tips.routes.peakvisor.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import logging.DebugLog;

public final class BlinkableButton extends androidx.appcompat.widget.f_2 {
   private boolean blink;
   private Animation anim;

   public BlinkableButton(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public final Animation getAnim() {
      return this.anim;
   }

   public final void setAnim(Animation anim) {
      this.anim = anim;
   }

   public final void setBlink(boolean blink) {
      this.blink = blink;
   }

   public final void updateBlink(boolean shouldBlink) {
      DebugLog.log("should blink " + shouldBlink);
      // setBlink changes this flag without touching any animation, so it can turn a later
      // updateBlink call into a no-op.
      if (this.blink != shouldBlink) {
         if (shouldBlink) {
            Animation animation = new AlphaAnimation(0.4F, 1.0F);
            animation.setDuration(500L);
            animation.setInterpolator(new h3.b_2());
            animation.setStartOffset(0L);
            // Repeat mode 2 reverses each cycle and count -1 repeats forever, so alpha swings back
            // and forth every 500 ms.
            animation.setRepeatMode(2);
            animation.setRepeatCount(-1);
            this.anim = animation;
            this.startAnimation(this.anim);
         } else {
            Animation animation = this.anim;
            if (animation != null) {
               animation.cancel();
            }
         }

         this.blink = shouldBlink;
      }

   }
}
