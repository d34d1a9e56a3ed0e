/*
 * Header item at the top of the achievement list. It shows the achievement's description as a
 * padded text line, then a padded row. On the row's left is a column holding ChallengeProgressView
 * for the award levels and count; to its right is ValueTotalField with the score and total texts.
 * h casts the lazy item scope, composer and flags and calls content. Everything shown is read from
 * capturedAchievement on each pass, so the header reflects whatever that object holds at the time.
 */
package app.map;

import a2.LayoutKt;
import a2.MeasurePolicy;

import ac.Function0;
import ac.Function2;
import ac.Function3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.view.custom.ChallengeProgressKt;

import bc.Intrinsics;
import bc.Lambda;

import c0.Arrangement;
import c0.ColumnKt;
import c0.ColumnScopeInstance;
import c0.RowKt;
import c0.RowScope;
import c0.RowScopeInstance;

import c2.ComposeUiNode;

import d0.LazyItemScope;

import h1.Alignment;

import nb.Unit;

import s0.TextKt;

import tips.routes.peakvisor.model.source.roomdatabase.AchievementWithCheckIns;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.SkippableUpdater;
import u0.Updater;

import v2.Dp;
import v2.TextUnitKt;

final class AchievementItemHeader extends Lambda implements Function3 {

    /**
     * The achievement whose description, award levels, count, score and total the header shows.
     */
    final AchievementWithCheckIns capturedAchievement;

    AchievementItemHeader(AchievementWithCheckIns achievement) {
        super(3);
        this.capturedAchievement = achievement;
    }

    /**
     * The item scope is passed to Intrinsics.i with its parameter name before anything else, and
     * is not used after that.
     */
    public final void content(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.i($this$item, "$this$item");
        // When this flag test holds and u() is true, only B() runs and the header is not emitted
        // again.
        if (($changed & 0x51) == 16 && $composer.u()) {
            $composer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(
                        1074109068, $changed, -1,
                        "tips.routes.peakvisor.view.profile.achievements.Content.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Achievements.kt:285)"
                );
            }

            AchievementWithCheckIns achievement = this.capturedAchievement;
            String subtitle = achievement.getAchievement().getDescription();
            // subtitleColor holds TextUnitKt.h(16) and goes into the fourth Text argument, the
            // same slot where the item rows pass their 16 title size.
            long subtitleColor = TextUnitKt.h(0x10);

            // The description is emitted directly in the item scope, above the row, with padding
            // of 8 and 4.
            TextKt.b(
                    subtitle,
                    PaddingKt.j(
                            Modifier.a_5,
                            Dp.n(0x8),
                            Dp.n(0x4)
                    ),
                    0L,
                    subtitleColor,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    0xC30,
                    0,
                    0x1FFF4
            );

            // This 8 is used for both padding arguments of the row.
            float padding = 8.0f;

            Modifier fillModifier = PaddingKt.j(Modifier.a_5, Dp.n(padding), Dp.n(padding));
            Alignment.Vertical verticalAlignment = Alignment.a.i();
            // item and achievement refer to the same captured object.
            AchievementWithCheckIns item = this.capturedAchievement;

            // The row's measure policy comes from RowKt with verticalAlignment; the four groups
            // opened here are closed by the last four calls of the method.
            $composer.e(693286680);
            MeasurePolicy rowRoot = RowKt.a(
                    Arrangement.a.g(),
                    verticalAlignment,
                    $composer,
                    0x30
            );

            $composer.e(-1323940314);
            int group = ComposablesKt.a($composer, 0);
            CompositionLocalMap compositionLocals = $composer.G();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.c_4;
            Function0 nodeFactory = nodeCompanion.a();
            Function3 updateBlock = LayoutKt.c(fillModifier);

            if (!($composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }

            $composer.t();
            if ($composer.o()) {
                $composer.A(nodeFactory);
            } else {
                $composer.K();
            }

            Composer nodeUpdater = Updater.a($composer);
            Updater.c(nodeUpdater, rowRoot, nodeCompanion.e());
            Updater.c(nodeUpdater, compositionLocals, nodeCompanion.g());

            Function2 setUpdate = nodeCompanion.b();
            if (nodeUpdater.o() || !Intrinsics.d(nodeUpdater.f(), group)) {
                nodeUpdater.L(group);
                nodeUpdater.l(group, setUpdate);
            }

            updateBlock.h(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.e(2058660585);

            // The column's modifier comes from RowScopeInstance with 1.0f, the same call the item
            // rows use for their title, so it shares the row with ValueTotalField.
            Modifier columnRoot = RowScope.b(RowScopeInstance.a, Modifier.a_5, 1.0f, false, 2, (Object) null);
            $composer.e(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(
                    Arrangement.a.h(),
                    Alignment.a.k(),
                    $composer,
                    0
            );

            $composer.e(-1323940314);
            int columnGroup = ComposablesKt.a($composer, 0);
            CompositionLocalMap columnLocals = $composer.G();
            Function0 columnFactory = nodeCompanion.a();
            Function3 columnUpdater = LayoutKt.c(columnRoot);

            if (!($composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }

            $composer.t();
            if ($composer.o()) {
                $composer.A(columnFactory);
            } else {
                $composer.K();
            }

            Composer columnComposer = Updater.a($composer);
            Updater.c(columnComposer, columnPolicy, nodeCompanion.e());
            Updater.c(columnComposer, columnLocals, nodeCompanion.g());

            Function2 columnSetUpdate = nodeCompanion.b();
            if (columnComposer.o() || !Intrinsics.d(columnComposer.f(), columnGroup)) {
                columnComposer.L(columnGroup);
                columnComposer.l(columnGroup, columnSetUpdate);
            }

            columnUpdater.h(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.e(2058660585);

            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // chartPadding (16) goes to SizeKt.i as the second argument, after the full-width
            // modifier of the progress view; it is not used as padding.
            float chartPadding = 16.0f;

            // The award levels and the count are read from the achievement on every pass.
            ChallengeProgressKt.ChallengeProgressView(
                    SizeKt.i(
                            SizeKt.h(Modifier.a_5, 0.0f, 1, (Object) null),
                            Dp.n(chartPadding)
                    ),
                    item.getAchievement().getAwardLevels(),
                    item.getAchievement().getCount(),
                    (u0.l_2) $composer,
                    0x46
            );

            // These four calls close the column's groups in reverse order (content group, t(),
            // node group, policy group), so ValueTotalField below lands in the row, not in the
            // column.
            $composer.Q();
            $composer.R();
            $composer.Q();
            $composer.Q();

            // textGroup is 8, the same literal passed to scoreText, so both text helpers get the
            // same flag value.
            int textGroup = 8;
            // The score and total texts are computed from the achievement during this call, then
            // passed to ValueTotalField with a null third argument.
            AchievementsKt.ValueTotalField(
                    AchievementsKt.scoreText(item.getAchievement(), $composer, 8),
                    AchievementsKt.totalText(item.getAchievement(), $composer, textGroup),
                    null,
                    $composer,
                    0,
                    4
            );

            // These close the row's four groups; moving ValueTotalField below these calls would
            // take it out of the row.
            $composer.Q();
            $composer.R();
            $composer.Q();
            $composer.Q();

            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object h(Object p0, Object p1, Object p2) {
        // Casts the scope, composer and flags, runs content, and always returns Unit.a.
        content((LazyItemScope) p0, (Composer) p1, ((Number) p2).intValue());
        return Unit.a;
    }
}
