/*
 * Activity result contract that launches an IntentSender and returns its result.
 */
package h;
/** = androidx.activity.result.contract.ActivityResultContracts$StartIntentSenderForResult */
public final class f_2 extends a_2 {
    public f_2() {}
}
