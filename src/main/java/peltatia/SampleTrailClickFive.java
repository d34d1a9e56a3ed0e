package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

/**
 * Empty handler handed to showPeltaTiaContent by SampleTrailLambda; it does nothing.
 */
final class SampleTrailClickFive extends Lambda implements Function0 {
  public static final SampleTrailClickFive INSTANCE = new SampleTrailClickFive();

  SampleTrailClickFive() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
