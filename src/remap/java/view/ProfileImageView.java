package view;
/** = com.google.android.gms.common.SignInButton (the logbook's Google sign-in button; final, so declared by its shape) */
public class ProfileImageView extends android.widget.FrameLayout {
    public ProfileImageView(android.content.Context context) { super(context); }
    public void setSize(int size) { throw null; }
}
