/*
 * Callback whose invoke is empty; d() runs it and returns Unit.a. DateChipAltLambda passes it
 * eighth to showMoreMenuContent.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DateChipAltClickFive extends Lambda implements Function0 {
  public static final DateChipAltClickFive INSTANCE = new DateChipAltClickFive();

  DateChipAltClickFive() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
