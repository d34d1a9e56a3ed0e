/*
 * The action DemoGridItem gives each cell: d calls onClick, which hands the held place's index
 * field to the held callback.
 */
package demos;

import ac.a_2;
import ac.l_2;

import bc.p_2;
import bc.q_2;

import nb.x_2;

import app.vicinity.DemoPlaces;

final class ItemClickAction extends q_2 implements a_2 {
    final l_2 val$onItemClicked;
    final DemoPlaces.Place val$place;

    ItemClickAction(l_2 onItemClicked, DemoPlaces.Place place) {
        super(0);
        this.val$onItemClicked = onItemClicked;
        this.val$place = place;
    }

    // Passes the clicked place's id to the callback.
    public final void onClick() {
        l_2 onItemClicked = this.val$onItemClicked;
        // This is the place's own index field, not the cell position, which this class never
        // receives.
        Integer it = this.val$place.index;
        p_2.h(it, "id");
        onItemClicked.i(it);
    }

    @Override
    public Object d() {
        onClick();
        return x_2.a;
    }
}
