/*
 * Composable lambda for the body of the deletion dialog: a padded Column holding a message and a
 * progress indicator. It takes the progress value captured by deletionProgressDialog and wraps it
 * in a remembered ProgressProvider, which the indicator calls to read the fraction. The group
 * calls and node-emission steps must stay balanced and in this order for the composer to accept
 * the output.
 */
package tooltip;

import nb.Unit;

import bc.Lambda;
import ac.Function2;

import s0.o2_2;
import s0.t3_2;

import app.theme.ThemeSizes;

import tips.routes.peakvisor.R;

import u0.q2_2;
import u0.u3_2;
import u0.w_2;

import a2.d0_2;
import a2.v_2;

import bc.Intrinsics;
import ac.Function0;
import ac.Function3;

final class DeletionProgressContent extends Lambda implements Function2 {
    final float val$progress;
    final int val$changed;

    DeletionProgressContent(float progress, int changed) {
      super(2);
      this.val$progress = progress;
      this.val$changed = changed;
    }

    public final void content(u0.l_2 composer, int changed) {
      // Skips when the bits under mask 11 equal 2 and the composer allows skipping; otherwise the
      // whole Column is emitted again.
      if ((changed & 11) == 2 && composer.u()) {
        composer.B();
      } else {
        if (u0.o_2.G()) {
          u0.o_2.S(1536800920, changed, -1, "tips.routes.peakvisor.view.compose.utils.DeletionProgressDialog.<anonymous>.<anonymous> (DeletionProgressDialog.kt:26)");
        }

        // Large theme padding applies to the whole Column through the modifier materialized below.
        androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.p_2.i(androidx.compose.ui.e_2.a_5, ThemeSizes.getPaddingLarge());
        float progress = val$progress;
        // Inlined Column layout holding the message and the progress bar
        composer.e(-483455358);
        d0_2 measurePolicy = c0.g_2.a(c0.b_2.a.h(), h1.c_2.a.k(), composer, 0);
        composer.e(-1323940314);
        int compositeKeyHash = u0.i_2.a(composer, 0);
        w_2 localMap = composer.G();
        c2.g_2.a_2 nodeCompanion = c2.g_2.c_4;
        Function0 constructor = nodeCompanion.a();
        Function3 materialize = v_2.c(paddedModifier);
        if (!(composer.w() instanceof u0.e_2)) {
          u0.i_2.c();
        }

        composer.t();
        // On first insertion the node is built with the companion's constructor; on later passes
        // the existing node is reused.
        if (composer.o()) {
          composer.A(constructor);
        } else {
          composer.K();
        }

        u0.l_2 updater = u3_2.a(composer);
        u3_2.c(updater, measurePolicy, nodeCompanion.e());
        u3_2.c(updater, localMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.o() || !Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
          updater.L(compositeKeyHash);
          updater.l(compositeKeyHash, setCompositeKeyHash);
        }

        materialize.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        c0.i_2 columnScope = c0.i_2.a;
        // Message text from the deleting_message string resource; the mask 131070 leaves every
        // other argument at its default.
        t3_2.b(
                f2.h_2.a(R.string.deleting_message, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
        );
        Float boxedProgress = progress;
        composer.e(1157296644);
        // Keyed on the boxed progress: a new ProgressProvider is stored only when composer.U
        // reports a change, e.g. 0.4 to 0.5, while a repeated 0.4 reuses the same instance.
        boolean progressChanged = composer.U(boxedProgress);
        Object rememberedProvider = composer.f();
        if (progressChanged || rememberedProvider == u0.l_2.a.a()) {
          rememberedProvider = new ProgressProvider(progress);
          composer.L(rememberedProvider);
        }

        composer.Q();
        // The indicator receives the provider lambda rather than the float itself.
        o2_2.b((Function0) rememberedProvider, null, 0L, 0L, 0, composer, 0, 30);
        // Closes the content group, the node (R pairs with composer.t()), the key-hash group and
        // the layout group, innermost first.
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        if (u0.o_2.G()) {
          u0.o_2.R();
        }
      }
    }

    @Override
    public Object invoke(Object o, Object o1) {
      content((u0.l_2) o, ((Number) o1).intValue());
      return Unit.INSTANCE;
    }
}
