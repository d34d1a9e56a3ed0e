package p1;
/** second name of androidx.compose.ui.graphics.drawscope.DrawTransform */
public interface DrawTransform {
    void c(float left, float top); // translate
}
