/*
 * No-op callback singleton: invoke calls the empty runTipsActionFour and returns Unit.INSTANCE;
 * TipsColumnContent passes it as the last relay callback.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class TipsColumnActionFour extends Lambda implements Function0 {
    public static final TipsColumnActionFour INSTANCE = new TipsColumnActionFour();

    TipsColumnActionFour() {
        super(0);
    }

    public final void runTipsActionFour() {
    }

    @Override
    public Object invoke() {
        runTipsActionFour();
        return Unit.INSTANCE;
    }
}
