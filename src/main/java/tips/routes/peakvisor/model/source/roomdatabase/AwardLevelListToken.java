/*
 * Subclass that captures the generic type ArrayList<AwardLevel> so Gson can parse award level
 * JSON.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import tips.routes.peakvisor.model.source.network.pojo.AwardLevel;

public final class AwardLevelListToken extends TypeToken<ArrayList<AwardLevel>> {
    AwardLevelListToken() {
    }
}
