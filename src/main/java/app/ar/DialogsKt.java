/*
 * Builds four Compose dialogs: a status dialog with an optional image, a coordinate entry dialog,
 * a place-name dialog and a no-geotag choice dialog. RotatableDialog is the frame that three of
 * them use for rotated content over a full-screen tappable area. Each public function folds
 * $changed and its own probes of the arguments into a $dirty bitmask, then either bypasses its
 * body or emits it through local lambda classes. Last, it gives y()'s scope a lambda that calls
 * the same function again with the same arguments. Coordinate text lives in three String states
 * that other classes reach only through the access$ methods at the end.
 */
package app.ar;

import ac.Function0;
import ac.Function2;
import ac.Function3;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import bc.Intrinsics;
import bc.Lambda;

import c0.BoxScope;
import c0.BoxWithConstraintsKt;

import c1.ComposableLambdaKt;

import kc.Regex;

import nb.Unit;

import s0.MaterialTheme;
import s0.SurfaceKt;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;
import u0.MutableState;
import u0.RecomposeScopeImplKt;
import u0.ScopeUpdateScope;
import u0.SnapshotStateKt;

public abstract class DialogsKt {

    /**
     * $dirty keeps one three-bit slot per parameter: text in 0xe, imageUrl in 0x70, rotation in
     * 0x380 and onCancel in 0x1c00. A slot is probed only when the same slot of $changed is zero.
     */
    public static final void ImageWithStatusDialog(MutableState text, MutableState imageUrl, float rotation, Function0 onCancel, Composer $composer, int $changed) {
        Intrinsics.i(text, "text");
        Intrinsics.i(imageUrl, "imageUrl");
        Intrinsics.i(onCancel, "onCancel");
        Composer $composer2 = $composer.r(1695535564);
        int $dirty;
        if (($changed & 0xe) == 0) {
            $dirty = ($composer2.U(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= $composer2.U(imageUrl) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            $dirty |= $composer2.g(rotation) ? 256 : 128;
        }
        if (($changed & 0x1c00) == 0) {
            $dirty |= $composer2.m(onCancel) ? 2048 : 1024;
        }
        // If every probe gave its low value (2, 16, 128, 1024), the masked sum is 1170; together
        // with u() returning true, that case calls B() instead of the body. Bit 0 is in the mask
        // but not in 1170, so any $dirty with bit 0 set always runs the body.
        if (($dirty & 0x16db) == 1170 && $composer2.u()) {
            $composer2.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(1695535564, $dirty, -1,
                        "tips.routes.peakvisor.view.arscreen.ImageWithStatusDialog (Dialogs.kt:97)");
            }
            // $dirty is reassigned above, and Java lets local classes capture only effectively
            // final locals, so this copy is what ImageWithStatusContentHost captures.
            int dirty = $dirty;
            // Content handed to RotatableDialog. It wraps ImageStatusBox in BoxWithConstraintsKt.a
            // and passes the outer dirty bits on, so the cancel button further down can reuse
            // onCancel's slot.
            final class ImageWithStatusContentHost extends Lambda implements Function3 {
                ImageWithStatusContentHost() {
                    super(3);
                }

                public final void invoke(BoxScope $this$RotatableDialog, Composer composer, int changed) {
                    Intrinsics.i($this$RotatableDialog, "$this$RotatableDialog");
                    // 0x51 keeps bit 0 and bits 4 and 6 of changed. The body is bypassed only when
                    // that value is 16 and u() is true.
                    if ((changed & 0x51) == 16 && composer.u()) {
                        composer.B();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(13542373, changed, -1,
                                    "tips.routes.peakvisor.view.arscreen.ImageWithStatusDialog.<anonymous> (Dialogs.kt:102)");
                        }
                        BoxWithConstraintsKt.a(null, null, false,
                                ComposableLambdaKt.b(composer, 2031470415, true, new ImageStatusBox(imageUrl, onCancel, dirty, text)),
                                composer, 3072, 7);
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object h(Object o, Object o1, Object o2) {
                    invoke((BoxScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            // NoOpAction's d() has an empty body, so neither a tap outside the content nor a
            // dismiss request does anything here. The flags move rotation's slot from bits 7-9
            // down to bits 1-3, for example 256 >> 6 = 4. The final 4 marks properties as
            // defaulted, so RotatableDialog builds its own DialogProperties.
            RotatableDialog(rotation, NoOpAction.INSTANCE, null,
                    ComposableLambdaKt.b($composer2, 13542373, true, new ImageWithStatusContentHost()), $composer2,
                    $dirty >> 6 & 0xe | 0xc30, 4);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // The re-entry lambda is built only when y() returns a scope. It calls this function again
        // with the captured arguments and with $changed | 1 passed through RecomposeScopeImplKt.a.
        ScopeUpdateScope scope = $composer2.y();
        if (scope != null) {
            final class ImageWithStatusRecompose extends Lambda implements Function2 {
                ImageWithStatusRecompose() {
                    super(2);
                }

                public final void invoke(Composer composer, int changed) {
                    DialogsKt.ImageWithStatusDialog(text, imageUrl, rotation, onCancel, composer,
                            RecomposeScopeImplKt.a($changed | 1));
                }

                @Override
                public Object q(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }
            scope.a(new ImageWithStatusRecompose());
        }
    }

    /**
     * Bits 0 to 6 of $default flag the seven parameters in order. A set bit fills that parameter's
     * $dirty slot with both of its probe values (6, 0x30, 0x180 and so on) instead of probing the
     * argument. Only placeName and useMeters get replacement values below; the other parameters
     * keep the value passed.
     */
    public static final void InputCoordinatesDialog(int placeName, double latitude, double longitude, double altitude,
            boolean useMeters, Function0 onDismiss, Function3 onOkClicked, Composer $composer, int $changed,
            int $default) {
        int $dirty = $changed;
        Intrinsics.i(onDismiss, "onDismiss");
        Intrinsics.i(onOkClicked, "onOkClicked");
        Composer $composer2 = $composer.r(804385747);
        int placeNameDefault = $default & 1;
        if (placeNameDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer2.i(placeName) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer2.n(latitude) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= $composer2.n(longitude) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= $composer2.n(altitude) ? 2048 : 1024;
        }
        int useMetersDefault = $default & 0x10;
        if (useMetersDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0xe000) == 0) {
            $dirty |= $composer2.c(useMeters) ? 16384 : 8192;
        }
        if (($default & 0x20) != 0) {
            $dirty |= 196608;
        } else if (($changed & 0x70000) == 0) {
            $dirty |= $composer2.m(onDismiss) ? 131072 : 65536;
        }
        if (($default & 0x40) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 0x380000) == 0) {
            $dirty |= $composer2.m(onOkClicked) ? 1048576 : 524288;
        }
        // 599186 is 2+16+128+1024+8192+65536+524288, the low probe value of each of the seven
        // slots added up.
        if (($dirty & 0x2db6db) == 599186 && $composer2.u()) {
            $composer2.B();
        } else {
            // Defaults are applied only on the path that runs the body: placeName falls back to
            // R.string.coordinates and useMeters to false. The re-entry lambda also passes
            // $default, so a re-entry applies the same defaults again.
            if (placeNameDefault != 0) {
                placeName = R.string.coordinates;
            }
            if (useMetersDefault != 0) {
                useMeters = false;
            }
            if (ComposerKt.G()) {
                ComposerKt.S(804385747, $dirty, -1,
                        "tips.routes.peakvisor.view.arscreen.InputCoordinatesDialog (Dialogs.kt:218)");
            }
            // The Regex is built only when f() returns the same object as composerCompanion.a();
            // otherwise the object from f() is reused. InputCoordinatesContent hands this one
            // instance to all three field filters.
            $composer2.e(-492369756);
            Object cachedRegex = $composer2.f();
            Composer.Companion composerCompanion = Composer.a;
            if (cachedRegex == composerCompanion.a()) {
                // optionally signed decimal number, possibly still incomplete while typing
                cachedRegex = new Regex("^\\-?\\d*\\.?\\d*$");
                $composer2.L(cachedRegex);
            }
            $composer2.Q();
            Regex latRegex = (Regex) cachedRegex;
            $composer2.e(-492369756);
            // Each text state starts as String.valueOf of its argument, so 46.5 becomes "46.5".
            // Because the state is built only behind the same check, a later call with a different
            // latitude, longitude or altitude leaves the text already held in place.
            Object cachedLatitude = $composer2.f();
            if (cachedLatitude == composerCompanion.a()) {
                cachedLatitude = SnapshotStateKt.j(String.valueOf(latitude), null, 2, null);
                $composer2.L(cachedLatitude);
            }
            $composer2.Q();
            MutableState latitude$delegate = (MutableState) cachedLatitude;
            $composer2.e(-492369756);
            Object cachedLongitude = $composer2.f();
            if (cachedLongitude == composerCompanion.a()) {
                MutableState longitudeState = SnapshotStateKt.j(String.valueOf(longitude), null, 2, null);
                $composer2.L(longitudeState);
                cachedLongitude = longitudeState;
            }
            $composer2.Q();
            MutableState longitude$delegate = (MutableState) cachedLongitude;
            $composer2.e(-492369756);
            Object cachedAltitude = $composer2.f();
            if (cachedAltitude == composerCompanion.a()) {
                cachedAltitude = SnapshotStateKt.j(String.valueOf(altitude), null, 2, null);
                $composer2.L(cachedAltitude);
            }
            $composer2.Q();
            MutableState altitude$delegate = (MutableState) cachedAltitude;
            // placeName, $dirty and useMeters are all reassigned earlier, so these copies are what
            // the content class captures.
            int placeNameId = placeName;
            int dirty = $dirty;
            boolean meters = useMeters;
            // Dialog body: SurfaceKt.a with a shape read from MaterialTheme, holding
            // InputCoordinatesContent. That class receives the three states, the shared regex,
            // useMeters and both callbacks.
            final class InputCoordinatesContentHost extends Lambda implements Function2 {
                InputCoordinatesContentHost() {
                    super(2);
                }

                public final void invoke(Composer composer, int changed) {
                    // 0xb keeps bits 0, 1 and 3. The bypass needs bit 1 alone among them and u()
                    // returning true.
                    if ((changed & 0xb) == 2 && composer.u()) {
                        composer.B();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(791247964, changed, -1,
                                    "tips.routes.peakvisor.view.arscreen.InputCoordinatesDialog.<anonymous> (Dialogs.kt:231)");
                        }
                        SurfaceKt.a(null, MaterialTheme.a.b(composer, MaterialTheme.b).f(), 0L, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaKt.b(composer, -1521143199, true,
                                        new InputCoordinatesContent(placeNameId, dirty, latitude$delegate, latRegex,
                                                longitude$delegate, altitude$delegate, meters, onDismiss, onOkClicked)),
                                composer, 12582912, 125);
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object q(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }
            // This dialog skips RotatableDialog and calls AndroidDialog_androidKt.a directly, with
            // onDismiss as its dismiss handler and null properties. onDismiss's slot moves from
            // bits 16-18 to bits 1-3, for example 131072 >> 15 = 4.
            androidx.compose.ui.window.AndroidDialog_androidKt.a(onDismiss, null,
                    ComposableLambdaKt.b($composer2, 791247964, true, new InputCoordinatesContentHost()), $composer2,
                    $dirty >> 15 & 0xe | 0x180, 2);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scope = $composer2.y();
        if (scope != null) {
            // These capture the values after default substitution. latitude, longitude and
            // altitude are never reassigned, so they are captured directly.
            int placeNameArg = placeName;
            boolean useMetersArg = useMeters;
            final class InputCoordinatesRecompose extends Lambda implements Function2 {
                InputCoordinatesRecompose() {
                    super(2);
                }

                public final void invoke(Composer composer, int changed) {
                    DialogsKt.InputCoordinatesDialog(placeNameArg, latitude, longitude, altitude, useMetersArg,
                            onDismiss, onOkClicked, composer, RecomposeScopeImplKt.a($changed | 1), $default);
                }

                @Override
                public Object q(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }
            scope.a(new InputCoordinatesRecompose());
        }
    }

    /**
     * The private accessors treat each state as holding a String: the getters cast getValue(), and
     * the setters store the text unchanged.
     */
    private static final void setAltitude(MutableState $this$altitude$delegate, String value) {
        $this$altitude$delegate.setValue(value);
    }

    private static final String getLatitude(MutableState $this$latitude$delegate) {
        return (String) $this$latitude$delegate.getValue();
    }

    private static final void setLatitude(MutableState $this$latitude$delegate, String value) {
        $this$latitude$delegate.setValue(value);
    }

    private static final String getLongitude(MutableState $this$longitude$delegate) {
        return (String) $this$longitude$delegate.getValue();
    }

    private static final void setLongitude(MutableState $this$longitude$delegate, String value) {
        $this$longitude$delegate.setValue(value);
    }

    private static final String getAltitude(MutableState $this$altitude$delegate) {
        return (String) $this$altitude$delegate.getValue();
    }

    /**
     * Only placeName (0xe), onDismiss (0x380) and onOkClick (0x1c00) are probed. The 0x70 slot is
     * left out of both the probing and the 0x168b mask, so the low-value sum is 1154 = 2 + 128 +
     * 1024.
     */
    public static final void InputPlaceNameDialog(MutableState placeName, float rotation, Function0 onDismiss, Function0 onOkClick, Composer $composer, int $changed) {
        Intrinsics.i(placeName, "placeName");
        Intrinsics.i(onDismiss, "onDismiss");
        Intrinsics.i(onOkClick, "onOkClick");
        Composer $composer2 = $composer.r(1593571580);
        int $dirty;
        if (($changed & 0xe) == 0) {
            $dirty = ($composer2.U(placeName) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x380) == 0) {
            $dirty |= $composer2.m(onDismiss) ? 256 : 128;
        }
        if (($changed & 0x1c00) == 0) {
            $dirty |= $composer2.m(onOkClick) ? 2048 : 1024;
        }
        if (($dirty & 0x168b) == 1154 && $composer2.u()) {
            $composer2.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(1593571580, $dirty, -1,
                        "tips.routes.peakvisor.view.arscreen.InputPlaceNameDialog (Dialogs.kt:160)");
            }
            // Copied for capture, since $dirty is reassigned above. PlaceNameContent later shifts
            // the onDismiss and onOkClick slots out of this value.
            int dirty = $dirty;
            final class InputPlaceNameContentHost extends Lambda implements Function3 {
                InputPlaceNameContentHost() {
                    super(3);
                }

                public final void invoke(BoxScope $this$RotatableDialog, Composer composer, int changed) {
                    Intrinsics.i($this$RotatableDialog, "$this$RotatableDialog");
                    // This host probes its BoxScope receiver into slot 0xe, because the receiver's
                    // c(...) builds the Surface modifier. The bypass test then needs 18 = 2 + 16
                    // across the first two slots.
                    if ((changed & 0xe) == 0) {
                        changed |= composer.U($this$RotatableDialog) ? 4 : 2;
                    }
                    if ((changed & 0x5b) == 18 && composer.u()) {
                        composer.B();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(1721876373, changed, -1,
                                    "tips.routes.peakvisor.view.arscreen.InputPlaceNameDialog.<anonymous> (Dialogs.kt:162)");
                        }
                        i0.CornerBasedShape shape = MaterialTheme.a.b(composer, MaterialTheme.b).f();
                        SurfaceKt.a($this$RotatableDialog.c(Modifier.a_5, h1.Alignment.a.e()), shape, 0L, 0L, 0.0F,
                                0.0F, null,
                                ComposableLambdaKt.b(composer, 12060762, true,
                                        new PlaceNameContent(placeName, dirty, onDismiss, onOkClick)),
                                composer, 12582912, 124);
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object h(Object o, Object o1, Object o2) {
                    invoke((BoxScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            // RotatableDialog receives 0.0F and onDismiss. onDismiss's slot 0x380 moves into
            // RotatableDialog's 0x70 slot (256 >> 3 = 32), and 0xc06 fills the rotation and
            // content slots without probing.
            RotatableDialog(0.0F, onDismiss, null,
                    ComposableLambdaKt.b($composer2, 1721876373, true, new InputPlaceNameContentHost()), $composer2,
                    $dirty >> 3 & 0x70 | 0xc06, 4);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scope = $composer2.y();
        if (scope != null) {
            final class InputPlaceNameRecompose extends Lambda implements Function2 {
                InputPlaceNameRecompose() {
                    super(2);
                }

                public final void invoke(Composer composer, int changed) {
                    DialogsKt.InputPlaceNameDialog(placeName, rotation, onDismiss, onOkClick, composer,
                            RecomposeScopeImplKt.a($changed | 1));
                }

                @Override
                public Object q(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }
            scope.a(new InputPlaceNameRecompose());
        }
    }

    /**
     * Probed slots are onCancel in 0x70, onSelectLocationOnMapClicked in 0x380 and
     * onInputCoordinatesClicked in 0x1c00; the 0xe slot is not probed. Under mask 0x16d1, 1168 =
     * 16 + 128 + 1024 is the low-value sum.
     */
    public static final void NoGeoTagDialog(float rotation, Function0 onCancel, Function0 onSelectLocationOnMapClicked, Function0 onInputCoordinatesClicked, Composer $composer, int $changed) {
        Intrinsics.i(onCancel, "onCancel");
        Intrinsics.i(onSelectLocationOnMapClicked, "onSelectLocationOnMapClicked");
        Intrinsics.i(onInputCoordinatesClicked, "onInputCoordinatesClicked");
        Composer $composer2 = $composer.r(681947457);
        int $dirty;
        if (($changed & 0x70) == 0) {
            $dirty = ($composer2.m(onCancel) ? 32 : 16) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x380) == 0) {
            $dirty |= $composer2.m(onSelectLocationOnMapClicked) ? 256 : 128;
        }
        if (($changed & 0x1c00) == 0) {
            $dirty |= $composer2.m(onInputCoordinatesClicked) ? 2048 : 1024;
        }
        if (($dirty & 0x16d1) == 1168 && $composer2.u()) {
            $composer2.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(681947457, $dirty, -1, "tips.routes.peakvisor.view.arscreen.NoGeoTagDialog (Dialogs.kt:343)");
            }
            // Copied for capture. NoGeoTagContent shifts each callback's slot out of this value
            // for its own button.
            int dirty = $dirty;
            final class NoGeoTagContentHost extends Lambda implements Function3 {
                NoGeoTagContentHost() {
                    super(3);
                }

                public final void invoke(BoxScope $this$RotatableDialog, Composer composer, int changed) {
                    Intrinsics.i($this$RotatableDialog, "$this$RotatableDialog");
                    if ((changed & 0x51) == 16 && composer.u()) {
                        composer.B();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(991849096, changed, -1,
                                    "tips.routes.peakvisor.view.arscreen.NoGeoTagDialog.<anonymous> (Dialogs.kt:348)");
                        }
                        // NoGeoTagBox receives the three callbacks and dirty and passes them on to
                        // NoGeoTagContent inside a Surface.
                        BoxWithConstraintsKt.a(null, null, false,
                                ComposableLambdaKt.b(composer, 1722811102, true,
                                        new NoGeoTagBox(onInputCoordinatesClicked, dirty, onSelectLocationOnMapClicked, onCancel)),
                                composer, 3072, 7);
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object h(Object o, Object o1, Object o2) {
                    invoke((BoxScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            // NoOpDismissAction's d() has an empty body, so outside taps and dismiss requests
            // leave this dialog open. 3126 (0xc36) fills the rotation, onDismissRequest and
            // content slots without probing.
            RotatableDialog(0.0F, NoOpDismissAction.INSTANCE, null,
                    ComposableLambdaKt.b($composer2, 991849096, true, new NoGeoTagContentHost()), $composer2, 3126, 4);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scope = $composer2.y();
        if (scope != null) {
            final class NoGeoTagRecompose extends Lambda implements Function2 {
                NoGeoTagRecompose() {
                    super(2);
                }

                public final void invoke(Composer composer, int changed) {
                    DialogsKt.NoGeoTagDialog(rotation, onCancel, onSelectLocationOnMapClicked, onInputCoordinatesClicked,
                            composer, RecomposeScopeImplKt.a($changed | 1));
                }

                @Override
                public Object q(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }
            scope.a(new NoGeoTagRecompose());
        }
    }

    /**
     * Bits 0 to 3 of $default stand for rotation, onDismissRequest, properties and content. Only
     * properties gets a replacement value, and that happens on the body path.
     */
    public static final void RotatableDialog(float rotation, ac.a_2 onDismissRequest, DialogProperties properties, Function3 content, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.i(onDismissRequest, "onDismissRequest");
        Intrinsics.i(content, "content");
        Composer $composer2 = $composer.r(1525010883);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer2.g(rotation) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer2.m(onDismissRequest) ? 32 : 16;
        }
        int propertiesDefault = $default & 4;
        DialogProperties dialogProperties = properties;
        if (propertiesDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= $composer2.U(properties) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= $composer2.m(content) ? 2048 : 1024;
        }
        int dirty = $dirty;
        // 1170 is again 2 + 16 + 128 + 1024, the low value of each of the four slots.
        if ((dirty & 0x16db) == 1170 && $composer2.u()) {
            $composer2.B();
        } else {
            if (propertiesDefault != 0) {
                // The replacement DialogProperties is not stored, so a new one is built on every
                // body pass while bit 2 of $default is set.
                dialogProperties = new DialogProperties(false, false, null, 7, null);
            }
            if (ComposerKt.G()) {
                ComposerKt.S(1525010883, dirty, -1, "tips.routes.peakvisor.view.arscreen.RotatableDialog (Dialogs.kt:66)");
            }
            // The interaction source is created only behind the Composer.a.a() check, so the
            // clickable area keeps one instance across passes.
            $composer2.e(-492369756);
            Object cachedSource = $composer2.f();
            if (cachedSource == Composer.a.a()) {
                cachedSource = b0.InteractionSourceKt.a();
                $composer2.L(cachedSource);
            }
            $composer2.Q();
            b0.MutableInteractionSource interactionSource = (b0.MutableInteractionSource) cachedSource;
            // Dialog body: a BoxWithConstraints filling the space, whose clickable modifier runs a
            // DismissAction, with RotatableContentBox inside it.
            final class RotatableContentHost extends Lambda implements Function2 {
                RotatableContentHost() {
                    super(2);
                }

                public final void invoke(Composer composer, int changed) {
                    if ((changed & 0xb) == 2 && composer.u()) {
                        composer.B();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(-995352038, changed, -1,
                                    "tips.routes.peakvisor.view.arscreen.RotatableDialog.<anonymous> (Dialogs.kt:71)");
                        }
                        Modifier fillModifier = SizeKt.f(Modifier.a_5, 0.0F, 1, null);
                        b0.MutableInteractionSource source = interactionSource;
                        ac.a_2 dismiss = onDismissRequest;
                        // The DismissAction is rebuilt when U(dismiss) is true or f() returns the
                        // Composer.a.a() value. Either way a new onDismissRequest is picked up,
                        // while an unchanged one keeps the stored wrapper.
                        composer.e(1157296644);
                        boolean dismissChanged = composer.U(dismiss);
                        Object onClick = composer.f();
                        if (dismissChanged || onClick == Composer.a.a()) {
                            onClick = new DismissAction(dismiss);
                            composer.L(onClick);
                        }
                        composer.Q();
                        // a click outside the dialog content dismisses it
                        BoxWithConstraintsKt.a(
                                androidx.compose.foundation.ClickableKt.c(fillModifier, source, null, false, null, null,
                                        (Function0) onClick, 28, null),
                                null, false,
                                ComposableLambdaKt.b(composer, 356126192, true, new RotatableContentBox(rotation, content, dirty)),
                                composer, 3072, 6);
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object q(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }
            c1.ComposableLambda dialogContent = ComposableLambdaKt.b($composer2, -995352038, true, new RotatableContentHost());
            // The shift moves onDismissRequest's slot (bits 4-6) to bits 1-3 and properties' slot
            // (bits 7-9) to bits 4-6, for example 32 >> 3 = 4 and 256 >> 3 = 32. 0x180 fills the
            // content slot.
            int shiftedDirty = dirty >> 3;
            androidx.compose.ui.window.AndroidDialog_androidKt.a(onDismissRequest, dialogProperties, dialogContent,
                    $composer2, shiftedDirty & 0xe | 0x180 | shiftedDirty & 0x70, 0);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scope = $composer2.y();
        if (scope != null) {
            // The re-entry captures dialogProperties rather than properties. $default still has
            // bit 2 set, though, so the next body pass builds a fresh DialogProperties anyway.
            DialogProperties propertiesArg = dialogProperties;
            final class RotatableRecompose extends Lambda implements Function2 {
                RotatableRecompose() {
                    super(2);
                }

                public final void invoke(Composer composer, int changed) {
                    DialogsKt.RotatableDialog(rotation, onDismissRequest, propertiesArg, content, composer,
                            RecomposeScopeImplKt.a($changed | 1), $default);
                }

                @Override
                public Object q(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }
            scope.a(new RotatableRecompose());
        }
    }

    /**
     * Public wrappers around the private accessors. The filters, InputCoordinatesContent and
     * OkClickAction call these from their own classes.
     */
    public static final void access$setAltitude(MutableState $this$altitude$delegate, String value) {
        setAltitude($this$altitude$delegate, value);
    }

    public static final String access$getLatitude(MutableState $this$latitude$delegate) {
        return getLatitude($this$latitude$delegate);
    }

    public static final void access$setLatitude(MutableState $this$latitude$delegate, String value) {
        setLatitude($this$latitude$delegate, value);
    }

    public static final String access$getLongitude(MutableState $this$longitude$delegate) {
        return getLongitude($this$longitude$delegate);
    }

    public static final void access$setLongitude(MutableState $this$longitude$delegate, String value) {
        setLongitude($this$longitude$delegate, value);
    }

    public static final String access$getAltitude(MutableState $this$altitude$delegate) {
        return getAltitude($this$altitude$delegate);
    }
}
