package c0;
/** = androidx.compose.foundation.layout.BoxScope */
public interface c_2 {
    androidx.compose.ui.e_2 c(androidx.compose.ui.Modifier modifier, h1.c_2 alignment); // align
}
