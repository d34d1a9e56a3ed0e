/*
 * Fills the lazy column with the downloaded regions. It reads the view model's current region
 * list, then registers that many items, each keyed through ItemKeyAccessor over NullItemKey and
 * drawn by RegionItemsContent.
 */
package tallanex;

import ac.Function1;

import bc.Lambda;

import d0.v_2;

import java.util.List;

import nb.Unit;

final class RegionListBuilder extends Lambda implements Function1 {
    final u0.MutableState $selectedRegion;
    final u0.MutableState $showRemovalDialog;
    final Function1 $openRegion;
    final DownloadedRegionsViewModel $vm;

    RegionListBuilder(DownloadedRegionsViewModel downloadedRegionsViewModel, Function1 openRegion, u0.MutableState mutableState, u0.MutableState mutableState2) {
        super(1);
        this.$vm = downloadedRegionsViewModel;
        this.$openRegion = openRegion;
        this.$showRemovalDialog = mutableState;
        this.$selectedRegion = mutableState2;
    }

    @Override
    public java.lang.Object i(java.lang.Object obj) {
        invoke((v_2) obj);
        return Unit.a;
    }

    public final void invoke(v_2 $this$LazyColumn) {
        bc.Intrinsics.i($this$LazyColumn, "$this$LazyColumn");
        // The list is read once per call, so the item count, the key lookup and the row content
        // all index into the same snapshot. An empty list registers zero items.
        List list = (List) this.$vm.getRegions().getValue();
        $this$LazyColumn.e(list.size(), null, new ItemKeyAccessor(NullItemKey.INSTANCE, list), c1.c_2.c(-632812321, true, new RegionItemsContent(list, this.$openRegion, this.$vm, this.$showRemovalDialog, this.$selectedRegion)));
    }
}
