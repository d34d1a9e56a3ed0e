/*
 * Nine popup alignment constants, with an entries list built once from values(); the constants
 * carry no data or behaviour here.
 */
package tooltip;

import ub.EnumEntries;
import ub.EnumEntriesKt;

public enum PopupAlignment {
  TOP,
  BOTTOM_END,
  BOTTOM_END_NONE,
  BOTTOM_START,
  TOP_END,
  TOP_START,
  BOTTOM_START_NONE,
  TOP_END_NONE,
  FULL;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
