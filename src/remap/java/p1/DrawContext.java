package p1;
/** second name of androidx.compose.ui.graphics.drawscope.DrawContext (the return of DrawScope's M0) */
public interface DrawContext {
    DrawTransform a();           // getTransform
}
