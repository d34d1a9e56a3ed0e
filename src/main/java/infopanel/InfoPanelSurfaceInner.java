/*
 * Lays out the first info panel variant by spreading the captured UiState's getters into
 * FullInfoPanelDialogKt.drawInfoPanel. It adds constant flags, a 0.0f value and the shared
 * InfoPanelOn callback singletons. Where the second variant passes uiState.getImages(), this one
 * passes the value of ob.r_2.m().
 */
package infopanel;

import bc.Lambda;
import nb.Unit;
import ac.Function2;
import u0.Composer;
import u0.ComposerKt;
import u0.SnapshotStateKt;

final class InfoPanelSurfaceInner extends Lambda implements Function2 {
    /**
     * Captured when InfoPanelSurfaceContent builds this lambda and never reassigned here.
     */
    final InfoPanelViewModel.UiState uiState;

    InfoPanelSurfaceInner(InfoPanelViewModel.UiState uiState) {
        super(2);
        this.uiState = uiState;
    }

    public final void render(Composer $composer, int $changed) {
        if ((($changed & 0xb) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-418490113, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$FullInfoPanelDialogKt.lambda-8.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:1733)");
            }
            // These constants are passed on every call: false, false and true follow getCheckedIn
            // in the argument list.
            boolean offline = false;
            boolean online = false;
            boolean portrait = true;
            // getCheckIns is wrapped in a new mutable state each time this body runs, since that
            // state is not remembered. The callbacks are shared singletons, so passing them
            // allocates nothing.
            FullInfoPanelDialogKt.drawInfoPanel(uiState.getId(), uiState.getType(), uiState.getName(), uiState.getCategories(), uiState.getElevation(), uiState.getProminence(), uiState.getDistance(), uiState.getDirection(), uiState.getCoordinatesText(), uiState.getCountries(), uiState.getLatitudeDD(), uiState.getLatitudeDMS(), uiState.getLongitudeDD(), uiState.getLongitudeDMS(), uiState.getDescription(), uiState.getWebsiteName(), uiState.getWebsiteUrl(), uiState.getCheckinsCount(), uiState.getCheckInDetailsCount(), uiState.getSummitRegisterLink(), uiState.getPhone(), uiState.getEmail(), uiState.getCapacity(), uiState.getAmenities(), uiState.getOpeningHours(), ob.r_2.m(), uiState.isLoadedFromServer(), uiState.getConvertToInches(), uiState.getWeatherInfo(), uiState.getSunrise(), uiState.getSunset(), SnapshotStateKt.mutableStateOf$default(uiState.getCheckIns(), null, 2, null), uiState.getShowShowButton(), uiState.getInBookmarks(), uiState.getBookmark(), uiState.getCheckedIn(), offline, online, portrait, InfoPanelOnClickD.INSTANCE, InfoPanelOnClickE.INSTANCE, 0.0f, InfoPanelOnText.INSTANCE, InfoPanelOnTextTwo.INSTANCE, InfoPanelOnClickF.INSTANCE, InfoPanelOnTextThree.INSTANCE, InfoPanelOnClickG.INSTANCE, InfoPanelOnClickH.INSTANCE, InfoPanelOnClickI.INSTANCE, null, InfoPanelOnClickA.INSTANCE, InfoPanelOnClickB.INSTANCE, InfoPanelOnValueChange.INSTANCE, InfoPanelOnClickC.INSTANCE, $composer, 4096, 0, 134414336, 920158208, 920350134, 3510);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
