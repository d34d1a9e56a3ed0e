/*
 * Mutable record for one entry in a tree of counters: it carries a value and total, an id and
 * name, lists of nested CounterR objects under counters and children, point data and item ids.
 * Equality and hash code rest only on id and subType. Changing either through a setter while the
 * object sits in a HashSet, or as a HashMap key, leaves it filed under the old hash.
 * getImageUrlPref is the one method with logic: it prefers a cached photo path looked up by id and
 * falls back to imageUrl.
 */
package tips.routes.peakvisor.logbook;

import androidx.annotation.Keep;

import bc.DefaultConstructorMarker;
import bc.Intrinsics;

import java.util.ArrayList;

import tips.routes.peakvisor.model.source.network.pojo.PoiResponse;
import tips.routes.peakvisor.model.source.roomdatabase.SummitRegisterImageCache;

@Keep
public final class CounterR {
    private String subType;
    private Integer value;
    private Integer total;
    private Long id;
    private String name;
    private String imageUrl;
    private ArrayList<CounterR> counters;
    private ArrayList<CounterR> children;
    private PoiResponse itemData;
    private ArrayList<Long> items;
    private String boundaryType;
    private Long parentId;
    private String subregionType;
    private ArrayList<PoiResponse> allItems;
    
    /**
     * Stores every argument as given, with no null checks and no copying, so the lists are shared
     * with the caller and later changes to them show through here.
     */
    public CounterR(String subType, Integer value, Integer total, Long id, String name, String imageUrl, ArrayList<CounterR> counters, ArrayList<CounterR> children, PoiResponse itemData, ArrayList<Long> items, String boundaryType, Long parentId, String subregionType, ArrayList<PoiResponse> allItems) {
        this.subType = subType;
        this.value = value;
        this.total = total;
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.counters = counters;
        this.children = children;
        this.itemData = itemData;
        this.items = items;
        this.boundaryType = boundaryType;
        this.parentId = parentId;
        this.subregionType = subregionType;
        this.allItems = allItems;
    }
    
    // Default-arguments constructor: bit 0x2000 of the mask leaves allItems null
    public CounterR(String subType, Integer value, Integer total, Long id, String name, String imageUrl, ArrayList counters, ArrayList children, PoiResponse itemData, ArrayList items, String boundaryType, Long parentId, String subregionType, ArrayList allItems, int mask, DefaultConstructorMarker marker) {
        // Only bit 0x2000 is tested, so every other mask bit is ignored and its argument passes
        // through unchanged; for example, mask 0x2001 still keeps subType but drops allItems.
        this(subType, value, total, id, name, imageUrl, counters, children, itemData, items, boundaryType, parentId, subregionType, (mask & 8192) != 0? (ArrayList)null : allItems);
    }
    
    @Override
    public boolean equals(Object other) {
        // Two entries match only when both id and subType match, and value, name, the lists and
        // all other fields are ignored. For example, id 7 with subType "A" equals another id 7
        // with "A" even if their totals differ.
        if (other instanceof CounterR && Intrinsics.areEqual(this.id, ((CounterR)other).id)) {
            boolean sameSubType;
            if (Intrinsics.areEqual(this.subType, ((CounterR)other).subType)) {
                sameSubType = true;
            } else {
                sameSubType = false;
            }
            
            if (sameSubType) {
                return true;
            }
        }
        
        return false;
    }
    
    @Override
    public int hashCode() {
        // Uses the same two fields as equals, counting null as 0, so entries that are equal share
        // a hash: 31 * hash(id) + hash(subType). With both fields null the result is 0.
        int result = this.id == null? 0 : this.id.hashCode();
        return result * 31 + (this.subType == null? 0 : this.subType.hashCode());
    }
    
    public final ArrayList<PoiResponse> getAllItems() {
        return this.allItems;
    }
    
    public final String getBoundaryType() {
        return this.boundaryType;
    }
    
    public final ArrayList<CounterR> getChildren() {
        return this.children;
    }
    
    public final ArrayList<CounterR> getCounters() {
        return this.counters;
    }
    
    public final Long getId() {
        return this.id;
    }
    
    public final String getImageUrl() {
        return this.imageUrl;
    }
    
    /**
     * Looks up a cached photo path under the id's decimal string, so id 42 queries "42". When id
     * is null or the cache returns null, imageUrl is returned instead, and that value may itself
     * be null.
     */
    public final String getImageUrlPref() {
        Long id = this.id;
        String path;
        if (id != null) {
            path = SummitRegisterImageCache.getCountryPhotoPath(String.valueOf(id));
        } else {
            path = null;
        }
        
        return path == null? this.imageUrl : path;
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
    
    public final Long getParentId() {
        return this.parentId;
    }
    
    public final String getSubType() {
        return this.subType;
    }
    
    public final String getSubregionType() {
        return this.subregionType;
    }
    
    public final Integer getTotal() {
        return this.total;
    }
    
    public final Integer getValue() {
        return this.value;
    }
    
    public final void setAllItems(ArrayList<PoiResponse> allItems) {
        this.allItems = allItems;
    }
    
    public final void setBoundaryType(String boundaryType) {
        this.boundaryType = boundaryType;
    }
    
    public final void setChildren(ArrayList<CounterR> children) {
        this.children = children;
    }
    
    public final void setCounters(ArrayList<CounterR> counters) {
        this.counters = counters;
    }
    
    public final void setId(Long id) {
        this.id = id;
    }
    
    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    
    public final void setItemData(PoiResponse itemData) {
        this.itemData = itemData;
    }
    
    public final void setItems(ArrayList<Long> items) {
        this.items = items;
    }
    
    public final void setName(String name) {
        this.name = name;
    }
    
    public final void setParentId(Long parentId) {
        this.parentId = parentId;
    }
    
    public final void setSubType(String subType) {
        this.subType = subType;
    }
    
    public final void setSubregionType(String subregionType) {
        this.subregionType = subregionType;
    }
    
    public final void setTotal(Integer total) {
        this.total = total;
    }
    
    public final void setValue(Integer value) {
        this.value = value;
    }
}
