/*
 * Access to bookmark pins keyed by point id. LogbookDatabase.addStarredPoint inserts through it,
 * and the observe methods return LiveData.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import androidx.lifecycle.LiveData;

public interface PinDao {

    public abstract void deleteByPointId(String pointId);

    public abstract void insert(BookmarkItem item);

    public abstract LiveData observeAll();

    public abstract LiveData observeByPointId(String pointId);

    public abstract void updatePin(String pointId, PoiIcon iconType, PinColor colorType);
}
