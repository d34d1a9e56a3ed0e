/*
 * Declares trail lookups by poiId, name, id or index, and list queries over all trails, the
 * visible ones or a sorted order. It also declares LiveData variants for id, index and the trail
 * list, plus insert, update and delete of a Trail.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface TrailDao {
    Trail findByPoiId(String poiId);

    void updateTrail(Trail trail);

    LiveData observeTrailsList();

    Trail findByName(String name);

    List getVisible();

    List getAll();

    void deleteTrail(Trail trail);

    Trail findById(long id);

    long insertTrailWithId(Trail trail);

    Trail findByIndex(int index);

    LiveData observeByIndex(int index);

    List getAllSorted();

    LiveData observeById(long id);
}
