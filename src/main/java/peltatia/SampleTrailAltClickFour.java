package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

/**
 * No-op handler given to showPeltaTiaContent after the title callback and a false flag.
 */
final class SampleTrailAltClickFour extends Lambda implements Function0 {
  public static final SampleTrailAltClickFour INSTANCE = new SampleTrailAltClickFour();

  SampleTrailAltClickFour() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
