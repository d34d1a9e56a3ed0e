/*
 * Gson adapter between LatLng and a two-number JSON array: d forwards to writeLatLng, which writes
 * value.w then value.v, and b reads the numbers back, turning a JSON null into a null LatLng.
 */
package app.vicinity;

import cb.a_2;
import cb.b_2;
import cb.c_2;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.v_2;

import java.io.IOException;

// Serialized as a JSON array [longitude, latitude]
public class LatLngTypeAdapter extends v_2 {
    @Override
    public void d(c_2 writer, Object value) throws IOException {
        writeLatLng(writer, (LatLng) value);
    }

    @Override
    public LatLng b(a_2 reader) throws IOException {
        if (reader.C0() == b_2.NULL) {
            reader.o0();
            return null;
        }
        reader.g();
        // The first number is taken as longitude and passed second to LatLng, so [11.71628,
        // 46.64839] becomes LatLng(46.64839, 11.71628).
        double longitude = reader.b0();
        double latitude = reader.b0();
        reader.p();
        return new LatLng(latitude, longitude);
    }
    public void writeLatLng(c_2 writer, LatLng value) throws IOException {
        if (value == null) {
            writer.P();
            return;
        }
        writer.h();
        writer.v0(value.w);
        writer.v0(value.v);
        writer.l();
    }
}
