package app.net.json;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit factory for org.json types. Returning null from either method lets Retrofit try the
 * next registered factory.
 */
public class JsonConverterFactory extends Converter.Factory {
    private JsonConverterFactory() {
    }

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    /**
     * Return a {@link Converter} that writes a {@link JSONObject} or {@link JSONArray}
     * as a plain text {@link RequestBody}, or null if the type is not handled.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Exact class match only. Subclasses of JSONObject or JSONArray and generic types are not
        // handled here.
        if (type == JSONObject.class || type == JSONArray.class) return PlainTextConverter.INSTANCE;
        return null;
    }

    /**
     * Return a {@link Converter} that parses a {@link ResponseBody} into a {@link JSONObject}
     * or {@link JSONArray}, or null if the type is not handled.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Both response converters return null on malformed JSON rather than throwing.
        if (type == JSONObject.class) return JsonConverters.JsonObjectConverter.INSTANCE;
        if (type == JSONArray.class) return JsonConverters.JsonArrayConverter.INSTANCE;
        return null;
    }
}
