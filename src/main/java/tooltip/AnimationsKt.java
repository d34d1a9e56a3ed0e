/*
 * Three composables show or hide content with fade animations by delegating to the t.d_2
 * visibility functions. Each opens a restart group with composer.r and folds per-parameter change
 * checks into a dirty mask. It then either emits or skips through composer.B, and registers a
 * lambda with the restart scope that reruns the same call. animatedFadeAndExpandVisibility
 * combines fade with expand and shrink, and animatedFadeVisibility only fades.
 * animatedFadeVisibilityWrapped puts the animation inside an inlined Row node.
 */
package tooltip;

import a2.d0_2;
import a2.v_2;

import c0.l0_2;
import c0.n0_2;

import nb.Unit;

import u0.e2_2;
import u0.o2_2;
import u0.q2_2;
import u0.u3_2;
import u0.w_2;

import bc.Intrinsics;
import bc.Lambda;
import ac.Function0;
import ac.Function2;
import ac.Function3;

public abstract class AnimationsKt {
  /**
   * Bits 1, 2 and 4 of defaults mark modifier, visible and content as omitted; an omitted
   * parameter gets its flag group filled, and only modifier receives a replacement value.
   */
  public static final void animatedFadeAndExpandVisibility(androidx.compose.ui.e_2 modifier, final boolean visible, final Function3 content, u0.l_2 parentComposer, final int changed, final int defaults) {
    int dirty = changed;
    Intrinsics.checkNotNullParameter(content, "content");
    u0.l_2 composer = parentComposer.r(371320237);
    // Compose change flags: each parameter gets bits telling whether it changed since the last composition
    int modifierDefault = defaults & 1;
    if (modifierDefault != 0) {
      dirty = changed | 6;
    } else if ((changed & 14) == 0) {
      // Each parameter owns three flag bits: modifier bits 1 to 3 (mask 14), visible bits 4 to 6
      // (mask 112), content bits 7 to 9 (mask 896). The composer is asked only when the caller
      // left that group at zero, answering 4 or 2, 32 or 16, and 256 or 128 for changed or
      // unchanged.
      dirty = (composer.U(modifier) ? 4 : 2) | changed;
    }

    int visibleDefault = defaults & 2;
    if (visibleDefault != 0) {
      dirty |= 48;
    } else if ((changed & 112) == 0) {
      dirty |= composer.c(visible) ? 32 : 16;
    }

    int contentDefault = defaults & 4;
    if (contentDefault != 0) {
      dirty |= 384;
    } else if ((changed & 896) == 0) {
      dirty |= composer.m(content) ? 256 : 128;
    }

    // Skipping needs every group to read unchanged (2 + 16 + 128 = 146) and composer.u() to allow
    // it; any other combination re-emits the animation.
    if ((dirty & 731) != 146 || !composer.u()) {
      if (modifierDefault != 0) {
        modifier = androidx.compose.ui.e_2.a_5;
      }

      if (u0.o_2.G()) {
        u0.o_2.S(371320237, dirty, -1, "tips.routes.peakvisor.view.compose.utils.AnimatedFadeAndExpandVisibility (Animations.kt:45)");
      }

      // Enter is fade-in plus expand, exit is shrink plus fade-out. The flag word moves visible
      // from bits 4 to 6 down to 1 to 3, modifier up to 4 to 6 and content to 16 to 18. 3456 = 384
      // + 3072 fills the groups of the two transition arguments. Example: visible changed gives
      // 32, and 32 >> 3 & 14 = 4 reaches the callee as changed.
      t.d_2.f(
              visible,
              modifier,
              androidx.compose.animation.g_2.o(null, 0.0F, 3, null).c(androidx.compose.animation.g_2.m(null, null, false, null, 15, null)),
              androidx.compose.animation.g_2.A(null, null, false, null, 15, null).c(androidx.compose.animation.g_2.q(null, 0.0F, 3, null)),
              null,
              content,
              composer,
              dirty >> 3 & 14
              | 3456
              | dirty << 3 & 112
              | dirty << 9 & 458752,
              16
      );
      if (u0.o_2.G()) {
        u0.o_2.R();
      }
    } else {
      // Nothing changed and skipping is allowed, so the output from the previous composition is
      // kept as is.
      composer.B();
    }

    // composer.y() ends the restart group; when it returns a scope, the lambda registered through
    // scope.a reruns this call with the captured arguments, changed | 1 and the same defaults
    // mask, so omitted arguments stay omitted.
    o2_2 scope = composer.y();
    if (scope != null) {
      // Captured after the default substitution above, so a rerun sees the modifier that was
      // actually used.
      final androidx.compose.ui.e_2 capturedModifier = modifier;
      final class AnimatedVisibilityContent extends Lambda implements Function2 {
        AnimatedVisibilityContent() {
          super(2);
        }

        public final void recompose(u0.l_2 restartComposer, int force) {
          AnimationsKt.animatedFadeAndExpandVisibility(
                  capturedModifier, visible, content, restartComposer, e2_2.a(changed | 1), defaults
          );
        }

        @Override
        public Object invoke(Object o, Object o1) {
          recompose((u0.l_2) o, ((Number) o1).intValue());
          return Unit.INSTANCE;
        }
      }

      scope.a(new AnimatedVisibilityContent());
    }
  }

  /**
   * Same flag handling, skip rule and restart registration as the expand variant; only the
   * transitions passed to t.d_2.f differ.
   */
  public static final void animatedFadeVisibility(androidx.compose.ui.e_2 modifier, final boolean visible, final Function3 content, u0.Composer parentComposer, final int changed, final int defaults) {
    int dirty = changed;
    Intrinsics.checkNotNullParameter(content, "content");
    u0.l_2 composer = parentComposer.r(1224223094);
    int modifierDefault = defaults & 1;
    if (modifierDefault != 0) {
      dirty = changed | 6;
    } else if ((changed & 14) == 0) {
      dirty = (composer.U(modifier) ? 4 : 2) | changed;
    }

    int visibleDefault = defaults & 2;
    if (visibleDefault != 0) {
      dirty |= 48;
    } else if ((changed & 112) == 0) {
      dirty |= composer.c(visible) ? 32 : 16;
    }

    int contentDefault = defaults & 4;
    if (contentDefault != 0) {
      dirty |= 384;
    } else if ((changed & 896) == 0) {
      dirty |= composer.m(content) ? 256 : 128;
    }

    if ((dirty & 731) != 146 || !composer.u()) {
      if (modifierDefault != 0) {
        modifier = androidx.compose.ui.e_2.a_5;
      }

      if (u0.o_2.G()) {
        u0.o_2.S(1224223094, dirty, -1, "tips.routes.peakvisor.view.compose.utils.AnimatedFadeVisibility (Animations.kt:30)");
      }

      // Plain fade-in and fade-out, with the same remapping of visible, modifier and content flags
      // and the same 3456 constant.
      t.d_2.f(visible, modifier, androidx.compose.animation.g_2.o(null, 0.0F, 3, null), androidx.compose.animation.g_2.q(null, 0.0F, 3, null), null, content, composer, dirty >> 3 & 14 | 3456 | dirty << 3 & 112 | dirty << 9 & 458752, 16);
      if (u0.o_2.G()) {
        u0.o_2.R();
      }
    } else {
      composer.B();
    }

    final androidx.compose.ui.e_2 capturedModifier = modifier;
    o2_2 scope = composer.y();
    if (scope != null) {

      final class FadeVisibilityContent extends Lambda implements Function2 {
        FadeVisibilityContent() {
          super(2);
        }

        public final void recompose(u0.l_2 restartComposer, int force) {
          AnimationsKt.animatedFadeVisibility(
                  capturedModifier, visible, content, restartComposer, e2_2.a(changed | 1), defaults
          );
        }

        @Override
        public Object invoke(Object o, Object o1) {
          recompose((u0.l_2) o, ((Number) o1).intValue());
          return Unit.INSTANCE;
        }
      }

      scope.a(new FadeVisibilityContent());
    }
  }

  /**
   * No defaults mask here: modifier and content are checked non-null, and each flag group is
   * computed only when the caller left it at zero.
   */
  public static final void animatedFadeVisibilityWrapped(final androidx.compose.ui.e_2 modifier, final boolean visible, final Function3 content, u0.l_2 parentComposer, final int changed) {
    Intrinsics.checkNotNullParameter(modifier, "modifier");
    Intrinsics.checkNotNullParameter(content, "content");
    u0.l_2 composer = parentComposer.r(1551682109);
    int dirty;
    if ((changed & 14) == 0) {
      dirty = (composer.U(modifier) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }

    if ((changed & 112) == 0) {
      dirty |= composer.c(visible) ? 32 : 16;
    }

    if ((changed & 896) == 0) {
      dirty |= composer.m(content) ? 256 : 128;
    }

    if ((dirty & 731) != 146 || !composer.u()) {
      if (u0.o_2.G()) {
        u0.o_2.S(1551682109, dirty, -1, "tips.routes.peakvisor.view.compose.utils.AnimatedFadeVisibilityWrapped (Animations.kt:12)");
      }

      // Inlined Row layout around the animated content
      composer.e(693286680);
      // Measure policy for the Row, built from the arrangement c0.b_2.a.g() and the alignment
      // h1.c_2.a.l().
      d0_2 measurePolicy = l0_2.a(c0.b_2.a.g(), h1.c_2.a.l(), composer, 0);
      composer.e(-1323940314);
      int compositeKeyHash = u0.i_2.a(composer, 0);
      w_2 localMap = composer.G();
      c2.g_2.a_2 nodeCompanion = c2.g_2.c_4;
      Function0 constructor = nodeCompanion.a();
      Function3 materialize = v_2.c(modifier);
      if (!(composer.w() instanceof u0.e_2)) {
        u0.i_2.c();
      }

      composer.t();
      // composer.o() is true on first insertion, when the node is created through the companion's
      // constructor; on later passes composer.K() reuses the existing node.
      if (composer.o()) {
        composer.A(constructor);
      } else {
        composer.K();
      }

      u0.l_2 updater = u3_2.a(composer);
      u3_2.c(updater, measurePolicy, nodeCompanion.e());
      u3_2.c(updater, localMap, nodeCompanion.g());
      Function2 setCompositeKeyHash = nodeCompanion.b();
      // The composite key hash is written only on insertion or when the stored value differs, so
      // an unchanged hash costs no update.
      if (updater.o() || !Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
        updater.L(compositeKeyHash);
        updater.l(compositeKeyHash, setCompositeKeyHash);
      }

      // Applies the Row's modifier to the node just emitted; it must run after the node and its
      // properties are set up.
      materialize.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      // n0_2.a fills the scope argument. visible stays in bits 4 to 6 as the second argument,
      // content shifts by 12 from bits 7 to 9 to bits 19 to 21, and 0x6c06 fills the fixed groups
      // of the other arguments.
      t.d_2.e(
              n0_2.a, visible, null, androidx.compose.animation.g_2.o(null, 0.0F, 3, null), androidx.compose.animation.g_2.q(null, 0.0F, 3, null), null, content, composer,
              0x6c06 | dirty & 112 | dirty << 12 & 0x380000, 18
      );
      // Closes, innermost first, the content group, the node (R pairs with composer.t()), the
      // key-hash group and the layout group.
      composer.Q();
      composer.R();
      composer.Q();
      composer.Q();
      if (u0.o_2.G()) {
        u0.o_2.R();
      }
    } else {
      composer.B();
    }

    o2_2 scope = composer.y();
    if (scope != null) {

      final class FadeVisibilityWrappedContent extends Lambda implements Function2 {
        FadeVisibilityWrappedContent() {
          super(2);
        }

        /**
         * Reruns with the original arguments and changed | 1; this function has no defaults mask
         * to forward.
         */
        public final void recompose(u0.l_2 restartComposer, int force) {
          AnimationsKt.animatedFadeVisibilityWrapped(
                  modifier, visible, content, restartComposer, e2_2.a(changed | 1)
          );
        }

        @Override
        public Object invoke(Object o, Object o1) {
          recompose((u0.l_2) o, ((Number) o1).intValue());
          return Unit.INSTANCE;
        }
      }

      scope.a(new FadeVisibilityWrappedContent());
    }
  }
}
