/*
 * Turns any supplier into a ViewModelStoreOwner supplier by casting its result; in
 * TravelLogCardFragment it wraps OwnerFragmentSupplier, so it yields the fragment.
 */
package tips.routes.peakvisor.logbook;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {

    final Function0 supplier;

    public ViewModelStoreOwnerSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // A result that is not a ViewModelStoreOwner throws ClassCastException.
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
