/*
 * Empty callback whose d() returns Unit.a. Despite its name, SampleTrailAltLambda passes it 26th
 * to showPeltaTiaContent, after the Eight callback.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class SampleTrailAltClickOne extends Lambda implements Function0 {
  public static final SampleTrailAltClickOne INSTANCE = new SampleTrailAltClickOne();

  SampleTrailAltClickOne() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
