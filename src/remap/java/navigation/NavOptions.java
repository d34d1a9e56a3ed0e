/*
 * Options for a navigate call, made by a Builder. setPopUpTo takes the builder as its first
 * argument and returns it, so calls chain before build produces the options.
 */
package navigation;
/** = androidx.navigation.NavOptions */
public final class NavOptions {
    private NavOptions() {}

    /** = androidx.navigation.NavOptions$Builder */
    public static final class Builder {
        public Builder() {}
        public static Builder setPopUpTo$default(Builder builder, int destinationId, boolean inclusive, boolean saveState, int mask, Object marker) { throw null; }
        public final NavOptions build() { throw null; }
    }
}
