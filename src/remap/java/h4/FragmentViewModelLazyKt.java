/*
 * Creates fragment-scoped view models lazily, and the producer functions supply the store, the
 * creation extras and the factory.
 */
package h4;
/** = androidx.fragment.app.FragmentViewModelLazyKt */
public final class FragmentViewModelLazyKt {
    private FragmentViewModelLazyKt() {}
    public static nb.Lazy createViewModelLazy(androidx.fragment.app.Fragment fragment, kotlin.reflect.KClass viewModelClass,
            ac.a_2 storeProducer, ac.a_2 extrasProducer, ac.a_2 factoryProducer) { throw null; }
    /**
     * Resolves the owner Lazy to the ViewModelStoreOwner that backs a lazily created view model.
     */
    public static androidx.lifecycle.ViewModelStoreOwner a(nb.Lazy owner) { throw null; } // access$viewModels$lambda-1
}
