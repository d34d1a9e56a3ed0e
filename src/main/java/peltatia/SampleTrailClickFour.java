/*
 * No-op zero-argument callback; d() returns Unit.a. SampleTrailLambda passes it as the seventh
 * argument of showPeltaTiaContent.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class SampleTrailClickFour extends Lambda implements Function0 {
  public static final SampleTrailClickFour INSTANCE = new SampleTrailClickFour();

  SampleTrailClickFour() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
