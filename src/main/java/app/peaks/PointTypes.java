/*
 * Maps point-of-interest type codes 1 to 12 and their names to display labels, plural labels,
 * colors, icons and cached map textures, through one shared instance. Integer entry points convert
 * the code with typeName first. The string versions then match the name case-insensitively,
 * accepting the aliases "alpine_hut" and "pass" and an extra "ultra" category. typeCode maps names
 * back to codes and falls back to 1. Overloads without a Context use the application instance.
 * Textures are built on first request from the full-size image resource and kept in a static map
 * keyed by type code.
 */
package app.peaks;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bc.Intrinsics;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import graphics.ImageBitmap;
import graphics.TextureFactory;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.R;
import tips.routes.peakvisor.model.jni.PeakCategory;

import app.media.DensityUtils;
import app.media.ResourceBitmaps;

import logging.Logger;

public final class PointTypes {
    /**
     * The private constructor keeps this the only instance. Java runs static initializers top to
     * bottom, so this is built before the static block sets typeCodes and imageCache; that works
     * because the empty constructor reads neither field.
     */
    public static final PointTypes INSTANCE = new PointTypes();
    /**
     * Holds every code that typeName names, in this order with 9 placed after 11. It is set in the
     * static block.
     */
    private static final List<Integer> typeCodes;
    /**
     * Holds textures keyed by type code. createCachedImage fills it, and nothing in this class
     * removes entries, so they stay for the life of the class.
     */
    private static final HashMap<Integer, ImageBitmap> imageCache;

    private PointTypes() {
    }

    /**
     * Builds a square texture 32 dp on a side, converted to pixels with this context's density
     * (for example 64 px at density 2), from the full-size image resource. It stores the texture
     * before returning it so getCachedImage finds it next time; a repeat call for the same type
     * replaces the entry.
     */
    private final ImageBitmap createCachedImage(int type, Context context) {
        int size = DensityUtils.dpToPx(32, context);
        ImageBitmap texture = TextureFactory.createTexture(
                ResourceBitmaps.createBitmapFromResource(typeImageRes(type, true), size, size, context)
        );
        imageCache.put(type, texture);
        return texture;
    }

    /**
     * Picks the lift icon for a cable-car point from the first category only, ignoring later array
     * entries. A null or empty array returns the big funicular icon without logging.
     */
    private final int categoryIcon(PeakCategory[] cats) {
        if (cats == null || cats.length == 0) return R.drawable.ic_funicular_big;
        String category = cats[0].category;
        // A null category skips the switch and reaches the logged fallback, the same as an
        // unrecognized value.
        if (category != null) {
            switch (category) {
                case "chair_lift":
                    return R.drawable.ic_chairlift;
                case "gondola":
                    return R.drawable.ic_funicular_small;
                case "cable_car":
                    return R.drawable.ic_funicular_big;
                case "drag_lift":
                    return R.drawable.ic_tow_lift;
                case "platter":
                case "magic_carpet":
                    return R.drawable.ic_babylift;
            }
        }
        // Unknown or missing lift category
        Logger.rootTree.error(new Throwable(String.format("Category %s", cats[0].category)));
        return R.drawable.ic_funicular_big;
    }

    @NonNull
    public final String typeName(int type) {
        // Gives the canonical lowercase name for each code 1 to 12; these are the strings the
        // string overloads below match. So typeCode(typeName(t)) returns t for every t in that
        // range, and any other code gives an empty string.
        switch (type) {
            case 1: return "peak";
            case 2: return "castle";
            case 3: return "mountain hut";
            case 4: return "viewpoint";
            case 5: return "parking";
            case 6: return "ski run";
            case 7: return "cable car";
            case 8: return "settlement";
            case 9: return "glacier";
            case 10: return "lake";
            case 11: return "pass";
            case 12: return "hotel";
            default: return "";
        }
    }

    /**
     * Reverses typeName case-insensitively and also accepts "alpine_hut" and "mountain pass".
     * Unknown names map to 1, so typeCode("Tower") returns the peak code rather than failing.
     */
    public final int typeCode(@NonNull String typeName) {
        String name = typeName.toLowerCase(Locale.ROOT);
        switch (name) {
            case "alpine_hut":
            case "mountain hut":
                return 3;
            case "castle":
                return 2;
            case "hotel":
                return 12;
            case "lake":
                return 10;
            case "mountain pass":
            case "pass":
                return 11;
            case "settlement":
                return 8;
            case "parking":
                return 5;
            case "peak":
                return 1;
            case "viewpoint":
                return 4;
            case "cable car":
                return 7;
            case "glacier":
                return 9;
            case "ski run":
                return 6;
        }
        return 1;
    }

    @NonNull
    public final ImageBitmap getCachedImage(int type, @NonNull Context context) {
        // Checks the cache first and builds only on a miss. A cached texture keeps the pixel size
        // set by the context that first created it, whatever context later callers pass.
        ImageBitmap image = imageCache.get(type);
        return (image != null) ? image : createCachedImage(type, context);
    }

    @NonNull
    public final String pluralTypeName(@NonNull String typeName) {
        // Uses the application instance as the context, so callers need no activity.
        return pluralTypeName(typeName, PeakVisorApplication.Companion.getInstance());
    }

    @NonNull
    public final String pluralTypeName(@NonNull String typeName, @NonNull Context context) {
        // Matches in lowercase but returns the caller's original string when nothing matches, e.g.
        // "Tower" comes back as "Tower".
        String name = typeName.toLowerCase(Locale.ROOT);
        if (Intrinsics.areEqual(name, "peak")) {
            return context.getString(R.string.point___plural_type___peak);
        } else if (Intrinsics.areEqual(name, "castle")) {
            // Castle, parking, viewpoint, hotel, glacier, ski run, cable car and settlement reuse
            // the same singular point___type___ strings that typeLabel returns. Only peak, hut,
            // lake and pass have plural strings.
            return context.getString(R.string.point___type___castle);
        } else if (Intrinsics.areEqual(name, "mountain hut")) {
            return context.getString(R.string.point___plural_type___mountain_hut);
        } else if (Intrinsics.areEqual(name, "alpine_hut")) {
            return context.getString(R.string.point___plural_type___mountain_hut);
        } else if (Intrinsics.areEqual(name, "parking")) {
            return context.getString(R.string.point___type___parking);
        } else if (Intrinsics.areEqual(name, "viewpoint")) {
            return context.getString(R.string.point___type___viewpoint);
        } else if (Intrinsics.areEqual(name, "hotel")) {
            return context.getString(R.string.point___type___hotel);
        } else if (Intrinsics.areEqual(name, "glacier")) {
            return context.getString(R.string.point___type___glacier);
        } else if (Intrinsics.areEqual(name, "ski run")) {
            return context.getString(R.string.point___type___ski_run);
        } else if (Intrinsics.areEqual(name, "cable car")) {
            return context.getString(R.string.point___type___cable_car);
        } else if (Intrinsics.areEqual(name, "lake")) {
            return context.getString(R.string.point___plural_type___lake);
        } else if (Intrinsics.areEqual(name, "settlement")) {
            return context.getString(R.string.point___type___settlement);
        } else if (Intrinsics.areEqual(name, "mountain pass")) {
            return context.getString(R.string.point___plural_type___mountain_pass);
        } else if (Intrinsics.areEqual(name, "pass")) {
            return context.getString(R.string.point___plural_type___mountain_pass);
        }
        // Comparing against "Ultra" lowercased makes "ultra" in any letter case return the ultra
        // category string.
        return Intrinsics.areEqual(name, "Ultra".toLowerCase(Locale.ROOT)) ? context.getString(R.string.category_ultra) : typeName;
    }

    /**
     * Check-ins go to the logbook's counters, which count peaks, mountain huts, lakes and passes:
     * the types with a plural name above.
     */
    public final boolean canBeCheckedIn(int type) {
        // Codes 1, 3, 10 and 11 are peak, mountain hut, lake and pass, the same set
        // isAlpineType(int) accepts.
        return type == 1 || type == 3 || type == 10 || type == 11;
    }

    @NonNull
    public final String typeLabel(int type) {
        Context context = PeakVisorApplication.Companion.getInstance();
        return typeLabel(type, context);
    }

    @NonNull
    public final String typeLabel(int type, @NonNull Context context) {
        // Goes through typeName, so an unknown code becomes "", matches no branch and returns "".
        return typeLabel(typeName(type), context);
    }

    @NonNull
    public final String typeLabel(@NonNull String typeName) {
        Context context = PeakVisorApplication.Companion.getInstance();
        return typeLabel(typeName, context);
    }

    @NonNull
    public final String typeLabel(@NonNull String typeName, @NonNull Context context) {
        // Uses the same matching as pluralTypeName but returns singular strings. Unmatched input
        // is returned exactly as given.
        String name = typeName.toLowerCase(Locale.ROOT);
        if (Intrinsics.areEqual(name, "peak")) {
            return context.getString(R.string.point___type___peak);
        } else if (Intrinsics.areEqual(name, "castle")) {
            return context.getString(R.string.point___type___castle);
        } else if (Intrinsics.areEqual(name, "mountain hut")) {
            return context.getString(R.string.point___type___mountain_hut);
        } else if (Intrinsics.areEqual(name, "alpine_hut")) {
            return context.getString(R.string.point___type___mountain_hut);
        } else if (Intrinsics.areEqual(name, "parking")) {
            return context.getString(R.string.point___type___parking);
        } else if (Intrinsics.areEqual(name, "viewpoint")) {
            return context.getString(R.string.point___type___viewpoint);
        } else if (Intrinsics.areEqual(name, "hotel")) {
            return context.getString(R.string.point___type___hotel);
        } else if (Intrinsics.areEqual(name, "glacier")) {
            return context.getString(R.string.point___type___glacier);
        } else if (Intrinsics.areEqual(name, "ski run")) {
            return context.getString(R.string.point___type___ski_run);
        } else if (Intrinsics.areEqual(name, "cable car")) {
            return context.getString(R.string.point___type___cable_car);
        } else if (Intrinsics.areEqual(name, "lake")) {
            return context.getString(R.string.point___type___lake);
        } else if (Intrinsics.areEqual(name, "settlement")) {
            return context.getString(R.string.point___type___settlement);
        } else if (Intrinsics.areEqual(name, "mountain pass")) {
            return context.getString(R.string.point___type___mountain_pass);
        } else if (Intrinsics.areEqual(name, "pass")) {
            return context.getString(R.string.point___type___mountain_pass);
        }
        return Intrinsics.areEqual(name, "Ultra".toLowerCase(Locale.ROOT)) ? context.getString(R.string.category_ultra) : typeName;
    }

    public final int typeColor(int type, boolean fullSize, @NonNull Context context) {
        // Resolves the code through typeName. An unknown code takes the fallback branch:
        // transparent when fullSize, light gray otherwise.
        return typeColor(typeName(type), fullSize, context);
    }

    /**
     * Returns a color resolved from the context, not a resource id. Only "peak" and unrecognized
     * names depend on fullSize; every other matched type has a single color.
     */
    public final int typeColor(@NonNull String typeName, boolean fullSize, @NonNull Context context) {
        String name = typeName.toLowerCase(Locale.ROOT);
        if (Intrinsics.areEqual(name, "peak")) {
            return fullSize ? context.getColor(R.color.transparent) : context.getColor(R.color.colorPrimary);
        } else if (Intrinsics.areEqual(name, "castle")) {
            return context.getColor(R.color.ic_castle);
        } else if (Intrinsics.areEqual(name, "mountain hut")) {
            return context.getColor(R.color.ic_hut);
        } else if (Intrinsics.areEqual(name, "alpine_hut")) {
            return context.getColor(R.color.ic_hut);
        } else if (Intrinsics.areEqual(name, "parking")) {
            return context.getColor(R.color.ic_parking);
        } else if (Intrinsics.areEqual(name, "viewpoint")) {
            return context.getColor(R.color.ic_viewpoint);
        } else if (Intrinsics.areEqual(name, "hotel")) {
            return context.getColor(R.color.ic_hotel);
        } else if (Intrinsics.areEqual(name, "glacier")) {
            return context.getColor(R.color.ic_poi_glacier);
        } else if (Intrinsics.areEqual(name, "ski run")) {
            return context.getColor(R.color.ic_piste);
        } else if (Intrinsics.areEqual(name, "cable car")) {
            return context.getColor(R.color.ic_funicular_big_popup);
        } else if (Intrinsics.areEqual(name, "lake")) {
            return context.getColor(R.color.ic_lake);
        } else if (Intrinsics.areEqual(name, "settlement")) {
            return context.getColor(R.color.ic_poi_place);
        } else if (Intrinsics.areEqual(name, "mountain pass")) {
            return context.getColor(R.color.ic_mountain_pass);
        } else {
            // Checks "pass" first, then "ultra", then gives the fallback color to anything else.
            return Intrinsics.areEqual(name, "pass") ? context.getColor(R.color.ic_mountain_pass) : (!Intrinsics.areEqual(name, "Ultra".toLowerCase(Locale.ROOT)) ? (fullSize ? context.getColor(R.color.transparent) : context.getColor(R.color.light_gray)) : context.getColor(R.color.ultra));
        }
    }

    public final int typeColorRes(int type, boolean fullSize) {
        return typeColorRes(typeName(type), fullSize);
    }

    /**
     * Returns the color resource id instead of the resolved color. Its mapping must stay identical
     * to typeColor's so callers get matching results whichever one they use.
     */
    public final int typeColorRes(@NonNull String typeName, boolean fullSize) {
        String name = typeName.toLowerCase(Locale.ROOT);
        if (Intrinsics.areEqual(name, "peak")) {
            return fullSize ? R.color.transparent : R.color.colorPrimary;
        } else if (Intrinsics.areEqual(name, "castle")) {
            return R.color.ic_castle;
        } else if (Intrinsics.areEqual(name, "mountain hut")) {
            return R.color.ic_hut;
        } else if (Intrinsics.areEqual(name, "alpine_hut")) {
            return R.color.ic_hut;
        } else if (Intrinsics.areEqual(name, "parking")) {
            return R.color.ic_parking;
        } else if (Intrinsics.areEqual(name, "viewpoint")) {
            return R.color.ic_viewpoint;
        } else if (Intrinsics.areEqual(name, "hotel")) {
            return R.color.ic_hotel;
        } else if (Intrinsics.areEqual(name, "glacier")) {
            return R.color.ic_poi_glacier;
        } else if (Intrinsics.areEqual(name, "ski run")) {
            return R.color.ic_piste;
        } else if (Intrinsics.areEqual(name, "cable car")) {
            return R.color.ic_funicular_big_popup;
        } else if (Intrinsics.areEqual(name, "lake")) {
            return R.color.ic_lake;
        } else if (Intrinsics.areEqual(name, "settlement")) {
            return R.color.ic_poi_place;
        } else if (Intrinsics.areEqual(name, "mountain pass")) {
            return R.color.ic_mountain_pass;
        } else {
            return Intrinsics.areEqual(name, "pass") ? R.color.ic_mountain_pass : (!Intrinsics.areEqual(name, "Ultra".toLowerCase(Locale.ROOT)) ? (fullSize ? R.color.transparent : R.color.light_gray) : R.color.ultra);
        }
    }

    /**
     * Only code 7 reads cats, through categoryIcon, which also handles null. Code 1 and any
     * unknown code fall to the default peak icon.
     */
    @DrawableRes
    public final int typeIconRes(int type, @Nullable PeakCategory[] cats) {
        switch (type) {
            case 2: return R.drawable.ic_category_castle;
            case 3: return R.drawable.ic_hut;
            case 4: return R.drawable.ic_viewpoint;
            case 5: return R.drawable.ic_parking;
            case 6: return R.drawable.ic_piste;
            case 7: return categoryIcon(cats);
            case 8: return R.drawable.ic_poi_place;
            case 9: return R.drawable.ic_poi_glacier;
            case 10: return R.drawable.ic_lake;
            case 11: return R.drawable.ic_mountain_pass;
            case 12: return R.drawable.ic_hotel;
            default: return R.drawable.ic_peak;
        }
    }

    /**
     * Settlement (8), lake (10) and pass (11) each get their own tint per theme, and every other
     * code gets a neutral fill: near-black when dark, white when light. Example: type 10 with
     * isDarkTheme true gives rgb(43, 71, 101).
     */
    public final int typeFillColor(int type, boolean isDarkTheme) {
        return isDarkTheme
            ? (type != 8 ? (type != 10 ? (type != 11 ? Color.rgb(32, 32, 32) : Color.rgb(86, 102, 0))
                                      : Color.rgb(43, 71, 101))
                         : Color.rgb(68, 82, 14))
            : (type != 8 ? (type != 10 ? (type != 11 ? Color.rgb(255, 255, 255) : Color.rgb(231, 235, 170))
                                      : Color.rgb(194, 218, 235))
                         : Color.rgb(251, 255, 230));
    }

    public final int typeImageRes(int type, boolean fullSize) {
        return typeImageRes(typeName(type), fullSize);
    }

    /**
     * Logs every lookup at debug level. fullSize matters only for "peak". Names matching nothing,
     * including the "" that an unknown code produces, get R.color.transparent.
     */
    public final int typeImageRes(@NonNull String typeName, boolean fullSize) {
        Logger.rootTree.debug("get image for type " + typeName);
        String name = typeName.toLowerCase(Locale.ROOT);
        if (Intrinsics.areEqual(name, "peak")) {
            return fullSize ? R.color.transparent : R.drawable.ic_peak;
        } else if (Intrinsics.areEqual(name, "castle")) {
            return R.drawable.ic_category_castle_popup;
        } else if (Intrinsics.areEqual(name, "mountain hut")) {
            return R.drawable.ic_hut_big;
        } else if (Intrinsics.areEqual(name, "alpine_hut")) {
            return R.drawable.ic_hut_big;
        } else if (Intrinsics.areEqual(name, "parking")) {
            return R.drawable.ic_parking;
        } else if (Intrinsics.areEqual(name, "viewpoint")) {
            return R.drawable.ic_viewpoint_sq;
        } else if (Intrinsics.areEqual(name, "hotel")) {
            return R.drawable.ic_hotel;
        } else if (Intrinsics.areEqual(name, "glacier")) {
            return R.drawable.ic_poi_glacier;
        } else if (Intrinsics.areEqual(name, "ski run")) {
            return R.drawable.ic_piste_popup;
        } else if (Intrinsics.areEqual(name, "cable car")) {
            return R.drawable.ic_funicular_big_popup;
        } else if (Intrinsics.areEqual(name, "lake")) {
            return R.drawable.ic_lake;
        } else if (Intrinsics.areEqual(name, "settlement")) {
            return R.drawable.ic_poi_place;
        } else if (Intrinsics.areEqual(name, "mountain pass")) {
            return R.drawable.ic_mountain_pass;
        } else if (Intrinsics.areEqual(name, "pass")) {
            return R.drawable.ic_mountain_pass;
        } else {
            return Intrinsics.areEqual(name, "Ultra".toLowerCase(Locale.ROOT)) ? R.drawable.ic_ultras_big : R.color.transparent;
        }
    }

    static {
        // Arrays.asList gives a fixed-size list backed by an array.
        typeCodes = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 9, 12);
        imageCache = new HashMap<>();
    }

    @NonNull
    public final List<Integer> getTypeCodes() {
        // Returns the shared list itself; add or remove on it throw UnsupportedOperationException.
        return typeCodes;
    }

    public final boolean isAlpineType(int type) {
        // Example: 11 gives "pass", which counts as alpine; 5 gives "parking", which does not; an
        // unknown code gives "" and false.
        String it = typeName(type).toLowerCase(Locale.ROOT);
        return isAlpineType(it);
    }

    public final boolean isAlpineType(@NonNull String typeName) {
        String name = typeName.toLowerCase(Locale.ROOT);
        // Case-insensitive. Only peaks, huts, lakes and passes, with their aliases, return true.
        switch (name) {
            case "alpine_hut":
            case "mountain hut":
            case "lake":
            case "mountain pass":
            case "pass":
            case "peak":
                return true;
        }
        return false;
    }
}
