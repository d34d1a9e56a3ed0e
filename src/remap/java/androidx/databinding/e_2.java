package androidx.databinding;
/** = androidx.databinding.Observable */
public interface e_2 extends Observable {}
