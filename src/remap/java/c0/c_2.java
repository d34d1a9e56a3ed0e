package c0;
/** = androidx.compose.foundation.layout.BoxScope */
public interface c_2 extends BoxScope {}
