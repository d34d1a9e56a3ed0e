/*
 * Two drawer positions, Closed and Open; $ENTRIES caches the entries list built once from
 * values().
 */
package tooltip;

import ub.EnumEntries;
import ub.EnumEntriesKt;

public enum DrawerValue {
  Closed,
  Open;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
