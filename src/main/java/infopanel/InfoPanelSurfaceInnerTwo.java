/*
 * Lays out the second info panel variant by passing the captured UiState's getters,
 * uiState.getImages() included, to drawInfoPanel. It adds constant flags, a 0.0f value and the
 * shared InfoPanelTwoOn callback singletons. Unlike the first variant, the flag after offline is
 * true here.
 */
package infopanel;

import bc.Lambda;
import nb.Unit;
import ac.Function2;
import u0.Composer;
import u0.ComposerKt;
import u0.SnapshotStateKt;

final class InfoPanelSurfaceInnerTwo extends Lambda implements Function2 {
    /**
     * Supplied by InfoPanelSurfaceContentTwo when it builds this lambda; this class only reads it.
     */
    final InfoPanelViewModel.UiState uiState;
    
    InfoPanelSurfaceInnerTwo(InfoPanelViewModel.UiState uiState) {
        super(2);
        this.uiState = uiState;
    }
    
    public final void render(Composer $composer, int $changed) {
        if ((($changed & 0xb) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(869561109, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$FullInfoPanelDialogKt.lambda-9.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:1800)");
            }
            boolean offline = false;
            boolean portrait = true;
            // The three flags follow getCheckedIn in the argument list as false, true and true;
            // only the middle one differs from the first variant.
            boolean online2 = true;
            // The check-ins are wrapped in a fresh, unremembered mutable state on each run of this
            // body, while every callback argument is a shared singleton.
            FullInfoPanelDialogKt.drawInfoPanel(uiState.getId(), uiState.getType(), uiState.getName(), uiState.getCategories(), uiState.getElevation(), uiState.getProminence(), uiState.getDistance(), uiState.getDirection(), uiState.getCoordinatesText(), uiState.getCountries(), uiState.getLatitudeDD(), uiState.getLatitudeDMS(), uiState.getLongitudeDD(), uiState.getLongitudeDMS(), uiState.getDescription(), uiState.getWebsiteName(), uiState.getWebsiteUrl(), uiState.getCheckinsCount(), uiState.getCheckInDetailsCount(), uiState.getSummitRegisterLink(), uiState.getPhone(), uiState.getEmail(), uiState.getCapacity(), uiState.getAmenities(), uiState.getOpeningHours(), uiState.getImages(), uiState.isLoadedFromServer(), uiState.getConvertToInches(), uiState.getWeatherInfo(), uiState.getSunrise(), uiState.getSunset(), SnapshotStateKt.mutableStateOf$default(uiState.getCheckIns(), null, 2, null), uiState.getShowShowButton(), uiState.getInBookmarks(), uiState.getBookmark(), uiState.getCheckedIn(), offline, online2, portrait, InfoPanelTwoOnClickD.INSTANCE, InfoPanelTwoOnClickE.INSTANCE, 0.0f, InfoPanelTwoOnText.INSTANCE, InfoPanelTwoOnTextTwo.INSTANCE, InfoPanelTwoOnClickF.INSTANCE, InfoPanelTwoOnTextThree.INSTANCE, InfoPanelTwoOnClickG.INSTANCE, InfoPanelTwoOnClickH.INSTANCE, InfoPanelTwoOnClickI.INSTANCE, null, InfoPanelTwoOnClickA.INSTANCE, InfoPanelTwoOnClickB.INSTANCE, InfoPanelTwoOnValueChange.INSTANCE, InfoPanelTwoOnClickC.INSTANCE, $composer, 4096, 0, 134479872, 920158208, 920350134, 3510);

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
