/*
 * Grid column definitions: a_3 fixes the column count and splits the available size, minus
 * spacing, into that many cross-axis cell sizes.
 */
package e0;
/** = androidx.compose.foundation.lazy.grid.GridCells */
public interface a_2 extends androidx.compose.foundation.lazy.grid.GridCells {
    /** = androidx.compose.foundation.lazy.grid.GridCells$Fixed */
    final class a_3 implements a_2 {
        public a_3(int count) { throw null; }
        public java.util.List<Integer> calculateCrossAxisCellSizes(androidx.compose.ui.unit.Density density, int availableSize, int spacing) { throw null; }
    }
}
