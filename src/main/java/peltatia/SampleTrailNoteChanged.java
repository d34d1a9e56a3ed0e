/*
 * One-String callback that hands its argument to Intrinsics.i and keeps nothing. SampleTrailLambda
 * passes it tenth to showPeltaTiaContent.
 */
package peltatia;

import ac.Function1;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

final class SampleTrailNoteChanged extends Lambda implements Function1 {
  public static final SampleTrailNoteChanged INSTANCE = new SampleTrailNoteChanged();

  SampleTrailNoteChanged() {
    super(1);
  }

  public final void invoke(String it) {
    Intrinsics.i(it, "it");
  }

  @Override
  public Object i(Object o) {
    // A non-String throws ClassCastException, and null passes the cast.
    invoke((String) o);
    return Unit.a;
  }
}
