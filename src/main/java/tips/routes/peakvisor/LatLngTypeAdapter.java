/*
 * Gson adapter that stores a LatLng as the two-number JSON array [longitude, latitude], longitude
 * first as in GeoJSON, and reads it back in that order. A null value is written and read as JSON
 * null. Reading expects exactly two numbers and fails on anything else.
 */
package tips.routes.peakvisor;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class LatLngTypeAdapter extends TypeAdapter<LatLng> {

    @Override
    public void write(JsonWriter jsonWriter, LatLng latLng) throws IOException {
        if (latLng == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.beginArray();
            jsonWriter.value(latLng.longitude);
            jsonWriter.value(latLng.latitude);
            jsonWriter.endArray();
        }
    }

    @Override
    public LatLng read(JsonReader jsonReader) throws IOException {
        LatLng result = null;

        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
        } else {
            jsonReader.beginArray();
            double longitude = jsonReader.nextDouble();
            double latitude = jsonReader.nextDouble();
            jsonReader.endArray();
            // LatLng takes latitude first, so the two values read are swapped back here.
            result = new LatLng(latitude, longitude);
        }

        return result;
    }
}
