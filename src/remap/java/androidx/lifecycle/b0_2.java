/*
 * A MutableLiveData subclass that offers a no-argument constructor and a one-argument constructor.
 */
package androidx.lifecycle;
/** = androidx.lifecycle.MutableLiveData */
public class b0_2<T> extends MutableLiveData<T> {
    public b0_2() {}
    public b0_2(T value) {}
}
