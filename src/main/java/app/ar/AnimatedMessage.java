/*
 * Renders an optional status message as centered 16 sp text inside an AnimatedVisibility block of
 * a column. The object holds the message and the enclosing ColumnScope. The visibility animation
 * calls invoke, which casts its three arguments and forwards them to render. A null message
 * becomes an empty string, so the Text call never receives null. When ComposerKt.G() is true, the
 * body is bracketed by the S(...) and R() calls.
 */
package app.ar;

import alignment.Alignment;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import animation.AnimatedVisibilityScope;

import font.FontWeight;

import functions.Function3;

import bc.Intrinsics;
import bc.Lambda;

import lang.Unit;

import layout.ColumnScope;

import material.TextKt;

import runtime.Composer;
import runtime.ComposerKt;

import style.TextAlign;

import unit.Dp;
import unit.TextUnitKt;

final class AnimatedMessage extends Lambda implements Function3 {
    final String message;
    final ColumnScope scope;

    AnimatedMessage(String message, ColumnScope scope) {
        super(3);
        this.message = message;
        this.scope = scope;
    }

    public final void render(AnimatedVisibilityScope visibilityScope, Composer composer, int changed) {
        Intrinsics.i(visibilityScope, "$this$AnimatedVisibility");
        if (ComposerKt.G()) {
            ComposerKt.S(520469549, changed, -1, "tips.routes.peakvisor.view.arscreen.ChecklistDialogContent.<anonymous>.<anonymous>.<anonymous> (InitialChecklistDialog.kt:67)");
        }
        String str = this.message;
        String text = str == null ? "" : str;
        androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.Companion.a();
        long fontSize = TextUnitKt.h(16);
        int center = TextAlign.Companion.a();
        // Aligns the text in the enclosing column through the captured scope. The padding call
        // gives 16 dp to the first three sides, and its mask argument 8 leaves the fourth side at
        // its default.
        Modifier modifier = this.scope.b(Modifier.Companion, Alignment.Companion.g());
        float padding = 16;
        TextKt.b(text, PaddingKt.m(modifier, Dp.n(padding), Dp.n(padding), Dp.n(padding), 0.0f, 8, null), 0L, fontSize, null, fontWeight, null, 0L, null, TextAlign.h(center), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130516);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        render((AnimatedVisibilityScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
