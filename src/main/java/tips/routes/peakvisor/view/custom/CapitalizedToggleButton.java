/*
 * Lowercases every text given to setText in the root locale and passes it through
 * StringUtils.capitalize before display.
 */
package tips.routes.peakvisor.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;

import utils.StringUtils;

import java.util.Locale;

public final class CapitalizedToggleButton extends AppCompatToggleButton {
   public CapitalizedToggleButton(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public void setText(CharSequence text, TextView.BufferType type) {
      // String.valueOf turns a null text into the four letters "null".
      String lowerCase = String.valueOf(text).toLowerCase(Locale.ROOT);
      super.setText(StringUtils.capitalize(lowerCase), type);
   }
}
