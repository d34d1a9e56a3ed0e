package androidx.databinding;
/** = androidx.databinding.BaseObservable */
public class a_2 extends BaseObservable {
}
