/*
 * A mutable record of a label, a list of LatLng points, a count, a summary and a flag that starts
 * out false.
 */
package tallanex;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class RegionRecord {
    public String label;
    public List<LatLng> items;
    public int count;
    public String summary;
    public boolean enabled = false;
}
