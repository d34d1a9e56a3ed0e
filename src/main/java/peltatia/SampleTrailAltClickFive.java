/*
 * No-op zero-argument callback; d() returns Unit.a. SampleTrailAltLambda passes it as the eighth
 * argument of showPeltaTiaContent.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class SampleTrailAltClickFive extends Lambda implements Function0 {
  public static final SampleTrailAltClickFive INSTANCE = new SampleTrailAltClickFive();

  SampleTrailAltClickFive() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
