/*
 * Each invoke calls controller.onTouchUp through showMenu and returns Unit. It keeps only the
 * controller reference.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class ShowMenuCallback extends Lambda implements Function0 {
    final ArScreenController controller;

    ShowMenuCallback(ArScreenController controller) {
        super(0);
        this.controller = controller;
    }

    public final void showMenu() {
        this.controller.onTouchUp();
    }

    @Override
    public Object invoke() {
        this.showMenu();
        return Unit.INSTANCE;
    }
}
