/*
 * Holds Retrofit response converters that read the whole response body as a string and parse it
 * with org.json into a JSONObject or JSONArray.
 */
package app.net.json;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class JsonConverters {
    private JsonConverters() {
    }

    final static class JsonArrayConverter implements Converter<ResponseBody, JSONArray> {
        static final JsonArrayConverter INSTANCE = new JsonArrayConverter();

        @Override
        public JSONArray convert(ResponseBody value) throws IOException {
            try {
                // A malformed body prints the stack trace and returns null instead of throwing, so
                // callers see null rather than an error; read failures still throw IOException.
                return new JSONArray(value.string());
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    static final class JsonObjectConverter implements Converter<ResponseBody, JSONObject> {
        static final JsonObjectConverter INSTANCE = new JsonObjectConverter();

        @Override
        public JSONObject convert(ResponseBody value) throws IOException {
            try {
                // Same null-on-parse-failure rule as the array converter.
                return new JSONObject(value.string());
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
