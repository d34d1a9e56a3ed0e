/*
 * No-op callback whose d() returns Unit.a after the empty invoke. DateChipAltLambda passes it
 * fifth to showMoreMenuContent.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DateChipAltClickTwo extends Lambda implements Function0 {
  public static final DateChipAltClickTwo INSTANCE = new DateChipAltClickTwo();

  DateChipAltClickTwo() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
