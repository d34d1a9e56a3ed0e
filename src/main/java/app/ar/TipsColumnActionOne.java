/*
 * No-op callback singleton: invoke calls the empty runTipsActionOne and returns Unit.INSTANCE;
 * TipsColumnContent passes it right after the stage.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class TipsColumnActionOne extends Lambda implements Function0 {
    public static final TipsColumnActionOne INSTANCE = new TipsColumnActionOne();

    TipsColumnActionOne() {
        super(0);
    }

    public final void runTipsActionOne() {
    }

    @Override
    public Object invoke() {
        runTipsActionOne();
        return Unit.INSTANCE;
    }
}
