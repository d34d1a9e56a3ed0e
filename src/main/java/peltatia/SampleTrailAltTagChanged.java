/*
 * One-String callback that only hands its argument to Intrinsics.i. SampleTrailAltLambda passes it
 * as the ninth argument of showPeltaTiaContent.
 */
package peltatia;

import ac.Function1;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

final class SampleTrailAltTagChanged extends Lambda implements Function1 {
  public static final SampleTrailAltTagChanged INSTANCE = new SampleTrailAltTagChanged();

  SampleTrailAltTagChanged() {
    super(1);
  }

  public final void invoke(String it) {
    Intrinsics.i(it, "it");
  }

  @Override
  public Object i(Object o) {
    // i casts to String, so other types throw ClassCastException.
    invoke((String) o);
    return Unit.a;
  }
}
