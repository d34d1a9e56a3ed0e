/*
 * Dismiss callback for the ImportScreen in DisconnectDialogContent; run is empty, so invoke only
 * returns Unit.a.
 */
package app.imports;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DisconnectDialogOnDismiss extends Lambda implements Function0 {
  public static final DisconnectDialogOnDismiss INSTANCE = new DisconnectDialogOnDismiss();

  DisconnectDialogOnDismiss() {
    super(0);
  }

  public final void run() {
  }

  @Override
  public Object invoke() {
    this.run();
    return Unit.a;
  }
}
