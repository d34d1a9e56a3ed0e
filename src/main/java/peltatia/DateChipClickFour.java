/*
 * No-op zero-argument callback; d() returns Unit.a. DateChipLambda passes it seventh to
 * showMoreMenuContent.
 */
package peltatia;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DateChipClickFour extends Lambda implements Function0 {
  public static final DateChipClickFour INSTANCE = new DateChipClickFour();

  DateChipClickFour() {
    super(0);
  }

  public final void invoke() {}

  @Override
  public Object d() {
    invoke();
    return Unit.a;
  }
}
