/*
 * Chooses what the brief card shows. On each pass it makes three t.d_2.f calls, each driven by
 * whether showState$delegate equals RateEntryPoint.ENTRY, ROUTE or SAVE_VIDEO. ENTRY gets
 * SectionHeaderVisibility with the card's values and callbacks, ROUTE gets RouteVisibility with
 * route and briefMode$delegate, and SAVE_VIDEO gets SaveVideoVisibility with briefMode$delegate
 * and the video callbacks. Each pane object is rebuilt from these fields on every pass.
 */
package infopanel;

import app.ar.RateEntryPoint;

import nb.x_2;

import tips.routes.peakvisor.model.jni.Route;

import u0.k1_2;

final class RouteSectionsContent extends bc.q_2 implements ac.p_2 {
    /**
     * Holds BriefInfoPanelContent's briefInfoPanelMode. It is compared with ==, so a pane shows
     * only while the state holds that exact RateEntryPoint constant.
     */
    final k1_2 showState$delegate;
    /**
     * Holds entityType and is passed to SectionHeaderVisibility as its first argument.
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
     * changed1 through changed4 hold BriefInfoPanelContent's changed1, changed2, changed and
     * changed3. changed3 therefore carries the first flag word, which RouteVisibility and
     * SaveVideoVisibility receive.
     */
    final int changed1;
    final int changed2;
    final int changed3;
    final int changed4;
    final Route route;
    /**
     * Holds showBriefInfoPanel, not briefInfoPanelMode. Both the route pane and the save-video
     * pane close by writing false into it.
     */
    final k1_2 briefMode$delegate;
    final ac.a_2 onSaveVideo;
    final ac.a_2 onFlyAgain;

    RouteSectionsContent(k1_2 showState$delegate, int entityType, String name, String elevation, String distance, String sunriseSunset, boolean hasPeakInfo, boolean showLinkButton, boolean bookmarked, boolean poiAvailable, boolean showTeleportButton, ac.a_2 onClose, ac.a_2 onDismiss, ac.a_2 onImport, ac.a_2 onAddBookmarks, ac.a_2 onRemoveBookmarks, ac.a_2 onRouteFrom, ac.a_2 onRouteTo, ac.a_2 onFlyOver, ac.a_2 onTeleport, ac.a_2 onCheckIn, int changed1, int changed2, int changed3, int changed4, Route route, k1_2 briefMode$delegate, ac.a_2 onSaveVideo, ac.a_2 onFlyAgain) {
        super(2);
        this.showState$delegate = showState$delegate;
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
        this.route = route;
        this.briefMode$delegate = briefMode$delegate;
        this.onSaveVideo = onSaveVideo;
        this.onFlyAgain = onFlyAgain;
    }
    public final void invoke(u0.l_2 composer, int changedFlags) {
        if ((changedFlags & 11) == 2 && composer.u()) {
            composer.B();
        } else {
            if (u0.o_2.G()) {
                u0.o_2.S(-80487313, changedFlags, -1, "tips.routes.peakvisor.view.popups.infopanel.BriefInfoPanelContent.<anonymous>.<anonymous>.<anonymous> (BriefInfoPanel.kt:455)");
            }
            // All six enter and exit specs are built with u.j_2.m(0, 0, ...). The brief card
            // appears only through this ENTRY test, so any other value of showState$delegate
            // removes the card even while showBriefInfoPanel stays true.
            t.d_2.f(this.showState$delegate.getValue() == RateEntryPoint.ENTRY, null, androidx.compose.animation.g_2.o(u.j_2.m(0, 0, null, 7, null), 0.0F, 2, null), androidx.compose.animation.g_2.q(u.j_2.m(0, 0, null, 7, null), 0.0F, 2, null), null, c1.c_2.b(composer, 2105296199, true, new SectionHeaderVisibility(changed, nameText, elevationText, distanceText, sunriseText, hasPeakInfo, showLinkButton, bookmarked, poiAvailable, showTeleportButton, onClose, onDismiss, onImport, onAddBookmarks, onRemoveBookmarks, onRouteFrom, onRouteTo, onFlyOver, onTeleport, onCheckIn, changed1, changed2, changed3, changed4)), composer, 200064, 18);
            t.d_2.f(this.showState$delegate.getValue() == RateEntryPoint.ROUTE, null, androidx.compose.animation.g_2.o(u.j_2.m(0, 0, null, 7, null), 0.0F, 2, null), androidx.compose.animation.g_2.q(u.j_2.m(0, 0, null, 7, null), 0.0F, 2, null), null, c1.c_2.b(composer, 144822142, true, new RouteVisibility(route, briefMode$delegate, changed3)), composer, 200064, 18);
            t.d_2.f(this.showState$delegate.getValue() == RateEntryPoint.SAVE_VIDEO, null, androidx.compose.animation.g_2.o(u.j_2.m(0, 0, null, 7, null), 0.0F, 2, null), androidx.compose.animation.g_2.q(u.j_2.m(0, 0, null, 7, null), 0.0F, 2, null), null, c1.c_2.b(composer, 1554113727, true, new SaveVideoVisibility(briefMode$delegate, changed3, onSaveVideo, onFlyAgain)), composer, 200064, 18);
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
    }
    @Override
    public Object q(Object obj, Object obj2) {
        invoke((u0.l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
