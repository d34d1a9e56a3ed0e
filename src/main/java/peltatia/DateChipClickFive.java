/*
 * Empty callback; d() runs invoke and returns Unit.a. DateChipLambda passes it as the eighth
 * argument of showMoreMenuContent.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DateChipClickFive extends Lambda implements Function0 {
  public static final DateChipClickFive INSTANCE = new DateChipClickFive();

  DateChipClickFive() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
