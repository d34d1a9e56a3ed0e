/*
 * Subclass of ListPreference that adds no behavior; its constructor only forwards the context and
 * XML attributes.
 */
package tips.routes.peakvisor.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

public final class CustomizedListPreference extends ListPreference {
   public CustomizedListPreference(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
