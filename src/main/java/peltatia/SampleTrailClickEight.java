/*
 * Empty callback; d() returns Unit.a. SampleTrailLambda passes it 25th to showPeltaTiaContent,
 * before One, Two and Three.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class SampleTrailClickEight extends Lambda implements Function0 {
  public static final SampleTrailClickEight INSTANCE = new SampleTrailClickEight();

  SampleTrailClickEight() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
