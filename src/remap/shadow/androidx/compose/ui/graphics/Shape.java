package androidx.compose.ui.graphics;
/** javac-only shadow of androidx.compose.ui.graphics.Shape: createOutline under the obfuscated name the Java implements (logbook.ui.SlantedShape). */
public interface Shape {
    n1.i2_2 a(long size, v2.t_2 layoutDirection, v2.d_2 density); // createOutline-Pq9zytI
}
