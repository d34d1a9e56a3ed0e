/*
 * No-op callback; d() returns Unit.a. SampleTrailLambda passes it 27th to showPeltaTiaContent,
 * between One and Three.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class SampleTrailClickTwo extends Lambda implements Function0 {
  public static final SampleTrailClickTwo INSTANCE = new SampleTrailClickTwo();

  SampleTrailClickTwo() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
