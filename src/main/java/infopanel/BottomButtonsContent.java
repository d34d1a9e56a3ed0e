/*
 * Composable content lambda that forwards its captured strings, callbacks and settings to
 * FullInfoPanelDialogKt.moreMenuContent. invoke unboxes the Number argument and hands it with the
 * Composer to drawBottomButtons. drawBottomButtons either skips or emits, with trace start and end
 * calls around the emission when tracing is on. Before forwarding, the captured category type is
 * turned into a boolean through PointTypes.isAlpineType, and the three captured flag ints are
 * repacked into the one change mask the callee receives.
 */
package infopanel;

import ac.Function0;
import ac.Function1;
import ac.Function2;

import bc.Lambda;

import nb.Unit;

import app.peaks.PointTypes;

import u0.Composer;
import u0.ComposerKt;

final class BottomButtonsContent extends Lambda implements Function2 {
    final String primaryText;
    final String secondaryText;
    final int categoryType;
    final boolean flag;
    final float weight;
    final Function0 onFirst;
    final Function0 onSecond;
    final Function1 onChange;
    final Function0 onThird;
    final Function0 onFourth;
    final int flagsA;
    final int flagsB;
    final int flagsC;

    BottomButtonsContent(String primaryText, String secondaryText, int categoryType, boolean flag, float weight, Function0 onFirst, Function0 onSecond, Function1 onChange, Function0 onThird, Function0 onFourth, int flagsA, int flagsB, int flagsC) {
        super(2);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.categoryType = categoryType;
        this.flag = flag;
        this.weight = weight;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onChange = onChange;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    public final void drawBottomButtons(Composer composer, int changed) {
        // Skips only when the masked bits equal 2 and the composer reports it may skip; any other
        // bit pattern runs the content again.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2088527012, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.BottomButtons.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:1141)");
            }
            String title = primaryText;
            String subtitle = secondaryText;
            boolean alpine = PointTypes.INSTANCE.isAlpineType(categoryType);
            boolean localFlag = flag;
            float localWeight = weight;
            Function0 firstAction = onFirst;
            Function0 secondAction = onSecond;
            Function1 changeAction = onChange;
            Function0 thirdAction = onThird;
            Function0 fourthAction = onFourth;
            int changedA = flagsA;
            // Remaps the captured $changed bits onto the parameter slots of drawSummaryRow.
            int mappedFlags = changedA & 0x1c00 | (changedA & 0xe | changedA >> 3 & 0x70) | flagsB << 12 & 0xe000;
            int changedC = flagsC;
            // The mask is built from three-bit groups. flagsA bits 7–9 move down to 4–6, so 0x380
            // becomes 0x70, and flagsB bits 1–3 move up to 13–15. flagsC fills the groups from bit
            // 16 to bit 30; for example its bits 4–6 (0x70) land at 16–18 (0x70000).
            FullInfoPanelDialogKt.moreMenuContent(title, subtitle, alpine, localFlag, localWeight, firstAction, secondAction, changeAction, thirdAction, fourthAction, composer, mappedFlags | changedC << 12 & 0x70000 | changedC << 18 & 0x380000 | changedC >> 6 & 0x1c00000 | changedC << 12 & 0xe000000 | changedC << 21 & 0x70000000);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        drawBottomButtons((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
