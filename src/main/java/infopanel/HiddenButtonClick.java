/*
 * Wraps hiddenButtonClicked so that each invoke calls it once and returns Unit.a.
 * InfoPanelContentLambda stores this instance for the visibility button.
 */
package infopanel;

import bc.Lambda;

import nb.Unit;

final class HiddenButtonClick extends Lambda implements ac.Function0 {
    final ac.Function0 val$onClick;

    HiddenButtonClick(ac.Function0 $onClick) {
        super(0);
        this.val$onClick = $onClick;
    }

    public final void onClick() {
        this.val$onClick.invoke();
    }

    @Override
    public Object invoke() {
        this.onClick();
        return Unit.a;
    }
}
