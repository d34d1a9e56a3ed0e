/*
 * No-op callback singleton: invoke calls the empty runTipsActionTwo and returns Unit.INSTANCE;
 * TipsColumnContent passes it after the four nulls.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class TipsColumnActionTwo extends Lambda implements Function0 {
    public static final TipsColumnActionTwo INSTANCE = new TipsColumnActionTwo();

    TipsColumnActionTwo() {
        super(0);
    }

    public final void runTipsActionTwo() {
    }

    @Override
    public Object invoke() {
        runTipsActionTwo();
        return Unit.INSTANCE;
    }
}
