package k5;
/** = androidx.viewbinding.ViewBinding */
public interface a_2 extends androidx.viewbinding.ViewBinding {}
