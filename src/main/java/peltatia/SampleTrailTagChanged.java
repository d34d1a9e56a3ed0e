/*
 * One-String callback whose invoke only passes its argument to Intrinsics.i. SampleTrailLambda
 * supplies it as the ninth showPeltaTiaContent argument.
 */
package peltatia;

import ac.Function1;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

final class SampleTrailTagChanged extends Lambda implements Function1 {

  public static final SampleTrailTagChanged INSTANCE = new SampleTrailTagChanged();

  SampleTrailTagChanged() {
    super(1);
  }

  public final void invoke(String it) {
    Intrinsics.i(it, "it");
  }

  @Override
  public Object i(Object o) {
    // The cast to String throws ClassCastException for any other type.
    invoke((String) o);
    return Unit.a;
  }
}
