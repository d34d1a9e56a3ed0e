package g8;
/** = com.google.android.gms.maps.model.Dash (a guess between Dash and Gap: a stroke pattern item of one length) */
public final class f_2 {
    public f_2(float length) {}
}
