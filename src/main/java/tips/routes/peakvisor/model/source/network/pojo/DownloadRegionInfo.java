/*
 * Carries a single public Evaluation field that nothing here assigns, so it may stay null.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

@Keep
public class DownloadRegionInfo {
    public Evaluation evaluation;
}
