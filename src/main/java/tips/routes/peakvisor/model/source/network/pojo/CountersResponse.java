/*
 * Wraps the top-level list of Counter nodes; the constructor and setCounters both pass the list to
 * p_2.i before storing it, and getCounters returns that same list.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.p_2;

import java.util.ArrayList;

@Keep
public final class CountersResponse {
    private ArrayList<Counter> counters;

    public CountersResponse(ArrayList<Counter> counters) {
        p_2.i(counters, "counters");
        this.counters = counters;
    }

    public final ArrayList<Counter> getCounters() {
        return this.counters;
    }

    public final void setCounters(ArrayList<Counter> counters) {
        p_2.i(counters, "<set-?>");
        this.counters = counters;
    }
}
