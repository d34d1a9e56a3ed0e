/*
 * Supplies the ordering used to sort each counter's child list in CounterTree. It is a
 * two-argument Kotlin function over CounterR values that returns -1 or 0 as an Integer, and a
 * single shared instance serves as that comparator.
 */
package app.counters;

import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import tips.routes.peakvisor.logbook.CounterR;

final class ChildOrderComparator extends Lambda implements Function2 {
  public static final ChildOrderComparator INSTANCE = new ChildOrderComparator();

  ChildOrderComparator() {
    super(2);
  }

  /**
   * Returns 0 when a's boundary type is MR1 in any letter case. Otherwise it returns -1 when a's
   * parent id is null or zero, and 0 for any other parent id.
   */
  public final Integer invoke(CounterR a, CounterR b) {
    String boundaryType = a.getBoundaryType();
    String upperType;
    if (boundaryType != null) {
      upperType = boundaryType.toUpperCase(Locale.ROOT);
    } else {
      upperType = null;
    }
    int result;
    if (!Objects.equals(upperType, "MR1")) {
      if (a.getParentId() != null) {
        Long parentId = a.getParentId();
        if (parentId == null || parentId.longValue() != 0L) {
          result = 0;
        } else {
          result = -1;
        }
      } else {
        result = -1;
      }
    } else {
      result = 0;
    }
    return result;
  }

  @Override
  public Object invoke(Object a, Object b) {
    // Untyped entry point used by the sort wrapper; both arguments are cast, so a value that is
    // not a CounterR throws ClassCastException.
    return this.invoke((CounterR) a, (CounterR) b);
  }
}
