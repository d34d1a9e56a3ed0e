/*
 * Gives the rest layer converters that turn a value into a JSON RequestBody and turn a
 * ResponseBody back into a value, both through one shared Gson instance. For each requested type
 * the factory asks that Gson for a TypeAdapter. It wraps the adapter in a GsonRequestBodyConverter
 * or a GsonResponseBodyConverter, and that converter reuses the adapter for every body it handles.
 */
package app.gsonconverter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import http.RequestBody;
import http.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import rest.Converter;
import rest.Retrofit;

/**
 * Converter factory that writes request bodies and reads response bodies with Gson.
 */
public final class GsonConverterFactory extends Converter.Factory {
    /**
     * Create an instance using a default {@link Gson} instance for conversion.
     */
    public static GsonConverterFactory create() {
        // Uses a Gson with default settings and goes through the null-checked factory method
        // below.
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static GsonConverterFactory create(Gson gson) {
        // A null gson fails here, when the factory is created, not later on the first conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is looked up once, when the converter is built, and is not looked up again
        // per request.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.b(type));
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        // As with requests, one adapter lookup serves every response body this converter parses.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.b(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
