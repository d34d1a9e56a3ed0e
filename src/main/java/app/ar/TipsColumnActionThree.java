/*
 * No-op callback singleton: invoke calls the empty runTipsActionThree and returns Unit.INSTANCE;
 * TipsColumnContent passes it between the Two and Four actions.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class TipsColumnActionThree extends Lambda implements Function0 {
    public static final TipsColumnActionThree INSTANCE = new TipsColumnActionThree();

    TipsColumnActionThree() {
        super(0);
    }

    public final void runTipsActionThree() {
    }

    @Override
    public Object invoke() {
        runTipsActionThree();
        return Unit.INSTANCE;
    }
}
