/*
 * Holds the shared composable wrappers used by the rate dialog: each static field wraps one
 * content lambda's INSTANCE through ComposableLambdaKt.composableLambdaInstance, and all of them
 * are built once when this class is first loaded. The integer key given to each wrapper is the
 * same number the wrapped lambda passes to ComposerKt.traceEventStart, so trace events line up
 * with their wrapper. Seven Function3 fields hold button or label content that takes a RowScope
 * receiver, and the two Function2 fields hold content that composes the whole dialog. The getters
 * read the static fields at call time.
 */
package app.ar;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AskForRateComposables {
    public static final AskForRateComposables INSTANCE = new AskForRateComposables();
    /**
     * false is passed as the tracked flag, and the key -1899778818 matches the one
     * PositiveButtonContent uses for its trace start.
     */
    public static Function3 positiveButtonComposable = ComposableLambdaKt.composableLambdaInstance(-1899778818, false, PositiveButtonContent.INSTANCE);
    public static Function3 negativeButtonComposable = ComposableLambdaKt.composableLambdaInstance(-1813991179, false, NegativeButtonContent.INSTANCE);
    public static Function3 yesTextComposable = ComposableLambdaKt.composableLambdaInstance(-1806675865, false, YesTextContent.INSTANCE);
    public static Function3 noTextComposable = ComposableLambdaKt.composableLambdaInstance(-969133410, false, NoTextContent.INSTANCE);
    public static Function3 okButtonComposable = ComposableLambdaKt.composableLambdaInstance(-790455738, false, OkButtonContent.INSTANCE);
    public static Function3 cancelButtonComposable = ComposableLambdaKt.composableLambdaInstance(47086717, false, CancelButtonContent.INSTANCE);
    public static Function3 remindLaterComposable = ComposableLambdaKt.composableLambdaInstance(1813322040, false, RemindLaterButtonContent.INSTANCE);
    public static Function2 actionButtonsComposable = ComposableLambdaKt.composableLambdaInstance(-1591602189, false, ActionButtonsContent.INSTANCE);
    public static Function2 previewActionButtonsComposable = ComposableLambdaKt.composableLambdaInstance(1948534557, false, PreviewActionButtonsContent.INSTANCE);

    public final Function3 getPositiveButtonComposable() {
        return positiveButtonComposable;
    }

    public final Function3 getNegativeButtonComposable() {
        return negativeButtonComposable;
    }

    public final Function3 getYesTextComposable() {
        return yesTextComposable;
    }

    public final Function3 getNoTextComposable() {
        return noTextComposable;
    }

    public final Function3 getOkButtonComposable() {
        return okButtonComposable;
    }

    public final Function3 getCancelButtonComposable() {
        return cancelButtonComposable;
    }

    public final Function3 getRemindLaterComposable() {
        return remindLaterComposable;
    }
}
