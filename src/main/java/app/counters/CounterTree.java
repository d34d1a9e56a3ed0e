/*
 * Turns a counters response into CounterR trees. Each response counter is built recursively, with
 * every response counter whose parent id equals its id attached as a child, and each built
 * counter's items are recomputed from its sub-counter entries. Built counters with no items are
 * dropped at both the child and the root level. The kept lists are ordered by the child and parent
 * comparators, and the root list is filled once in the constructor and handed out as it is.
 */
package app.counters;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import tips.routes.peakvisor.logbook.CounterR;
import tips.routes.peakvisor.model.source.network.pojo.Counter;
import tips.routes.peakvisor.model.source.network.pojo.CountersResponse;

/**
 * Counter trees built from a counters response; only counters that end up with items are kept.
 */
public final class CounterTree {
  /**
   * Holds every response counter that ended up with at least one item, not only the ones without a
   * parent, sorted once by ParentOrderComparator.
   */
  private final ArrayList counterRoots;

  public CounterTree(CountersResponse counters) {
    super();
    this.counterRoots = new ArrayList();
    // A null response or a null counter list leaves the root list empty.
    if (counters != null) {
      Iterable<Counter> responseCounters = counters.getCounters();
      if (responseCounters != null) {
        for (Counter element : responseCounters) {
          CounterR counter = this.buildCounter(counters, element);
          if (counter.getItems() != null) {
            ArrayList<Long> items = counter.getItems();
            if (items.size() > 0) {
              this.counterRoots.add(counter);
            }
          }
        }
      }
    }
    ArrayList roots = this.counterRoots;
    Function2 comparator = ParentOrderComparator.INSTANCE;
    roots.sort((a, b) -> compareRoots(comparator, a, b));
  }

  // Builds a counter with its child counters; its items are the union of its sub-counters' items.
  private final CounterR buildCounter(CountersResponse counters, Counter counter) {
    // Each level scans the whole response and follows parent ids downward, so the parent links
    // must form no cycle or the recursion never ends.
    ArrayList children = new ArrayList();
    for (Counter candidate : counters.getCounters()) {
      if (candidate.getParentId() == counter.getId()) {
        CounterR child = this.buildCounter(counters, candidate);
        if (child.getItems() != null) {
          ArrayList<Long> childItems = child.getItems();
          if (childItems.size() > 0) {
            children.add(child);
          }
        }
      }
    }

    ArrayList items = new ArrayList();
    // Each sub-counter entry takes the parent counter's boundary and subregion types instead of
    // its own, and carries its own entry's item ids.
    for (Counter it : counter.getCounters()) {
      items.add(new CounterR(
         it.getSubType(),
         Integer.valueOf(it.getValue()),
         Integer.valueOf(it.getTotal()),
         Long.valueOf(it.getId()),
         it.getName(),
         null,
         null,
         null,
         it.getItemData(),
         it.getItems(),
         counter.getBoundaryType(),
         null,
         counter.getSubregionType(),
         null,
         8192,
         null
      ));
    }

    CounterR result = new CounterR(
       counter.getSubType(),
       Integer.valueOf(counter.getValue()),
       Integer.valueOf(counter.getTotal()),
       Long.valueOf(counter.getId()),
       counter.getName(),
       counter.getImageUrl(),
       items,
       children,
       counter.getItemData(),
       counter.getItems(),
       counter.getBoundaryType(),
       Long.valueOf(counter.getParentId()),
       counter.getSubregionType(),
       null,
       8192,
       null
    );
    // Replaces the item ids copied from the response, so a counter's own items never count; only
    // ids gathered from its sub-counters below survive.
    result.setItems(new ArrayList<>());
    ArrayList resultChildren = result.getChildren();
    if (resultChildren != null) {
      Function2 comparator = ChildOrderComparator.INSTANCE;
      resultChildren.sort((a, b) -> compareChildren(comparator, a, b));
    }

    Iterable<CounterR> subCounters = result.getCounters();
    if (subCounters != null) {
      for (CounterR subCounter : subCounters) {
        ArrayList<Long> subItems = subCounter.getItems();
        if (subItems != null) {
          for (Number number : subItems) {
            long item = number.longValue();
            ArrayList<Long> resultItems = result.getItems();
            // Keeps first-seen order without duplicates: sub-counters with items [1, 2] and [2, 3]
            // give [1, 2, 3].
            if (!resultItems.contains(item)) {
              ArrayList<Long> targetItems = result.getItems();
              targetItems.add(Long.valueOf(item));
            }
          }
        }
      }
    }

    return result;
  }

  /**
   * Adapts the boxed Integer returned by the Function2 to the int a Comparator must return; a
   * result that is not a Number throws.
   */
  private static final int compareRoots(Function2 comparator, Object a, Object b) {
    return ((Number) comparator.invoke(a, b)).intValue();
  }

  private static final int compareChildren(Function2 comparator, Object a, Object b) {
    return ((Number) comparator.invoke(a, b)).intValue();
  }

  /**
   * Returns the internal list itself, so a caller that changes it alters this tree's roots.
   */
  public final ArrayList getRoots() {
    return this.counterRoots;
  }
}
