/*
 * Zero-argument singleton that does nothing and returns Unit; deletionProgressDialog passes it as
 * the dialog's first callback.
 */
package tooltip;

import nb.Unit;

import bc.Lambda;
import ac.Function0;

final class NoOpAction extends Lambda implements Function0 {
  public static final NoOpAction INSTANCE = new NoOpAction();

  NoOpAction() {
    super(0);
  }

  public final void noOp() {
  }

  @Override
  public Object invoke() {
    noOp();
    return Unit.INSTANCE;
  }
}
