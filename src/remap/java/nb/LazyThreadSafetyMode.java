package nb;
/** = kotlin.LazyThreadSafetyMode */
public enum LazyThreadSafetyMode { SYNCHRONIZED, PUBLICATION, NONE }
