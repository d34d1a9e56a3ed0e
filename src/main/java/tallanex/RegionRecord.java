package tallanex;

import java.util.List;

public class RegionRecord {
    public String label;
    public List items;
    public int count;
    public String summary;
    /**
     * Starts disabled; the text and list fields stay null and count stays zero until assigned.
     */
    public boolean enabled = false;
}
