/*
 * Parses a response body into one value with the adapter, and requires that nothing follows that
 * value in the body.
 */
package app.gsonconverter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.j_2;

import http.ResponseBody;

import java.io.IOException;

import jsonstream.JsonReader;
import jsonstream.JsonToken;

import rest.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            // Trailing content is rejected: for a body of {}{} the first object is read, peek then
            // sees a second object, and j_2 is thrown.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new j_2("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // The body is closed on every path, including when read or the trailing check throws.
            value.close();
        }
    }
}
