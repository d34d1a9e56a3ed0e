/*
 * Holds the screen state for one achievement. loadAchievement stores the achievement and decides
 * award eligibility. It then publishes either a celebration state or an empty one through state,
 * and rebuilds items as one PoiViewState per point. When the achievement lists points, each point
 * is marked unlocked if a check-in references it; when it lists none, its check-ins become the
 * rows. getAchievement must not be called before loadAchievement or setAchievement has stored a
 * value.
 */
package app.map;

import android.graphics.Color;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.b0_2;

import bc.h_2;
import bc.p_2;

import app.viewmodel2.NavigationViewModel;
import app.vicinity.GeoResourcesRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ob.r_2;

import tips.routes.peakvisor.model.source.roomdatabase.AchievementEntity;
import tips.routes.peakvisor.model.source.roomdatabase.AchievementWithCheckIns;
import tips.routes.peakvisor.model.source.roomdatabase.LogbookItem;
import tips.routes.peakvisor.model.source.roomdatabase.LogbookItemWithPoi;
import tips.routes.peakvisor.model.source.roomdatabase.PoiEntity;

import u0.f3_2;
import u0.k1_2;

import yc.e_2;

public final class AchievementViewModel extends NavigationViewModel {
    private final boolean remote;
    /**
     * Starts from Boolean.TRUE; nothing in this class changes it afterwards.
     */
    private final k1_2 expanded = f3_2.j(Boolean.TRUE, null, 2, null);
    /**
     * The same list instance lives as long as the view model; loadAchievement clears and refills
     * it, so anyone holding getItems() sees the new rows.
     */
    private final ArrayList items = new ArrayList();
    private final b0_2 mutableState = new b0_2<>(new AchievementState(null));
    /**
     * A read-only view of mutableState for observers.
     */
    private final LiveData state = this.mutableState;
    private boolean awardEligible;
    public AchievementWithCheckIns achievement;

    public static final class AchievementState {
        private final List points;

        public AchievementState(List list) {
            this.points = list;
        }

        public final List getConfettiParties() {
            return this.points;
        }

        /**
         * Bit 0 of i selects the default: new AchievementState(list, 1, null) ignores list and
         * stores null, which clearPoints relies on, while i = 0 keeps the given list.
         */
        public AchievementState(List list, int i, h_2 defaultArgsMarker) {
            this((i & 1) != 0 ? null : list);
        }
    }

    /**
     * True only when there are at least three award levels and the count reaches the first level's
     * score. For example, scores [10, 20, 30] with count 12 give true, count 9 gives false, and
     * two levels give false at any count.
     */
    private final boolean isAwardReached() {
        AchievementEntity entity = getAchievement().getAchievement();
        if (entity.getAwardLevels().size() < 3 || entity.getCount() < entity.getAwardLevels().get(0).getScore()) {
            return false;
        }
        return true;
    }

    public final void clearPoints() {
        this.mutableState.setValue(new AchievementState(null, 1, null));
    }

    /**
     * Publishes a state whose list holds one element built from nine fixed Color.rgb values and
     * the pair (0.5, 0.5); getConfettiParties hands it to observers. It uses setValue, which
     * LiveData allows only on the main thread.
     */
    public final void createTrail() {
        this.mutableState.setValue(new AchievementState(r_2.e(new yc.b_2(0, 360, 0.0f, 60.0f, 0.9f, null, r_2.p(new Integer[]{Integer.valueOf(Color.rgb(149, 58, 255)), Integer.valueOf(Color.rgb(255, 195, 41)), Integer.valueOf(Color.rgb(255, 101, 26)), Integer.valueOf(Color.rgb(123, 92, 255)), Integer.valueOf(Color.rgb(76, 126, 255)), Integer.valueOf(Color.rgb(71, 192, 255)), Integer.valueOf(Color.rgb(255, 47, 39)), Integer.valueOf(Color.rgb(255, 91, 134)), Integer.valueOf(Color.rgb(233, 240, 28))}), null, 0L, false, new e_2.b_2(0.5d, 0.5d), 0, null, new zc.c_2(2000L, TimeUnit.MILLISECONDS).c(500).c(2000), 7073, null))));
    }

    /**
     * Returns the stored achievement; while none is stored it calls p_2.t with the property name
     * and returns null.
     */
    public final AchievementWithCheckIns getAchievement() {
        AchievementWithCheckIns achievementWithCheckIns = this.achievement;
        if (achievementWithCheckIns != null) {
            return achievementWithCheckIns;
        }
        p_2.t("achievement");
        return null;
    }

    public final boolean getAwardEligible() {
        return this.awardEligible;
    }

    public final ArrayList getItems() {
        return this.items;
    }

    public final k1_2 getExpanded() {
        return this.expanded;
    }

    public final void setAchievement(AchievementWithCheckIns achievementWithCheckIns) {
        p_2.i(achievementWithCheckIns, "<set-?>");
        this.achievement = achievementWithCheckIns;
    }

    public final void loadAchievement(AchievementWithCheckIns achievementWithCheckIns) {
        p_2.i(achievementWithCheckIns, "achievementWithCheckIns");
        setAchievement(achievementWithCheckIns);
        // Eligibility is recomputed and cached on each load, so getAwardEligible reflects the most
        // recently loaded achievement.
        boolean isAwardReached = isAwardReached();
        this.awardEligible = isAwardReached;
        b0_2 liveData = this.mutableState;
        // Both branches replace the previous state, so loading an achievement below its award
        // level clears an earlier celebration.
        if (isAwardReached) {
            createTrail();
        } else {
            // This branch uses postValue, which queues the update instead of applying it at once,
            // unlike createTrail's setValue.
            liveData.postValue(new AchievementState(null));
        }
        // The list is cleared before refilling so that repeated loads don't accumulate rows.
        this.items.clear();
        if (!getAchievement().getItems().isEmpty()) {
            for (PoiEntity poiEntity : getAchievement().getItems()) {
                // Check-in that belongs to this point, if any
                LogbookItemWithPoi checkIn = null;
                // A linear scan where the first check-in whose poiId matches this point's id wins,
                // so later duplicates are ignored. The cost grows with points times check-ins.
                Iterator<LogbookItemWithPoi> it = getAchievement().getCheckIns().iterator();
                while (it.hasNext()) {
                    LogbookItemWithPoi next = it.next();
                    if (p_2.d(next.getLogbookItem().getPoiId(), poiEntity.getId())) {
                        checkIn = next;
                        break;
                    }
                }
                ArrayList arrayList = this.items;
                boolean checkedIn = checkIn != null;
                LogbookItem logbookItem;
                boolean selfClaimed;
                // completed mirrors the matched check-in's self-claimed flag. Points without a
                // check-in are neither unlocked nor completed, so PoiViewState gives them scale
                // 0.5.
                if (checkIn != null && (logbookItem = checkIn.getLogbookItem()) != null) {
                    selfClaimed = logbookItem.isSelfClaimed();
                } else {
                    selfClaimed = false;
                }
                // The argument order is (poi, unlocked, isNew, completed), so on this path isNew
                // is always false.
                arrayList.add(new PoiViewState(poiEntity, checkedIn, false, selfClaimed));
            }
            // Returning here means the check-in fallback below runs only for achievements that
            // list no points.
            return;
        }
        // Each check-in becomes an unlocked, new row at full scale, in the check-ins' own order.
        for (LogbookItemWithPoi logbookItemWithPoi : getAchievement().getCheckIns()) {
            this.items.add(new PoiViewState(logbookItemWithPoi.getPoiWithCounters().getPoi(), true, true, logbookItemWithPoi.getLogbookItem().isSelfClaimed()));
        }
    }

    public final boolean isRemote() {
        return this.remote;
    }

    /**
     * remote is fixed here from the repository's isImperialUnits() and never changes afterwards.
     */
    public AchievementViewModel(GeoResourcesRepository geoResourcesRepository) {
        p_2.i(geoResourcesRepository, "repository");
        this.remote = geoResourcesRepository.isImperialUnits();
    }

    public final LiveData getState() {
        return this.state;
    }
}
