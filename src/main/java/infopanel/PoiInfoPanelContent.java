/*
 * Inner panel body. On each run that is not skipped, it reads the current values the view model
 * exposes for the point, such as texts, coordinates, weather, lists and button flags. It also
 * observes three LiveData sources through livedata.LiveDataAdapterKt.observeAsState and wraps the
 * view model, the close signal and onMoreClick into action objects. Everything then goes to
 * FullInfoPanelDialogKt.FullInfoPanelContent in a single call. Each run passes the values read at
 * that moment, so the panel shows what the view model held when this lambda last ran.
 */
package infopanel;

import java.util.List;

import nb.Unit;

import tooltip.DialogCloseSignal;

import u0.p3_2;

final class PoiInfoPanelContent extends bc.Lambda implements ac.Function2 {
    final InfoPanelViewModel viewModel;
    /**
     * Forwarded unchanged as FullInfoPanelContent's scale argument.
     */
    final float scale;
    final ac.Function1 onItemClick;
    final ac.Function1 onLinkClick;
    final ac.Function1 onShareClick;
    /**
     * Change flags captured from the enclosing composable; the last flag word below is derived
     * from them.
     */
    final int changedFlags;
    /**
     * Used only to build the DismissSheetAction.
     */
    final DialogCloseSignal closeSignal;
    /**
     * Not passed directly; it reaches FullInfoPanelContent only inside SelectItemAction.
     */
    final ac.Function1 onMoreClick;

    PoiInfoPanelContent(InfoPanelViewModel viewModel, float scale, ac.Function1 onItemClick, ac.Function1 onLinkClick, ac.Function1 onShareClick, int changedFlags, DialogCloseSignal closeSignal, ac.Function1 onMoreClick) {
        super(2);
        this.viewModel = viewModel;
        this.scale = scale;
        this.onItemClick = onItemClick;
        this.onLinkClick = onLinkClick;
        this.onShareClick = onShareClick;
        this.changedFlags = changedFlags;
        this.closeSignal = closeSignal;
        this.onMoreClick = onMoreClick;
    }

    public final void renderFullInfo(u0.Composer composer, int changed) {
        // When the masked flags equal 2 and composer.u() is true, only composer.B() runs and
        // nothing is read or rendered.
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
        } else {
            if (u0.ComposerKt.G()) {
                u0.ComposerKt.S(-1467763923, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.PoiDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:1624)");
            }

            String peakId = this.viewModel.getPeakIdEvent().getValue();
            // Entity type and bearing arrive as Number and are unboxed, so a null value there
            // throws NullPointerException.
            int entityType = ((Number)this.viewModel.getEntityType().getValue()).intValue();
            String peakName = this.viewModel.getPeakNameText().getValue();
            List categories = this.viewModel.getCategories();
            String prominence = this.viewModel.getProminenceText().getValue();
            String elevation = this.viewModel.getElevationText().getValue();
            String distance = this.viewModel.getDistanceText().getValue();
            float bearing = ((Number)this.viewModel.getBearing().getValue()).floatValue();
            String coordinatesLabel = this.viewModel.getCoordinatesLabel();
            String countries = this.viewModel.getCountriesText().getValue();
            String latitudeDD = this.viewModel.getLatitudeDD().getValue();
            String latitudeDMS = this.viewModel.getLatitudeDMS().getValue();
            String longitudeDD = this.viewModel.getLongitudeDD().getValue();
            String longitudeDMS = this.viewModel.getLongitudeDMS().getValue();
            String description = this.viewModel.getDescriptionText().getValue();
            String websiteName = this.viewModel.getWebsiteName().getValue();
            String websiteUrl = this.viewModel.getWebsiteUrl();
            String checkInsCount = this.viewModel.getCheckInsCount().getValue();
            String checkInDetailsCount = this.viewModel.getCheckInDetailsCount().getValue();
            String registerUrl = this.viewModel.buildRegisterUrl();
            String phone = this.viewModel.getPhone().getValue();
            String email = this.viewModel.getEmail().getValue();
            String capacity = this.viewModel.getCapacity().getValue();
            String amenities = this.viewModel.getAmenities().getValue();
            String openingHours = this.viewModel.getOpeningHours().getValue();
            List imageUrls = this.viewModel.getImageUrls();
            boolean loading = this.viewModel.getLoading().getValue();
            boolean useFeet = this.viewModel.getUseFeet();
            WeatherInfo weather = this.viewModel.getWeatherState().getValue();
            String sunrise = this.viewModel.getSunrise().getValue();
            String sunset = this.viewModel.getSunset().getValue();
            // checkInsData is passed as the observed state object itself, not as its current
            // value.
            p3_2 checkInsData = livedata.LiveDataAdapterKt.observeAsState(this.viewModel.getCheckInsData(), composer, 8);
            boolean showCheckInButton = this.viewModel.getShowCheckInButton().getValue();
            // peakInfo and poiById are unwrapped to booleans at once, with FALSE and TRUE given as
            // their initial values.
            boolean peakInfo = (Boolean)livedata.LiveDataAdapterKt.observeAsState(this.viewModel.getPeakInfo(), Boolean.FALSE, composer, 56).getValue();
            // Cast to BookmarkItem without a check; a value of another type throws
            // ClassCastException.
            tips.routes.peakvisor.model.source.roomdatabase.BookmarkItem bookmark = (tips.routes.peakvisor.model.source.roomdatabase.BookmarkItem)this.viewModel.getPeakById().getValue();
            boolean poiById = (Boolean)livedata.LiveDataAdapterKt.observeAsState(this.viewModel.getPoiById(), Boolean.TRUE, composer, 56).getValue();
            boolean showTeleportButton = this.viewModel.getShowTeleportButton().getValue();
            boolean showLinkButton = this.viewModel.getShowLinkButton().getValue();
            boolean showFlyOverButton = this.viewModel.getShowFlyOverButton().getValue();
            // Action objects are created anew on every run; each except DismissSheetAction and
            // SelectItemAction wraps only the view model.
            DismissSheetAction dismissSheetAction = new DismissSheetAction(this.closeSignal);
            CloseAction closeAction = new CloseAction(this.viewModel);
            float scale = this.scale;
            ac.Function1 onItemClick = this.onItemClick;
            ac.Function1 onLinkClick = this.onLinkClick;
            SelectItemAction selectItemAction = new SelectItemAction(this.onMoreClick, this.viewModel);
            ac.Function1 onShareClick = this.onShareClick;
            ReloadAction reloadAction = new ReloadAction(this.viewModel);
            ResetAction resetAction = new ResetAction(this.viewModel);
            RefreshAction refreshAction = new RefreshAction(this.viewModel);
            // The view model itself is also passed, next to the actions built from it.
            InfoPanelViewModel model = this.viewModel;
            RetryAction retryAction = new RetryAction(model);
            ExpandAction expandAction = new ExpandAction(this.viewModel);
            ValueChangeAction valueChangeAction = new ValueChangeAction(this.viewModel);
            ShowDetailsAction showDetailsAction = new ShowDetailsAction(this.viewModel);
            // Example: flags = 8192 gives (8192 >> 9) & 112 = 16 and zeros from the >> 12 masks,
            // so the word is 16 | 1073741824 = 1073741840; 1073741824 is always set.
            int flags = this.changedFlags;
            // The last flag word is remapped from this lambda's captured changed flags.
            FullInfoPanelDialogKt.FullInfoPanelContent(
                peakId, entityType, peakName, categories, elevation, prominence, distance, bearing, coordinatesLabel, countries, latitudeDD, latitudeDMS, longitudeDD, longitudeDMS, description, websiteName, websiteUrl,
                checkInsCount, checkInDetailsCount, registerUrl, phone, email, capacity, amenities, openingHours, imageUrls, loading, useFeet, weather, sunrise, sunset, checkInsData, showCheckInButton, peakInfo,
                bookmark, poiById, showTeleportButton, showLinkButton, showFlyOverButton, dismissSheetAction, closeAction, scale, (ac.l_2) (Object) onItemClick, (ac.l_2) (Object) onLinkClick, selectItemAction, (ac.l_2) (Object) onShareClick, reloadAction, resetAction, refreshAction, model, retryAction,
                expandAction, (ac.l_2) (Object) valueChangeAction, showDetailsAction, (u0.l_2) composer, 4096, 0, 134479872, 32768, (flags >> 9 & 112) | 1073741824 | (flags >> 12 & 896) | (flags >> 12 & 7168) |
                    (flags >> 12 & 458752), 0
            );
            if (u0.ComposerKt.G()) {
                u0.ComposerKt.R();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed is cast to Number before unboxing, so any other type throws ClassCastException.
        this.renderFullInfo((u0.Composer)composer, ((Number)changed).intValue());
        Unit result = Unit.INSTANCE;

        return result;
    }
}
