/*
 * Holds one counter node as a mutable value object: a name, type and subtype, two ints value and
 * total, an image URL, a boundary type, and links to related data through child counters in
 * counters, a parentId, a list of item ids in items and an optional itemData. Every field except
 * subregionType has a getter and a setter. The list getters return the stored ArrayList itself, so
 * a caller that adds to getCounters() or getItems() changes this Counter.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.p_2;

import java.util.ArrayList;

@Keep
public final class Counter {
    /**
     * Child counters of the same type, so a Counter can nest to any depth; CountersResponse holds
     * the top level.
     */
    private ArrayList<Counter> counters;
    /**
     * Ids only, as Long values; nothing here ties these ids to the separate itemData field.
     */
    private ArrayList<Long> items;
    private PoiResponse itemData;
    private long id;
    private long parentId;

    private int total;
    /**
     * Nothing in this class relates value to total or keeps either non-negative; both are stored
     * as given.
     */
    private int value;

    private String imageUrl;
    private String boundaryType;
    /**
     * The only final field and the only one without a setter, so it is fixed at construction.
     */
    private final String subregionType;

    private String subType;
    private String type;
    private String name;


    /**
     * Reference arguments other than itemData and subregionType are each passed to p_2.i, labelled
     * with the parameter name, before any field is assigned.
     */
    public Counter(String type, String subType, int value, int total, long id, String name, String imageUrl, ArrayList<Counter> counters, PoiResponse itemData, long parentId, ArrayList<Long> items, String boundaryType, String subregionType) {
        p_2.i(type, "type");
        p_2.i(subType, "subType");
        p_2.i(name, "name");
        p_2.i(imageUrl, "imageUrl");
        p_2.i(counters, "counters");
        p_2.i(items, "items");
        p_2.i(boundaryType, "boundaryType");


        this.type = type;
        this.subType = subType;
        this.value = value;
        this.total = total;
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.counters = counters;
        this.itemData = itemData;
        this.parentId = parentId;
        this.items = items;
        this.boundaryType = boundaryType;
        this.subregionType = subregionType;
    }

    public final String getBoundaryType() {
        return this.boundaryType;
    }

    public final ArrayList<Counter> getCounters() {
        return this.counters;
    }

    public final long getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final PoiResponse getItemData() {
        return this.itemData;
    }

    public final ArrayList<Long> getItems() {
        return this.items;
    }

    public final String getName() {
        return this.name;
    }

    public final long getParentId() {
        return this.parentId;
    }

    public final String getSubType() {
        return this.subType;
    }

    public final String getSubregionType() {
        return this.subregionType;
    }

    public final int getTotal() {
        return this.total;
    }

    public final String getType() {
        return this.type;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setBoundaryType(String boundaryType) {
        p_2.i(boundaryType, "<set-?>");
        this.boundaryType = boundaryType;
    }

    public final void setCounters(ArrayList<Counter> counters) {
        p_2.i(counters, "<set-?>");
        this.counters = counters;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setImageUrl(String imageUrl) {
        p_2.i(imageUrl, "<set-?>");
        this.imageUrl = imageUrl;
    }

    public final void setItemData(PoiResponse itemData) {
        this.itemData = itemData;
    }

    public final void setItems(ArrayList<Long> items) {
        p_2.i(items, "<set-?>");
        this.items = items;
    }

    public final void setName(String name) {
        p_2.i(name, "<set-?>");
        this.name = name;
    }

    public final void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public final void setSubType(String subType) {
        p_2.i(subType, "<set-?>");
        this.subType = subType;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public final void setType(String type) {
        p_2.i(type, "<set-?>");
        this.type = type;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
