package effects;
/** = androidx.compose.ui.draw.ClipKt (the first-run checklist's card: clipToBounds) */
public final class ModifierEffects {
    private ModifierEffects() {}
    public static androidx.compose.ui.Modifier decorate(androidx.compose.ui.Modifier modifier) { throw null; } // clipToBounds
}
