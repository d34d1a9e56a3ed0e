package u0;
/** = androidx.compose.runtime.Applier */
public interface Applier extends androidx.compose.runtime.Applier {}
