package tips.routes.peakvisor.model;

import gb.Unit;

import sb.Function1;

import tb.Lambda;

/**
 * Rewrites a Region's totalVolume text when the trails on-disk size changes: Region wraps this in
 * an ObserverAdapter, whose onChanged calls invoke, which stores getTotalVolumeVal() in
 * totalVolume.
 */
final class TrailsDiskVolumeObserver extends Lambda implements Function1 {
    final Region region;

    TrailsDiskVolumeObserver(Region region) {
        super(1);
        this.region = region;
    }

    @Override
    public Object invoke(Object p1) {
        updateTotalVolume((Long) p1);
        return Unit.INSTANCE;
    }

    public final void updateTotalVolume(Long it) {
        this.region.getTotalVolume().setValue(this.region.getTotalVolumeVal());
    }
}
