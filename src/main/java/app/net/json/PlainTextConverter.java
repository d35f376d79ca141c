/*
 * Turns any request value into a text/plain UTF-8 body holding its String.valueOf form; a single
 * shared instance serves all types.
 */
package app.net.json;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class PlainTextConverter<T> implements Converter<T, RequestBody> {
    static final PlainTextConverter<Object> INSTANCE = new PlainTextConverter<>();

    private PlainTextConverter() {
    }

    private static final MediaType MEDIA_TYPE = MediaType.get("text/plain; charset=UTF-8");
    @Override public RequestBody convert(T value) throws IOException {
        // A JSONObject is sent as its toString JSON text; a null value becomes the text "null".
        return RequestBody.create(MEDIA_TYPE,String.valueOf(value));
    }
}
