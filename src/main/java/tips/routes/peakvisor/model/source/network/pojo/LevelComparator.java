/*
 * Orders Boundary objects by ascending level, and any element that is not a Boundary fails the
 * cast.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LevelComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return ComparisonsKt.compareValues(((Boundary)t1).getLevel(), ((Boundary)t2).getLevel());
    }
}
