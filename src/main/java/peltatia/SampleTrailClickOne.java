/*
 * Empty callback; d() returns Unit.a. Despite its name, SampleTrailLambda passes it 26th to
 * showPeltaTiaContent.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class SampleTrailClickOne extends Lambda implements Function0 {
  public static final SampleTrailClickOne INSTANCE = new SampleTrailClickOne();

  SampleTrailClickOne() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
