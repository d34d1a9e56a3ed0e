package r1;
/** = androidx.compose.ui.graphics.vector.ImageVector (the download settings' and the import menu's name; ImageVector extends it) */
public class d_2 {
    d_2() {}
}
