/*
 * Callback with an empty invoke, returned through d() as Unit.a. DateChipLambda passes it fourth
 * to showMoreMenuContent.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DateChipClickOne extends Lambda implements Function0 {
  public static final DateChipClickOne INSTANCE = new DateChipClickOne();

  DateChipClickOne() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
