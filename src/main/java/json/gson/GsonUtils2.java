/*
 * Static shortcuts that send all JSON reading and writing through one shared Gson with default
 * settings. Each method passes straight to the matching Gson call, except fromJsonList.
 * fromJsonList parses the text as a tree, requires an array, and converts each element to the
 * given class, keeping array order.
 */
package json.gson;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonUtils2 {
    
    /**
     * Holder idiom: the Gson is built when this nested class first initializes, on the first call
     * to any method, and every caller then shares that one instance.
     */
    private abstract static class GsonHolder {
        private static final Gson gson = new Gson();
    }

    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return GsonHolder.gson.fromJson(reader, typeOfT);
    }

    public static String toJson(Object src) {
        return GsonHolder.gson.toJson(src);
    }

    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return GsonHolder.gson.fromJson(json, classOfT);
    }

    public static <T extends Object> String toJson(T t, Type type) {
        return GsonHolder.gson.toJson(t , type);
    }

    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return GsonHolder.gson.fromJson(json, typeOfT);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        return GsonHolder.gson.fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return GsonHolder.gson.fromJson(json, typeOfT);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        // getAsJsonArray throws IllegalStateException when the top-level value is not an array; an
        // empty array yields an empty list.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        List<T> list = new ArrayList<T>(array.size());

        for (final JsonElement elem : array) {
            list.add(GsonHolder.gson.fromJson(elem, cls));
        }

        return list;
    }
}
