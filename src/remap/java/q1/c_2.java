package q1;
/** = androidx.compose.ui.graphics.painter.Painter */
public abstract class c_2 {
    private c_2() {}
}
