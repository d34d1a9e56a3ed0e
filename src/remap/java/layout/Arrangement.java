/*
 * Layout arrangement presets reached through INSTANCE: g places row children from the start edge,
 * and h stacks column children from the top, typed as the nested Horizontal and Vertical.
 */
package layout;
/** = androidx.compose.foundation.layout.Arrangement (getters in the real names' alphabetical order) */
public final class Arrangement {
    private Arrangement() {}
    public static final Arrangement INSTANCE = null;
    public Horizontal g() { throw null; } // getStart
    public Vertical h() { throw null; }   // getTop
    /** = androidx.compose.foundation.layout.Arrangement$Horizontal */
    public interface Horizontal extends androidx.compose.foundation.layout.Arrangement.Horizontal {}
    /** = androidx.compose.foundation.layout.Arrangement$Vertical */
    public interface Vertical extends androidx.compose.foundation.layout.Arrangement.Vertical {}
}
