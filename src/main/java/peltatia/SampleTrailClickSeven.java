/*
 * No-op callback; d() runs the empty invoke and returns Unit.a. SampleTrailLambda passes it
 * twelfth.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class SampleTrailClickSeven extends Lambda implements Function0 {
  public static final SampleTrailClickSeven INSTANCE = new SampleTrailClickSeven();

  SampleTrailClickSeven() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
