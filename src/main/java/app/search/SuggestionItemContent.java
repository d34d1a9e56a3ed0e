/*
 * Renders one entry of a lazy list: the item at the given index, followed by one extra row for
 * each top payload when the entry is an Item. renderItem first folds whether the scope and index
 * changed into a dirty mask and skips the body when nothing relevant changed. It then builds a
 * SuggestionEntry row and, for Item entries, a PayloadRowWrapper row per payload, all sharing the
 * same listener. l is the untyped four-argument entry point.
 */
package app.search;

import ac.l_2;
import ac.r_2;

import androidx.compose.ui.Modifier;

import bc.p_2;
import bc.q_2;

import java.util.Collection;
import java.util.List;

import k1.g_2;

import nb.x_2;

import s0.g3_2;

import tips.routes.peakvisor.model.source.network.pojo.Item;
import tips.routes.peakvisor.model.source.network.pojo.Payload;
import tips.routes.peakvisor.model.source.network.pojo.SuggestionItem;

import u0.o_2;

public final class SuggestionItemContent extends q_2 implements r_2 {
    final List items;
    final l_2 listener;
    final int sectionIndex;
    final String query;

    public SuggestionItemContent(List items, l_2 listener, int sectionIndex, String query) {
        super(4);
        this.items = items;
        this.listener = listener;
        this.sectionIndex = sectionIndex;
        this.query = query;
    }

    public final void renderItem(d0.b_2 scope, int index, u0.l_2 composer, int changed) {
        int dirty = changed;
        // Only when the caller left the scope bits unset does the code test the scope itself,
        // setting 4 if it changed and 2 if not.
        if ((changed & 14) == 0) {
            dirty |= composer.U(scope) ? 4 : 2;
        }
        // The index works the same way in the next bit field: 32 if it changed, 16 if not.
        if ((changed & 112) == 0) {
            dirty |= composer.i(index) ? 32 : 16;
        }
        // 146 is 2 + 16 + 128. For example, changed = 128 with scope and index unchanged gives
        // dirty = 146, and 146 & 731 = 146, so the body is skipped when composer.u() holds. Any
        // other combination renders.
        if ((dirty & 731) != 146 || !composer.u()) {
            if (o_2.G()) {
                o_2.S(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
            }
            Modifier clipped = g_2.b(Modifier.Companion);
            // The index must be within items, or get throws; the cast requires every element to be
            // a SuggestionItem.
            SuggestionItem entry = (SuggestionItem) this.items.get(index);
            // sectionIndex becomes the entry's $index and dirty & 14 its $count.
            g3_2.a(clipped, null, 0L, 0L, 0.0F, 0.0F, null, c1.c_2.b(composer, 1789194195, true, new SuggestionEntry(this.listener, entry, this.sectionIndex, dirty & 14, this.query)), composer, 12582918, 126);
            // Entries that are not Items, or whose top items are null or empty, get only the main
            // row.
            if (entry instanceof Item) {
                Item nested = (Item) entry;
                if (nested.getPayload().getTopItems() != null) {
                    Collection topItems = nested.getPayload().getTopItems();
                    p_2.f(topItems);
                    if (!topItems.isEmpty()) {
                        List<Payload> topItemsList = nested.getPayload().getTopItems();
                        if (topItemsList != null) {
                            // Each payload gets its own clipped row, in list order.
                            for (Payload payloadEntry : topItemsList) {
                                Modifier clipped2 = g_2.b(Modifier.Companion);
                                g3_2.a(clipped2, null, 0L, 0L, 0.0F, 0.0F, null, c1.c_2.b(composer, 602360934, true, new PayloadRowWrapper(payloadEntry, this.listener)), composer, 12582918, 126);
                            }
                        }
                    }
                }
            }
            if (o_2.G()) {
                o_2.R();
            }
        } else {
            composer.B();
        }
    }

    @Override
    public Object l(Object p1, Object p2, Object p3, Object p4) {
        // Unboxes the index and flags, so p2 and p4 must be Numbers.
        renderItem((d0.b_2) p1, ((Number) p2).intValue(), (u0.l_2) p3, ((Number) p4).intValue());
        return x_2.a;
    }
}
