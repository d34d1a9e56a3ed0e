package tooltip;

/**
 * Which side of its anchor a tooltip card stands on: TOP (the default) puts the arrow on the card's
 * top edge, pointing up at the anchor; BOTTOM on its bottom edge.
 */
public enum TooltipPosition {
    TOP,
    BOTTOM
}
