package bc;
/** = kotlin.jvm.internal.DefaultConstructorMarker (a third name for it) */
public final class DefaultArgsMarker {
    private DefaultArgsMarker() {}
}
