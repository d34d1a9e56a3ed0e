package n1;
/** = androidx.compose.ui.graphics.Path */
public interface m2_2 {
    void o(float x, float y); // moveTo
    void u(float x, float y); // lineTo
}
