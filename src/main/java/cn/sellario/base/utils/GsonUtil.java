package cn.sellario.base.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson helpers: request objects become the query or form map of a call.
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, cls);
    }

    /**
     * Null fields are left out, and every value is sent as its text.
     */
    public static Map<String, String> GsonToMaps(String gsonString) {
        return gson.fromJson(gsonString, new TypeToken<Map<String, String>>() {
        }.getType());
    }
}
