package d4;
/** = androidx.datastore.preferences.core.Preferences */
public abstract class f_2 {
}
