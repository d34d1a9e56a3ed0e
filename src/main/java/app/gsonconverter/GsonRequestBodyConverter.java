/*
 * Serializes one value into a UTF-8 JSON request body by streaming it through the adapter into an
 * in-memory buffer.
 */
package app.gsonconverter;

import buffer.Buffer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import http.MediaType;
import http.RequestBody;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import jsonstream.JsonWriter;

import rest.Converter;

final class GsonRequestBodyConverter
        implements Converter {
    /**
     * Declares UTF-8, which matches the encoding of the writer built in convert.
     */
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;
    private final TypeAdapter adapter;

    GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
        // The JsonWriter comes from gson, so that Gson instance's writer settings apply to the
        // output.
        JsonWriter gsonWriter = gson.newJsonWriter(writer);
        adapter.write(gsonWriter, value);
        // Closing flushes characters still held by the writers into the buffer; reading the byte
        // string before this could give truncated JSON.
        gsonWriter.close();
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
