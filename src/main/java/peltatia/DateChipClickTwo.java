/*
 * Empty zero-argument callback; d() returns Unit.a. DateChipLambda passes it as the fifth argument
 * of showMoreMenuContent.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DateChipClickTwo extends Lambda implements Function0 {
  public static final DateChipClickTwo INSTANCE = new DateChipClickTwo();

  DateChipClickTwo() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
