/*
 * Supplies the sort order for CounterTree's root list. It is a two-argument Kotlin function over
 * CounterR values, used through a single shared instance.
 */
package app.counters;

import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import tips.routes.peakvisor.logbook.CounterR;

/**
 * Orders root counters; returns -1, 0 or 1.
 */
final class ParentOrderComparator extends Lambda implements Function2 {
  public static final ParentOrderComparator INSTANCE = new ParentOrderComparator();

  ParentOrderComparator() {
    super(2);
  }

  /**
   * Counters whose parent id is zero sort before the rest, and a null parent id counts as
   * non-zero. When both or neither have a zero parent id, counters whose boundary type is not MR1
   * in any case sort before MR1 ones. Example: a with parent 0 against b with parent 7 gives -1;
   * with both at parent 7, a of type mr1 against b of type null gives 1.
   */
  public final Integer invoke(CounterR a, CounterR b) {
    Long parentId = a.getParentId();
    int result;
    if (parentId != null && parentId.longValue() == 0L) {
      Long otherParentId = b.getParentId();
      if (otherParentId == null || otherParentId.longValue() != 0L) {
        result = -1;
        return result;
      }
    } else {
      Long otherParentId = b.getParentId();
      if (otherParentId != null && otherParentId.longValue() == 0L) {
        result = 1;
        return result;
      }
    }
    String boundaryType = a.getBoundaryType();
    String otherUpperType = null;
    String upperType;
    if (boundaryType != null) {
      upperType = boundaryType.toUpperCase(Locale.ROOT);
    } else {
      upperType = null;
    }
    if (!Objects.equals(upperType, "MR1")) {
      String otherBoundaryType = b.getBoundaryType();
      if (otherBoundaryType != null) {
        otherUpperType = otherBoundaryType.toUpperCase(Locale.ROOT);
      }
      if (Objects.equals(otherUpperType, "MR1")) {
        result = -1;
      } else {
        result = 0;
      }
    } else {
      String otherBoundaryType = b.getBoundaryType();
      if (otherBoundaryType != null) {
        otherUpperType = otherBoundaryType.toUpperCase(Locale.ROOT);
      }
      result = Objects.equals(otherUpperType, "MR1") ? 0 : 1;
    }
    return result;
  }

  @Override
  public Object invoke(Object a, Object b) {
    return this.invoke((CounterR) a, (CounterR) b);
  }
}
