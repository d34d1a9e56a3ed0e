/*
 * Click handler for a row's trailing icon button. It records the row's region as the selection,
 * then raises the dialog flag so the removal dialog opens.
 */
package tallanex;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

import tips.routes.peakvisor.model.source.georesources.Region;

final class ShowRemovalDialogAction extends Lambda implements ac.a_2 {
    final Region $region;
    final u0.MutableState $selectedRegion;
    final u0.MutableState $showRemovalDialog;

    ShowRemovalDialogAction(Region region, u0.MutableState mutableState, u0.MutableState mutableState2) {
        super(0);
        this.$region = region;
        this.$showRemovalDialog = mutableState;
        this.$selectedRegion = mutableState2;
    }

    @Override
    public java.lang.Object d() {
        invoke();
        return Unit.a;
    }

    public final void invoke() {
        // The region is stored before the flag is set, so the dialog's message and confirm action
        // read this region rather than an earlier one.
        DownloadedRegionsKt.setRegion(this.$selectedRegion, this.$region);
        this.$showRemovalDialog.setValue(true);
    }
}
