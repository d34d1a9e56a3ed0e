/*
 * No-op callback singleton: invoke calls the empty runIntroAction and returns Unit.INSTANCE;
 * IntroColumnContent hands it to splashContentRelay.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class IntroColumnAction extends Lambda implements Function0 {
    public static final IntroColumnAction INSTANCE = new IntroColumnAction();

    IntroColumnAction() {
        super(0);
    }

    public final void runIntroAction() {
    }

    @Override
    public Object invoke() {
        runIntroAction();
        return Unit.INSTANCE;
    }
}
