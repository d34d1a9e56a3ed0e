/*
 * Holds one trail's data as an immutable value: a type, two optional hash strings, point, altitude
 * and trimmed-point lists, and two optional bitmaps. Only type and points go through p_2.i, and
 * hashCode uses those two without a null check, so both must be non-null while the other six may
 * be null. A mask constructor and copyWithDefaults let a caller give only some fields, filling the
 * rest from defaults or from an existing instance, and equals, hashCode and toString cover all
 * eight fields.
 */
package app.trails;

import android.graphics.Bitmap;

import bc.h_2;
import bc.p_2;

import java.util.ArrayList;
import java.util.List;

public final class TrailDetails {
    private final String type;
    private final String rawSampleHashString;
    private final String metadataHashString;
    private final List points;
    private final List altitudes;
    private final List trimmedPoints;
    private final Bitmap pathImage;
    private final Bitmap profileImage;

    public TrailDetails(String str, String str2, String str3, List list, List list2, List list3, Bitmap bitmap, Bitmap bitmap2) {
        p_2.i(str, "type");
        p_2.i(list, "points");
        this.type = str;
        this.rawSampleHashString = str2;
        this.metadataHashString = str3;
        this.points = list;
        this.altitudes = list2;
        this.trimmedPoints = list3;
        this.pathImage = bitmap;
        this.profileImage = bitmap2;
    }

    /**
     * Each set bit of i picks a default for one parameter in declaration order: bit 1 makes type
     * the empty string, bits 2 and 4 null the hash strings, bit 8 gives a new empty ArrayList for
     * points, and bits 16 to 128 null the other lists and bitmaps. For example, i = 255 sets all
     * eight bits and yields an empty type with an empty points list; defaultArgsMarker is not
     * read.
     */
    public TrailDetails(String str, String str2, String str3, List list, List list2, List list3, Bitmap bitmap, Bitmap bitmap2, int i, h_2 defaultArgsMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? new ArrayList() : list, (i & 16) != 0 ? (List) null : list2, (i & 32) != 0 ? (List) null : list3, (i & 64) != 0 ? (Bitmap) null : bitmap, (i & 128) != 0 ? (Bitmap) null : bitmap2);
    }

    /**
     * Uses the same bit layout, but a set bit keeps this instance's value instead of the argument.
     * For example, mask 229 = 128+64+32+4+1 keeps type, metadata hash, trimmed points and both
     * bitmaps, while rawSampleHashString, points and altitudes come from the arguments; marker is
     * not read.
     */
    public static TrailDetails copyWithDefaults(TrailDetails trailDetails, String str, String str2, String str3, List list, List list2, List list3, Bitmap bitmap, Bitmap bitmap2, int mask, Object marker) {
        if ((mask & 1) != 0) {
            str = trailDetails.type;
        }
        if ((mask & 2) != 0) {
            str2 = trailDetails.rawSampleHashString;
        }
        if ((mask & 4) != 0) {
            str3 = trailDetails.metadataHashString;
        }
        if ((mask & 8) != 0) {
            list = trailDetails.points;
        }
        if ((mask & 16) != 0) {
            list2 = trailDetails.altitudes;
        }
        if ((mask & 32) != 0) {
            list3 = trailDetails.trimmedPoints;
        }
        if ((mask & 64) != 0) {
            bitmap = trailDetails.pathImage;
        }
        if ((mask & 128) != 0) {
            bitmap2 = trailDetails.profileImage;
        }
        // Goes through copy, so the chosen type and points are passed to p_2.i again before the
        // new instance is built.
        return trailDetails.copy(str, str2, str3, list, list2, list3, bitmap, bitmap2);
    }

    public final TrailDetails copy(String str, String str2, String str3, List list, List list2, List list3, Bitmap bitmap, Bitmap bitmap2) {
        p_2.i(str, "type");
        p_2.i(list, "points");
        return new TrailDetails(str, str2, str3, list, list2, list3, bitmap, bitmap2);
    }

    public final List getAltitudes() {
        return this.altitudes;
    }

    public final List getPoints() {
        return this.points;
    }

    public final String getRawSampleHashString() {
        return this.rawSampleHashString;
    }

    /**
     * Checks all eight fields with p_2.d in declaration order and returns false at the first one
     * where it fails.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrailDetails)) {
            return false;
        }
        TrailDetails trailDetails = (TrailDetails) obj;
        if (!p_2.d(this.type, trailDetails.type)) {
            return false;
        }
        if (!p_2.d(this.rawSampleHashString, trailDetails.rawSampleHashString)) {
            return false;
        }
        if (!p_2.d(metadataHashString, trailDetails.metadataHashString)) {
            return false;
        }
        if (!p_2.d(points, trailDetails.points)) {
            return false;
        }
        if (!p_2.d(altitudes, trailDetails.altitudes)) {
            return false;
        }
        if (!p_2.d(trimmedPoints, trailDetails.trimmedPoints)) {
            return false;
        }
        if (!p_2.d(pathImage, trailDetails.pathImage)) {
            return false;
        }
        if (!p_2.d(profileImage, trailDetails.profileImage)) {
            return false;
        }
        return true;
    }

    /**
     * Folds all eight fields in declaration order with a multiplier of 31, a null field adding 0.
     */
    public int hashCode() {
        int r = type.hashCode() * 31;
        String rawSample = this.rawSampleHashString;
        int m = (r + (rawSample == null ? 0 : rawSample.hashCode())) * 31;
        String str = this.metadataHashString;
        int m2 = m + (str == null ? 0 : str.hashCode());
        int m3 = ((m2 * 31) + points.hashCode()) * 31;
        List list = this.altitudes;
        int n = m3 + (list == null ? 0 : list.hashCode());
        int n2 = n * 31;
        List list3 = this.trimmedPoints;
        int hashCode = (n2 + (list3 == null ? 0 : list3.hashCode())) * 31;
        Bitmap bitmap = this.pathImage;
        int hashCode2 = (hashCode + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        Bitmap bitmap2 = this.profileImage;
        return hashCode2 + (bitmap2 == null ? 0 : bitmap2.hashCode());
    }

    public String toString() {
        String str = this.type;
        String str2 = this.rawSampleHashString;
        String str3 = this.metadataHashString;
        List list = this.points;
        List list2 = this.altitudes;
        List list3 = this.trimmedPoints;
        Bitmap bitmap = this.pathImage;
        Bitmap bitmap2 = this.profileImage;
        return "TrailDetails(type=" + str + ", rawSampleHashString=" + str2 + ", metadataHashString=" + str3 + ", points=" + list + ", altitudes=" + list2 + ", trimmedPoints=" + list3 + ", pathImage=" + bitmap + ", profileImage=" + bitmap2 + ")";
    }
}
