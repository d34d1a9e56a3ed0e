package p1;
/** = androidx.compose.ui.graphics.drawscope.DrawStyle (for javac an interface that the Stroke alias p1.k_2 passes as) */
public interface DrawStyle {}
