/*
 * Empty callback; d() returns Unit.a. SampleTrailAltLambda passes it 25th to showPeltaTiaContent,
 * ahead of the One, Two and Three callbacks.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class SampleTrailAltClickEight extends Lambda implements Function0 {
  public static final SampleTrailAltClickEight INSTANCE = new SampleTrailAltClickEight();

  SampleTrailAltClickEight() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
