/*
 * Runs as the BoxWithConstraints content of ImageWithStatusDialog. It places a Surface, whose
 * shape is read from MaterialTheme, around ImageStatusContent. It also passes its
 * BoxWithConstraints receiver down so the content can size itself against that scope. The captured
 * states and onCancel come unchanged from the dialog, and dirty still holds the dialog's full
 * bitmask.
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
import u0.MutableState;

final class ImageStatusBox extends Lambda implements Function3 {
    final MutableState imageUrl;
    final Function0 onCancel;
    final int dirty;
    final MutableState text;

    ImageStatusBox(MutableState imageUrl, Function0 onCancel, int dirty, MutableState text) {
        super(3);
        this.imageUrl = imageUrl;
        this.onCancel = onCancel;
        this.dirty = dirty;
        this.text = text;
    }

    @Override
    public Object h(Object o, Object o1, Object o2) {
        renderStatusBox((BoxWithConstraintsScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.a;
    }

    public final void renderStatusBox(BoxWithConstraintsScope $this$BoxWithConstraints, Composer composer, int changed) {
        Intrinsics.i($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // The receiver is probed into slot 0xe only when changed leaves that slot zero. With mask
        // 0x5b, the bypass needs 18 = 2 + 16 across the first two slots and a clear bit 0.
        if ((changed & 0xe) == 0) {
            changed |= composer.U($this$BoxWithConstraints) ? 4 : 2;
        }
        if ((changed & 0x5b) == 18 && composer.u()) {
            composer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(2031470415, changed, -1,
                        "tips.routes.peakvisor.view.arscreen.ImageWithStatusDialog.<anonymous>.<anonymous> (Dialogs.kt:104)");
            }
            SurfaceKt.a(null, MaterialTheme.a.b(composer, MaterialTheme.b).f(), 0L, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.b(composer, 1421557268, true,
                            new ImageStatusContent($this$BoxWithConstraints, imageUrl, onCancel, dirty, text)),
                    composer, 12582912, 125);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }
}
