/*
 * Holds a tile count and a total volume as public longs, and getApproximateVolumePerTile derives
 * an average from them.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

@Keep
public class Tiles {
    public long tiles;
    public long volume;

    public long getApproximateVolumePerTile() {
        long tiles = this.tiles;
        // Zero tiles returns 0 instead of dividing by zero. Otherwise the long division truncates:
        // a volume of 1000 over 3 tiles gives 333.
        if (tiles != 0) {
            return this.volume / tiles;
        }
        return 0L;
    }
}
