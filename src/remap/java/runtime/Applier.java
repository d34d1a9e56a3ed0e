package runtime;
/** = androidx.compose.runtime.Applier */
public interface Applier<N> extends androidx.compose.runtime.Applier<N> {}
