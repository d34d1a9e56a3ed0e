/*
 * Holds the process-wide preferences store named "settings" and the two keys kept in it: a string
 * for the last location and a long for the last geofences update. Callers get the store from
 * getDataStore2 with a Context, then read or write it through these keys.
 */
package app.location2;

import a4.b_2;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import bc.a0_2;
import bc.j0_2;
import bc.p_2;

import c4.a_2;

import d4.h_2;


public abstract class LocationSettings {
    /**
     * One-entry property table for the delegate; getDataStore2 passes element 0 so the delegate
     * resolves the dataStore property.
     */
    static final kotlin.reflect.KProperty[] dataStoreDelegates = {j0_2.h(new a0_2(LocationSettings.class, "dataStore",
            "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    /**
     * Built once at class load, with CorruptionHandler wrapped in b_2 so that a corrupt settings
     * file is reported and replaced instead of failing reads.
     */
    private static final ec.a_2 settingsDataStore = a_2.b("settings", new b_2(CorruptionHandler.INSTANCE), null, null, 12, null);
    private static final Preferences.Key<String> lastLocationKey = h_2.g("lastLocation");
    private static final Preferences.Key<Long> lastGeofencesUpdateKey = h_2.f("lastGeofencesUpdate");

    public static final Preferences.Key<Long> getLastGeofencesUpdateKey() {
        return lastGeofencesUpdateKey;
    }

    public static final Preferences.Key<String> getLastLocationKey() {
        return lastLocationKey;
    }

    /**
     * Every call goes through the same delegate and property, so all callers share one store.
     */
    public static final DataStore<Preferences> getDataStore2(Context context) {
        p_2.i(context, "<this>");
        return (DataStore<Preferences>) settingsDataStore.a(context, dataStoreDelegates[0]);
    }
}
