/*
 * Tracks a purchased sku with two mutable int counters. The constructor sets only sku and
 * quantity, so count starts at 0 until setCount is called. sku stays fixed after construction.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import bc.Intrinsics;

public final class PurchaseRecord {
    private final String sku;
    private int quantity;
    private int count;

    public final String getSku() {
        return this.sku;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public PurchaseRecord(String sku, int quantity) {
        Intrinsics.i(sku, "sku");
        this.sku = sku;
        this.quantity = quantity;
    }
}
