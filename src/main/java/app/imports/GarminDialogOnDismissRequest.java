/*
 * Dismiss-request callback for the ImportScreen in GarminDialogContent; run is empty, so invoke
 * returns only Unit.a.
 */
package app.imports;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class GarminDialogOnDismissRequest extends Lambda implements Function0 {
  public static final GarminDialogOnDismissRequest INSTANCE = new GarminDialogOnDismissRequest();

  GarminDialogOnDismissRequest() {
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
