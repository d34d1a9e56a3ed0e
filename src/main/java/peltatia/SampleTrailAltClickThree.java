/*
 * Empty callback; d() returns Unit.a. SampleTrailAltLambda passes it 28th, the last callback given
 * to showPeltaTiaContent.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class SampleTrailAltClickThree extends Lambda implements Function0 {
  public static final SampleTrailAltClickThree INSTANCE = new SampleTrailAltClickThree();

  SampleTrailAltClickThree() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
