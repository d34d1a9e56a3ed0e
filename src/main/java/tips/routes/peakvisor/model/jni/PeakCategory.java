/*
 * Describes one category tag of a map point and maps its string key to display text, icon
 * resources, colours and tooltip strings. parseCategory fills category and region from
 * "key,region" text, and toString writes the same form back. The order of categoriesGravity is a
 * priority ranking that PeakPoint uses to pick a favourite category. The same list is the
 * whitelist that parseCategory checks. Missing icons and colours come back as -1 and missing
 * tooltips as null, so callers must check for those values.
 */
package tips.routes.peakvisor.model.jni;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Arrays;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.R;

import app.media.DensityUtils;
import app.media.Logger;

import app.peaks.BookmarkIconPainter;

public class PeakCategory {
    private final static String TAG = PeakCategory.class.getSimpleName();
    public final static String CATEGORY_ULTRA = "Ultra";
    public final static String CATEGORY_TOP10 = "Top10";
    public final static String CATEGORY_TOP50 = "Top50";
    public final static String CATEGORY_14ERS = "14er";
    public final static String CATEGORY_13ERS = "13er";
    public final static String CATEGORY_VOLCANO = "Volcano";
    public final static String CATEGORY_GLACIER = "Glacier";
    public final static String CATEGORY_MUNROS = "Munro";
    public final static String CATEGORY_FURTHS = "Furth";
    public final static String CATEGORY_CHAIR_LIFT = "chair_lift";
    public final static String CATEGORY_MAGIC_CARPET = "magic_carpet";
    public final static String CATEGORY_DRAG_LIFT = "drag_lift";
    public final static String CATEGORY_PLATTER = "platter";
    public final static String CATEGORY_GONDOLA = "gondola";
    public final static String CATEGORY_CABLE_CAR = "cable_car";
    public final static String CATEGORY_TGO40 = "TGO40";
    public final static String CATEGORY_JA100 = "JA100";
    public final static String CATEGORY_AHP46 = "AHP46";
    public final static String CATEGORY_TW100 = "TW100";
    /**
     * Sentinel for no category; the icon, colour and tooltip lookups all return their "none" value
     * for it.
     */
    public final static String NON_CATEGORIZED = "";
    /**
     * The check-in and schedule keys are absent from categoriesGravity, so parseCategory turns
     * them into NON_CATEGORIZED. They reach these methods only when category is assigned directly.
     */
    public static final String CATEGORY_CHECK_IN = "check_in";

    public final static String CATEGORY_CHECK_IN_SELF_CLAIMED = "self_claimed_check_in";

    public final static String CATEGORY_SCHEDULE_CLOSED = "category_schedule_closed";
    public final static String CATEGORY_SCHEDULE_OPEN = "category_schedule_opened";
    public final static String CATEGORY_SCHEDULE_PREPARING = "category_schedule_preparing";
    public final static String CATEGORY_SCHEDULE_SCHEDULED = "category_schedule_scheduled";

    /**
     * A lower index means a higher priority; for example, Ultra (index 0) beats Munro (index 8).
     * NON_CATEGORIZED is last, so any listed key outranks it. 13er sits before 14er, and Glacier
     * before Volcano.
     */
    public final static ArrayList<String> categoriesGravity = new ArrayList<String>(Arrays.asList(CATEGORY_ULTRA,
            CATEGORY_TOP10,
            CATEGORY_TOP50,
            CATEGORY_13ERS,
            CATEGORY_14ERS,
            CATEGORY_GLACIER,
            CATEGORY_VOLCANO,
            CATEGORY_FURTHS,
            CATEGORY_MUNROS,
            CATEGORY_CHAIR_LIFT,
            CATEGORY_MAGIC_CARPET,
            CATEGORY_DRAG_LIFT,
            CATEGORY_PLATTER,
            CATEGORY_GONDOLA,
            CATEGORY_CABLE_CAR,
            CATEGORY_TGO40,
            CATEGORY_JA100,
            CATEGORY_AHP46,
            CATEGORY_TW100,
            NON_CATEGORIZED
    ));

    /**
     * Because category starts as NON_CATEGORIZED and region and text start empty, a fresh instance
     * yields no icon, colour or tooltip.
     */
    public String category = NON_CATEGORIZED;
    public String region = "";
    /**
     * getCategoryName returns this text for the check-in and schedule keys; nothing in this class
     * sets it.
     */
    public String text = "";

    public String getCategoryName() {
        // Uses the application object as the Context for resource lookup.
        return getCategoryName(PeakVisorApplication.getApp());
    }

    public String getCategoryName(Context context) {
        // Keys without their own case fall back to the raw key, so "Top10" returns "Top10" and
        // "Munro" returns "Munro". The TGO40 name is a fixed English string, not a resource. A
        // null category throws NullPointerException in the string switch.
        switch (this.category) {
            case CATEGORY_ULTRA:
                return context.getString(R.string.category_ultra);
            case CATEGORY_GLACIER:
                return context.getString(R.string.category_glacier);
            case CATEGORY_VOLCANO:
                return context.getString(R.string.category_volcano);
            case CATEGORY_CHECK_IN:
            case CATEGORY_CHECK_IN_SELF_CLAIMED:
            case CATEGORY_SCHEDULE_CLOSED:
            case CATEGORY_SCHEDULE_OPEN:
            case CATEGORY_SCHEDULE_PREPARING:
            case CATEGORY_SCHEDULE_SCHEDULED:
                return this.text;
            case CATEGORY_TGO40:
                return "The Great Outdoors 40";
            case CATEGORY_JA100:
                return context.getString(R.string.category_ja100);
            case CATEGORY_AHP46:
                return context.getString(R.string.point___category___ahp46);
            case CATEGORY_TW100:
                return context.getString(R.string.point___category___tw100);
            default:
                return category;
        }
    }

    /**
     * Maps a numeric code to a key. Codes 5 to 17 cover the peak and list keys: 12 gives "Munro",
     * 16 gives "TW100" and 17 gives "AHP46". Any other code yields "" (NON_CATEGORIZED), and no
     * code produces a lift key.
     */
    public static String from(int code) {
        String res = "";
        switch (code) {
            case 5:
                res = CATEGORY_ULTRA;
                break;
            case 6:
                res = CATEGORY_TOP10;
                break;
            case 7:
                res = CATEGORY_TOP50;
                break;
            case 8:
                res = CATEGORY_14ERS;
                break;
            case 9:
                res = CATEGORY_13ERS;
                break;
            case 10:
                res = CATEGORY_VOLCANO;
                break;
            case 11:
                res = CATEGORY_GLACIER;
                break;
            case 12:
                res = CATEGORY_MUNROS;
                break;
            case 13:
                res = CATEGORY_FURTHS;
                break;
            case 14:
                res = CATEGORY_TGO40;
                break;
            case 15:
                res = CATEGORY_JA100;
                break;
            case 16:
                res = CATEGORY_TW100;
                break;
            case 17:
                res = CATEGORY_AHP46;
                break;
        }

        return res;
    }

    /**
     * Static lookup for the small icon. The lift keys fall to the default and return -1 here, even
     * though the popup lookup has icons for them. A null argument throws NullPointerException on
     * equals.
     */
    public static int getCategoryDrawable(String category) {
        if (category.equals("")) {
            return -1;
        }

        switch (category) {
            case CATEGORY_ULTRA:
                return R.drawable.ic_ultras;
            case CATEGORY_TOP10:
                return R.drawable.ic_top_10;
            case CATEGORY_TOP50:
                return R.drawable.ic_top_50;
            case CATEGORY_14ERS:
                return R.drawable.ic_14er;
            case CATEGORY_13ERS:
                return R.drawable.ic_13er;
            case CATEGORY_GLACIER:
                return R.drawable.ic_mountain_glacier;
            case CATEGORY_VOLCANO:
                return R.drawable.ic_vulcano;
            case CATEGORY_FURTHS:
                return R.drawable.ic_furths;
            case CATEGORY_MUNROS:
                return R.drawable.ic_munros;
            case CATEGORY_TGO40:
                return R.drawable.ic_40_great_outdoors;
            case CATEGORY_JA100:
                return R.drawable.ic_category_ja100;
            case CATEGORY_AHP46:
                return R.drawable.ic_category_ahp46;
            case CATEGORY_TW100:
                return R.drawable.ic_category_tw100;
            default:
                return -1;
        }
    }

    /**
     * Returns an ARGB int from Color.parseColor. Several keys share a colour: Top10 and 14er share
     * one, and so do Glacier and TGO40. The "none" value -1 is the same int as opaque white
     * (0xFFFFFFFF), but none of the listed colours is white, so the two never clash.
     */
    public int getCategoryColor() {
        if (category == null || category.equals("")) {
            return -1;
        }

        switch (category) {
            case CATEGORY_ULTRA:
                return Color.parseColor("#FF3C54");
            case CATEGORY_TOP10:
                return Color.parseColor("#FFBE28");
            case CATEGORY_TOP50:
                return Color.parseColor("#C2C5C6");
            case CATEGORY_14ERS:
                return Color.parseColor("#FFBE28");
            case CATEGORY_13ERS:
                return Color.parseColor("#C2C5C6");
            case CATEGORY_GLACIER:
                return Color.parseColor("#6FBDEA");
            case CATEGORY_VOLCANO:
                return Color.parseColor("#F97C36");
            case CATEGORY_FURTHS:
                return Color.parseColor("#008800");
            case CATEGORY_MUNROS:
                return Color.parseColor("#1E58E6");
            case CATEGORY_CHAIR_LIFT:
            case CATEGORY_PLATTER:
            case CATEGORY_MAGIC_CARPET:
            case CATEGORY_DRAG_LIFT:
            case CATEGORY_GONDOLA:
            case CATEGORY_CABLE_CAR:
                return Color.parseColor("#3A3A3A");
            case CATEGORY_TGO40:
                return Color.parseColor("#6FBDEA");
            case CATEGORY_JA100:
                return Color.parseColor("#F97C36");
            case CATEGORY_AHP46:
                return Color.parseColor("#59995a");
            case CATEGORY_TW100:
                return Color.parseColor("#90C342");
            case CATEGORY_CHECK_IN:
            case CATEGORY_CHECK_IN_SELF_CLAIMED:
                return Color.parseColor("#50d3e3");
            case CATEGORY_SCHEDULE_CLOSED:
                return Color.parseColor("#e4320e");
            case CATEGORY_SCHEDULE_OPEN:
                return Color.parseColor("#0a9413");
            case CATEGORY_SCHEDULE_PREPARING:
                return Color.parseColor("#dee126");
            case CATEGORY_SCHEDULE_SCHEDULED:
                return Color.parseColor("#e59522");
            default:
                return -1;
        }
    }

    /**
     * Unlike the static small-icon lookup, this one also covers the lifts and schedule states, and
     * it logs any key it cannot match. Platter and magic_carpet share one icon, and AHP46 uses its
     * non-popup drawable. The check-in keys fall to the default and are logged;
     * getCheckInDrawableForPopup serves them.
     */
    public int getCategoryDrawableForPopup() {
        if (category == null || category.equals("")) {
            return -1;
        }

        switch (category) {
            case CATEGORY_ULTRA:
                return R.drawable.ic_ultras_popup;
            case CATEGORY_TOP10:
                return R.drawable.ic_top_10_popup;
            case CATEGORY_TOP50:
                return R.drawable.ic_top_50_popup;
            case CATEGORY_14ERS:
                return R.drawable.ic_14er_popup;
            case CATEGORY_13ERS:
                return R.drawable.ic_13er_popup;
            case CATEGORY_GLACIER:
                return R.drawable.ic_mountain_glacier_popup;
            case CATEGORY_VOLCANO:
                return R.drawable.ic_vulcano_popup;
            case CATEGORY_FURTHS:
                return R.drawable.ic_furths_popup;
            case CATEGORY_MUNROS:
                return R.drawable.ic_munros_popup;
            case CATEGORY_CHAIR_LIFT:
                return R.drawable.ic_chairlift_popup;
            case CATEGORY_PLATTER:
            case CATEGORY_MAGIC_CARPET:
                return R.drawable.ic_babylift_popup;
            case CATEGORY_DRAG_LIFT:
                return R.drawable.ic_tow_lift_popup;
            case CATEGORY_GONDOLA:
                return R.drawable.ic_funicular_small_popup;
            case CATEGORY_CABLE_CAR:
                return R.drawable.ic_funicular_big_popup;
            case CATEGORY_TGO40:
                return R.drawable.ic_40_great_outdoors_popup;
            case CATEGORY_JA100:
                return R.drawable.ic_category_ja100_popup;
            case CATEGORY_AHP46:
                return R.drawable.ic_category_ahp46;
            case CATEGORY_TW100:
                return R.drawable.ic_category_tw100_popup;
            case CATEGORY_SCHEDULE_CLOSED:
                return R.drawable.ic_trail_closed;
            case CATEGORY_SCHEDULE_OPEN:
                return R.drawable.ic_trail_open;
            case CATEGORY_SCHEDULE_PREPARING:
                return R.drawable.ic_trail_preparing;
            case CATEGORY_SCHEDULE_SCHEDULED:
                return R.drawable.ic_trail_scheduled;
            default:
                Logger.instance.info(TAG, String.format("Not found image for category: %s", category));
                return -1;
        }
    }

    /**
     * Builds an icon of 32 dp converted to pixels. Only the third argument differs: it is false
     * when category is exactly CATEGORY_CHECK_IN and true for every other value, including the
     * self-claimed key. A null category throws NullPointerException.
     */
    public Drawable getCheckInDrawableForPopup() {
        return (category.equals(CATEGORY_CHECK_IN))
                ? BookmarkIconPainter.INSTANCE.createIconDrawable(PeakVisorApplication.getApp(), DensityUtils.dpToPx(32), false, false)
                : BookmarkIconPainter.INSTANCE.createIconDrawable(PeakVisorApplication.getApp(), DensityUtils.dpToPx(32), true, false);
    }

    /**
     * Returns a boxed string resource id. It returns null for the empty or null key, the lift
     * keys, the check-in and schedule keys, and any unknown key.
     */
    public Integer getTooltipText() {
        if (category == null || category.equals("")) {
            return null;
        }

        switch (category) {
            case CATEGORY_ULTRA:
                return R.string.callout___category___ultra;
            case CATEGORY_TOP10:
                return R.string.callout___category___top10;
            case CATEGORY_TOP50:
                return R.string.callout___category___top50;
            case CATEGORY_14ERS:
                return R.string.callout___category___14er;
            case CATEGORY_13ERS:
                return R.string.callout___category___13er;
            case CATEGORY_GLACIER:
                return R.string.callout___category___glacier;
            case CATEGORY_VOLCANO:
                return R.string.callout___category___volcano;
            case CATEGORY_FURTHS:
                return R.string.callout___category___furth;
            case CATEGORY_MUNROS:
                return R.string.callout___category___munro;
            case CATEGORY_CHAIR_LIFT:
            case CATEGORY_PLATTER:
            case CATEGORY_MAGIC_CARPET:
            case CATEGORY_DRAG_LIFT:
            case CATEGORY_GONDOLA:
            case CATEGORY_CABLE_CAR:
                return null;
            case CATEGORY_TGO40:
                return R.string.callout___category___tgo40;
            case CATEGORY_JA100:
                return R.string.callout___category___ja100;
            case CATEGORY_AHP46:
                return R.string.callout___category___ahp46;
            case CATEGORY_TW100:
                return R.string.callout___category___tw100;
            default:
                return null;
        }
    }

    public void parseCategory(String categoryText) {
        // String.split drops trailing empty fields, so "Munro," gives one field and "" gives [""].
        // Only input made entirely of commas, such as ",,", yields an empty array and leaves the
        // object unchanged. A null argument throws NullPointerException.
        String[] categoryRaw = categoryText.split(",");
        if (categoryRaw.length == 0) {
            return;
        }
        // "Munro,Scotland" sets category "Munro" and region "Scotland". "Foo,X" fails the
        // whitelist, so category becomes "" while region still becomes "X". Fields after the
        // second are ignored, and with a single field, region keeps its previous value.
        category = categoryRaw[0];
        if (!categoriesGravity.contains(category)) {
            category = "";
        }

        if (categoryRaw.length > 1) {
            region = categoryRaw[1];
        }
    }

    @Override
    public String toString() {
        // Round-trips with parseCategory for whitelisted keys: category "Munro" with region ""
        // prints "Munro,", which parses back to the same values on a fresh instance.
        return category + "," + region;
    }

}
