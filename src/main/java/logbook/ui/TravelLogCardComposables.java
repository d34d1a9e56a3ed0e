/*
 * Holds the composable lambda singletons for the travel log card and its preview bodies. Each
 * public static field wraps one singleton through c1.c_2.c together with a numeric key, and every
 * lambda whose body is shown here passes that same key to o_2.S. Each content body first reads a
 * changed-bits mask: when the skip test passes, only composer.B() runs; otherwise the body emits
 * its content between o_2.S and o_2.R calls, both guarded by o_2.G(). The region high points
 * bodies build a layout node inline and fill it with subCounterItem or filterItem rows that get
 * no-op callback singletons. surfaceLambda3 reads emptyStateLambda2 through its getter while it
 * composes, so the fields form a chain rather than independent values.
 */
package logbook.ui;

import a2.d0_2;
import a2.v_2;
import ac.a_2;
import ac.p_2;
import ac.q_2;
import androidx.compose.foundation.layout.s_2;
import app.theme.ThemeSizes;
import c0.p0_2;
import nb.x_2;
import s0.g3_2;
import u0.i_2;
import u0.l_2;
import u0.o_2;
import u0.q2_2;
import u0.u3_2;
import u0.w_2;

// Singleton composable lambdas used by the travel log card and its previews.
public final class TravelLogCardComposables {
    /**
     * Single shared instance, used by TravelLogCardSurfaceLambda to reach emptyStateLambda2
     * through its getter instead of reading the field directly.
     */
    public static final TravelLogCardComposables instance = new TravelLogCardComposables();

    /**
     * The fields are public, static and not final, so assigning one changes what later
     * compositions of its users receive. itemLambda1 is the only three-argument lambda (q_2); the
     * other seven take two arguments (p_2).
     */
    public static q_2 itemLambda1 = c1.c_2.c(115635531, false, TravelLogCardItemLambda.INSTANCE);
    public static p_2 emptyStateLambda2 = c1.c_2.c(-1026740593, false, TravelLogCardContent.INSTANCE);
    public static p_2 surfaceLambda3 = c1.c_2.c(636470004, false, TravelLogCardSurfaceLambda.INSTANCE);
    public static p_2 highPointsLambda4 = c1.c_2.c(428413982, false, TravelLogCardContent2.instance);
    public static p_2 highPointsLambda5 = c1.c_2.c(-699294200, false, RegionHighPointsTitleContent.INSTANCE);
    public static p_2 highPointsLambda6 = c1.c_2.c(-1063303886, false, RegionHighPointsTitleAltContent.INSTANCE);
    public static p_2 highPointsLambda7 = c1.c_2.c(147616996, false, RegionHighPointsListContent.INSTANCE);
    public static p_2 highPointsLambda8 = c1.c_2.c(-103068146, false, RegionHighPointsListAltContent.INSTANCE);

    /**
     * Returns the current value of itemLambda1 at call time, so a reassignment of the field is
     * seen by the next caller.
     */
    public final q_2 getItemLambda$app_release() {
        return itemLambda1;
    }

    /**
     * TravelLogCardSurfaceLambda calls this getter, so reassigning emptyStateLambda2 changes the
     * content that surface receives on its next composition.
     */
    public final p_2 getEmptyStateLambda$app_release() {
        return emptyStateLambda2;
    }

    /**
     * h() adapts three untyped arguments. The first must be a d0.b_2, the second an l_2 and the
     * third a Number holding the changed mask; otherwise the casts throw ClassCastException. The
     * result is always x_2.a.
     */
    static final class TravelLogCardItemLambda extends bc.q_2 implements q_2 {
        public static final TravelLogCardItemLambda INSTANCE = new TravelLogCardItemLambda();

        TravelLogCardItemLambda() {
            super(3);
        }

        @Override
        public Object h(Object scope, Object composer, Object changed) {
            Content((d0.b_2) scope, (l_2) composer, ((Number) changed).intValue());
            return x_2.a;
        }

        public final void Content(d0.b_2 $this$item, l_2 composer, int $changed) {
            bc.p_2.i($this$item, "$this$item");
            // Skip when nothing changed and the composer allows skipping
            if ((($changed & 81) != 16 || !composer.u())) {
                // The key given to o_2.S is the same literal that registers itemLambda1 in its
                // field. o_2.R() is reached only under the same o_2.G() check, so the two calls
                // stay paired.
                if (o_2.G()) {
                    o_2.S(115635531, $changed, -1, "tips.routes.peakvisor.view.profile.logbook.ComposableSingletons$TravelLogCardKt.lambda-1.<anonymous> (TravelLogCard.kt:197)");
                }
                // This is the item's only output: one p0_2.a call whose modifier is the base
                // modifier passed through s_2.p with ThemeSizes.getPaddingLarge(). Changing that
                // theme value changes this item without touching this code.
                p0_2.a(s_2.p(androidx.compose.ui.e_2.a_5, ThemeSizes.getPaddingLarge()), composer, 6);
                if (o_2.G()) {
                    o_2.R();
                    return;
                }
                return;
            }
            // Skipped path: neither p0_2.a nor any o_2 call runs here.
            composer.B();
        }
    }

    /**
     * Zero-argument callbacks (super(0)). d() runs an empty onAction and returns x_2.a.
     * EmptyActionB1 to B4 have identical bodies, and invoking any of them changes no state.
     */
    static final class EmptyActionB1 extends bc.q_2 implements a_2 {
        public static final EmptyActionB1 INSTANCE = new EmptyActionB1();

        EmptyActionB1() {
            super(0);
        }

        public final void onAction() {
        }

        @Override
        public Object d() {
            onAction();
            return x_2.a;
        }
    }

    static final class EmptyActionB2 extends bc.q_2 implements a_2 {
        public static final EmptyActionB2 INSTANCE = new EmptyActionB2();

        EmptyActionB2() {
            super(0);
        }

        public final void onAction() {
        }

        @Override
        public Object d() {
            onAction();
            return x_2.a;
        }
    }

    static final class EmptyActionB3 extends bc.q_2 implements a_2 {
        public static final EmptyActionB3 INSTANCE = new EmptyActionB3();

        EmptyActionB3() {
            super(0);
        }

        public final void onAction() {
        }

        @Override
        public Object d() {
            onAction();
            return x_2.a;
        }
    }

    static final class EmptyActionB4 extends bc.q_2 implements a_2 {
        public static final EmptyActionB4 INSTANCE = new EmptyActionB4();

        EmptyActionB4() {
            super(0);
        }

        public final void onAction() {
        }

        @Override
        public Object d() {
            onAction();
            return x_2.a;
        }
    }

    /**
     * Two-argument body that hands emptyStateLambda2 to g3_2.a as its content argument. Every
     * other argument is left at null, 0L or 0.0f, and the trailing values are 12582912 and 127.
     */
    static final class TravelLogCardSurfaceLambda extends bc.q_2 implements p_2 {
        public static final TravelLogCardSurfaceLambda INSTANCE = new TravelLogCardSurfaceLambda();

        TravelLogCardSurfaceLambda() {
            super(2);
        }

        @Override
        public Object q(Object composer, Object changed) {
            Content((l_2) composer, ((Number) changed).intValue());
            return x_2.a;
        }

        public final void Content(l_2 composer, int $changed) {
            // Tests ($changed & 11) against 2, where the three-argument item lambda tests against
            // 81 and 16. When the test matches and composer.u() is true, only composer.B() runs.
            if ((($changed & 11) != 2 || !composer.u())) {
                if (o_2.G()) {
                    o_2.S(636470004, $changed, -1, "tips.routes.peakvisor.view.profile.logbook.ComposableSingletons$TravelLogCardKt.lambda-3.<anonymous> (TravelLogCard.kt:544)");
                }
                // The getter is read on every composition rather than captured when the class
                // loads. A later reassignment of emptyStateLambda2 therefore takes effect, and the
                // surface does not depend on the order in which the static fields are initialized.
                g3_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, TravelLogCardComposables.instance.getEmptyStateLambda$app_release(), composer, 12582912, 127);
                if (o_2.G()) {
                    o_2.R();
                    return;
                }
                return;
            }
            composer.B();
        }
    }

    /**
     * A second set of four identical no-op callbacks. Calling d() on any of them only returns
     * x_2.a.
     */
    static final class EmptyActionD1 extends bc.q_2 implements a_2 {
        public static final EmptyActionD1 INSTANCE = new EmptyActionD1();

        EmptyActionD1() {
            super(0);
        }

        public final void onAction() {
        }

        @Override
        public Object d() {
            onAction();
            return x_2.a;
        }
    }

    static final class EmptyActionD2 extends bc.q_2 implements a_2 {
        public static final EmptyActionD2 INSTANCE = new EmptyActionD2();

        EmptyActionD2() {
            super(0);
        }

        public final void onAction() {
        }

        @Override
        public Object d() {
            onAction();
            return x_2.a;
        }
    }

    static final class EmptyActionD3 extends bc.q_2 implements a_2 {
        public static final EmptyActionD3 INSTANCE = new EmptyActionD3();

        EmptyActionD3() {
            super(0);
        }

        public final void onAction() {
        }

        @Override
        public Object d() {
            onAction();
            return x_2.a;
        }
    }

    static final class EmptyActionD4 extends bc.q_2 implements a_2 {
        public static final EmptyActionD4 INSTANCE = new EmptyActionD4();

        EmptyActionD4() {
            super(0);
        }

        public final void onAction() {
        }

        @Override
        public Object d() {
            onAction();
            return x_2.a;
        }
    }

    /**
     * No-op callback handed to subCounterItem by RegionHighPointsTitleContent, so that row's
     * callback does nothing when invoked.
     */
    static final class RegionHighPointsTitleLambda extends bc.q_2 implements a_2 {
        public static final RegionHighPointsTitleLambda INSTANCE = new RegionHighPointsTitleLambda();

        RegionHighPointsTitleLambda() {
            super(0);
        }

        public final void onAction() {
        }

        @Override
        public Object d() {
            onAction();
            return x_2.a;
        }
    }

    /**
     * Builds one layout node inline with the modifier stored in fillMaxWidth$default. It places a
     * single subCounterItem row in that node, titled "Region high points" with the value 20.
     */
    static final class RegionHighPointsTitleContent extends bc.q_2 implements p_2 {
        public static final RegionHighPointsTitleContent INSTANCE = new RegionHighPointsTitleContent();

        RegionHighPointsTitleContent() {
            super(2);
        }

        @Override
        public Object q(Object composer, Object changed) {
            Content((l_2) composer, ((Number) changed).intValue());
            return x_2.a;
        }

        public final void Content(l_2 composer, int $changed) {
            if ((($changed & 11) != 2 || !composer.u())) {
                if (o_2.G()) {
                    o_2.S(-699294200, $changed, -1, "tips.routes.peakvisor.view.profile.logbook.ComposableSingletons$TravelLogCardKt.lambda-5.<anonymous> (TravelLogCard.kt:617)");
                }
                androidx.compose.ui.e_2 fillMaxWidth$default = s_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null);
                // Opens the first of three composer.e groups. Each key is a fixed literal, so
                // every non-skipped pass runs the same sequence.
                composer.e(-483455358);
                // The measure policy comes from c0.g_2.a with c0.b_2.a.h() and h1.c_2.a.k(). It is
                // written into the node further down through u3_2.c.
                d0_2 measurePolicy = c0.g_2.a(c0.b_2.a.h(), h1.c_2.a.k(), composer, 0);
                composer.e(-1323940314);
                // The hash from i_2.a is kept so it can be compared with composer.f() below. That
                // comparison decides whether the stored hash is rewritten.
                int compositeKeyHash = i_2.a(composer, 0);
                w_2 currentCompositionLocalMap = composer.G();
                c2.g_2.a_2 companion = c2.g_2.c_4;
                a_2 constructor = companion.a();
                q_2 materializerOf = v_2.c(fillMaxWidth$default);
                // Expects composer.w() to be a u0.e_2; otherwise i_2.c() is called before
                // composer.t() starts the node.
                if (!(composer.w() instanceof u0.e_2)) {
                    i_2.c();
                }
                composer.t();
                // When composer.o() is true, a new node is made through the constructor from
                // companion.a(). Otherwise composer.K() runs instead, so the constructor is used
                // only on that branch.
                if (composer.o()) {
                    composer.A(constructor);
                } else {
                    composer.K();
                }
                l_2 $this$_get_currentComposer__u24lambda_u24currentComposer = u3_2.a(composer);
                // Each node property has its own setter from companion: e() for the measure policy
                // and g() for the local map taken from composer.G().
                u3_2.c($this$_get_currentComposer__u24lambda_u24currentComposer, measurePolicy, companion.e());
                u3_2.c($this$_get_currentComposer__u24lambda_u24currentComposer, currentCompositionLocalMap, companion.g());
                p_2 setCompositeKeyHash = companion.b();
                // Store the composite key hash when inserting or when it changed
                if ($this$_get_currentComposer__u24lambda_u24currentComposer.o() || !bc.p_2.d($this$_get_currentComposer__u24lambda_u24currentComposer.f(), compositeKeyHash)) {
                    $this$_get_currentComposer__u24lambda_u24currentComposer.L(compositeKeyHash);
                    $this$_get_currentComposer__u24lambda_u24currentComposer.l(compositeKeyHash, setCompositeKeyHash);
                }
                // The modifier is applied through materializerOf only after the measure policy,
                // locals and hash are written. Then the third composer.e call opens the content
                // group.
                materializerOf.h(q2_2.a(q2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                c0.i_2 columnScopeInstance = c0.i_2.a;
                // Fixed preview arguments: a literal title, the value 20, a no-op callback
                // singleton and 438 as the final argument. Nothing here reads external state.
                TravelLogCardKt.subCounterItem("Region high points", 20, RegionHighPointsTitleLambda.INSTANCE, composer, 438);
                // The four calls after the content mirror, in reverse, the three composer.e calls
                // and composer.t() made before it. Keep the count and order matched when editing
                // either side, or the groups and node are left unbalanced.
                composer.Q();
                composer.R();
                composer.Q();
                composer.Q();
                if (o_2.G()) {
                    o_2.R();
                    return;
                }
                return;
            }
            composer.B();
        }
    }

    /**
     * Same empty callback as RegionHighPointsTitleLambda, kept as its own singleton for
     * RegionHighPointsTitleAltContent.
     */
    static final class RegionHighPointsTitleAltLambda extends bc.q_2 implements a_2 {
        public static final RegionHighPointsTitleAltLambda INSTANCE = new RegionHighPointsTitleAltLambda();

        RegionHighPointsTitleAltLambda() {
            super(0);
        }

        public final void onAction() {
        }

        @Override
        public Object d() {
            onAction();
            return x_2.a;
        }
    }

    /**
     * Same body as RegionHighPointsTitleContent except for its key and callback singleton. Editing
     * one does not change the other.
     */
    static final class RegionHighPointsTitleAltContent extends bc.q_2 implements p_2 {
        public static final RegionHighPointsTitleAltContent INSTANCE = new RegionHighPointsTitleAltContent();

        RegionHighPointsTitleAltContent() {
            super(2);
        }

        @Override
        public Object q(Object composer, Object changed) {
            Content((l_2) composer, ((Number) changed).intValue());
            return x_2.a;
        }

        public final void Content(l_2 composer, int $changed) {
            if ((($changed & 11) != 2 || !composer.u())) {
                if (o_2.G()) {
                    o_2.S(-1063303886, $changed, -1, "tips.routes.peakvisor.view.profile.logbook.ComposableSingletons$TravelLogCardKt.lambda-6.<anonymous> (TravelLogCard.kt:630)");
                }
                androidx.compose.ui.e_2 fillMaxWidth$default = s_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null);
                composer.e(-483455358);
                d0_2 measurePolicy = c0.g_2.a(c0.b_2.a.h(), h1.c_2.a.k(), composer, 0);
                composer.e(-1323940314);
                int compositeKeyHash = i_2.a(composer, 0);
                w_2 currentCompositionLocalMap = composer.G();
                c2.g_2.a_2 companion = c2.g_2.c_4;
                a_2 constructor = companion.a();
                q_2 materializerOf = v_2.c(fillMaxWidth$default);
                // Same precondition as in the title body: composer.w() must be a u0.e_2, otherwise
                // i_2.c() runs first.
                if (!(composer.w() instanceof u0.e_2)) {
                    i_2.c();
                }
                composer.t();
                if (composer.o()) {
                    composer.A(constructor);
                } else {
                    composer.K();
                }
                l_2 $this$_get_currentComposer__u24lambda_u24currentComposer = u3_2.a(composer);
                u3_2.c($this$_get_currentComposer__u24lambda_u24currentComposer, measurePolicy, companion.e());
                u3_2.c($this$_get_currentComposer__u24lambda_u24currentComposer, currentCompositionLocalMap, companion.g());
                p_2 setCompositeKeyHash = companion.b();
                // Store the composite key hash when inserting or when it changed
                if ($this$_get_currentComposer__u24lambda_u24currentComposer.o() || !bc.p_2.d($this$_get_currentComposer__u24lambda_u24currentComposer.f(), compositeKeyHash)) {
                    $this$_get_currentComposer__u24lambda_u24currentComposer.L(compositeKeyHash);
                    $this$_get_currentComposer__u24lambda_u24currentComposer.l(compositeKeyHash, setCompositeKeyHash);
                }
                materializerOf.h(q2_2.a(q2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                c0.i_2 columnScopeInstance = c0.i_2.a;
                // The arguments match the title body exactly, including the final 438, so both
                // previews render the same row.
                TravelLogCardKt.subCounterItem("Region high points", 20, RegionHighPointsTitleAltLambda.INSTANCE, composer, 438);
                composer.Q();
                composer.R();
                composer.Q();
                composer.Q();
                if (o_2.G()) {
                    o_2.R();
                    return;
                }
                return;
            }
            composer.B();
        }
    }

    /**
     * No-op callbacks G1 to G3, one for each filterItem row in RegionHighPointsListContent. Each
     * d() only returns x_2.a.
     */
    static final class RegionHighPointsItemG1 extends bc.q_2 implements a_2 {
        public static final RegionHighPointsItemG1 INSTANCE = new RegionHighPointsItemG1();

        RegionHighPointsItemG1() {
            super(0);
        }

        public final void onAction() {
        }

        @Override
        public Object d() {
            onAction();
            return x_2.a;
        }
    }

    static final class RegionHighPointsItemG2 extends bc.q_2 implements a_2 {
        public static final RegionHighPointsItemG2 INSTANCE = new RegionHighPointsItemG2();

        RegionHighPointsItemG2() {
            super(0);
        }

        public final void onAction() {
        }

        @Override
        public Object d() {
            onAction();
            return x_2.a;
        }
    }

    static final class RegionHighPointsItemG3 extends bc.q_2 implements a_2 {
        public static final RegionHighPointsItemG3 INSTANCE = new RegionHighPointsItemG3();

        RegionHighPointsItemG3() {
            super(0);
        }

        public final void onAction() {
        }

        @Override
        public Object d() {
            onAction();
            return x_2.a;
        }
    }

    /**
     * Uses the same inline node setup as RegionHighPointsTitleContent, but fills it with three
     * filterItem rows instead of one subCounterItem.
     */
    static final class RegionHighPointsListContent extends bc.q_2 implements p_2 {
        public static final RegionHighPointsListContent INSTANCE = new RegionHighPointsListContent();

        RegionHighPointsListContent() {
            super(2);
        }

        @Override
        public Object q(Object composer, Object changed) {
            Content((l_2) composer, ((Number) changed).intValue());
            return x_2.a;
        }

        public final void Content(l_2 composer, int $changed) {
            if ((($changed & 11) != 2 || !composer.u())) {
                if (o_2.G()) {
                    o_2.S(147616996, $changed, -1, "tips.routes.peakvisor.view.profile.logbook.ComposableSingletons$TravelLogCardKt.lambda-7.<anonymous> (TravelLogCard.kt:643)");
                }
                androidx.compose.ui.e_2 fillMaxWidth$default = s_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null);
                composer.e(-483455358);
                d0_2 measurePolicy = c0.g_2.a(c0.b_2.a.h(), h1.c_2.a.k(), composer, 0);
                composer.e(-1323940314);
                int compositeKeyHash = i_2.a(composer, 0);
                w_2 currentCompositionLocalMap = composer.G();
                c2.g_2.a_2 companion = c2.g_2.c_4;
                a_2 constructor = companion.a();
                q_2 materializerOf = v_2.c(fillMaxWidth$default);
                // The node is started only after this u0.e_2 check on composer.w(), as in the
                // other inline bodies.
                if (!(composer.w() instanceof u0.e_2)) {
                    i_2.c();
                }
                composer.t();
                if (composer.o()) {
                    composer.A(constructor);
                } else {
                    composer.K();
                }
                l_2 $this$_get_currentComposer__u24lambda_u24currentComposer = u3_2.a(composer);
                u3_2.c($this$_get_currentComposer__u24lambda_u24currentComposer, measurePolicy, companion.e());
                u3_2.c($this$_get_currentComposer__u24lambda_u24currentComposer, currentCompositionLocalMap, companion.g());
                p_2 setCompositeKeyHash = companion.b();
                // Store the composite key hash when inserting or when it changed
                if ($this$_get_currentComposer__u24lambda_u24currentComposer.o() || !bc.p_2.d($this$_get_currentComposer__u24lambda_u24currentComposer.f(), compositeKeyHash)) {
                    $this$_get_currentComposer__u24lambda_u24currentComposer.L(compositeKeyHash);
                    $this$_get_currentComposer__u24lambda_u24currentComposer.l(compositeKeyHash, setCompositeKeyHash);
                }
                materializerOf.h(q2_2.a(q2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                c0.i_2 columnScopeInstance = c0.i_2.a;
                // Three rows share the title and vary the other values: (1, 20, "", 0.0f), (1, 1,
                // "Mont Blanc", 0.0f) and (0, 1, "Mont Blanc", 0.5f). The first two end with
                // 200118 and 16, the third with 224694 and 0, so keep each row's trailing pair
                // with its values when editing.
                TravelLogCardKt.filterItem("Region high points", 1, 20, "", 0.0f, RegionHighPointsItemG1.INSTANCE, composer, 200118, 16);
                TravelLogCardKt.filterItem("Region high points", 1, 1, "Mont Blanc", 0.0f, RegionHighPointsItemG2.INSTANCE, composer, 200118, 16);
                TravelLogCardKt.filterItem("Region high points", 0, 1, "Mont Blanc", 0.5f, RegionHighPointsItemG3.INSTANCE, composer, 224694, 0);
                // Closes the three groups and the node in the same reverse order as the title
                // bodies.
                composer.Q();
                composer.R();
                composer.Q();
                composer.Q();
                if (o_2.G()) {
                    o_2.R();
                    return;
                }
                return;
            }
            composer.B();
        }
    }

    /**
     * No-op callbacks H1 to H3 for the rows of RegionHighPointsListAltContent.
     */
    static final class RegionHighPointsItemH1 extends bc.q_2 implements a_2 {
        public static final RegionHighPointsItemH1 INSTANCE = new RegionHighPointsItemH1();

        RegionHighPointsItemH1() {
            super(0);
        }

        public final void onAction() {
        }

        @Override
        public Object d() {
            onAction();
            return x_2.a;
        }
    }

    static final class RegionHighPointsItemH2 extends bc.q_2 implements a_2 {
        public static final RegionHighPointsItemH2 INSTANCE = new RegionHighPointsItemH2();

        RegionHighPointsItemH2() {
            super(0);
        }

        public final void onAction() {
        }

        @Override
        public Object d() {
            onAction();
            return x_2.a;
        }
    }

    static final class RegionHighPointsItemH3 extends bc.q_2 implements a_2 {
        public static final RegionHighPointsItemH3 INSTANCE = new RegionHighPointsItemH3();

        RegionHighPointsItemH3() {
            super(0);
        }

        public final void onAction() {
        }

        @Override
        public Object d() {
            onAction();
            return x_2.a;
        }
    }

    /**
     * Same three rows as RegionHighPointsListContent, with its own key and callback singletons.
     * The two bodies share no code, so a change to one preview must be copied to keep them alike.
     */
    static final class RegionHighPointsListAltContent extends bc.q_2 implements p_2 {
        public static final RegionHighPointsListAltContent INSTANCE = new RegionHighPointsListAltContent();

        RegionHighPointsListAltContent() {
            super(2);
        }

        @Override
        public Object q(Object composer, Object changed) {
            Content((l_2) composer, ((Number) changed).intValue());
            return x_2.a;
        }

        public final void Content(l_2 composer, int $changed) {
            if ((($changed & 11) != 2 || !composer.u())) {
                if (o_2.G()) {
                    o_2.S(-103068146, $changed, -1, "tips.routes.peakvisor.view.profile.logbook.ComposableSingletons$TravelLogCardKt.lambda-8.<anonymous> (TravelLogCard.kt:658)");
                }
                androidx.compose.ui.e_2 fillMaxWidth$default = s_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null);
                composer.e(-483455358);
                d0_2 measurePolicy = c0.g_2.a(c0.b_2.a.h(), h1.c_2.a.k(), composer, 0);
                composer.e(-1323940314);
                int compositeKeyHash = i_2.a(composer, 0);
                w_2 currentCompositionLocalMap = composer.G();
                c2.g_2.a_2 companion = c2.g_2.c_4;
                a_2 constructor = companion.a();
                q_2 materializerOf = v_2.c(fillMaxWidth$default);
                if (!(composer.w() instanceof u0.e_2)) {
                    i_2.c();
                }
                composer.t();
                if (composer.o()) {
                    composer.A(constructor);
                } else {
                    composer.K();
                }
                l_2 $this$_get_currentComposer__u24lambda_u24currentComposer = u3_2.a(composer);
                u3_2.c($this$_get_currentComposer__u24lambda_u24currentComposer, measurePolicy, companion.e());
                u3_2.c($this$_get_currentComposer__u24lambda_u24currentComposer, currentCompositionLocalMap, companion.g());
                p_2 setCompositeKeyHash = companion.b();
                // Store the composite key hash when inserting or when it changed
                if ($this$_get_currentComposer__u24lambda_u24currentComposer.o() || !bc.p_2.d($this$_get_currentComposer__u24lambda_u24currentComposer.f(), compositeKeyHash)) {
                    $this$_get_currentComposer__u24lambda_u24currentComposer.L(compositeKeyHash);
                    $this$_get_currentComposer__u24lambda_u24currentComposer.l(compositeKeyHash, setCompositeKeyHash);
                }
                materializerOf.h(q2_2.a(q2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                c0.i_2 columnScopeInstance = c0.i_2.a;
                // The arguments match the first list body row by row, including the trailing
                // values.
                TravelLogCardKt.filterItem("Region high points", 1, 20, "", 0.0f, RegionHighPointsItemH1.INSTANCE, composer, 200118, 16);
                TravelLogCardKt.filterItem("Region high points", 1, 1, "Mont Blanc", 0.0f, RegionHighPointsItemH2.INSTANCE, composer, 200118, 16);
                TravelLogCardKt.filterItem("Region high points", 0, 1, "Mont Blanc", 0.5f, RegionHighPointsItemH3.INSTANCE, composer, 224694, 0);
                // The closing calls must stay matched with the three composer.e calls and
                // composer.t() above.
                composer.Q();
                composer.R();
                composer.Q();
                composer.Q();
                if (o_2.G()) {
                    o_2.R();
                    return;
                }
                return;
            }
            composer.B();
        }
    }
}
