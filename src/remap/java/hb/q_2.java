package hb;
/** an alias of kotlin.collections.CollectionsKt (ProfileView) */
public final class q_2 {
    private q_2() {}
    public static java.util.List j() { throw null; }                        // emptyList
}
