/*
 * Immutable display state for one point in an achievement list: the point, whether it is unlocked,
 * new and completed, and a scale derived once from those flags.
 */
package app.map;

import bc.p_2;

import tips.routes.peakvisor.model.source.roomdatabase.PoiEntity;

public final class PoiViewState {
    private final PoiEntity poi;
    private final boolean isNew;
    private final boolean completed;
    private final boolean unlocked;
    private final float scale;

    public PoiViewState(PoiEntity poi, boolean unlocked, boolean isNew, boolean completed) {
        p_2.i(poi, "poi");
        this.poi = poi;
        this.unlocked = unlocked;
        this.isNew = isNew;
        this.completed = completed;
        // Rows that are unlocked or new draw at full size and all others at half size; for
        // example, unlocked=false and isNew=false give 0.5. completed has no effect on scale.
        this.scale = (unlocked || isNew) ? 1.0f : 0.5f;
    }

    public final float getScale() {
        return this.scale;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final PoiEntity getPoi() {
        return this.poi;
    }

    public final boolean isCompleted() {
        return this.completed;
    }

    public final boolean isUnlocked() {
        return this.unlocked;
    }
}
