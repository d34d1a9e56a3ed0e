/*
 * Copies the components of a ComponentRegistrar into a new list in their original order, wrapping
 * each one whose i() is non-null so that its factory runs between xa.c_2.b(name) and xa.c_2.a().
 */
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import p9.c_2;
import p9.d_2;
import p9.i_2;

public class ComponentCollector implements i_2 {
    // Creates the component inside a trace section named after it.
    private static Object runTraced(String name, c_2 component, d_2 container) {
        try {
            xa.c_2.b(name);
            return component.h().a(container);
        } finally {
            // Being in finally, this closing call runs even when the factory throws.
            xa.c_2.a();
        }
    }

    @Override
    public List a(ComponentRegistrar registrar) {
        List result = new ArrayList();
        for (c_2 obj : registrar.getComponents()) {
            c_2 component = obj;
            String name = component.i();
            if (name != null) {
                String traceLabel = name;
                // The lambda calls the factory of obj, the component as it came from the
                // registrar, not the rewrapped one held in component.
                component = component.t((container) -> runTraced(traceLabel, obj, container));
            }
            result.add(component);
        }
        return result;
    }
}
