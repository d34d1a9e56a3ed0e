/*
 * No-op callback; d() calls the empty invoke and returns Unit.a. DateChipAltLambda passes it
 * fourth to showMoreMenuContent.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DateChipAltClickOne extends Lambda implements Function0 {
  public static final DateChipAltClickOne INSTANCE = new DateChipAltClickOne();

  DateChipAltClickOne() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
