/*
 * Empty zero-argument callback; d() returns Unit.a. DateChipAltLambda passes it as the seventh
 * argument of showMoreMenuContent.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DateChipAltClickFour extends Lambda implements Function0 {
  public static final DateChipAltClickFour INSTANCE = new DateChipAltClickFour();

  DateChipAltClickFour() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
