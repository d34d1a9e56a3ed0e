package app.ar;

import c1.ComposableLambda;
import c1.ComposableLambdaKt;

/**
 * The lambda singletons of the AR screen's dialogs (DialogsKt): the labels and trailing symbols of
 * the coordinate fields and the texts of the dialogs' buttons, each one stateless lambda kept under
 * its key.
 */
final class DialogsSingletons {
    public static final DialogsSingletons INSTANCE = new DialogsSingletons();

    private final ComposableLambda imageStatusCancel = ComposableLambdaKt.c(-822847097, false, DialogCancelButton.INSTANCE);
    private final ComposableLambda placeNameDismiss = ComposableLambdaKt.c(2052041768, false, CancelButtonAlt2.INSTANCE);
    private final ComposableLambda placeNameOk = ComposableLambdaKt.c(1684149471, false, OkButtonAlt.INSTANCE);
    private final ComposableLambda latitude = ComposableLambdaKt.c(-793374167, false, LatitudeLabel.INSTANCE);
    private final ComposableLambda latitudeDegrees = ComposableLambdaKt.c(-815515130, false, DegreeSymbol.INSTANCE);
    private final ComposableLambda longitude = ComposableLambdaKt.c(-1555497632, false, LongitudeLabel.INSTANCE);
    private final ComposableLambda longitudeDegrees = ComposableLambdaKt.c(-1358126595, false, DegreeSymbolAlt.INSTANCE);
    private final ComposableLambda altitude = ComposableLambdaKt.c(839553185, false, ElevationLabel.INSTANCE);
    private final ComposableLambda coordinatesDismiss = ComposableLambdaKt.c(1082093999, false, CancelButtonAlt3.INSTANCE);
    private final ComposableLambda coordinatesOk = ComposableLambdaKt.c(-357393370, false, DialogOkButton.INSTANCE);
    private final ComposableLambda inputCoordinates = ComposableLambdaKt.c(2088252838, false, ManualCoordinatesButton.INSTANCE);
    private final ComposableLambda selectOnMap = ComposableLambdaKt.c(-1192424561, false, MapSelectButton.INSTANCE);
    private final ComposableLambda noGeoTagCancel = ComposableLambdaKt.c(305021550, false, DialogCancelButtonAlt.INSTANCE);

    private DialogsSingletons() {
    }

    public final ComposableLambda imageStatusCancelButtonLabel() { return imageStatusCancel; }
    public final ComposableLambda placeNameDismissButtonLabel() { return placeNameDismiss; }
    public final ComposableLambda placeNameOkButtonLabel() { return placeNameOk; }
    public final ComposableLambda latitudeLabel() { return latitude; }
    public final ComposableLambda latitudeTrailing() { return latitudeDegrees; }
    public final ComposableLambda longitudeLabel() { return longitude; }
    public final ComposableLambda longitudeTrailing() { return longitudeDegrees; }
    public final ComposableLambda altitudeLabel() { return altitude; }
    public final ComposableLambda coordinatesDismissButtonLabel() { return coordinatesDismiss; }
    public final ComposableLambda coordinatesOkButtonLabel() { return coordinatesOk; }
    public final ComposableLambda inputCoordinatesButtonLabel() { return inputCoordinates; }
    public final ComposableLambda selectOnMapButtonLabel() { return selectOnMap; }
    public final ComposableLambda noGeoTagCancelButtonLabel() { return noGeoTagCancel; }
}
