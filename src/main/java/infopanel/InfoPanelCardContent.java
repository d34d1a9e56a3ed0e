/*
 * Renders the card body by delegating to InfoPanelContent with the ten captured panel values,
 * moving the dirty masks from showInfoPanel's slot layout to InfoPanelContent's.
 * InfoPanelVisibilityContent builds it and gives it to e0_2.b as the card content, and invoke
 * unboxes the three arguments.
 */
package infopanel;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

final class InfoPanelCardContent extends Lambda implements ac.Function3 {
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
     * $dirty and $dirty1 are the masks computed in showInfoPanel, where slot 14 of $dirty belongs
     * to the showInfoPanel holder and hiddenButtonClicked sits in slot 14 of $dirty1.
     */
    final int val$dirty;
    final int val$dirty1;

    InfoPanelCardContent(int $pointType, String $name, String $elevation, String $distance, String $sunriseSunset, boolean $isVisible, boolean $hideOthersEnabled, ac.Function0 $onExpandButtonClicked, ac.Function0 $hideOthersButtonClicked, ac.Function0 $hiddenButtonClicked, int $dirty, int $dirty1) {
        super(3);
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
        this.val$dirty = $dirty;
        this.val$dirty1 = $dirty1;
    }

    public final void content(c0.h_2 $this$Card, u0.l_2 composer, int $changed) {
        Intrinsics.i($this$Card, "$this$Card");
        // When (changed & 81) == 16 and composer.u() is true, B() takes the place of the whole
        // body.
        if (($changed & 81) == 16 && composer.u()) {
            composer.B();
        } else {
            if (u0.o_2.G()) {
                u0.o_2.S(-761739336, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.PhotoPreviewEntryInfoPanel.<anonymous>.<anonymous>.<anonymous> (PhotoPreviewEntryInfoPanel.kt:259)");
            }

            // Each slot moves down three bits because InfoPanelContent has no holder parameter:
            // pointType's 112 becomes 14, and hideOthersButtonClicked's 1879048192 becomes
            // 234881024. hiddenButtonClicked's slot 14 in $dirty1 shifts left 27 to 1879048192,
            // which is the top slot InfoPanelContent reads for it.
            PhotoPreviewEntryInfoPanel.InfoPanelContent(this.val$pointType, this.val$name, this.val$elevation, this.val$distance, this.val$sunriseSunset, this.val$isVisible, this.val$hideOthersEnabled, this.val$onExpandButtonClicked, this.val$hideOthersButtonClicked, this.val$hiddenButtonClicked, composer, this.val$dirty >> 3 & 14 | this.val$dirty >> 3 & 112 | this.val$dirty >> 3 & 896 | this.val$dirty >> 3 & 7168 | this.val$dirty >> 3 & 57344 | this.val$dirty >> 3 & 458752 | this.val$dirty >> 3 & 3670016 | this.val$dirty >> 3 & 29360128 | this.val$dirty >> 3 & 234881024 | this.val$dirty1 << 27 & 1879048192);
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        this.content((c0.h_2) scope, (u0.l_2) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
