/*
 * Decides whether to ask the user for a rating, from counters and timestamps held in the
 * application repository plus the current connectivity. Each private check reads one stored value
 * and returns a boolean, and shouldAskForRating combines them.
 */
package app.core;

import app.media.ConnectivityChecker;
import app.media.DateUtils;
import tips.routes.peakvisor.PeakVisorApplication;

public final class RatingPrompt {
    public static final RatingPrompt INSTANCE;

    static {
        INSTANCE = new RatingPrompt();
    }

    private RatingPrompt() {
    }

    private final boolean askedMoreThanMonthAgo() {
        boolean askedLongAgo = DateUtils.INSTANCE.isOlderThan30Days(PeakVisorApplication.Companion.getInstance().getRepository().getLastAskedTime());
        ae.a_2.a.a("have asked more than month %s", new Object[]{askedLongAgo});
        return askedLongAgo;
    }

    private final boolean hasNotCrashedForMonth() {
        Object[] args = new Object[2];
        boolean notCrashed = DateUtils.INSTANCE.isOlderThan30Days(PeakVisorApplication.Companion.getInstance().getRepository().getLastCrashTime());
        args[0] = notCrashed;
        args[1] = PeakVisorApplication.Companion.getInstance().getRepository().getLastCrashTime();
        ae.a_2.a.a("Haven't crashed for month %s %s", args);
        return notCrashed;
    }

    private final boolean hasSavedEnoughPhotos() {
        int count = PeakVisorApplication.Companion.getInstance().getRepository().getSuccessfulPhotoSavingCount();
        ae.a_2.a.a("successful photo saving count %s", new Object[]{count});
        // Needs at least two successful saves; a single saved photo does not qualify.
        return count > 1;
    }

    private final boolean hasStartedAppEnough() {
        int count = PeakVisorApplication.Companion.getInstance().getRepository().getStartAppCount();
        ae.a_2.a.a("start app count %s", new Object[]{count});
        // Needs at least six app starts.
        return count > 5;
    }

    public final boolean shouldAskForRating() {
        // Example: no crash within 30 days, one saved photo and six starts passes this first test.
        // The prompt then also needs the rating flag or a last ask older than 30 days, and an
        // online connection. Short-circuit evaluation skips the later reads once the result is
        // decided.
        if(this.hasNotCrashedForMonth() && (this.hasSavedEnoughPhotos() || this.hasStartedAppEnough())) {
            if((PeakVisorApplication.Companion.getInstance().getRepository().isRatingShown() || this.askedMoreThanMonthAgo())
                    && ConnectivityChecker.INSTANCE.isOnline(PeakVisorApplication.Companion.getInstance())) {
                return true;
            }
        }

        return false;
    }
}
