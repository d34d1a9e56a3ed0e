/*
 * Draws a horizontal bar of chevron segments, one per award level, each ending at an x position
 * proportional to its score over the last level's score. Inactive segments shaded from the start
 * to the end inactive color are drawn first. Active segments are then painted over every level
 * below the score, plus one partial segment reaching the score. Levels 1000, 3000 and 10000 with
 * score 1500 apply until setLevels and setScore replace them, and neither setter redraws.
 */
package tips.routes.peakvisor.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import hb.q_2;
import tips.routes.peakvisor.R;
import tips.routes.peakvisor.network.pojo.AwardLevel;
import utils.DimenUtils;

import java.util.List;

public final class ChallengeProgressView extends View {
    private final Path path = new Path();
    private final Paint paint;
    /**
     * Capped again in onDraw by the view height.
     */
    private final float barHeight;
    private final int gap;
    private float top;
    private List<AwardLevel> levels;
    private long score;
    private final int colorEndInactive;
    private final int colorStartInactive;
    private final int colorStartActive;
    private final int colorEndActive;
    private final int colorMiddleActive;

    public ChallengeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = (float) DimenUtils.dpToPx(64, context);
        gap = (int) DimenUtils.dpToPx(4, context);
        paint = new Paint();
        levels = q_2.m(new AwardLevel[]{new AwardLevel(1000), new AwardLevel(3000), new AwardLevel(10000)});
        score = 1500L;
        colorEndInactive = ContextCompat.getColor(context, R.color.achievementProgressEndInactive);
        colorStartInactive = ContextCompat.getColor(context, R.color.achievementProgressStartInactive);
        colorStartActive = ContextCompat.getColor(context, R.color.achievementProgressStartActive);
        colorEndActive = ContextCompat.getColor(context, R.color.achievementProgressEndActive);
        colorMiddleActive = ContextCompat.getColor(context, R.color.achievementProgressMiddleActive);
    }

    // Blends start -> middle for the first half of the levels and middle -> end for the rest
    private final int blendColor(int index, int middle) {
        int from;
        int to;
        float progress;
        if (index > middle) {
            to = this.colorMiddleActive;
            from = this.colorEndActive;
            progress = (float) index - (float) middle;
        } else {
            to = this.colorStartActive;
            from = this.colorMiddleActive;
            progress = (float) index;
        }
        // Math.max keeps a one-level list (middle 0) from dividing by zero. With three levels
        // middle is 1, so index 0 gets the start color, index 1 the middle color and index 2 the
        // end color.
        float value = progress / (float) Math.max(middle, 1);
        return ColorUtils.blendARGB(to, from, value);
    }

    /**
     * The body spans x to x+width, ending in a point half a height deep. The left end is an inward
     * notch, except at x 0, where a half-circle rounds it. The exact float match only hits the
     * first segment, whose position starts at 0.
     */
    private final void drawSegment(float x, float width, float h, Canvas canvas) {
        float hh = h / 2.0f;
        float x1 = x + width;
        float y1 = this.top + h;
        this.path.reset();
        this.path.moveTo(x, this.top);
        this.path.lineTo(x1 - hh, this.top);
        this.path.lineTo(x1, this.top + hh);
        this.path.lineTo(x1 - hh, y1);
        this.path.lineTo(x, y1);
        if (x == 0.0f) {
            this.path.addArc(-hh, this.top, hh + x, y1, 90.0f, 180.0f);
        } else {
            this.path.lineTo(hh + x, this.top + hh);
            this.path.lineTo(x, this.top);
        }
        if (canvas != null) {
            canvas.drawPath(this.path, this.paint);
        }
    }

    public final List<AwardLevel> getLevels() {
        return this.levels;
    }

    public final long getScore() {
        return this.score;
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.levels == null) {
            return;
        }
        if (this.levels.isEmpty()) {
            return;
        }
        List<AwardLevel> levels = this.levels;
        float barHeight = Math.min((float) this.getHeight(), this.barHeight);
        int maxScore = levels.get(levels.size() - 1).getScore();
        // Pixels per score point; one bar height is held back, half of it by the translate below,
        // for the rounded cap and the final point. Example: width 1000, bar 64 and a last level of
        // 10000 give 0.0936.
        float maxBarWidth = ((float) this.getWidth() - barHeight) / (float) maxScore;
        int middle = levels.size() / 2;
        if (canvas != null) {
            canvas.translate(barHeight / 2.0f, 0.0F);
        }

        // Inactive background segments for every level
        int index = 0;
        float position = 0.0F;
        for (AwardLevel level : levels) {
            // Fraction index/(size-1) is 0, 0.5 and 1 for three levels; Math.max covers a single
            // level.
            int finalColor = ColorUtils.blendARGB(colorStartInactive, colorEndInactive, (float) index / (float) Math.max(levels.size() - 1, 1));
            this.paint.setColor(finalColor);
            float segmentWidth = (float) level.getScore() * maxBarWidth - position;
            float halfHeight = barHeight / 2.0f;
            float segmentLength = segmentWidth + halfHeight;
            this.drawSegment(position, segmentLength, barHeight, canvas);
            // The next segment starts one gap after this body ends at score*maxBarWidth, so its
            // notch nests into this point. Example: level 1000 ends at 93.6 with length 125.6, and
            // the next position is 93.6 plus the gap.
            position += segmentLength - halfHeight + (float) this.gap;
            ++index;
        }
        // Active segments up to the current score
        if (this.score > 0) {
            int previousScore = 0;
            position = 0.0F;
            index = 0;
            for (AwardLevel level : levels) {
                // Levels strictly below the score are filled whole.
                if (level.getScore() < this.score) {
                    final int it = this.blendColor(index, middle);
                    this.paint.setColor(it);
                    float segmentWidth = (float) level.getScore() * maxBarWidth - position;
                    float halfHeight = barHeight / 2.0f;
                    float segmentLength = segmentWidth + halfHeight;
                    this.drawSegment(position, segmentLength, barHeight, canvas);
                    position += segmentLength - halfHeight + (float) this.gap;
                } else if (previousScore <= this.score && this.score <= level.getScore()) {
                    final int it = this.blendColor(index, middle);
                    this.paint.setColor(it);
                    this.drawSegment(position, maxBarWidth * this.score - position + barHeight / 2.0f, barHeight, canvas);
                    return;
                }
                previousScore = level.getScore();
                // If the score exceeds the last level, every segment is filled and the loop simply
                // ends.
                ++index;
            }
        }
    }

    public final void setLevels(List<AwardLevel> levels) {
        this.levels = levels;
    }

    public final void setScore(long score) {
        this.score = score;
    }
}
