package c0;
/** alias of c0.e_2 = androidx.compose.foundation.layout.BoxWithConstraintsScope (e_2 extends it) */
public interface BoxWithConstraintsScope extends BoxScope {
    float b();   // getMaxWidth-D9Ej5fM
    float e();   // getMaxHeight-D9Ej5fM
}
