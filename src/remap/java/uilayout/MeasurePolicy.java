package uilayout;
/** = androidx.compose.ui.layout.MeasurePolicy */
public interface MeasurePolicy extends layout.MeasurePolicy {}
