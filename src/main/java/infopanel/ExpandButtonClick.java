/*
 * Wraps the onExpandButtonClicked callback so that each invoke calls it once and returns Unit.a.
 * InfoPanelContentLambda stores one instance and reuses it until it is rebuilt.
 */
package infopanel;

import bc.Lambda;

import nb.Unit;

final class ExpandButtonClick extends Lambda implements ac.Function0 {
    final ac.Function0 val$onClick;

    ExpandButtonClick(ac.Function0 $onClick) {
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
