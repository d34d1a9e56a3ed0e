/*
 * No-op callback; d() calls invoke, which does nothing, and returns Unit.a. DateChipLambda passes
 * it sixth.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DateChipClickThree extends Lambda implements Function0 {
  public static final DateChipClickThree INSTANCE = new DateChipClickThree();

  DateChipClickThree() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
