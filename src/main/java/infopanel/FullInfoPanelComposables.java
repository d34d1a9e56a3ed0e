/*
 * Holds the shared composable lambda instances for the info panel's buttons and sample panels.
 * Each is built once, when the class initializes, by wrapping a content object's INSTANCE with
 * composableLambdaInstance. The key given to each wrapper equals the key its content passes to
 * traceEventStart; for example, CloseIconContent uses -1877868939. Callers reach the wrappers
 * through getters on INSTANCE, which return whatever the static fields hold.
 */
package infopanel;

import ac.Function2;
import ac.Function3;
import c1.ComposableLambdaKt;

public final class FullInfoPanelComposables {
    public static final FullInfoPanelComposables INSTANCE = new FullInfoPanelComposables();
    
    /**
     * The three-argument wrappers take a receiver scope plus the composer and change flags,
     * matching their content classes' three-argument invoke.
     */
    public static Function3 closeButtonIcon = ComposableLambdaKt.composableLambdaInstance(-1877868939, false, CloseIconContent.INSTANCE);
    public static Function3 numberButtonEmptyOne = ComposableLambdaKt.composableLambdaInstance(1821954686, false, NumberButtonEmptyContent.INSTANCE);
    public static Function3 numberButtonEmptyTwo = ComposableLambdaKt.composableLambdaInstance(887546521, false, NumberButtonEmptyContentTwo.INSTANCE);
    
    public static Function3 favoriteIconButton = ComposableLambdaKt.composableLambdaInstance(1766301819, false, FavoriteIconButtonContent.INSTANCE);
    public static Function3 customizeButton = ComposableLambdaKt.composableLambdaInstance(-2074225151, false, CustomizeButtonContent.INSTANCE);
    public static Function3 favoritesButton = ComposableLambdaKt.composableLambdaInstance(1911492448, false, FavoritesButtonContent.INSTANCE);
    public static Function3 moreIconButton = ComposableLambdaKt.composableLambdaInstance(982507744, false, MoreIconButtonContent.INSTANCE);
    
    /**
     * The two-argument wrappers take only the composer and change flags; the test label contents
     * pass the test content wrappers on to SurfaceOnPlaneBackground.
     */
    public static Function2 testButtonContent = ComposableLambdaKt.composableLambdaInstance(726139585, false, TestButtonContent.INSTANCE);
    public static Function2 testButtonLabelContent = ComposableLambdaKt.composableLambdaInstance(-391182765, false, TestButtonLabelContent.INSTANCE);
    public static Function2 testButtonContentTwo = ComposableLambdaKt.composableLambdaInstance(197094359, false, TestButtonContentTwo.INSTANCE);
    public static Function2 testButtonLabelContentTwo = ComposableLambdaKt.composableLambdaInstance(-269068695, false, TestButtonTwoLabelContent.INSTANCE);
    /**
     * These two wrappers are the Button labels for the two checkbox panels, fetched through
     * getButtonLabelContent and getButtonLabelContentTwo.
     */
    public static Function3 buttonLabelContent = ComposableLambdaKt.composableLambdaInstance(-1145306105, false, ButtonLabelContent.INSTANCE);
    public static Function3 buttonLabelContentTwo = ComposableLambdaKt.composableLambdaInstance(1411734045, false, ButtonLabelContentTwo.INSTANCE);
    
    /**
     * The instance getters read the static field at call time, so each returns whatever the field
     * holds at that moment.
     */
    public final Function3 getCloseButtonIcon() {
        return closeButtonIcon;
    }
    
    public final Function2 getTestButtonContent() {
        return testButtonContent;
    }
    
    public final Function2 getTestButtonContentTwo() {
        return testButtonContentTwo;
    }
    
    public final Function3 getButtonLabelContent() {
        return buttonLabelContent;
    }
    
    public final Function3 getButtonLabelContentTwo() {
        return buttonLabelContentTwo;
    }
    
    public final Function3 getNumberButtonEmptyOne() {
        return numberButtonEmptyOne;
    }
    
    public final Function3 getNumberButtonEmptyTwo() {
        return numberButtonEmptyTwo;
    }
    
    public final Function3 getFavoriteIconButton() {
        return favoriteIconButton;
    }
    
    public final Function3 getCustomizeButton() {
        return customizeButton;
    }
    
    public final Function3 getFavoritesButton() {
        return favoritesButton;
    }
    
    public final Function3 getMoreIconButton() {
        return moreIconButton;
    }
}
