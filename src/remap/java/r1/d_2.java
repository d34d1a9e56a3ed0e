package r1;
/** = androidx.compose.ui.graphics.vector.ImageVector (the download settings' name; ImageVector extends it) */
public class d_2 {
    d_2() {}
}
