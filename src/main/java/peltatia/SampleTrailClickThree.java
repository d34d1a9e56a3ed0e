/*
 * Empty callback returning Unit.a through d(). SampleTrailLambda passes it 28th, the last callback
 * argument.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class SampleTrailClickThree extends Lambda implements Function0 {
  public static final SampleTrailClickThree INSTANCE = new SampleTrailClickThree();

  SampleTrailClickThree() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
