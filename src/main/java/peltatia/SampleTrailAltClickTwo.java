/*
 * No-op callback returning Unit.a through d(). SampleTrailAltLambda passes it 27th to
 * showPeltaTiaContent, between One and Three.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class SampleTrailAltClickTwo extends Lambda implements Function0 {
  public static final SampleTrailAltClickTwo INSTANCE = new SampleTrailAltClickTwo();

  SampleTrailAltClickTwo() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
