/*
 * Passes the achievement's getImage() value, an empty second argument, a full-width modifier with
 * a fixed ratio and ContentScale.a.a() to t_2.b. q casts the composer and flags and calls content.
 * When the skip test holds, only B() runs.
 */
package app.map;

import a2.ContentScale;

import ac.Function2;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import bc.Lambda;

import nb.Unit;

import tips.routes.peakvisor.model.source.roomdatabase.AchievementWithCheckIns;

import u0.Composer;
import u0.ComposerKt;

import v5.t_2;

final class AchievementTitleText extends Lambda implements Function2 {

    final AchievementWithCheckIns capturedAchievement;

    AchievementTitleText(AchievementWithCheckIns achievement) {
        super(2);
        this.capturedAchievement = achievement;
    }

    public final void content(Composer $composer, int $changed) {
        // When this flag test holds and u() is true, t_2.b is not called on this pass.
        if (($changed & 0xb) == 2 && $composer.u()) {
            $composer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(
                        1680189676, $changed, -1,
                        "tips.routes.peakvisor.view.profile.achievements.Content.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Achievements.kt:247)"
                );
            }

            AchievementWithCheckIns achievement = this.capturedAchievement;
            // Despite its name, title holds getImage(), not display text.
            String title = achievement.getAchievement().getImage();
            // contentScale goes into the seventh argument of t_2.b.
            ContentScale contentScale = ContentScale.a.a();
            // 1.7777778 equals 16/9, and is given to AspectRatioKt.b together with the full-width
            // modifier.
            float weight = 1.7777778f;

            // Only the image value, the modifier and contentScale come from this code; the other
            // slots are null, zero or false.
            t_2.b(
                    title,
                    "",
                    AspectRatioKt.b(
                            SizeKt.h(Modifier.a_5, 0.0f, 1, (Object) null),
                            weight,
                            false,
                            2,
                            (Object) null
                    ),
                    null,
                    null,
                    null,
                    contentScale,
                    0.0f,
                    null,
                    0,
                    false,
                    null,
                    $composer,
                    1573296,
                    0,
                    4024
            );

            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object q(Object p0, Object p1) {
        content((Composer) p0, ((Number) p1).intValue());
        return Unit.a;
    }
}
