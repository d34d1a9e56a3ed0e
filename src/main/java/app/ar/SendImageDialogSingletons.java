/*
 * Holds four composable lambdas, built once in a static initializer and shared through static
 * fields of the INSTANCE singleton. Two of them render a single localized text for dialog buttons.
 * The other two render the send saved image dialog with a bitmap decoded from a drawable. Each
 * lambda class has one INSTANCE, an invoke that does the drawing, and a bridge method that unboxes
 * generic arguments and forwards them to invoke. Every invoke follows the same pattern: it skips
 * when the changed mask and the composer allow it, and otherwise runs its body between optional
 * trace calls.
 */
package app.ar;

import ac.Function0;
import ac.Function1;
import ac.Function2;
import ac.Function3;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.media.ResourceBitmaps;

import bc.Intrinsics;
import bc.Lambda;

import c0.RowScope;

import c1.ComposableLambdaKt;

import app.bitmap.StringResources_androidKt;

import nb.Unit;

import s0.TextKt;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

/**
 * Composable lambdas of the send saved image dialog: the cancel and share button texts and the
 * dialog shown with a sample bitmap at rotation 0 and 90.
 */
public final class SendImageDialogSingletons {
    public static final SendImageDialogSingletons INSTANCE = new SendImageDialogSingletons();

    /**
     * Assigned in the static block below once the class is initialized; only the two button
     * lambdas have getters.
     */
    public static Function3 cancelButtonLambda;
    public static Function3 shareButtonLambda;
    public static Function2 backIconLambda;
    public static Function2 rotatedIconLambda;

    public final Function3 getCancelButtonLambda() {
        return cancelButtonLambda;
    }

    public final Function3 getShareButtonLambda() {
        return shareButtonLambda;
    }

    static {
        // Each body is wrapped under its own int key, the same key that body passes to
        // ComposerKt.S, so the wrapper and its trace event report one key.
        cancelButtonLambda = ComposableLambdaKt.c(880551016, false, CancelButtonContent.INSTANCE);
        shareButtonLambda = ComposableLambdaKt.c(-235126831, false, ShareButtonContent.INSTANCE);
        backIconLambda = ComposableLambdaKt.c(-1264069942, false, BackIconContent.INSTANCE);
        rotatedIconLambda = ComposableLambdaKt.c(-258939020, false, RotatedIconContent.INSTANCE);
    }

    static final class CancelButtonContent extends Lambda implements Function3 {
        public static final CancelButtonContent INSTANCE = new CancelButtonContent();

        CancelButtonContent() {
            // Arity 3 matches the three arguments that h forwards: the row scope, the composer and
            // the changed mask.
            super(3);
        }

        public final void invoke(RowScope textButtonScope, Composer composer, int changed) {
            Intrinsics.i(textButtonScope, "$this$TextButton");
            // The value 81 keeps bits 0, 4 and 6 of the changed mask. The body is skipped only
            // when those bits equal 16 and composer.u() is true, and then composer.B() runs
            // instead. For example, changed 16 with u() true skips, while changed 0 always runs
            // the body.
            if ((changed & 81) != 16 || !composer.u()) {
                // Trace start and end run only when ComposerKt.G() returns true, and each is
                // checked on its own.
                if (ComposerKt.G()) {
                    ComposerKt.S(880551016, changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$SendSavedImageDialogKt.lambda-1.<anonymous> (SendSavedImageDialog.kt:100)");
                }
                // Only the resolved cancel string and the composer carry meaning here; the other
                // TextKt.b arguments are nulls, zeros and false.
                TextKt.b(StringResources_androidKt.a(R.string.cancel, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (ComposerKt.G()) {
                    ComposerKt.R();
                }
            } else {
                composer.B();
            }
        }

        @Override // ac.Function3
        public Object h(Object obj, Object obj2, Object obj3) {
            // Unboxes the third argument as a Number, so anything else throws ClassCastException,
            // and returns Unit.a.
            invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.a;
        }
    }

    static final class ShareButtonContent extends Lambda implements Function3 {
        public static final ShareButtonContent INSTANCE = new ShareButtonContent();

        ShareButtonContent() {
            super(3);
        }

        public final void invoke(RowScope textButtonScope, Composer composer, int changed) {
            Intrinsics.i(textButtonScope, "$this$TextButton");
            if ((changed & 81) != 16 || !composer.u()) {
                if (ComposerKt.G()) {
                    ComposerKt.S(-235126831, changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$SendSavedImageDialogKt.lambda-2.<anonymous> (SendSavedImageDialog.kt:103)");
                }
                // Same body as the cancel text, but with the share string.
                TextKt.b(StringResources_androidKt.a(R.string.share, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (ComposerKt.G()) {
                    ComposerKt.R();
                }
            } else {
                composer.B();
            }
        }

        @Override // ac.Function3
        public Object h(Object obj, Object obj2, Object obj3) {
            invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.a;
        }
    }

    static final class BackIconContent extends Lambda implements Function2 {
        public static final BackIconContent INSTANCE = new BackIconContent();

        BackIconContent() {
            super(2);
        }

        public final void invoke(Composer composer, int changed) {
            // The arity-2 bodies use mask 11 (bits 0, 1 and 3) and skip only when those bits equal
            // 2 and composer.u() is true.
            if ((changed & 11) != 2 || !composer.u()) {
                if (ComposerKt.G()) {
                    ComposerKt.S(-1264069942, changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$SendSavedImageDialogKt.lambda-3.<anonymous> (SendSavedImageDialog.kt:117)");
                }
                // The bitmap is decoded from R.drawable.back at 1080 by 647, using a value read
                // from the composition through composer.D. It is passed with rotation 0 and two
                // callbacks whose bodies are empty, so the dialog's actions here change nothing.
                SendSavedImageDialogKt.SendSavedImageDialog(ResourceBitmaps.createBitmapFromResource(R.drawable.back, 1080, 647, composer.D(AndroidCompositionLocals_androidKt.g())), 0.0f, BackIconBooleanCallback.INSTANCE, BackIconActionCallback.INSTANCE, composer, 3512);
                if (ComposerKt.G()) {
                    ComposerKt.R();
                }
            } else {
                composer.B();
            }
        }

        @Override // ac.Function2
        public Object q(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.a;
        }

        static final class BackIconBooleanCallback extends Lambda implements ac.l_2 {
            public static final BackIconBooleanCallback INSTANCE = new BackIconBooleanCallback();

            BackIconBooleanCallback() {
                super(1);
            }

            /**
             * Ignores the value it receives.
             */
            public final void invoke(boolean value) {
            }

            @Override // ac.Function1
            public Object i(Object obj) {
                invoke(((Boolean) obj).booleanValue());
                return Unit.a;
            }
        }

        static final class BackIconActionCallback extends Lambda implements Function0 {
            public static final BackIconActionCallback INSTANCE = new BackIconActionCallback();

            BackIconActionCallback() {
                super(0);
            }

            /**
             * Has an empty body; d() only calls it and returns Unit.a.
             */
            public final void doNothing() {
            }

            @Override // ac.Function0
            public Object d() {
                doNothing();
                return Unit.a;
            }
        }
    }

    static final class RotatedIconContent extends Lambda implements Function2 {
        public static final RotatedIconContent INSTANCE = new RotatedIconContent();

        RotatedIconContent() {
            super(2);
        }

        public final void invoke(Composer composer, int changed) {
            if ((changed & 11) != 2 || !composer.u()) {
                if (ComposerKt.G()) {
                    ComposerKt.S(-258939020, changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$SendSavedImageDialogKt.lambda-4.<anonymous> (SendSavedImageDialog.kt:131)");
                }
                // Differs from the back icon body only in the 90 rotation passed to the dialog.
                SendSavedImageDialogKt.SendSavedImageDialog(ResourceBitmaps.createBitmapFromResource(R.drawable.back, 1080, 647, composer.D(AndroidCompositionLocals_androidKt.g())), 90.0f, RotatedIconBooleanCallback.INSTANCE, RotatedIconActionCallback.INSTANCE, composer, 3512);
                if (ComposerKt.G()) {
                    ComposerKt.R();
                }
            } else {
                composer.B();
            }
        }

        @Override // ac.Function2
        public Object q(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.a;
        }

        static final class RotatedIconBooleanCallback extends Lambda implements ac.l_2 {
            public static final RotatedIconBooleanCallback INSTANCE = new RotatedIconBooleanCallback();

            RotatedIconBooleanCallback() {
                super(1);
            }

            public final void invoke(boolean value) {
            }

            @Override // ac.Function1
            public Object i(Object obj) {
                // Unboxes a Boolean, so a non-Boolean argument throws ClassCastException.
                invoke(((Boolean) obj).booleanValue());
                return Unit.a;
            }
        }

        static final class RotatedIconActionCallback extends Lambda implements Function0 {
            public static final RotatedIconActionCallback INSTANCE = new RotatedIconActionCallback();

            RotatedIconActionCallback() {
                super(0);
            }

            public final void doNothing() {
            }

            @Override // ac.Function0
            public Object d() {
                doNothing();
                return Unit.a;
            }
        }
    }
}
