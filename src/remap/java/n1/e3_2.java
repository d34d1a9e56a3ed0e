package n1;
/** = androidx.compose.ui.graphics.Shape */
public interface e3_2 extends androidx.compose.ui.graphics.Shape {}
