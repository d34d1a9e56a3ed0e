/*
 * Zero-argument callback with an empty invoke; d() returns Unit.a. DateChipAltLambda gives it the
 * sixth showMoreMenuContent slot.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DateChipAltClickThree extends Lambda implements Function0 {
  public static final DateChipAltClickThree INSTANCE = new DateChipAltClickThree();

  DateChipAltClickThree() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
