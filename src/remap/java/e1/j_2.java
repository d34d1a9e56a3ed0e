package e1;
/** = androidx.compose.runtime.saveable.Saver */
public interface j_2 extends androidx.compose.runtime.saveable.Saver {}
