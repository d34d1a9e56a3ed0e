package a2;
/** = androidx.compose.ui.layout.MeasurePolicy */
public interface d0_2 extends MeasurePolicy {}
