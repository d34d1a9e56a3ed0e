package q1;
/** alias of q1.c_2 = androidx.compose.ui.graphics.painter.Painter (painterResource's result as the side menu names it) */
public abstract class Painter extends c_2 {
    Painter() {}
}
