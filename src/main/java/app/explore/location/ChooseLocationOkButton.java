/*
 * Emits the label of the choose-location OK button as text from the button_ok string resource,
 * with a font weight and padding. It skips the group when Compose reports no change.
 */
package app.explore.location;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import s0.t3_2;

import tips.routes.peakvisor.R;

import v2.h_2;

final class ChooseLocationOkButton extends Lambda implements Function2 {
  public static final ChooseLocationOkButton INSTANCE = new ChooseLocationOkButton();

  ChooseLocationOkButton() {
    super(2);
  }

  public final void invoke(Composer composer, int changed) {
    // Re-emits the text unless the masked change flags equal 2 while the composer is skipping; in
    // that case skipToGroupEnd keeps the earlier output.
    if ((changed & 11) != 2 || !composer.getSkipping()) {
      // The trace key 688547064 is the same key the wrapper in ChooseLocationComposables was
      // created with.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(688547064, changed, -1, "tips.routes.peakvisor.view.explore.ComposableSingletons$ScreenChooseLocationKt.lambda-2.<anonymous> (ScreenChooseLocation.kt:237)");
      }

      String text = StringResources_androidKt.stringResource(R.string.button_ok, composer, 6);
      FontWeight fontWeight = FontWeight.Companion.a();
      Modifier.Companion modifier = Modifier.Companion;
      float vertical = h_2.n(16);
      t3_2.b(text, PaddingKt.j(modifier, h_2.n(32), vertical), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131036);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    // Untyped entry point that unboxes the change flags and returns Unit, since a Function2 must
    // return an object.
    this.invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}
