package a2;
/** alias of a2.f_2 = androidx.compose.ui.layout.ContentScale (f_2 extends it) */
public interface ContentScale {
    f_2.a_2 a = null;   // Companion
    f_2.a_2 Companion = null;
}
