/*
 * Draws one photo thumbnail inside the surface DateGroupItem wraps around it. The image is built
 * from photo.getUri(), given the size DateGroupItem computed, and dimmed when the remembered
 * location holder has no value. A tap passes the photo to the select callback through a new
 * PhotoClickAction.
 */
package app.imports;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import u0.k1_2;

import v5.f_2;
import v5.u_2;

final class PhotoThumbnail extends Lambda implements Function2 {
    final ImportedItem photo;
    final float size;
    /**
     * This holder is remembered once per photo group in DateGroupItem. A null value here yields
     * alpha 0.5, and any other value yields 1.0.
     */
    final k1_2 locationState;
    final Function1 onPhotoSelect;

    PhotoThumbnail(ImportedItem photo, float size, k1_2 locationState, Function1 onPhotoSelect) {
        super(2);
        this.photo = photo;
        this.size = size;
        this.locationState = locationState;
        this.onPhotoSelect = onPhotoSelect;
    }

    public final void invoke(Composer composer, int changed) {
        // Drawing is skipped only when the flags report nothing changed and the composer allows
        // skipping. Otherwise the image is rebuilt.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key is the same key DateGroupItem uses when it wraps this lambda with
                // composableLambda.
                ComposerKt.traceEventStart(1190050536, changed, -1,
                        "tips.routes.peakvisor.view.imports.PhotoSelectScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScreenPhotoSelect.kt:128)");
            }
            f_2 painter = u_2.a(photo.getUri(), null, null, null, 0, null, composer, 8, 62);
            ContentScale contentScale = ContentScale.Companion.a();
            // Photos without a location are drawn half transparent.
            ImageKt.Image(painter, "",
                    ClickableKt.e(AlphaKt.alpha(SizeKt.m(Modifier.Companion, size),
                    locationState.getValue() == null ? 0.5F : 1.0F), false, null, null, new PhotoClickAction(onPhotoSelect, photo), 7, null),
                    null, contentScale, 0.0F, null, composer, 24624, 104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
