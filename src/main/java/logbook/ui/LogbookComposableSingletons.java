/*
 * Holds nine composable lambdas for the logbook screen. The static initializer builds each one
 * once by wrapping a singleton LambdaN through c1.c_2.c with an integer key. lambda1 to lambda3
 * pass an itemSpacing-sized modifier to p0_2.a. lambda4 to lambda7 set up a column node and fill
 * it with either a notifications message that has do-nothing callbacks or two placeholder messages
 * around f1_2.a. lambda8 and lambda9 emit the text "show message". Every body first tests bits of
 * $changed together with the composer and may call B() in place of its content. Any o_2.S call is
 * paired with o_2.R under o_2.G().
 */
package logbook.ui;

import a2.d0_2;
import a2.v_2;

import androidx.compose.foundation.layout.s_2;

import bc.q_2;

import c0.m0_2;
import c0.p0_2;

import nb.x_2;

import s0.f1_2;
import s0.t3_2;

import u0.i_2;
import u0.o_2;
import u0.q2_2;
import u0.u3_2;
import u0.w_2;

import theme.Dimens;

// Composable lambdas shared by the travel logbook screen.
public final class LogbookComposableSingletons {
    /**
     * Created first in the static block, before any lambda field is filled. The getters are
     * instance methods, so callers reach lambda1 to lambda3 through this object.
     */
    public static final LogbookComposableSingletons INSTANCE;
    /**
     * These are public static fields assigned once in the static initializer. lambda1 to lambda3
     * and lambda8 to lambda9 take three arguments (ac.q_2), and lambda4 to lambda7 take two
     * (ac.p_2).
     */
    public static ac.q_2 lambda1;
    public static ac.q_2 lambda2;
    public static ac.q_2 lambda3;
    public static ac.p_2 lambda4;
    public static ac.p_2 lambda5;
    public static ac.p_2 lambda6;
    public static ac.p_2 lambda7;
    public static ac.q_2 lambda8;
    public static ac.q_2 lambda9;

    /**
     * Same body as Lambda1 and Lambda3. It differs only in the key 1967340356, which it reports to
     * o_2.S and which also keys lambda2 in the outer static block.
     */
    static final class Lambda2 extends q_2 implements ac.q_2 {
        public static final Lambda2 INSTANCE;

        /**
         * Passes 3, the number of arguments that h accepts.
         */
        Lambda2() {
            super(3);
        }

        static {
            // Built when this nested class loads, so INSTANCE is set before the outer static block
            // reads it.
            Lambda2 lambda2 = new Lambda2();
            INSTANCE = lambda2;
        }

        /**
         * Untyped entry point. It casts the first two arguments and unboxes the third. Other types
         * throw ClassCastException, and a null third argument throws NullPointerException at
         * intValue.
         */
        @Override
        public Object h(Object object, Object object2, Object object3) {
            invoke((d0.b_2) object, (u0.l_2) object2, ((Number) object3).intValue());
            return x_2.a;
        }

        public final void invoke(d0.b_2 $this$item, u0.l_2 $composer, int $changed) {
            bc.p_2.i($this$item, "$this$item");
            // Skip when the inputs did not change
            if ((0x51 & $changed) == 16 && $composer.u()) {
                $composer.B();
            } else {
                // o_2.S and o_2.R run only when o_2.G() is true. S receives the same key used in
                // the static block, the $changed bits and -1, and R closes it after the content.
                if (o_2.G()) {
                    o_2.S(1967340356, $changed, -1, "tips.routes.peakvisor.view.profile.logbook.ComposableSingletons$ScreenTravelLogbookKt.lambda-2.<anonymous> (ScreenTravelLogbook.kt:328)");
                }
                // The only output of this body: a modifier from the base modifier and
                // Dimens.itemSpacing() is handed to p0_2.a with flag 6.
                p0_2.a(s_2.p(androidx.compose.ui.e_2.a_5, Dimens.itemSpacing()), $composer, 6);
                if (o_2.G()) {
                    o_2.R();
                }
            }
        }
    }

    /**
     * Shares its body with Lambda2 and Lambda3, so a change to one usually belongs in all three.
     */
    static final class Lambda1 extends q_2 implements ac.q_2 {
        public static final Lambda1 INSTANCE;

        Lambda1() {
            super(3);
        }

        static {
            Lambda1 lambda1 = new Lambda1();
            INSTANCE = lambda1;
        }

        @Override
        public Object h(Object object, Object object2, Object object3) {
            invoke((d0.b_2) object, (u0.l_2) object2, ((Number) object3).intValue());
            return x_2.a;
        }

        public final void invoke(d0.b_2 $this$item, u0.l_2 $composer, int $changed) {
            bc.p_2.i($this$item, "$this$item");
            // Masks bits 0x01, 0x10 and 0x40 of $changed and needs exactly 0x10. With $changed =
            // 0x10 the test passes, and B() runs if $composer.u() is also true. With 0x11 or 0x50
            // the masked value is 17 or 80, so the content is emitted.
            if ((0x51 & $changed) == 16 && $composer.u()) {
                $composer.B();
            } else {
                if (o_2.G()) {
                    o_2.S(-2130253562, $changed, -1, "tips.routes.peakvisor.view.profile.logbook.ComposableSingletons$ScreenTravelLogbookKt.lambda-1.<anonymous> (ScreenTravelLogbook.kt:311)");
                }
                p0_2.a(s_2.p(androidx.compose.ui.e_2.a_5, Dimens.itemSpacing()), $composer, 6);
                if (o_2.G()) {
                    o_2.R();
                }
            }
        }
    }

    /**
     * Third copy of the Lambda1 body, keyed 983942398 here and for lambda3.
     */
    static final class Lambda3 extends q_2 implements ac.q_2 {
        public static final Lambda3 INSTANCE;

        Lambda3() {
            super(3);
        }

        static {
            Lambda3 lambda3 = new Lambda3();
            INSTANCE = lambda3;
        }

        @Override
        public Object h(Object object, Object object2, Object object3) {
            invoke((d0.b_2) object, (u0.l_2) object2, ((Number) object3).intValue());
            return x_2.a;
        }

        public final void invoke(d0.b_2 $this$item, u0.l_2 $composer, int $changed) {
            bc.p_2.i($this$item, "$this$item");
            if ((0x51 & $changed) == 16 && $composer.u()) {
                $composer.B();
            } else {
                if (o_2.G()) {
                    o_2.S(983942398, $changed, -1, "tips.routes.peakvisor.view.profile.logbook.ComposableSingletons$ScreenTravelLogbookKt.lambda-3.<anonymous> (ScreenTravelLogbook.kt:367)");
                }
                p0_2.a(s_2.p(androidx.compose.ui.e_2.a_5, Dimens.itemSpacing()), $composer, 6);
                if (o_2.G()) {
                    o_2.R();
                }
            }
        }
    }

    /**
     * Sets up a column node and puts EnableNotificationsMessage inside it with two callbacks that
     * do nothing. Lambda4 has the identical body under another key.
     */
    static final class Lambda5 extends q_2 implements ac.p_2 {
        public static final Lambda5 INSTANCE;

        /**
         * Zero-argument callback. d() runs an empty invoke and returns x_2.a, so triggering it has
         * no effect.
         */
        static final class EmptyFirstAction extends q_2 implements ac.a_2 {
            public static final EmptyFirstAction INSTANCE = new EmptyFirstAction();

            EmptyFirstAction() {
                super(0);
            }

            @Override
            public Object d() {
                invoke();
                return x_2.a;
            }

            public final void invoke() {
            }
        }

        /**
         * A separate class from EmptyFirstAction, so the two callbacks handed to
         * EnableNotificationsMessage are distinct objects that both do nothing.
         */
        static final class EmptySecondAction extends q_2 implements ac.a_2 {
            public static final EmptySecondAction INSTANCE = new EmptySecondAction();

            EmptySecondAction() {
                super(0);
            }

            @Override
            public Object d() {
                invoke();
                return x_2.a;
            }

            public final void invoke() {
            }
        }

        /**
         * Passes 2, matching the two arguments that q accepts.
         */
        Lambda5() {
            super(2);
        }

        static {
            Lambda5 lambda5 = new Lambda5();
            INSTANCE = lambda5;
        }

        /**
         * Casts the composer and unboxes the flag Number, then returns x_2.a.
         */
        @Override
        public Object q(Object object, Object object2) {
            invoke((u0.l_2) object, ((Number) object2).intValue());
            return x_2.a;
        }

        public final void invoke(u0.l_2 $composer, int $changed) {
            // Uses mask 0xb (bits 0x1, 0x2 and 0x8), which must leave exactly 2. $changed = 2
            // allows the bail-out, while 3 or 10 stay 3 or 10 after masking and force the column
            // to be emitted.
            if ((0xb & $changed) == 2 && $composer.u()) {
                $composer.B();
            } else {
                if (o_2.G()) {
                    o_2.S(486247880, $changed, -1, "tips.routes.peakvisor.view.profile.logbook.ComposableSingletons$ScreenTravelLogbookKt.lambda-5.<anonymous> (ScreenTravelLogbook.kt:578)");
                }
                // Base modifier passed through s_2.h with 0.0f, 1 and null. It becomes
                // materializerOf below, not a direct argument to the node.
                androidx.compose.ui.e_2 modifier = s_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null);
                $composer.e(-483455358);
                // Measure policy from c0.g_2.a with c0.b_2.a.h() and h1.c_2.a.k(). The updater
                // writes it into the node through uiNode.e().
                d0_2 columnMeasurePolicy = c0.g_2.a(c0.b_2.a.h(), h1.c_2.a.k(), $composer, 0);
                $composer.e(-1323940314);
                // Read once per pass. Below it is stored into the node only when the node is new
                // or the stored value differs.
                int compositeKeyHash = i_2.a($composer, 0);
                w_2 localMap = $composer.G();
                c2.g_2.a_2 uiNode = c2.g_2.c_4;
                ac.a_2 factory = uiNode.a();
                ac.q_2 materializerOf = v_2.c(modifier);
                // If $composer.w() is not a u0.e_2, i_2.c() is called before any node work starts.
                if (!($composer.w() instanceof u0.e_2)) {
                    i_2.c();
                }
                // After t(), a node is built from factory only when $composer.o() is true;
                // otherwise K() is called instead of A(factory).
                $composer.t();
                if ($composer.o()) {
                    $composer.A(factory);
                } else {
                    $composer.K();
                }
                // The updater writes the measure policy and localMap into the node through the
                // setters that uiNode.e() and uiNode.g() return.
                u0.l_2 updater = u3_2.a($composer);
                u3_2.c(updater, columnMeasurePolicy, uiNode.e());
                u3_2.c(updater, localMap, uiNode.g());
                ac.p_2 setCompositeKeyHash = uiNode.b();
                // Writes the hash when the node is new (updater.o()) or when updater.f() differs
                // from it by bc.p_2.d. For example, stored 42 and new 42 on an existing node skips
                // both calls.
                if (updater.o() || !bc.p_2.d(updater.f(), compositeKeyHash)) {
                    updater.L(compositeKeyHash);
                    updater.l(compositeKeyHash, setCompositeKeyHash);
                }
                // The materializer runs with the composer wrapped by q2_2.b and then q2_2.a and
                // flag 0, before the column content is emitted.
                materializerOf.h(q2_2.a(q2_2.b($composer)), $composer, 0);
                $composer.e(2058660585);
                c0.i_2 columnScope = c0.i_2.a;
                // Both no-op callbacks go in with fixed flags 54 rather than bits derived from
                // $changed.
                ScreenTravelLogbookKt.EnableNotificationsMessage((ac.Function0) (Object) EmptyFirstAction.INSTANCE, (ac.Function0) (Object) EmptySecondAction.INSTANCE, $composer, 54);
                // These four closing calls follow the three e calls and the t call made above.
                // Keep their count and order in step with those openings when changing the body.
                $composer.Q();
                $composer.R();
                $composer.Q();
                $composer.Q();
                if (o_2.G()) {
                    o_2.R();
                }
            }
        }
    }

    /**
     * Exact copy of Lambda5, down to its own no-op callback classes. It is keyed -1146751074 here
     * and for lambda4.
     */
    static final class Lambda4 extends q_2 implements ac.p_2 {
        public static final Lambda4 INSTANCE;

        static final class EmptyFirstAction extends q_2 implements ac.a_2 {
            public static final EmptyFirstAction INSTANCE = new EmptyFirstAction();

            EmptyFirstAction() {
                super(0);
            }

            @Override
            public Object d() {
                invoke();
                return x_2.a;
            }

            public final void invoke() {
            }
        }

        static final class EmptySecondAction extends q_2 implements ac.a_2 {
            public static final EmptySecondAction INSTANCE = new EmptySecondAction();

            EmptySecondAction() {
                super(0);
            }

            @Override
            public Object d() {
                invoke();
                return x_2.a;
            }

            public final void invoke() {
            }
        }

        Lambda4() {
            super(2);
        }

        static {
            Lambda4 lambda4 = new Lambda4();
            INSTANCE = lambda4;
        }

        @Override
        public Object q(Object object, Object object2) {
            invoke((u0.l_2) object, ((Number) object2).intValue());
            return x_2.a;
        }

        public final void invoke(u0.l_2 $composer, int $changed) {
            // Same 0xb test as Lambda5: only a masked value of 2 together with $composer.u() skips
            // the column.
            if ((0xb & $changed) == 2 && $composer.u()) {
                $composer.B();
            } else {
                if (o_2.G()) {
                    o_2.S(-1146751074, $changed, -1, "tips.routes.peakvisor.view.profile.logbook.ComposableSingletons$ScreenTravelLogbookKt.lambda-4.<anonymous> (ScreenTravelLogbook.kt:568)");
                }
                androidx.compose.ui.e_2 modifier = s_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null);
                $composer.e(-483455358);
                d0_2 columnMeasurePolicy = c0.g_2.a(c0.b_2.a.h(), h1.c_2.a.k(), $composer, 0);
                $composer.e(-1323940314);
                int compositeKeyHash = i_2.a($composer, 0);
                w_2 localMap = $composer.G();
                c2.g_2.a_2 uiNode = c2.g_2.c_4;
                ac.a_2 factory = uiNode.a();
                ac.q_2 materializerOf = v_2.c(modifier);
                if (!($composer.w() instanceof u0.e_2)) {
                    i_2.c();
                }
                $composer.t();
                if ($composer.o()) {
                    $composer.A(factory);
                } else {
                    $composer.K();
                }
                u0.l_2 updater = u3_2.a($composer);
                u3_2.c(updater, columnMeasurePolicy, uiNode.e());
                u3_2.c(updater, localMap, uiNode.g());
                ac.p_2 setCompositeKeyHash = uiNode.b();
                if (updater.o() || !bc.p_2.d(updater.f(), compositeKeyHash)) {
                    updater.L(compositeKeyHash);
                    updater.l(compositeKeyHash, setCompositeKeyHash);
                }
                materializerOf.h(q2_2.a(q2_2.b($composer)), $composer, 0);
                $composer.e(2058660585);
                c0.i_2 columnScope = c0.i_2.a;
                ScreenTravelLogbookKt.EnableNotificationsMessage((ac.Function0) (Object) EmptyFirstAction.INSTANCE, (ac.Function0) (Object) EmptySecondAction.INSTANCE, $composer, 54);
                $composer.Q();
                $composer.R();
                $composer.Q();
                $composer.Q();
                if (o_2.G()) {
                    o_2.R();
                }
            }
        }
    }

    /**
     * Same column setup as Lambda5, but it emits PlaceholderMessage(true), then f1_2.a, then
     * PlaceholderMessage(false). Lambda7 repeats it under another key.
     */
    static final class Lambda6 extends q_2 implements ac.p_2 {
        public static final Lambda6 INSTANCE;

        Lambda6() {
            super(2);
        }

        static {
            Lambda6 lambda6 = new Lambda6();
            INSTANCE = lambda6;
        }

        @Override
        public Object q(Object object, Object object2) {
            invoke((u0.l_2) object, ((Number) object2).intValue());
            return x_2.a;
        }

        public final void invoke(u0.l_2 $composer, int $changed) {
            if ((0xb & $changed) == 2 && $composer.u()) {
                $composer.B();
            } else {
                if (o_2.G()) {
                    o_2.S(-1924238356, $changed, -1, "tips.routes.peakvisor.view.profile.logbook.ComposableSingletons$ScreenTravelLogbookKt.lambda-6.<anonymous> (ScreenTravelLogbook.kt:589)");
                }
                androidx.compose.ui.e_2 modifier = s_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null);
                $composer.e(-483455358);
                d0_2 columnMeasurePolicy = c0.g_2.a(c0.b_2.a.h(), h1.c_2.a.k(), $composer, 0);
                $composer.e(-1323940314);
                int compositeKeyHash = i_2.a($composer, 0);
                w_2 localMap = $composer.G();
                c2.g_2.a_2 uiNode = c2.g_2.c_4;
                ac.a_2 factory = uiNode.a();
                ac.q_2 materializerOf = v_2.c(modifier);
                if (!($composer.w() instanceof u0.e_2)) {
                    i_2.c();
                }
                $composer.t();
                if ($composer.o()) {
                    $composer.A(factory);
                } else {
                    $composer.K();
                }
                u0.l_2 updater = u3_2.a($composer);
                u3_2.c(updater, columnMeasurePolicy, uiNode.e());
                u3_2.c(updater, localMap, uiNode.g());
                ac.p_2 setCompositeKeyHash = uiNode.b();
                if (updater.o() || !bc.p_2.d(updater.f(), compositeKeyHash)) {
                    updater.L(compositeKeyHash);
                    updater.l(compositeKeyHash, setCompositeKeyHash);
                }
                materializerOf.h(q2_2.a(q2_2.b($composer)), $composer, 0);
                $composer.e(2058660585);
                c0.i_2 columnScope = c0.i_2.a;
                // The boolean selects which placeholder variant is shown. Flag 6 is fixed rather
                // than derived from $changed.
                ScreenTravelLogbookKt.PlaceholderMessage(true, $composer, 6);
                // f1_2.a gets null, 0.0f and 0L with flags 0 and 7, and sits between the true and
                // false messages.
                f1_2.a(null, 0.0f, 0L, $composer, 0, 7);
                ScreenTravelLogbookKt.PlaceholderMessage(false, $composer, 6);
                $composer.Q();
                $composer.R();
                $composer.Q();
                $composer.Q();
                if (o_2.G()) {
                    o_2.R();
                }
            }
        }
    }

    /**
     * Copy of Lambda6, keyed -1303301354 in both its o_2.S call and the static block.
     */
    static final class Lambda7 extends q_2 implements ac.p_2 {
        public static final Lambda7 INSTANCE;

        Lambda7() {
            super(2);
        }

        static {
            Lambda7 lambda7 = new Lambda7();
            INSTANCE = lambda7;
        }

        @Override
        public Object q(Object object, Object object2) {
            invoke((u0.l_2) object, ((Number) object2).intValue());
            return x_2.a;
        }

        public final void invoke(u0.l_2 $composer, int $changed) {
            if ((0xb & $changed) == 2 && $composer.u()) {
                $composer.B();
            } else {
                if (o_2.G()) {
                    o_2.S(-1303301354, $changed, -1, "tips.routes.peakvisor.view.profile.logbook.ComposableSingletons$ScreenTravelLogbookKt.lambda-7.<anonymous> (ScreenTravelLogbook.kt:601)");
                }
                androidx.compose.ui.e_2 modifier = s_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null);
                $composer.e(-483455358);
                d0_2 columnMeasurePolicy = c0.g_2.a(c0.b_2.a.h(), h1.c_2.a.k(), $composer, 0);
                $composer.e(-1323940314);
                int compositeKeyHash = i_2.a($composer, 0);
                w_2 localMap = $composer.G();
                c2.g_2.a_2 uiNode = c2.g_2.c_4;
                ac.a_2 factory = uiNode.a();
                ac.q_2 materializerOf = v_2.c(modifier);
                if (!($composer.w() instanceof u0.e_2)) {
                    i_2.c();
                }
                $composer.t();
                if ($composer.o()) {
                    $composer.A(factory);
                } else {
                    $composer.K();
                }
                u0.l_2 updater = u3_2.a($composer);
                u3_2.c(updater, columnMeasurePolicy, uiNode.e());
                u3_2.c(updater, localMap, uiNode.g());
                ac.p_2 setCompositeKeyHash = uiNode.b();
                if (updater.o() || !bc.p_2.d(updater.f(), compositeKeyHash)) {
                    updater.L(compositeKeyHash);
                    updater.l(compositeKeyHash, setCompositeKeyHash);
                }
                materializerOf.h(q2_2.a(q2_2.b($composer)), $composer, 0);
                $composer.e(2058660585);
                c0.i_2 columnScope = c0.i_2.a;
                ScreenTravelLogbookKt.PlaceholderMessage(true, $composer, 6);
                f1_2.a(null, 0.0f, 0L, $composer, 0, 7);
                ScreenTravelLogbookKt.PlaceholderMessage(false, $composer, 6);
                $composer.Q();
                $composer.R();
                $composer.Q();
                $composer.Q();
                if (o_2.G()) {
                    o_2.R();
                }
            }
        }
    }

    /**
     * Three-argument body whose receiver $this$Button is an m0_2. It emits the text "show message"
     * through t3_2.b. Lambda9 is identical apart from its key.
     */
    static final class Lambda8 extends q_2 implements ac.q_2 {
        public static final Lambda8 INSTANCE;

        Lambda8() {
            super(3);
        }

        static {
            Lambda8 lambda8 = new Lambda8();
            INSTANCE = lambda8;
        }

        @Override
        public Object h(Object object, Object object2, Object object3) {
            invoke((m0_2) object, (u0.l_2) object2, ((Number) object3).intValue());
            return x_2.a;
        }

        public final void invoke(m0_2 $this$Button, u0.l_2 $composer, int $changed) {
            bc.p_2.i($this$Button, "$this$Button");
            // Same 0x51 test as Lambda1, applied to the receiver-style call: only a masked value
            // of 16 plus $composer.u() leads to B().
            if ((0x51 & $changed) == 16 && $composer.u()) {
                $composer.B();
            } else {
                if (o_2.G()) {
                    o_2.S(-503669163, $changed, -1, "tips.routes.peakvisor.view.profile.logbook.ComposableSingletons$ScreenTravelLogbookKt.lambda-8.<anonymous> (ScreenTravelLogbook.kt:678)");
                }
                // Only the text and flag 6 are given. Every other argument apart from the composer
                // is null, 0, 0L or false, and 131070 is the last int.
                t3_2.b("show message", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                if (o_2.G()) {
                    o_2.R();
                }
            }
        }
    }

    /**
     * Copy of Lambda8, keyed 648020223 in both its o_2.S call and the static block.
     */
    static final class Lambda9 extends q_2 implements ac.q_2 {
        public static final Lambda9 INSTANCE;

        Lambda9() {
            super(3);
        }

        static {
            Lambda9 lambda9 = new Lambda9();
            INSTANCE = lambda9;
        }

        @Override
        public Object h(Object object, Object object2, Object object3) {
            invoke((m0_2) object, (u0.l_2) object2, ((Number) object3).intValue());
            return x_2.a;
        }

        public final void invoke(m0_2 $this$Button, u0.l_2 $composer, int $changed) {
            bc.p_2.i($this$Button, "$this$Button");
            if ((0x51 & $changed) == 16 && $composer.u()) {
                $composer.B();
            } else {
                if (o_2.G()) {
                    o_2.S(648020223, $changed, -1, "tips.routes.peakvisor.view.profile.logbook.ComposableSingletons$ScreenTravelLogbookKt.lambda-9.<anonymous> (ScreenTravelLogbook.kt:727)");
                }
                // Same fixed text and default arguments as Lambda8, so both lambdas render the
                // same "show message" label.
                t3_2.b("show message", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                if (o_2.G()) {
                    o_2.R();
                }
            }
        }
    }

    static {
        // Builds INSTANCE first, then wraps each LambdaN.INSTANCE with c1.c_2.c, using false and
        // the same key that LambdaN passes to o_2.S. Reading LambdaN.INSTANCE loads that nested
        // class, so its own static block runs before the wrap.
        INSTANCE = new LogbookComposableSingletons();
        LogbookComposableSingletons.lambda1 = c1.c_2.c(-2130253562, false, Lambda1.INSTANCE);
        LogbookComposableSingletons.lambda2 = c1.c_2.c(1967340356, false, Lambda2.INSTANCE);
        LogbookComposableSingletons.lambda3 = c1.c_2.c(983942398, false, Lambda3.INSTANCE);
        // lambda4 and lambda5 hold identical bodies, as do lambda6 with lambda7 and lambda8 with
        // lambda9. Only their keys differ, so changing one pair member usually means changing the
        // other.
        LogbookComposableSingletons.lambda4 = c1.c_2.c(-1146751074, false, Lambda4.INSTANCE);
        LogbookComposableSingletons.lambda5 = c1.c_2.c(486247880, false, Lambda5.INSTANCE);
        LogbookComposableSingletons.lambda6 = c1.c_2.c(-1924238356, false, Lambda6.INSTANCE);
        LogbookComposableSingletons.lambda7 = c1.c_2.c(-1303301354, false, Lambda7.INSTANCE);
        LogbookComposableSingletons.lambda8 = c1.c_2.c(-503669163, false, Lambda8.INSTANCE);
        LogbookComposableSingletons.lambda9 = c1.c_2.c(648020223, false, Lambda9.INSTANCE);
    }

    /**
     * Only lambda1 to lambda3 have getters. Each returns the current value of its static field,
     * and the other lambdas are read through their public fields.
     */
    public final ac.q_2 getLambda1() {
        return lambda1;
    }

    public final ac.q_2 getLambda2() {
        return lambda2;
    }

    public final ac.q_2 getLambda3() {
        return lambda3;
    }
}
