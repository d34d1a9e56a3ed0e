package layout;
/** = androidx.compose.ui.layout.MeasurePolicy (the search field's name) */
public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {}
