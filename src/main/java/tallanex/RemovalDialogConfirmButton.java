/*
 * Draws the confirm button of the removal dialog, labelled with the remove text from
 * DownloadedRegionsLambdas. Its click is wired to a ConfirmRemovalAction built from the dialog
 * flag, the selected-region state and the view model.
 */
package tallanex;

import ac.Function2;

import bc.Lambda;

import nb.Unit;

import s0.u_2;

final class RemovalDialogConfirmButton extends Lambda implements Function2 {
    final u0.MutableState $selectedRegion;
    final u0.MutableState $showRemovalDialog;
    final DownloadedRegionsViewModel $vm;

    RemovalDialogConfirmButton(u0.MutableState mutableState, u0.MutableState mutableState2, DownloadedRegionsViewModel downloadedRegionsViewModel) {
        super(2);
        this.$showRemovalDialog = mutableState;
        this.$selectedRegion = mutableState2;
        this.$vm = downloadedRegionsViewModel;
    }

    @Override
    public java.lang.Object q(java.lang.Object obj, java.lang.Object obj2) {
        invoke((u0.Composer) obj, ((java.lang.Number) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(u0.Composer composer, int i) {
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(1932676829, i, -1, "tips.routes.peakvisor.view.tallanex.DownloadedRegions.<anonymous>.<anonymous> (ScreenDownloadedRegions.kt:157)");
        }
        // A new ConfirmRemovalAction is made each time this body runs, unlike the cached handler
        // in DismissButtonContent. It reads the selected region only when clicked, so the removed
        // region is the one selected at click time.
        u_2.d(new ConfirmRemovalAction(this.$showRemovalDialog, this.$selectedRegion, this.$vm), null, false, null, null, null, null, null, null, DownloadedRegionsLambdas.instance.getRemoveButton(), composer, 805306368, 510);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
}
