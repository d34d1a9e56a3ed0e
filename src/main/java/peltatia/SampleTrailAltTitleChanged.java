/*
 * One-String callback: invoke passes the value to Intrinsics.i and stores nothing.
 * SampleTrailAltLambda passes it fifth, right after the "12323" and false arguments.
 */
package peltatia;

import ac.Function1;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

final class SampleTrailAltTitleChanged extends Lambda implements Function1 {
  public static final SampleTrailAltTitleChanged INSTANCE = new SampleTrailAltTitleChanged();

  SampleTrailAltTitleChanged() {
    super(1);
  }

  public final void invoke(String it) {
    Intrinsics.i(it, "it");
  }

  @Override
  public Object i(Object o) {
    // A non-String o fails the cast with ClassCastException.
    invoke((String) o);
    return Unit.a;
  }
}
