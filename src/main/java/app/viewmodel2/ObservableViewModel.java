/*
 * Lets data binding observe a view model by forwarding each add or remove of a property-change
 * callback to one registry created with the view model.
 */
package app.viewmodel2;

import androidx.databinding.e_2;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModel;

public class ObservableViewModel extends ViewModel implements e_2 {
    private final g_2 propertyRegistry = new g_2();

    @Override
    public void addOnPropertyChangedCallback(androidx.databinding.Observable.OnPropertyChangedCallback callback) {
        propertyRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(androidx.databinding.Observable.OnPropertyChangedCallback callback) {
        propertyRegistry.remove(callback);
    }


}
