/*
 * No-op callback; d() runs the empty invoke and returns Unit.a. SampleTrailAltLambda passes it
 * 12th to showPeltaTiaContent.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class SampleTrailAltClickSeven extends Lambda implements Function0 {
  public static final SampleTrailAltClickSeven INSTANCE = new SampleTrailAltClickSeven();

  SampleTrailAltClickSeven() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
