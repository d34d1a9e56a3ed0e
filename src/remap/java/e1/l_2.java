package e1;
/** = androidx.compose.runtime.saveable.SaverScope */
public interface l_2 extends androidx.compose.runtime.saveable.SaverScope {}
