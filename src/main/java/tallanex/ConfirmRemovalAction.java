/*
 * Confirm-button click handler for the removal dialog. It reads the region held in the shared
 * selected-region state, asks the view model to remove it, then hides the dialog.
 */
package tallanex;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

import tips.routes.peakvisor.model.source.georesources.Region;

final class ConfirmRemovalAction extends Lambda implements ac.a_2 {
    final u0.MutableState $selectedRegion;
    final u0.MutableState $showRemovalDialog;
    final DownloadedRegionsViewModel $vm;

    ConfirmRemovalAction(u0.MutableState mutableState, u0.MutableState mutableState2, DownloadedRegionsViewModel downloadedRegionsViewModel) {
        super(0);
        this.$showRemovalDialog = mutableState;
        this.$selectedRegion = mutableState2;
        this.$vm = downloadedRegionsViewModel;
    }

    @Override
    public java.lang.Object d() {
        invoke();
        return Unit.a;
    }

    /**
     * A null selection skips the removal but still clears the dialog flag, so the dialog closes
     * either way.
     */
    public final void invoke() {
        Region region = DownloadedRegionsKt.getRegion(this.$selectedRegion);
        if (region != null) {
            this.$vm.removeRegion(region);
        }
        this.$showRemovalDialog.setValue(false);
    }
}
