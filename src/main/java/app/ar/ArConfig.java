/*
 * Holds the sizes of the AR view, the root view and the photo preview plus a horizontal-scroll
 * flag, as a value compared by all four fields. Fields are set only in the four-argument
 * constructor. The mask-taking constructor and copy$default fill chosen arguments with zero sizes
 * or with an existing instance's values. copy always builds a new instance instead of changing the
 * receiver. equals and hashCode use the same four fields, so equal configs hash alike.
 */
package app.ar;

import android.util.Size;

import bc.h_2;

public final class ArConfig {
    private final Size arSize;
    private Size rootViewSize;
    private Size photoPreviewScreenSize;
    private boolean horizontalScroll;

    public ArConfig(Size arSize, Size rootViewSize, Size photoPreviewScreenSize, boolean horizontalScroll) {
        bc.p_2.i(arSize, "arSize");
        bc.p_2.i(rootViewSize, "rootViewSize");
        bc.p_2.i(photoPreviewScreenSize, "photoPreviewScreenSize");
        this.arSize = arSize;
        this.rootViewSize = rootViewSize;
        this.photoPreviewScreenSize = photoPreviewScreenSize;
        this.horizontalScroll = horizontalScroll;
    }

    /**
     * Each set bit in mask replaces one argument with a default before delegating: 1 sets arSize,
     * 2 sets rootViewSize and 4 sets photoPreviewScreenSize to a new 0x0 Size, and 8 sets
     * horizontalScroll to false. For mask 5, arSize and the preview size become 0x0 while
     * rootViewSize and the flag are kept. defaultArgsMarker is not read.
     */
    public ArConfig(Size arSize, Size rootViewSize, Size photoPreviewScreenSize, boolean horizontalScroll, int mask, h_2 defaultArgsMarker) {
        this((mask & 1) != 0 ? new Size(0, 0) : arSize, (mask & 2) != 0 ? new Size(0, 0) : rootViewSize, (mask & 4) != 0 ? new Size(0, 0) : photoPreviewScreenSize, (mask & 8) != 0 ? false : horizontalScroll);
    }

    /**
     * Here a set bit takes the field from arConfig instead of the argument. Mask 14 keeps
     * arConfig's rootViewSize, preview size and flag, and uses only the passed arSize. handler is
     * not read.
     */
    public static ArConfig copy$default(ArConfig arConfig, Size arSize, Size rootViewSize, Size photoPreviewScreenSize, boolean horizontalScroll, int mask, Object handler) {
        if ((mask & 1) != 0) {
            arSize = arConfig.arSize;
        }
        if ((mask & 2) != 0) {
            rootViewSize = arConfig.rootViewSize;
        }
        if ((mask & 4) != 0) {
            photoPreviewScreenSize = arConfig.photoPreviewScreenSize;
        }
        if ((mask & 8) != 0) {
            horizontalScroll = arConfig.horizontalScroll;
        }
        return arConfig.copy(arSize, rootViewSize, photoPreviewScreenSize, horizontalScroll);
    }

    public final ArConfig copy(Size arSize, Size rootViewSize, Size photoPreviewScreenSize, boolean horizontalScroll) {
        bc.p_2.i(arSize, "arSize");
        bc.p_2.i(rootViewSize, "rootViewSize");
        bc.p_2.i(photoPreviewScreenSize, "photoPreviewScreenSize");
        return new ArConfig(arSize, rootViewSize, photoPreviewScreenSize, horizontalScroll);
    }

    public final Size getArSize() {
        return this.arSize;
    }

    public final boolean getHorizontalScroll() {
        return this.horizontalScroll;
    }

    /** photoPreviewScreenSize, under the name ARScreenContent reads it by. */
    public final Size getPreviewSize() {
        return this.photoPreviewScreenSize;
    }

    public final Size getRootViewSize() {
        return this.rootViewSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArConfig)) {
            return false;
        }
        ArConfig arConfig = (ArConfig) other;
        if (bc.p_2.d(this.arSize, arConfig.arSize) && bc.p_2.d(this.rootViewSize, arConfig.rootViewSize) && bc.p_2.d(this.photoPreviewScreenSize, arConfig.photoPreviewScreenSize) && this.horizontalScroll == arConfig.horizontalScroll) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in with factor 31 in declaration order, and the flag adds 1
        // or 0.
        return (((((this.arSize.hashCode() * 31) + this.rootViewSize.hashCode()) * 31) + this.photoPreviewScreenSize.hashCode()) * 31) + (this.horizontalScroll ? 1 : 0);
    }

    @Override
    public String toString() {
        Size arSize = this.arSize;
        Size rootViewSize = this.rootViewSize;
        Size photoPreviewScreenSize = this.photoPreviewScreenSize;
        boolean horizontalScroll = this.horizontalScroll;
        return "ArConfig(arSize=" + arSize + ", rootViewSize=" + rootViewSize + ", photoPreviewScreenSize=" + photoPreviewScreenSize + ", horizontalScroll=" + horizontalScroll + ")";
    }
}
