package n1;
/** alias of n1.e3_2 = androidx.compose.ui.graphics.Shape */
public interface Shape extends e3_2 {}
