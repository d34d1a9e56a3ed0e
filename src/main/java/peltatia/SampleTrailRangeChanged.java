/*
 * Two-argument callback: q casts both arguments to r_2 and passes their j() values, which invoke
 * ignores. SampleTrailLambda passes it 17th to showPeltaTiaContent.
 */
package peltatia;

import ac.Function2;

import bc.Lambda;

import nb.Unit;

import v2.r_2;

final class SampleTrailRangeChanged extends Lambda implements Function2 {
  public static final SampleTrailRangeChanged INSTANCE = new SampleTrailRangeChanged();

  SampleTrailRangeChanged() {
    super(2);
  }

  public final void invoke(long start, long end) {}

  @Override
  public Object q(Object o, Object o1) {
    // A wrong argument type throws ClassCastException before the empty invoke runs.
    invoke(((r_2) o).j(), ((r_2) o1).j());
    return Unit.a;
  }
}
