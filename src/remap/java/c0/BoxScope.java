package c0;
/** alias of c0.c_2 = androidx.compose.foundation.layout.BoxScope (c_2 extends it) */
public interface BoxScope {
    androidx.compose.ui.e_2 c(androidx.compose.ui.Modifier modifier, h1.Alignment alignment); // align
    androidx.compose.ui.e_2 align(androidx.compose.ui.Modifier modifier, h1.Alignment alignment);
}
