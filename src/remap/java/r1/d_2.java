package r1;
/** = androidx.compose.ui.graphics.vector.ImageVector (the import menu's name; r1.ImageVector, the side menu's, extends it so that one getter serves both) */
public class d_2 {
    d_2() {}
}
