/*
 * Zero-argument callback with an empty invoke; d() returns Unit.a. SampleTrailAltLambda passes it
 * 11th to showPeltaTiaContent.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class SampleTrailAltClickSix extends Lambda implements Function0 {
  public static final SampleTrailAltClickSix INSTANCE = new SampleTrailAltClickSix();

  SampleTrailAltClickSix() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
