/*
 * Supplies the unit label shown with the altitude field: R.string.length_m when useMeters is true,
 * otherwise R.string.length_ft.
 */
package app.ar;

import ac.Function2;

import bc.Lambda;

import app.bitmap.StringResources_androidKt;

import nb.Unit;

import s0.TextKt;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

final class LengthUnitLabel extends Lambda implements Function2 {
    final boolean $useMeters;

    LengthUnitLabel(boolean useMeters) {
        super(2);
        this.$useMeters = useMeters;
    }

    @Override
    public Object q(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int changed) {
        // The label is drawn unless bits 0, 1 and 3 of changed equal 2 and u() returns true, in
        // which case only B() is called.
        if ((changed & 0xb) != 2 || !composer.u()) {
            if (ComposerKt.G()) {
                ComposerKt.S(1036924222, changed, -1, "tips.routes.peakvisor.view.arscreen.InputCoordinatesDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Dialogs.kt:299)");
            }
            TextKt.b(StringResources_androidKt.a(this.$useMeters ? R.string.length_m : R.string.length_ft, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.G()) {
                ComposerKt.R();
                return;
            }
            return;
        }
        composer.B();
    }
}
