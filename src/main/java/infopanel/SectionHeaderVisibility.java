/*
 * Renders the brief card pane by calling BriefInfoPanelCard with every stored value and callback
 * in the stored order. Before the call it rebuilds the card's two flag words from the four words
 * it was given. It keeps no state of its own: the constructor sets every field once from
 * RouteSectionsContent's fields.
 */
package infopanel;

import nb.x_2;

final class SectionHeaderVisibility extends bc.q_2 implements ac.q_2 {
    /**
     * Holds entityType, which becomes BriefInfoPanelCard's first argument.
     */
    final int changed;
    final String nameText;
    final String elevationText;
    final String distanceText;
    final String sunriseText;
    final boolean hasPeakInfo;
    final boolean showLinkButton;
    final boolean bookmarked;
    final boolean poiAvailable;
    final boolean showTeleportButton;
    final ac.a_2 onClose;
    /**
     * Holds the onExpandButtonClicked callback from BriefInfoPanelContent and is passed as
     * BriefInfoPanelCard's onExpandButtonClicked. onClose is passed as its onDismissButtonClick.
     */
    final ac.a_2 onDismiss;
    final ac.a_2 onImport;
    final ac.a_2 onAddBookmarks;
    final ac.a_2 onRemoveBookmarks;
    final ac.a_2 onRouteFrom;
    final ac.a_2 onRouteTo;
    final ac.a_2 onFlyOver;
    final ac.a_2 onTeleport;
    final ac.a_2 onCheckIn;
    /**
     * These are RouteSectionsContent's four flag words, stored unchanged, so changed3 is
     * BriefInfoPanelContent's first word and changed4 is its changed3.
     */
    final int changed1;
    final int changed2;
    final int changed3;
    final int changed4;


    SectionHeaderVisibility(int entityType, String name, String elevation, String distance, String sunriseSunset, boolean hasPeakInfo, boolean showLinkButton, boolean bookmarked, boolean poiAvailable, boolean showTeleportButton, ac.a_2 onClose, ac.a_2 onDismiss, ac.a_2 onImport, ac.a_2 onAddBookmarks, ac.a_2 onRemoveBookmarks, ac.a_2 onRouteFrom, ac.a_2 onRouteTo, ac.a_2 onFlyOver, ac.a_2 onTeleport, ac.a_2 onCheckIn, int changed1, int changed2, int changed3, int changed4) {
        super(3);
        this.changed = entityType;
        this.nameText = name;
        this.elevationText = elevation;
        this.distanceText = distance;
        this.sunriseText = sunriseSunset;
        this.hasPeakInfo = hasPeakInfo;
        this.showLinkButton = showLinkButton;
        this.bookmarked = bookmarked;
        this.poiAvailable = poiAvailable;
        this.showTeleportButton = showTeleportButton;
        this.onClose = onClose;
        this.onDismiss = onDismiss;
        this.onImport = onImport;
        this.onAddBookmarks = onAddBookmarks;
        this.onRemoveBookmarks = onRemoveBookmarks;
        this.onRouteFrom = onRouteFrom;
        this.onRouteTo = onRouteTo;
        this.onFlyOver = onFlyOver;
        this.onTeleport = onTeleport;
        this.onCheckIn = onCheckIn;

        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
    }
    public final void invoke(t.e_2 $this$AnimatedVisibility, u0.l_2 composer, int changedFlags) {
        bc.p_2.i($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (u0.o_2.G()) {
            u0.o_2.S(2105296199, changedFlags, -1, "tips.routes.peakvisor.view.popups.infopanel.BriefInfoPanelContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BriefInfoPanel.kt:460)");
        }
        // For the card's first word, changed1 >> 3 drops openWeb's slot 0, so entityType through
        // poiAvailable move from slots 1-9 to slots 0-8, and changed2 << 27 moves
        // showTeleportButton from slot 0 to slot 9. For the second word, changed3 >> 12 brings
        // onCloseClicked from slot 4 to slot 0. changed2 >> 3 moves onExpandButtonClicked through
        // teleportButtonClicked from slots 2-9 to slots 1-8, and changed4 << 27 moves
        // checkInButtonClicked from slot 0 to slot 9.
        BriefInfoPanelKt.BriefInfoPanelCard(this.changed, this.nameText, this.elevationText, this.distanceText, this.sunriseText, this.hasPeakInfo, this.showLinkButton, this.bookmarked, this.poiAvailable, this.showTeleportButton, this.onClose, this.onDismiss, this.onImport, this.onAddBookmarks, this.onRemoveBookmarks, this.onRouteFrom, this.onRouteTo, this.onFlyOver, this.onTeleport, this.onCheckIn, composer, (this.changed1 >> 3) & 234881024 | ((this.changed1 >> 3) & 14 | (this.changed1 >> 3) & 112 | (this.changed1 >> 3) & 896 | (this.changed1 >> 3) & 7168 | (this.changed1 >> 3) & 57344 | (this.changed1 >> 3) & 458752 | (this.changed1 >> 3) & 3670016 | (this.changed1 >> 3) & 29360128) | (this.changed2 << 27) & 1879048192, ((this.changed3 >> 12) & 14) | ((this.changed2 >> 3) & 112) | ((this.changed2 >> 3) & 896) | ((this.changed2 >> 3) & 7168) | ((this.changed2 >> 3) & 57344) | ((this.changed2 >> 3) & 458752) | ((this.changed2 >> 3) & 3670016) | ((this.changed2 >> 3) & 29360128) | ((this.changed2 >> 3) & 234881024) | ((this.changed4 << 27) & 1879048192));
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
    @Override
    public Object h(Object o, Object o1, Object o2) {
        invoke((t.e_2) o, (u0.l_2) o1, ((Number) o2).intValue());
        return x_2.a;
    }
}
