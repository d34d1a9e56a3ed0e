/*
 * Fills the LazyVerticalGrid receiver with one cell per place: i casts its argument and calls
 * buildGrid, which passes the array length, an ItemKeyMapper over NoKeyFactory, and a DemoGridItem
 * holding the same places and callback.
 */
package demos;

import ac.l_2;

import bc.p_2;
import bc.q_2;

import c1.c_2;

import e0.b0_2;

import nb.x_2;

import app.vicinity.DemoPlaces;

final class DemoGrid extends q_2 implements l_2 {
    final DemoPlaces.Place[] val$places;
    final l_2 val$onItemClicked;

    DemoGrid(DemoPlaces.Place[] place, l_2 onItemClicked) {
        super(1);
        this.val$places = place;
        this.val$onItemClicked = onItemClicked;
    }

    public final void buildGrid(b0_2 $this$LazyVerticalGrid) {
        p_2.i($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        DemoPlaces.Place[] place = this.val$places;
        l_2 onItemClicked = this.val$onItemClicked;
        int numberOfItems = place.length;
        NoKeyFactory noKeyFactory = NoKeyFactory.INSTANCE;
        // NoKeyFactory returns null for every place, so every key this mapper produces is null.
        l_2 itemKeyMapper = new ItemKeyMapper(noKeyFactory, place);
        $this$LazyVerticalGrid.c(numberOfItems, null, null, itemKeyMapper, c_2.c(407562193, true, new DemoGridItem(place, onItemClicked)));
    }

    @Override
    public Object i(Object obj) {
        buildGrid((b0_2) obj);
        return x_2.a;
    }
}
