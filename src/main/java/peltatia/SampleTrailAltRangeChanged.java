/*
 * Two-argument callback whose invoke ignores both longs. q casts each argument to r_2 and passes
 * its j() value; SampleTrailAltLambda supplies it 17th.
 */
package peltatia;

import ac.Function2;

import bc.Lambda;

import nb.Unit;

import v2.r_2;

final class SampleTrailAltRangeChanged extends Lambda implements Function2 {
  public static final SampleTrailAltRangeChanged INSTANCE = new SampleTrailAltRangeChanged();

  SampleTrailAltRangeChanged() {
    super(2);
  }

  public final void invoke(long start, long end) {}

  @Override
  public Object q(Object o, Object o1) {
    // Either argument not being an r_2 throws ClassCastException before invoke runs.
    invoke(((r_2) o).j(), ((r_2) o1).j());
    return Unit.a;
  }
}
