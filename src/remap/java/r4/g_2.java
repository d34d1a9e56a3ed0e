package r4;
/** = androidx.navigation.fragment.NavHostFragment */
public class g_2 extends androidx.navigation.fragment.NavHostFragment {}
