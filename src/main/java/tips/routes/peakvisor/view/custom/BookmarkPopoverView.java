/*
 * Popover that lets the user pick a bookmark icon (star, flag or bookmark) and one of nine pin
 * colors, or a wishlist option that clears both groups. It inflates a layout, paints small icon
 * bitmaps sized 20 dp, and wires radio listeners that keep selectedColor and selectedIcon in step
 * with the buttons. Icon images are repainted in the selected color whenever a color or icon is
 * picked. Changes reach OnSettingChangedListener only when a stored value actually differs, and
 * setSelection drives the same buttons from code.
 */
package tips.routes.peakvisor.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import bc.h_2;
import bc.p_2;

import app.media.DensityUtils;

import app.peaks.BookmarkIconPainter;

import tips.routes.peakvisor.R;
import tips.routes.peakvisor.model.source.roomdatabase.PinColor;
import tips.routes.peakvisor.model.source.roomdatabase.PoiIcon;

public final class BookmarkPopoverView extends FrameLayout {
    /**
     * Single fill paint reused by createCircleDrawable; its color is overwritten on every call, so
     * it holds no lasting state.
     */
    private final Paint circlePaint;
    /**
     * Root of the inflated popover layout; every button lookup in this class goes through it.
     */
    private View contentView;
    /**
     * Side length in pixels of every generated icon bitmap, 20 dp converted for the screen
     * density, e.g. 60 px at density 3.
     */
    private final int iconSize;
    /**
     * Optional; while null, changes are stored but not reported.
     */
    private OnSettingChangedListener settingChangedListener;
    /**
     * Initial values, also passed to setSelection at the end of the constructor, which is why the
     * star images start in yellow.
     */
    private PinColor selectedColor = PinColor.YELLOW;
    private PoiIcon selectedIcon = PoiIcon.STAR;

    /**
     * Receives the full icon and color pair after either half changes.
     */
    public interface OnSettingChangedListener {
        void onSettingChanged(PoiIcon poiIcon, PinColor pinColor);
    }

    /**
     * Default-argument bridge: when i has the 2 bit set the given attribute set is dropped and
     * null is used instead; marker is ignored.
     */
    public BookmarkPopoverView(Context context, AttributeSet attributeSet, int i, h_2 marker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    public BookmarkPopoverView(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        p_2.i(context, "context");
        this.circlePaint = new Paint();
        this.iconSize = DensityUtils.dpToPx(20, context);
        this.circlePaint.setStyle(Paint.Style.FILL);
        // Inflated without a parent and attached only at the end of the constructor, after
        // drawables and listeners are set.
        View inflate = View.inflate(context, R.layout.popover_bookmarks, null);
        p_2.h(inflate, "inflate(...)");
        this.contentView = inflate;
        // Paints the star, flag and bookmark buttons in the default yellow before any listener can
        // run.
        updateBookmarkIcons(context);
        ((RadioButton) this.contentView.findViewById(R.id.wishlist)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                BookmarkPopoverView.onWishlistChecked(BookmarkPopoverView.this, compoundButton, z);
            }
        });
        ((TableRadioGroup) this.contentView.findViewById(R.id.colorChooser)).setOnCheckedChangeListener(new TableRadioGroup.OnRadioSelectedListener() {
            @Override
            public void onRadioSelected(int i) {
                // Maps the nine color buttons to PinColor values; an unknown id leaves the color
                // unchanged but the icons are still repainted.
                switch (i) {
                    case R.id.color1:
                        BookmarkPopoverView.this.selectColor(PinColor.YELLOW);
                        break;
                    case R.id.color2:
                        BookmarkPopoverView.this.selectColor(PinColor.GREEN);
                        break;
                    case R.id.color3:
                        BookmarkPopoverView.this.selectColor(PinColor.BLUE);
                        break;
                    case R.id.color4:
                        BookmarkPopoverView.this.selectColor(PinColor.ORANGE);
                        break;
                    case R.id.color5:
                        BookmarkPopoverView.this.selectColor(PinColor.GREY);
                        break;
                    case R.id.color6:
                        BookmarkPopoverView.this.selectColor(PinColor.PINK);
                        break;
                    case R.id.color7:
                        BookmarkPopoverView.this.selectColor(PinColor.RED);
                        break;
                    case R.id.color8:
                        BookmarkPopoverView.this.selectColor(PinColor.BROWN);
                        break;
                    case R.id.color9:
                        BookmarkPopoverView.this.selectColor(PinColor.PURPLE);
                        break;
                }
                // Repaints the icons in the new color and then makes sure an icon is chosen: if
                // the icon group is empty, for example after wishlist cleared it, star is checked
                // and clicked. Picking any color also unchecks wishlist.
                BookmarkPopoverView.this.updateBookmarkIcons(context);
                if (((TableRadioGroup) BookmarkPopoverView.this.contentView.findViewById(R.id.bookmark_icon)).getCurrentRadio() == null) {
                    ((RadioButton) BookmarkPopoverView.this.contentView.findViewById(R.id.bookmark_star)).setChecked(true);
                    ((RadioButton) BookmarkPopoverView.this.contentView.findViewById(R.id.bookmark_star)).performClick();
                }
                ((RadioButton) BookmarkPopoverView.this.contentView.findViewById(R.id.wishlist)).setChecked(false);
            }
        });
        ((TableRadioGroup) this.contentView.findViewById(R.id.bookmark_icon)).setOnCheckedChangeListener(new TableRadioGroup.OnRadioSelectedListener() {
            @Override
            public void onRadioSelected(int i) {
                // An icon needs a color: when the color group is empty, for example after
                // wishlist, color1 is checked and clicked before the icon is recorded.
                if (((TableRadioGroup) BookmarkPopoverView.this.contentView.findViewById(R.id.colorChooser)).getCurrentRadio() == null) {
                    ((RadioButton) BookmarkPopoverView.this.contentView.findViewById(R.id.color1)).setChecked(true);
                    ((RadioButton) BookmarkPopoverView.this.contentView.findViewById(R.id.color1)).performClick();
                }
                // Unknown ids keep the current icon; the icons are repainted and wishlist is
                // unchecked after every pick.
                switch (i) {
                    case R.id.bookmark_bookmark:
                        BookmarkPopoverView.this.selectIcon(PoiIcon.BOOKMARK);
                        break;
                    case R.id.bookmark_flag:
                        BookmarkPopoverView.this.selectIcon(PoiIcon.FLAG);
                        break;
                    case R.id.bookmark_star:
                        BookmarkPopoverView.this.selectIcon(PoiIcon.STAR);
                        break;
                }
                BookmarkPopoverView.this.updateBookmarkIcons(context);
                ((RadioButton) BookmarkPopoverView.this.contentView.findViewById(R.id.wishlist)).setChecked(false);
            }
        });
        ((RadioButton) this.contentView.findViewById(R.id.wishlist)).setCompoundDrawablesWithIntrinsicBounds(createColorCircleDrawable(context, R.color.bookmarkColor7), (Drawable) null, (Drawable) null, (Drawable) null);
        ((RadioButton) this.contentView.findViewById(R.id.color1)).setCompoundDrawablesWithIntrinsicBounds(createCircleDrawable(context, R.color.bookmarkColor1), (Drawable) null, (Drawable) null, (Drawable) null);
        ((RadioButton) this.contentView.findViewById(R.id.color2)).setCompoundDrawablesWithIntrinsicBounds(createCircleDrawable(context, R.color.bookmarkColor2), (Drawable) null, (Drawable) null, (Drawable) null);
        ((RadioButton) this.contentView.findViewById(R.id.color3)).setCompoundDrawablesWithIntrinsicBounds(createCircleDrawable(context, R.color.bookmarkColor3), (Drawable) null, (Drawable) null, (Drawable) null);
        ((RadioButton) this.contentView.findViewById(R.id.color4)).setCompoundDrawablesWithIntrinsicBounds(createCircleDrawable(context, R.color.bookmarkColor4), (Drawable) null, (Drawable) null, (Drawable) null);
        ((RadioButton) this.contentView.findViewById(R.id.color5)).setCompoundDrawablesWithIntrinsicBounds(createCircleDrawable(context, R.color.bookmarkColor5), (Drawable) null, (Drawable) null, (Drawable) null);
        ((RadioButton) this.contentView.findViewById(R.id.color6)).setCompoundDrawablesWithIntrinsicBounds(createCircleDrawable(context, R.color.bookmarkColor6), (Drawable) null, (Drawable) null, (Drawable) null);
        ((RadioButton) this.contentView.findViewById(R.id.color7)).setCompoundDrawablesWithIntrinsicBounds(createCircleDrawable(context, R.color.bookmarkColor7), (Drawable) null, (Drawable) null, (Drawable) null);
        ((RadioButton) this.contentView.findViewById(R.id.color8)).setCompoundDrawablesWithIntrinsicBounds(createCircleDrawable(context, R.color.bookmarkColor8), (Drawable) null, (Drawable) null, (Drawable) null);
        ((RadioButton) this.contentView.findViewById(R.id.color9)).setCompoundDrawablesWithIntrinsicBounds(createCircleDrawable(context, R.color.bookmarkColor9), (Drawable) null, (Drawable) null, (Drawable) null);
        addView(this.contentView);
        // Syncs the buttons with the default yellow star; the listener is still null at this
        // point, so nothing is reported.
        setSelection(this.selectedColor, this.selectedIcon);
    }

    /**
     * Clears both groups and records WISHLIST as the icon; the color keeps its last value, so a
     * later icon pick reuses it unless the color group forces color1.
     */
    private static final void onWishlistChecked(BookmarkPopoverView this$0, CompoundButton compoundButton, boolean z) {
        p_2.i(this$0, "this$0");
        if (z) {
            ((TableRadioGroup) this$0.contentView.findViewById(R.id.bookmark_icon)).clearSelection();
            ((TableRadioGroup) this$0.contentView.findViewById(R.id.colorChooser)).clearSelection();
            this$0.setSelectedIcon(PoiIcon.WISHLIST);
        }
    }

    /**
     * Paints the bookmark shape at the top-left corner of a fresh iconSize square ARGB bitmap, in
     * the color resource that BookmarkIconPainter maps from pinColor.
     */
    private final Drawable createBookmarkDrawable(Context context, PinColor pinColor) {
        int size = this.iconSize;
        Bitmap createBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        p_2.h(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        BookmarkIconPainter bookmarkIconPainter = BookmarkIconPainter.INSTANCE;
        bookmarkIconPainter.drawBookmark(context, canvas, bookmarkIconPainter.getBookmarkColorRes(pinColor), this.iconSize, 0, 0);
        return new BitmapDrawable(context.getResources(), createBitmap);
    }

    /**
     * Fills a circle that touches all four edges: for a 60 px icon the center is (30, 30) and the
     * radius 30.
     */
    private final Drawable createCircleDrawable(Context context, int colorRes) {
        int size = this.iconSize;
        Bitmap createBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        p_2.h(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        this.circlePaint.setColor(context.getColor(colorRes));
        int diameter = this.iconSize;
        canvas.drawCircle(diameter / 2.0f, diameter / 2.0f, diameter / 2.0f, this.circlePaint);
        return new BitmapDrawable(context.getResources(), createBitmap);
    }

    /**
     * Same steps as createBookmarkDrawable, with the flag shape.
     */
    private final Drawable createFlagDrawable(Context context, PinColor pinColor) {
        int size = this.iconSize;
        Bitmap createBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        p_2.h(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        BookmarkIconPainter bookmarkIconPainter = BookmarkIconPainter.INSTANCE;
        bookmarkIconPainter.drawFlag(context, canvas, bookmarkIconPainter.getBookmarkColorRes(pinColor), this.iconSize, 0, 0);
        return new BitmapDrawable(context.getResources(), createBitmap);
    }

    /**
     * Same steps as createBookmarkDrawable, with the star shape; drawStar also receives true as an
     * extra argument.
     */
    private final Drawable createStarDrawable(Context context, PinColor pinColor) {
        int size = this.iconSize;
        Bitmap createBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        p_2.h(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        BookmarkIconPainter bookmarkIconPainter = BookmarkIconPainter.INSTANCE;
        bookmarkIconPainter.drawStar(context, canvas, bookmarkIconPainter.getBookmarkColorRes(pinColor), this.iconSize, true, 0, 0);
        return new BitmapDrawable(context.getResources(), createBitmap);
    }

    /**
     * Draws a heart, not a circle, in the given color resource directly, without mapping through
     * PinColor; used for the wishlist button.
     */
    private final Drawable createColorCircleDrawable(Context context, int colorRes) {
        int size = this.iconSize;
        Bitmap createBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        p_2.h(createBitmap, "createBitmap(...)");
        BookmarkIconPainter.INSTANCE.drawHeart(context, new Canvas(createBitmap), colorRes, this.iconSize, 0, 0);
        return new BitmapDrawable(context.getResources(), createBitmap);
    }

    /**
     * Rebuilds all three icon bitmaps on every call, so each color or icon pick allocates three
     * new bitmaps.
     */
    private final void updateBookmarkIcons(Context context) {
        ((RadioButton) this.contentView.findViewById(R.id.bookmark_star)).setCompoundDrawablesWithIntrinsicBounds(createStarDrawable(context, this.selectedColor), (Drawable) null, (Drawable) null, (Drawable) null);
        ((RadioButton) this.contentView.findViewById(R.id.bookmark_flag)).setCompoundDrawablesWithIntrinsicBounds(createFlagDrawable(context, this.selectedColor), (Drawable) null, (Drawable) null, (Drawable) null);
        ((RadioButton) this.contentView.findViewById(R.id.bookmark_bookmark)).setCompoundDrawablesWithIntrinsicBounds(createBookmarkDrawable(context, this.selectedColor), (Drawable) null, (Drawable) null, (Drawable) null);
    }

    /**
     * Routes listener picks through the change-reporting setter rather than writing the field
     * directly.
     */
    private final void selectColor(PinColor pinColor) {
        setSelectedColor(pinColor);
    }

    private final void selectIcon(PoiIcon poiIcon) {
        setSelectedIcon(poiIcon);
    }

    /**
     * Reports before storing, so the listener gets the new color with the current icon; e.g.
     * yellow to green with a star reports (STAR, GREEN), while picking yellow again reports
     * nothing.
     */
    private final void setSelectedColor(PinColor pinColor) {
        if (this.selectedColor != pinColor) {
            OnSettingChangedListener onSettingChangedListener = this.settingChangedListener;
            if (onSettingChangedListener != null) {
                onSettingChangedListener.onSettingChanged(this.selectedIcon, pinColor);
            }
        }
        this.selectedColor = pinColor;
    }

    /**
     * Mirrors setSelectedColor: the new icon is reported with the current color, and only when it
     * differs from the stored one.
     */
    private final void setSelectedIcon(PoiIcon poiIcon) {
        if (this.selectedIcon != poiIcon) {
            OnSettingChangedListener onSettingChangedListener = this.settingChangedListener;
            if (onSettingChangedListener != null) {
                onSettingChangedListener.onSettingChanged(poiIcon, this.selectedColor);
            }
        }
        this.selectedIcon = poiIcon;
    }

    /**
     * Checks and clicks the color button first and then the icon button, so the icon group's
     * empty-color check finds a color already set. Icons other than bookmark, flag or star select
     * the wishlist button, and unmapped colors fall back to color1. The final setter calls store
     * exactly the requested pair and report it only if the button listeners have not already
     * stored it.
     */
    public final void setSelection(PinColor color, PoiIcon icon) {
        RadioButton iconButton;
        RadioButton colorButton;
        p_2.i(color, "color");
        p_2.i(icon, "icon");
        switch (icon) {
            case BOOKMARK:
                iconButton = (RadioButton) this.contentView.findViewById(R.id.bookmark_bookmark);
                break;
            case FLAG:
                iconButton = (RadioButton) this.contentView.findViewById(R.id.bookmark_flag);
                break;
            case STAR:
                iconButton = (RadioButton) this.contentView.findViewById(R.id.bookmark_star);
                break;
            default:
                iconButton = (RadioButton) this.contentView.findViewById(R.id.wishlist);
                break;
        }
        switch (color) {
            case YELLOW:
                colorButton = (RadioButton) this.contentView.findViewById(R.id.color1);
                break;
            case GREEN:
                colorButton = (RadioButton) this.contentView.findViewById(R.id.color2);
                break;
            case BLUE:
                colorButton = (RadioButton) this.contentView.findViewById(R.id.color3);
                break;
            case ORANGE:
                colorButton = (RadioButton) this.contentView.findViewById(R.id.color4);
                break;
            case GREY:
                colorButton = (RadioButton) this.contentView.findViewById(R.id.color5);
                break;
            case PINK:
                colorButton = (RadioButton) this.contentView.findViewById(R.id.color6);
                break;
            case RED:
                colorButton = (RadioButton) this.contentView.findViewById(R.id.color7);
                break;
            case BROWN:
                colorButton = (RadioButton) this.contentView.findViewById(R.id.color8);
                break;
            case PURPLE:
                colorButton = (RadioButton) this.contentView.findViewById(R.id.color9);
                break;
            default:
                colorButton = (RadioButton) this.contentView.findViewById(R.id.color1);
                break;
        }
        colorButton.setChecked(true);
        colorButton.performClick();
        iconButton.setChecked(true);
        iconButton.performClick();
        setSelectedColor(color);
        setSelectedIcon(icon);
    }

    /**
     * Pass null to stop reporting; no call is made when a listener is set.
     */
    public final void setOnSettingChangedListener(OnSettingChangedListener onSettingChangedListener) {
        this.settingChangedListener = onSettingChangedListener;
    }
}
