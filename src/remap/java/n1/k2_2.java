/*
 * Paint settings for stroke drawing: anti-aliasing, cap and join ints from g3_2 and h3_2, and the
 * style int from l2_2. It also sets a packed colour, a stroke width and a dash effect from n2_2.
 */
package n1;
/** = androidx.compose.ui.graphics.Paint */
public interface k2_2 {
    void f(boolean antiAlias);    // setAntiAlias
    void g(int cap);              // setStrokeCap-BeK7IIE
    void r(int join);             // setStrokeJoin-Ww9F2mQ
    void s(int style);            // setStyle-k9PVt8s
    void t(long color);           // setColor-8_81llA
    void v(float width);          // setStrokeWidth
    void w(n2_2 pathEffect);      // setPathEffect
}
