/*
 * Holds seven public Tiles fields; nothing here assigns them, so each may be null.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

@Keep
public class Evaluation {

    public Tiles landcover;
    public Tiles geodatabase;
    public Tiles trails;
    public Tiles hd_tiles;
    public Tiles sd_tiles;
    public Tiles sd_satellite;
    public Tiles hd_satellite;

}
