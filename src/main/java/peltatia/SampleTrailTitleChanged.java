/*
 * One-String callback: invoke calls Intrinsics.i on the value and stores nothing.
 * SampleTrailLambda passes it fifth to showPeltaTiaContent.
 */
package peltatia;

import ac.Function1;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

final class SampleTrailTitleChanged extends Lambda implements Function1 {
  public static final SampleTrailTitleChanged INSTANCE = new SampleTrailTitleChanged();

  SampleTrailTitleChanged() {
    super(1);
  }

  public final void invoke(String it) {
    Intrinsics.i(it, "it");
  }

  @Override
  public Object i(Object o) {
    // A non-String argument fails here with ClassCastException.
    invoke((String) o);
    return Unit.a;
  }
}
