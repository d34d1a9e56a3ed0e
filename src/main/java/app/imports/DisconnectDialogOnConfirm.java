/*
 * Confirm callback for the ImportScreen in DisconnectDialogContent; run is empty, so invoke only
 * returns Unit.a.
 */
package app.imports;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DisconnectDialogOnConfirm extends Lambda implements Function0 {
  public static final DisconnectDialogOnConfirm INSTANCE = new DisconnectDialogOnConfirm();

  DisconnectDialogOnConfirm() {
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
