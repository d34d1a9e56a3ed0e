/*
 * Re-enters InfoPanelContent with the captured arguments. InfoPanelContent builds one of these
 * with its incoming $changed and registers it through scope.a whenever y() returns a non-null
 * scope.
 */
package infopanel;

import bc.Lambda;

import nb.Unit;

import u0.e2_2;

final class InfoPanelContentRecomposeLambda extends Lambda implements ac.Function2 {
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
     * This holds the caller's $changed, not the computed $dirty, so InfoPanelContent works out the
     * slots again on each re-entry.
     */
    final int val$changed;

    InfoPanelContentRecomposeLambda(int $pointType, String $name, String $elevation, String $distance, String $sunriseSunset, boolean $isVisible, boolean $hideOthersEnabled, ac.Function0 $onExpandButtonClicked, ac.Function0 $hideOthersButtonClicked, ac.Function0 $hiddenButtonClicked, int $changed) {
        super(2);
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
    }

    /**
     * The force argument is ignored, and $changed | 1 goes through e2_2.a; for example, a captured
     * 0 is passed as e2_2.a(1).
     */
    public final void recompose(u0.l_2 composer, int force) {
        PhotoPreviewEntryInfoPanel.InfoPanelContent(this.val$pointType, this.val$name, this.val$elevation, this.val$distance, this.val$sunriseSunset, this.val$isVisible, this.val$hideOthersEnabled, this.val$onExpandButtonClicked, this.val$hideOthersButtonClicked, this.val$hiddenButtonClicked, composer, e2_2.a(this.val$changed | 1));
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // force is unboxed only to fit recompose's signature and is not used there.
        this.recompose((u0.l_2) composer, ((Number) force).intValue());
        return Unit.a;
    }
}
