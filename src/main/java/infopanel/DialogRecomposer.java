/*
 * Restart callback registered by showDialog with its restart scope; when that scope must rerun,
 * this calls showDialog again with the captured arguments.
 */
package infopanel;

import ac.Function0;
import ac.Function1;
import ac.Function2;

import bc.Lambda;

import nb.Unit;

import u0.Composer;
import u0.RecomposeScopeImplKt;

final class DialogRecomposer extends Lambda implements Function2 {
    final float dialogWidth;

    final Function0 onDismissRequest;

    final Function1 dateTimeSelected;

    final int changed;

    DialogRecomposer(float dialogWidth, Function0 onDismissRequest, Function1 dateTimeSelected, int changed) {
        super(2);
        this.dialogWidth = dialogWidth;
        this.onDismissRequest = onDismissRequest;
        this.dateTimeSelected = dateTimeSelected;
        this.changed = changed;
    }

    public final void recompose(Composer composer, int force) {
        // changed | 1 sets bit 0, the force bit, before updateChangedFlags, so the rerun does not
        // skip the dialog.
        SelfClaimCheckInDialog.showDialog(this.dialogWidth, this.onDismissRequest, this.dateTimeSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    }

    @Override
    public Object invoke(Object composer, Object force) {
        this.recompose((Composer) composer, ((Number) force).intValue());
        return Unit.INSTANCE;
    }
}
