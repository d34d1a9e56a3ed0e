/*
 * Runs as the BoxWithConstraints content of NoGeoTagDialog and wraps NoGeoTagContent in a Surface
 * whose shape comes from MaterialTheme. The three callbacks pass through unchanged. dirty is the
 * dialog's full bitmask, which the content shifts to give each button its callback's slot. The
 * BoxWithConstraints receiver is handed on so the content can choose its width fraction from it.
 */
package app.ar;

import ac.Function0;
import ac.Function3;

import bc.Intrinsics;
import bc.Lambda;

import c0.BoxWithConstraintsScope;

import c1.ComposableLambdaKt;

import nb.Unit;

import s0.MaterialTheme;
import s0.SurfaceKt;

import u0.Composer;
import u0.ComposerKt;

final class NoGeoTagBox extends Lambda implements Function3 {
    final Function0 onInputCoordinatesClicked;
    final int dirty;
    final Function0 onSelectLocationOnMapClicked;
    final Function0 onCancel;

    NoGeoTagBox(Function0 onInputCoordinatesClicked, int dirty, Function0 onSelectLocationOnMapClicked, Function0 onCancel) {
        super(3);
        this.onInputCoordinatesClicked = onInputCoordinatesClicked;
        this.dirty = dirty;
        this.onSelectLocationOnMapClicked = onSelectLocationOnMapClicked;
        this.onCancel = onCancel;
    }

    @Override
    public Object h(Object o, Object o1, Object o2) {
        renderNoGeoTagBox((BoxWithConstraintsScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.a;
    }

    public final void renderNoGeoTagBox(BoxWithConstraintsScope $this$BoxWithConstraints, Composer composer, int changed) {
        Intrinsics.i($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // The receiver is probed into slot 0xe only when changed leaves that slot zero. The bypass
        // then needs changed & 0x5b to equal 18 and u() to return true.
        if ((changed & 0xe) == 0) {
            changed |= composer.U($this$BoxWithConstraints) ? 4 : 2;
        }
        if ((changed & 0x5b) == 18 && composer.u()) {
            composer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(1722811102, changed, -1,
                        "tips.routes.peakvisor.view.arscreen.NoGeoTagDialog.<anonymous>.<anonymous> (Dialogs.kt:350)");
            }
            SurfaceKt.a(null, MaterialTheme.a.b(composer, MaterialTheme.b).f(), 0L, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.b(composer, -1938296839, true,
                            new NoGeoTagContent($this$BoxWithConstraints, onInputCoordinatesClicked, dirty,
                                    onSelectLocationOnMapClicked, onCancel)),
                    composer, 12582912, 125);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }
}
