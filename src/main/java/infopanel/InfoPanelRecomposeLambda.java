/*
 * Does the same job for showInfoPanel: it keeps the holder, the ten panel values and both incoming
 * masks, and calls showInfoPanel with them again. showInfoPanel registers it on the scope from y()
 * after both its skip path and its render path.
 */
package infopanel;

import bc.Lambda;

import nb.Unit;

import u0.e2_2;
import u0.k1_2;

final class InfoPanelRecomposeLambda extends Lambda implements ac.Function2 {
    final k1_2 val$showInfoPanel;
    final int val$pointType;
    final String val$name;
    final String val$elevation;
    final String val$distance;
    final String val$sunriseSunset;
    final boolean val$isVisible;
    final boolean val$hideOthersEnabled;
    final ac.Function0 val$onExpandButtonClicked;
    final ac.Function0 val$hideOthersButtonClicked;
    final ac.Function0 val$hiddenButtonClicked;
    /**
     * val$changed and val$parameters are the masks as they were passed in, before showInfoPanel
     * ORs any slot bits into $dirty or $dirty1.
     */
    final int val$changed;
    final int val$parameters;

    InfoPanelRecomposeLambda(k1_2 $showInfoPanel, int $pointType, String $name, String $elevation, String $distance, String $sunriseSunset, boolean $isVisible, boolean $hideOthersEnabled, ac.Function0 $onExpandButtonClicked, ac.Function0 $hideOthersButtonClicked, ac.Function0 $hiddenButtonClicked, int $changed, int $parameters) {
        super(2);
        this.val$showInfoPanel = $showInfoPanel;
        this.val$pointType = $pointType;
        this.val$name = $name;
        this.val$elevation = $elevation;
        this.val$distance = $distance;
        this.val$sunriseSunset = $sunriseSunset;
        this.val$isVisible = $isVisible;
        this.val$hideOthersEnabled = $hideOthersEnabled;
        this.val$onExpandButtonClicked = $onExpandButtonClicked;
        this.val$hideOthersButtonClicked = $hideOthersButtonClicked;
        this.val$hiddenButtonClicked = $hiddenButtonClicked;
        this.val$changed = $changed;
        this.val$parameters = $parameters;
    }

    /**
     * Only the first mask gets | 1; val$parameters goes to e2_2.a unchanged. For example, changed
     * 0 and parameters 0 become e2_2.a(1) and e2_2.a(0). force is ignored.
     */
    public final void recompose(u0.l_2 composer, int force) {
        PhotoPreviewEntryInfoPanel.showInfoPanel(this.val$showInfoPanel, this.val$pointType, this.val$name, this.val$elevation, this.val$distance, this.val$sunriseSunset, this.val$isVisible, this.val$hideOthersEnabled, this.val$onExpandButtonClicked, this.val$hideOthersButtonClicked, this.val$hiddenButtonClicked, composer, e2_2.a(this.val$changed | 1), e2_2.a(this.val$parameters));
    }

    @Override
    public Object invoke(Object composer, Object force) {
        this.recompose((u0.l_2) composer, ((Number) force).intValue());
        return Unit.a;
    }
}
