/*
 * Supplies the light and dark Material3 colour roles as Compose packed colour values, one static
 * getter per role and scheme. Each getter passes a fixed 32-bit ARGB literal through color, so the
 * returned long holds the ARGB in its upper half and zeros below. The class keeps no state, and
 * with the private constructor only the static getters can be called, in any order.
 */
package palette;

/**
 * The app's Material3 colour roles for the light and dark schemes (Material3Theme builds its
 * colour schemes from them), as Compose colour values (ARGB in the upper 32 bits).
 */
public final class ColorPalette {
    private ColorPalette() {
    }

    /**
     * Compose packs an sRGB colour as its ARGB shifted into the upper 32 bits with the lower 32
     * bits zero. For example 0xFF2E6B30L becomes 0xFF2E6B3000000000L, a negative long because the
     * alpha byte's top bit is set, so callers must not read the result as a plain ARGB int.
     */
    private static long color(long argb) {
        return argb << 32;
    }

    /**
     * Light scheme roles start here. Each on-role is the colour for content drawn over its paired
     * role, e.g. white over this primary.
     */
    public static long getLightPrimary() {
        return color(0xFF2E6B30L);
    }

    public static long getLightOnPrimary() {
        return color(0xFFFFFFFFL);
    }

    public static long getLightPrimaryContainer() {
        return color(0xFFB1F2A9L);
    }

    public static long getLightOnPrimaryContainer() {
        return color(0xFF002204L);
    }

    public static long getLightSecondary() {
        return color(0xFF53634FL);
    }

    public static long getLightOnSecondary() {
        return color(0xFFFFFFFFL);
    }

    public static long getLightSecondaryContainer() {
        return color(0xFFD6E8CEL);
    }

    public static long getLightOnSecondaryContainer() {
        return color(0xFF111F0FL);
    }

    public static long getLightTertiary() {
        return color(0xFF38656AL);
    }

    public static long getLightOnTertiary() {
        return color(0xFFFFFFFFL);
    }

    public static long getLightTertiaryContainer() {
        return color(0xFFBCEBF0L);
    }

    public static long getLightOnTertiaryContainer() {
        return color(0xFF002023L);
    }

    public static long getLightError() {
        return color(0xFFBA1A1AL);
    }

    public static long getLightOnError() {
        return color(0xFFFFFFFFL);
    }

    public static long getLightErrorContainer() {
        return color(0xFFFFDAD6L);
    }

    public static long getLightOnErrorContainer() {
        return color(0xFF410002L);
    }

    /**
     * Background and surface share one value in this scheme, as do their on-colours, so changing
     * only one of a pair makes them differ.
     */
    public static long getLightBackground() {
        return color(0xFFFCFDF6L);
    }

    public static long getLightOnBackground() {
        return color(0xFF1A1C19L);
    }

    public static long getLightSurface() {
        return color(0xFFFCFDF6L);
    }

    public static long getLightOnSurface() {
        return color(0xFF1A1C19L);
    }

    public static long getLightSurfaceVariant() {
        return color(0xFFDEE5D8L);
    }

    public static long getLightOnSurfaceVariant() {
        return color(0xFF424940L);
    }

    public static long getLightOutline() {
        return color(0xFF72796FL);
    }

    public static long getLightOutlineVariant() {
        return color(0xFFC2C8BCL);
    }

    public static long getLightInverseSurface() {
        return color(0xFF2F312DL);
    }

    public static long getLightInverseOnSurface() {
        return color(0xFFF0F1EBL);
    }

    /**
     * The inverse primary is the dark scheme's primary, and getDarkInversePrimary is this scheme's
     * primary; keep both pairs matched when either changes.
     */
    public static long getLightInversePrimary() {
        return color(0xFF96D68FL);
    }

    /**
     * The surface tint repeats the primary value.
     */
    public static long getLightSurfaceTint() {
        return color(0xFF2E6B30L);
    }

    public static long getLightScrim() {
        return color(0xFF000000L);
    }

    /**
     * Dark scheme roles start here. Each dark on-container value reuses the light scheme's
     * container, e.g. getDarkOnPrimaryContainer returns the same 0xFFB1F2A9 as
     * getLightPrimaryContainer.
     */
    public static long getDarkPrimary() {
        return color(0xFF96D68FL);
    }

    public static long getDarkOnPrimary() {
        return color(0xFF003909L);
    }

    public static long getDarkPrimaryContainer() {
        return color(0xFF135219L);
    }

    public static long getDarkOnPrimaryContainer() {
        return color(0xFFB1F2A9L);
    }

    public static long getDarkSecondary() {
        return color(0xFFBACCB3L);
    }

    public static long getDarkOnSecondary() {
        return color(0xFF253423L);
    }

    public static long getDarkSecondaryContainer() {
        return color(0xFF3B4B38L);
    }

    public static long getDarkOnSecondaryContainer() {
        return color(0xFFD6E8CEL);
    }

    public static long getDarkTertiary() {
        return color(0xFFA0CFD4L);
    }

    public static long getDarkOnTertiary() {
        return color(0xFF00363BL);
    }

    public static long getDarkTertiaryContainer() {
        return color(0xFF1F4D52L);
    }

    public static long getDarkOnTertiaryContainer() {
        return color(0xFFBCEBF0L);
    }

    public static long getDarkError() {
        return color(0xFFFFB4ABL);
    }

    public static long getDarkOnError() {
        return color(0xFF690005L);
    }

    public static long getDarkErrorContainer() {
        return color(0xFF93000AL);
    }

    public static long getDarkOnErrorContainer() {
        return color(0xFFFFDAD6L);
    }

    public static long getDarkBackground() {
        return color(0xFF1A1C19L);
    }

    public static long getDarkOnBackground() {
        return color(0xFFE2E3DDL);
    }

    public static long getDarkSurface() {
        return color(0xFF1A1C19L);
    }

    public static long getDarkOnSurface() {
        return color(0xFFE2E3DDL);
    }

    /**
     * Surface variant and outline variant share 0xFF424940 here, which is also the light scheme's
     * on-surface variant.
     */
    public static long getDarkSurfaceVariant() {
        return color(0xFF424940L);
    }

    public static long getDarkOnSurfaceVariant() {
        return color(0xFFC2C8BCL);
    }

    public static long getDarkOutline() {
        return color(0xFF8C9388L);
    }

    public static long getDarkOutlineVariant() {
        return color(0xFF424940L);
    }

    /**
     * The inverse surface and inverse on-surface swap this scheme's on-surface and surface values.
     */
    public static long getDarkInverseSurface() {
        return color(0xFFE2E3DDL);
    }

    public static long getDarkInverseOnSurface() {
        return color(0xFF1A1C19L);
    }

    public static long getDarkInversePrimary() {
        return color(0xFF2E6B30L);
    }

    public static long getDarkSurfaceTint() {
        return color(0xFF96D68FL);
    }

    /**
     * Both schemes use opaque black for the scrim.
     */
    public static long getDarkScrim() {
        return color(0xFF000000L);
    }
}
