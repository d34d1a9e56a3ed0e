package regiondata;
/** = androidx.collection.ArrayMap (the regions map view's polygons by region id) */
public class RegionMap<K, V> extends androidx.collection.ArrayMap<K, V> {
    public RegionMap() {}
}
