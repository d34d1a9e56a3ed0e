/*
 * Each of the 17 public static fields wraps one singleton lambda through ComposableLambdaKt.c. The
 * fields are built once during class initialisation, right after INSTANCE. The int given to c
 * equals, in every field, the one the wrapped class passes to ComposerKt.S, so the two are edited
 * together. Eleven getters on INSTANCE return the current field values. EditFieldLambda and
 * ToggleFieldLambda read their surface content through getEmptyLambda10 and getEmptyLambda12.
 */
package sidemenu;

import ac.Function2;
import ac.Function3;

import c1.ComposableLambdaKt;

/* Cached composable lambdas used by the side menu screens and their previews. */
public final class MenuComposables {

    /**
     * The getters are instance methods, so callers go through this shared object, as
     * EditFieldLambda and ToggleFieldLambda do.
     */
    public static final MenuComposables INSTANCE = new MenuComposables();

    /**
     * Fields are not final: any code may replace them, and the getters then return the
     * replacement.
     */
    public static Function3 exitButtonLambda = ComposableLambdaKt.c(-318296492, false, ExitButtonLambda.INSTANCE);

    public static Function3 cancelButtonLambda = ComposableLambdaKt.c(-1134343722, false, CancelButtonLambda.INSTANCE);

    public static Function2 exitLabelLambda = ComposableLambdaKt.c(-1590371557, false, ExitLabelLambda.INSTANCE);

    public static Function2 exitAppTextLambda = ComposableLambdaKt.c(-1998395172, false, ExitAppTextLambda.INSTANCE);

    public static Function2 trackNameLambda = ComposableLambdaKt.c(-80134337, false, TrackNameLambda.INSTANCE);

    public static Function2 clearTextLambda = ComposableLambdaKt.c(-1173915805, false, ClearTextLambda.INSTANCE);

    public static Function3 saveButtonLambda = ComposableLambdaKt.c(-1297736473, false, SaveButtonLambda.INSTANCE);

    public static Function3 discardButtonLambda = ComposableLambdaKt.c(2106818691, false, DiscardButtonLambda.INSTANCE);

    public static Function3 cancelOutlinedLambda = ComposableLambdaKt.c(1037165932, false, CancelOutlinedLambda.INSTANCE);

    /**
     * Surface content for EditFieldLambda, read through getEmptyLambda10().
     */
    public static Function2 emptyLambda10 = ComposableLambdaKt.c(-1544988234, false, EmptyLambda10.INSTANCE);

    /**
     * This field and toggleFieldLambda, buttonGroupLambda, positiveGroupLambda,
     * negativeGroupLambda and zeroGroupLambda have no getter here. They are reached through the
     * static field itself.
     */
    public static Function2 editFieldLambda = ComposableLambdaKt.c(742329591, false, EditFieldLambda.INSTANCE);

    public static Function2 emptyLambda12 = ComposableLambdaKt.c(925931968, false, EmptyLambda12.INSTANCE);

    public static Function2 toggleFieldLambda = ComposableLambdaKt.c(2120075039, false, ToggleFieldLambda.INSTANCE);

    public static Function2 buttonGroupLambda = ComposableLambdaKt.c(566835481, false, ButtonGroupLambda.INSTANCE);

    public static Function2 positiveGroupLambda = ComposableLambdaKt.c(335690103, false, PositiveGroupLambda.INSTANCE);

    public static Function2 negativeGroupLambda = ComposableLambdaKt.c(1952357492, false, NegativeGroupLambda.INSTANCE);

    public static Function2 zeroGroupLambda = ComposableLambdaKt.c(-1121799369, false, ZeroGroupLambda.INSTANCE);

    public final Function3 getExitButtonLambda() {
        return exitButtonLambda;
    }

    public final Function2 getEmptyLambda10() {
        return emptyLambda10;
    }

    public final Function2 getEmptyLambda12() {
        return emptyLambda12;
    }

    public final Function3 getCancelButtonLambda() {
        return cancelButtonLambda;
    }

    public final Function2 getExitLabelLambda() {
        return exitLabelLambda;
    }

    public final Function2 getExitAppTextLambda() {
        return exitAppTextLambda;
    }

    public final Function2 getTrackNameLambda() {
        return trackNameLambda;
    }

    public final Function2 getClearTextLambda() {
        return clearTextLambda;
    }

    public final Function3 getSaveButtonLambda() {
        return saveButtonLambda;
    }

    public final Function3 getDiscardButtonLambda() {
        return discardButtonLambda;
    }

    public final Function3 getCancelOutlinedLambda() {
        return cancelOutlinedLambda;
    }
}
