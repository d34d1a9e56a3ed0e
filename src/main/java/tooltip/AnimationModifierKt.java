/*
 * Builds a composed Modifier that animates content height. animateContentHeight passes
 * androidx.compose.ui.c_2.a a ContentHeightModifier factory. On each composition that factory
 * remembers a coroutine scope, then a ContentHeightAnimation built from that scope and the spec.
 * It hands that state the current height callback and appends it to the modifier chain.
 * animateContentHeightDefaults fills in omitted arguments from a bit mask before delegating.
 */
package tooltip;

import androidx.compose.ui.platform.b2_2;
import androidx.compose.ui.platform.z1_2;

import mc.CoroutineScope;

import nb.Unit;

import u.e0_2;

import u0.k0_2;
import u0.z_2;

import bc.Intrinsics;
import bc.Lambda;
import ac.Function1;
import ac.Function2;
import ac.Function3;
import rb.EmptyCoroutineContext;

public abstract class AnimationModifierKt {
  public static final androidx.compose.ui.e_2 animateContentHeight(final androidx.compose.ui.e_2 modifier, final e0_2 animationSpec, final Function2 onHeightChange) {
    Intrinsics.checkNotNullParameter(modifier, "<this>");
    Intrinsics.checkNotNullParameter(animationSpec, "animationSpec");
    final class ContentHeightListener extends Lambda implements Function1 {
        public ContentHeightListener() {
            super(1);
        }

        public final void onInvalidate(b2_2 inspectorInfo) {
            throw null;
        }

        @Override
        public Object invoke(Object o) {
            android.support.v4.media.session.b_2.a(o);
            onInvalidate(null);
            return Unit.INSTANCE;
        }
    }

    final class ContentHeightModifier extends Lambda implements Function3 {
        ContentHeightModifier() {
            super(3);
        }

        public final androidx.compose.ui.e_2 compose(androidx.compose.ui.e_2 composed, u0.l_2 composer, int changed) {
            Intrinsics.checkNotNullParameter(composed, "$this$composed");
            composer.e(-1405980824);
            if (u0.o_2.G()) {
                u0.o_2.S(-1405980824, changed, -1, "tips.routes.peakvisor.view.compose.utils.animateContentHeight.<anonymous> (AnimationModifier.kt:64)");
            }
            composer.e(773894976);
            composer.e(-492369756);
            // composer.f() returns the stored slot value, which equals companion.a() only while
            // nothing is stored yet, so the scope is created once and then kept in a z_2 holder.
            Object rememberedScope = composer.f();
            u0.l_2.a_2 companion = u0.l_2.a;
            // Remember a coroutine scope bound to this composition
            if (rememberedScope == companion.a()) {
                CoroutineScope coroutineScope = k0_2.i(EmptyCoroutineContext.INSTANCE, composer);
                z_2 scopeHolder = new z_2(coroutineScope);
                composer.L(scopeHolder);
                rememberedScope = scopeHolder;
            }

            composer.Q();
            CoroutineScope scope = ((z_2) rememberedScope).a();
            composer.Q();
            final e0_2 spec = animationSpec;
            composer.e(1157296644);
            // The animation state is keyed on the scope: it is rebuilt when composer.U reports a
            // different scope, otherwise the remembered instance and its running animation survive
            // recomposition.
            boolean scopeChanged = composer.U(scope);
            Object rememberedState = composer.f();
            if (scopeChanged || rememberedState == companion.a()) {
                rememberedState = new ContentHeightAnimation(spec, scope);
                composer.L(rememberedState);
            }

            composer.Q();
            ContentHeightAnimation contentHeightState = (ContentHeightAnimation) rememberedState;
            // Set on every composition, so the remembered state always calls the latest
            // onHeightChange lambda rather than the one from its first composition.
            contentHeightState.setOnHeightChange(onHeightChange);
            androidx.compose.ui.e_2 result = k1.g_2.b(composed).e(contentHeightState);
            if (u0.o_2.G()) {
                u0.o_2.R();
            }

            // Closes the group opened by composer.e(-1405980824); the e and Q calls in this method
            // pair up in nesting order, and dropping one unbalances the composer.
            composer.Q();
            return result;
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            return compose((androidx.compose.ui.e_2) o, (u0.l_2) o1, ((Number) o2).intValue());
        }
    }

    // The middle argument is a ContentHeightListener when z1_2.c() returns true, otherwise
    // whatever z1_2.a() returns.
    return androidx.compose.ui.c_2.a(modifier, z1_2.c() ? new ContentHeightListener() : z1_2.a(), new ContentHeightModifier());
  }

  /**
   * Bit 1 of defaults swaps in u.j_2.k(0F, 0F, null, 7, null) as the spec and bit 2 replaces
   * onHeightChange with null; defaults 3 applies both replacements, defaults 0 passes the caller's
   * values through.
   */
  public static androidx.compose.ui.e_2 animateContentHeightDefaults(androidx.compose.ui.e_2 modifier, e0_2 animationSpec, Function2 onHeightChange, int defaults, Object marker) {
      return animateContentHeight(modifier, (defaults & 1) != 0 ? u.j_2.k(0.0F, 0.0F, null, 7, null) : animationSpec, (defaults & 2) != 0 ? null : onHeightChange);
  }
}
