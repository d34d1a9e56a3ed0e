/*
 * Holds the ordered list of track samples given to the constructor; getSamples returns that same
 * list object, not a copy.
 */
package tips.routes.peakvisor.tracking;

import androidx.annotation.Keep;

import bc.p_2;

import java.util.List;

@Keep
public final class GarminTrack {
    public static final int $stable = 8;

    @Keep
    private final List<Sample> samples;

    public GarminTrack(List<Sample> samples) {
        p_2.i(samples, "samples");
        this.samples = samples;
    }

    public final List<Sample> getSamples() {
        return this.samples;
    }
}
