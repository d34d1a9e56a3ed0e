/*
 * One-String callback: invoke passes its argument to Intrinsics.i and keeps nothing.
 * SampleTrailAltLambda passes it tenth to showPeltaTiaContent.
 */
package peltatia;

import ac.Function1;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

final class SampleTrailAltNoteChanged extends Lambda implements Function1 {
  public static final SampleTrailAltNoteChanged INSTANCE = new SampleTrailAltNoteChanged();

  SampleTrailAltNoteChanged() {
    super(1);
  }

  public final void invoke(String it) {
    Intrinsics.i(it, "it");
  }

  @Override
  public Object i(Object o) {
    // A non-String argument throws ClassCastException here, and null passes the cast.
    invoke((String) o);
    return Unit.a;
  }
}
