package app.viewmodel2;

import androidx.databinding.e_2;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModel;

/**
 * Each instance owns its own g_2 registry, which no subclass shares.
 */
public class ObservableViewModel extends ViewModel implements e_2 {
    private final g_2 propertyRegistry = new g_2();


}
