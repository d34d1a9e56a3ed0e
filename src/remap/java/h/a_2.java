package h;
/** = androidx.activity.result.contract.ActivityResultContract */
public abstract class a_2 {
}
