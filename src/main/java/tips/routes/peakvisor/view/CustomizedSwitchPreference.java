/*
 * Subclass of SwitchPreference that adds no behavior; its constructor only forwards the context
 * and XML attributes.
 */
package tips.routes.peakvisor.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreference;

public final class CustomizedSwitchPreference extends SwitchPreference {
   public CustomizedSwitchPreference(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
