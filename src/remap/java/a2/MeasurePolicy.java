package a2;
/** alias of a2.d0_2 = androidx.compose.ui.layout.MeasurePolicy (d0_2 extends it) */
public interface MeasurePolicy {}
