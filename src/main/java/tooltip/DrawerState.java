/*
 * Drawer state holding Closed or Open on top of an m1_2 anchored state. show, hide and animateTo
 * all delegate to m1_2.i with a target value and spec. Reads go through m1_2.o for the value and
 * m1_2.s for the offset. The Companion saver stores only the current value and rebuilds a new
 * DrawerState from it with a given confirmStateChange.
 */
package tooltip;

import m0.m1_2;

import nb.Unit;

import u0.p3_2;

import bc.DefaultConstructorMarker;
import bc.Intrinsics;
import ac.Function1;
import rb.Continuation;
import sb.IntrinsicsKt;

public final class DrawerState {

    public static final Companion companion = new Companion(null);

    /**
     * Created once in the constructor with LogbookDao's animation spec and the confirm callback,
     * and exposed directly by getAnchoredState.
     */
    private final m1_2 anchoredState;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Pairs StateSaver, which saves the current DrawerValue, with StateRestorer, which builds
         * a new state around the restored value and this confirmStateChange.
         */
        public final e1.j_2 saver(Function1 confirmStateChange){
            Intrinsics.checkNotNullParameter(confirmStateChange, "confirmStateChange");
            return e1.k_2.a(StateSaver.INSTANCE, new StateRestorer(confirmStateChange));
        }
    }

    public DrawerState(
            DrawerValue initialValue, Function1 confirmStateChange
    ) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(confirmStateChange, "confirmStateChange");
        anchoredState = new m1_2(initialValue, LogbookDao.getAnimationSpec(), confirmStateChange);
    }

    /**
     * Bit 2 of flags substitutes AlwaysConfirm for confirmStateChange; with flags 0 the given
     * callback is used.
     */
    public DrawerState(DrawerValue initialValue,
                       Function1 confirmStateChange,
                       int flags,
                       DefaultConstructorMarker defaultConstructorMarker) {
        this(
                initialValue,
                (flags & 2) != 0 ? AlwaysConfirm.INSTANCE : confirmStateChange
        );
    }

    public final Object animateTo(DrawerValue targetValue, u.i_2 animationSpec, Continuation continuation) {
        Object object = anchoredState.i(targetValue, animationSpec, continuation);
        // Kotlin suspend convention: the suspended marker passes up so the caller suspends, and
        // any other result becomes Unit.
        return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
    }

    /**
     * Animates to Closed using LogbookDao's default spec, the same spec show uses for Open.
     */
    public final Object hide(Continuation continuation) {
        Object object =
                this.animateTo(
                        DrawerValue.Closed,
                        LogbookDao.getAnimationSpec(),
                        continuation
                );

        return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
    }

    public final DrawerValue getCurrentValue() {
        return (DrawerValue) anchoredState.o();
    }

    public final p3_2 getOffset() {
        return anchoredState.s();
    }

    public final m1_2 getAnchoredState() {
        return anchoredState;
    }

    public final boolean isClosed() {
        return this.getCurrentValue() == DrawerValue.Closed;
    }

    public final boolean isOpen() {
        return this.getCurrentValue() == DrawerValue.Open;
    }

    public final Object show(Continuation continuation) {
        Object object = this.animateTo(DrawerValue.Open, LogbookDao.getAnimationSpec(), continuation);
        return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
    }
}
