/*
 * Two-argument function object: q casts its arguments to a scope and a Boolean, stores that
 * Boolean as the enabled flag in the component's preferences, then returns nb.x_2.a.
 */
package app.cache;

import di.AppComponent;

public final class ToggleSetter implements ac.p_2 {
    final AppComponent settings;

    public ToggleSetter(AppComponent appComponent) {
        this.settings = appComponent;
    }

    public final void applyEnabled(ToggleScope scope, boolean z) {
        bc.p_2.i(scope, "$this$set");
        this.settings.getPreferences().setEnabled(z);
    }

    @Override
    public Object q(Object obj, Object obj2) {
        applyEnabled((ToggleScope) obj, ((Boolean) obj2).booleanValue());
        return nb.x_2.a;
    }
}
