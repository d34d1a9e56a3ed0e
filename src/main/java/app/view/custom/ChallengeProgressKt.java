/*
 * Draws a row of arrow-shaped bars on a composable canvas, one bar per award level.
 * ChallengeProgressView picks two theme colours, creates one path and one paint, and hands
 * DrawLevels to the canvas. DrawLevels first lays a bar for every level in a muted gradient. It
 * then repaints the bars of levels below progress, plus a partial bar for the level that holds
 * progress, colouring them through levelColor. buildLevelBar resets the shared path each time, so
 * the bars are built and drawn one at a time.
 */
package app.view.custom;

import android.graphics.Paint;

import bc.p_2;
import bc.q_2;

import java.util.Iterator;
import java.util.List;

import n1.m2_2;
import n1.s1_2;
import n1.u0_2;

import nb.x_2;

import app.theme.ThemeColors;
import app.theme.ThemeSizes;

import tips.routes.peakvisor.model.source.network.pojo.AwardLevel;

import u0.e2_2;
import u0.o2_2;
import u0.o_2;

public abstract class ChallengeProgressKt {
    public static final void drawLevelBar(float f, float f2, float f3, m2_2 path) {
        buildLevelBar(f, f2, f3, path);
    }

    public static final int levelColor(int i, int i2) {
        return computeLevelColor(i, i2);
    }

    public static final void ChallengeProgressView(androidx.compose.ui.e_2 modifier, List<AwardLevel> list, long progress, u0.l_2 composer, int i) {
        p_2.i(modifier, "modifier");
        p_2.i(list, "levels");
        u0.l_2 restartComposer = composer.r(-2145922643);
        if (o_2.G()) {
            o_2.S(-2145922643, i, -1, "tips.routes.peakvisor.view.custom.ChallengeProgressView (ChallengeProgressView.kt:142)");
        }
        // Background bars up to the middle index use startColor and blend toward endColor at the
        // last index. Both colours change in dark theme.
        long endColor = ThemeSizes.isAppInDarkTheme(restartComposer, 0) ? ThemeColors.getSurfaceDim() : ThemeColors.getTextMuted();
        long startColor = ThemeSizes.isAppInDarkTheme(restartComposer, 0) ? ThemeColors.getSuccessColor() : ThemeColors.getDividerColor();
        m2_2 path = u0_2.a();
        Paint paint = new Paint();
        final class DrawLevels extends q_2 implements ac.l_2 {
            DrawLevels() {
                super(1);
            }

            public final void draw(p1.f_2 $this$Canvas) {
                p_2.i($this$Canvas, "$this$Canvas");
                float gap = $this$Canvas.H0(v2.h_2.n(4));
                List<AwardLevel> levels = list;
                if (levels != null) {
                    p_2.f(levels);
                    if (!levels.isEmpty()) {
                        List<AwardLevel> levelList = list;
                        p_2.f(levelList);
                        // Bar height is the smaller of one canvas dimension and 64 dp, and scale
                        // spreads the scores over the other dimension less one bar height.
                        // Example: a canvas 300 px across, 40 px bars and a top score of 100 give
                        // a scale of 2.6. The last tip then lands at 260 + 20, plus the 20 px
                        // shift, which is 300, the canvas edge.
                        float barHeight = Math.min(m1.l_2.g($this$Canvas.b()), $this$Canvas.H0(v2.h_2.n(64)));
                        // The last level is taken as the top score, so levels are expected in
                        // ascending score order.
                        int maxScore = levelList.get(levelList.size() - 1).getScore();
                        float scale = (m1.l_2.i($this$Canvas.b()) - barHeight) / maxScore;
                        // e.g. five levels give middle 2 and background ratios 0, 0, 0, 0.5, 1
                        int middle = levelList.size() / 2;
                        float halfHeight = barHeight / 2;
                        long fromColor = startColor;
                        long toColor = endColor;
                        Paint levelPaint = paint;
                        m2_2 levelPath = path;
                        long current = progress;
                        // Shifting right by half a bar height keeps the first bar's rounded left
                        // end, which reaches that far left of zero, on the canvas. The shift is
                        // undone after drawing.
                        $this$Canvas.M0().a().c(halfHeight, 0.0F);
                        // background bars for every level
                        float offset = 0.0F;
                        int index = 0;
                        for (AwardLevel level : levelList) {
                            int color = androidx.core.graphics.a_2.b(s1_2.j(fromColor), s1_2.j(toColor),
                                    Math.max(0.0F, ((float) index - middle) / Math.max(middle, 1)));
                            levelPaint.setColor(color);
                            // Width is set so that each tip ends at score × scale + halfHeight.
                            // Example with scale 2, halfHeight 10, gap 4 and scores 10 and 30: the
                            // first bar spans 0 to 30. The next offset is 30 − 10 + 4 = 24, and a
                            // width of 46 ends that bar at 70, so its notch at 34 sits gap px past
                            // the previous tip.
                            float width = level.getScore() * scale - offset + halfHeight;
                            ChallengeProgressKt.drawLevelBar(offset, width, barHeight, levelPath);
                            p1.f_2.W($this$Canvas, levelPath, s1_2.b(color), 0.0F, null, null, 0, 60, null);
                            offset += width - halfHeight + gap;
                            index++;
                        }
                        // filled bars up to the current progress
                        if (current > 0L) {
                            Iterator<AwardLevel> iterator = levelList.iterator();
                            int levelIndex = 0;
                            int previousScore = 0;
                            float progressOffset = 0.0F;
                            while (iterator.hasNext()) {
                                int nextIndex = levelIndex + 1;
                                AwardLevel level = iterator.next();
                                // Fully reached levels reuse the background geometry, so each
                                // coloured bar covers its background bar exactly.
                                if (level.getScore() < current) {
                                    int color = ChallengeProgressKt.levelColor(levelIndex, middle);
                                    levelPaint.setColor(color);
                                    float width = level.getScore() * scale - progressOffset + halfHeight;
                                    ChallengeProgressKt.drawLevelBar(progressOffset, width, barHeight, levelPath);
                                    p1.f_2.W($this$Canvas, levelPath, s1_2.b(color), 0.0F, null, null, 0, 60, null);
                                    progressOffset += width - halfHeight + gap;
                                } else if (previousScore <= current && current <= level.getScore()) {
                                    int color = ChallengeProgressKt.levelColor(levelIndex, middle);
                                    levelPaint.setColor(color);
                                    ChallengeProgressKt.drawLevelBar(progressOffset, scale * current - progressOffset + halfHeight, barHeight, levelPath);
                                    p1.f_2.W($this$Canvas, levelPath, s1_2.b(color), 0.0F, null, null, 0, 60, null);
                                    break;
                                }
                                previousScore = level.getScore();
                                levelIndex = nextIndex;
                            }
                        }
                        $this$Canvas.M0().a().c(-halfHeight, -0.0F);
                    }
                }
            }

            @Override
            public Object i(Object obj) {
                draw((p1.f_2) obj);
                return x_2.a;
            }
        }
        ((y.i_2) null).a(modifier, new DrawLevels(), restartComposer, i & 0xe);
        if (o_2.G()) {
            o_2.R();
        }
        // When a restart scope exists, Recompose re-invokes this function with the same modifier,
        // levels and progress, passing the flags with bit 1 set.
        o2_2 scope = restartComposer.y();
        if (scope != null) {
            final class Recompose extends q_2 implements ac.p_2 {
                Recompose() {
                    super(2);
                }

                public final void render(u0.l_2 nestedComposer, int changed) {
                    ChallengeProgressKt.ChallengeProgressView(modifier, list, progress, nestedComposer, e2_2.a(i | 1));
                }

                @Override
                public Object q(Object obj, Object obj2) {
                    render((u0.l_2) obj, ((Number) obj2).intValue());
                    return x_2.a;
                }
            }
            scope.a(new Recompose());
        }
    }

    /**
     * Levels up to i2 blend from error red to outline by i / i2, and later levels blend from
     * outline to warning yellow by (i − i2) / i2. With i2 = 2, index 0 is red, 1 is halfway, 2 is
     * outline and 4 is yellow. max(i2, 1) keeps a one-level list, whose middle is 0, from dividing
     * by zero.
     */
    private static final int computeLevelColor(int i, int i2) {
        long errorRed = ThemeColors.getErrorColor();
        long warningYellow = ThemeColors.getWarningColor();
        long outlineDark = ThemeColors.getOutlineColor();
        return i > i2
                ? androidx.core.graphics.a_2.b(s1_2.j(outlineDark), s1_2.j(warningYellow), ((float) i - i2) / Math.max(i2, 1))
                : androidx.core.graphics.a_2.b(s1_2.j(errorRed), s1_2.j(outlineDark), (float) i / Math.max(i2, 1));
    }

    // arrow-shaped bar; the first bar gets a rounded left end
    private static final void buildLevelBar(float f, float f2, float f3, m2_2 path) {
        // The outline runs from the top-left at f along the top, out to the tip at (f + f2, f3 /
        // 2), and back along the bottom. Bars after the first close with a notch at f + f3 / 2
        // that fits the previous tip. Example f = 24, f2 = 46, f3 = 20: the top runs from 24 to
        // 60, the tip is at (70, 10) and the notch at (34, 10).
        float f4 = f3 / 2.0f;
        float f5 = f2 + f;
        path.v();
        path.o(f, 0.0f);
        path.u(f5 - f4, 0.0f);
        path.u(f5, f4);
        path.u(f5 - f4, f3);
        path.u(f, f3);
        if (f == 0.0f) {
            // At f = 0 the arc's box spans −f4 to f4, a circle of diameter f3 centred on the left
            // edge. Starting at 90° and sweeping 180° traces its left half from bottom to top.
            path.j(new m1.h_2(-f4, 0.0f, f + f4, f3), 90.0f, 180.0f);
        } else {
            path.u(f + f4, f4);
            path.u(f, 0.0f);
        }
    }
}
