package g;
/** = androidx.activity.result.ActivityResultLauncher */
public abstract class c_2 {
}
