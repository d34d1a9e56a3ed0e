/*
 * Supplies the CreationExtras for building the fragment's view model. A producer given by the
 * caller wins if it returns non-null. Otherwise the owner's default extras are used, and failing
 * that CreationExtras.Empty.
 */
package tips.routes.peakvisor.logbook;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    final Function0 extrasProducer;
    final Lazy owner;

    public CreationExtrasSupplier(Function0 extrasProducer, Lazy owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;

        Function0 producer = this.extrasProducer;
        // A null producer and a producer that returns null both fall through to the owner lookup;
        // TravelLogCardFragment passes null, so its extras always come from that lookup.
        if (producer != null && (extras = (CreationExtras)producer.invoke()) != null) {
            return extras;
        }
        ViewModelStoreOwner ownerValue = FragmentViewModelLazyKt.a(this.owner);
        // An owner without a default factory gives no extras, which ends in Empty below.
        HasDefaultViewModelProviderFactory factoryOwner = ownerValue instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)ownerValue : null;
        extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
