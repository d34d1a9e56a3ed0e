/*
 * Zero-argument callback with an empty invoke; d() returns Unit.a. SampleTrailLambda passes it
 * eleventh to showPeltaTiaContent.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class SampleTrailClickSix extends Lambda implements Function0 {
  public static final SampleTrailClickSix INSTANCE = new SampleTrailClickSix();

  SampleTrailClickSix() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
