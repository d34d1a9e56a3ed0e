package f1;
/** = androidx.collection.ArrayMap (a subtype of its other name regiondata.RegionMap here, so that one map passes as both) */
public class x_2<K, V> extends regiondata.RegionMap<K, V> {
    public x_2() {}
}
