/*
 * Names the widget layouts a WidgetInfo can carry; getEntries returns one cached object built from
 * values().
 */
package app.widget;

public enum WidgetType {
    MAX,
    MINI,
    TWO_PEAKS,
    THREE_PEAKS_LARGE,
    THREE_PEAKS_SMALL;

    private static final ub.a_2 $ENTRIES = ub.b_2.a(values());

    public static ub.a_2 getEntries() {
        return $ENTRIES;
    }

}
