/*
 * Shows a deletion progress dialog. deletionProgressDialog checks whether progress changed, then
 * calls androidx.compose.ui.window.a_2.a with a NoOpAction callback and DialogContent.
 * DialogContent places DeletionProgressContent inside a g3_2.a surface. A restart lambda lets the
 * scope rerun the whole function with the same progress.
 */
package tooltip;

import nb.Unit;

import s0.g3_2;

import app.theme.ThemeSizes;

import u0.e2_2;
import u0.o2_2;

import bc.Lambda;
import ac.Function2;

public abstract class DeletionProgressDialogKt {
  public static final void deletionProgressDialog(final float progress, u0.l_2 parentComposer, final int changed) {
    int dirty;
    u0.l_2 composer = parentComposer.r(271631974);
    if ((changed & 14) == 0) {
      // composer.g compares the float with the stored one: 4 marks it changed, 2 unchanged.
      dirty = changed | (composer.g(progress) ? 4 : 2);
    } else {
      dirty = changed;
    }

    if ((dirty & 11) != 2 || !composer.u()) {
      if (u0.o_2.G()) {
        u0.o_2.S(271631974, dirty, -1, "tips.routes.peakvisor.view.compose.utils.DeletionProgressDialog (DeletionProgressDialog.kt:21)");
      }

      // The dirty flags are handed on to DeletionProgressContent, which stores them in a field.
      final int originalChanged = dirty;
      final class DialogContent extends Lambda implements Function2 {
        DialogContent() {
          super(2);
        }

        public final void content(u0.l_2 dialogComposer, int dialogChanged) {
          if ((dialogChanged & 11) == 2 && dialogComposer.u()) {
            dialogComposer.B();
          } else {
            if (u0.o_2.G()) {
              u0.o_2.S(1343768445, dialogChanged, -1, "tips.routes.peakvisor.view.compose.utils.DeletionProgressDialog.<anonymous> (DeletionProgressDialog.kt:23)");
            }

            // Surface shape comes from i0.g_2.c with medium theme padding; c1.c_2.b wraps
            // DeletionProgressContent under key 1536800920, the same key that lambda passes to
            // u0.o_2.S.
            g3_2.a(
                    null, i0.g_2.c(ThemeSizes.getPaddingMedium()), 0L, 0L, 0.0F, 0.0F, null, c1.c_2.b(dialogComposer, 1536800920, true, new DeletionProgressContent(progress, originalChanged)), dialogComposer, 12582912, 125
            );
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

      // NoOpAction fills the first argument, so invoking that callback does nothing and the dialog
      // stays as it is.
      androidx.compose.ui.window.a_2.a(NoOpAction.INSTANCE, null, c1.c_2.b(composer, 1343768445, true, new DialogContent()), composer, 390, 2);
      if (u0.o_2.G()) {
        u0.o_2.R();
      }
    } else {
      composer.B();
    }

    o2_2 scope = composer.y();
    if (scope != null) {

      final class DialogWrapper extends Lambda implements Function2 {
        DialogWrapper() {
          super(2);
        }

        public final void recompose(u0.l_2 restartComposer, int force) {
          // Reruns with the same captured progress and changed with bit 0 set.
          DeletionProgressDialogKt.deletionProgressDialog(progress, restartComposer, e2_2.a(changed | 1));
        }

        @Override
        public Object invoke(Object o, Object o1) {
          recompose((u0.l_2) o, ((Number) o1).intValue());
          return Unit.INSTANCE;
        }
      }

      scope.a(new DialogWrapper());
    }
  }
}
