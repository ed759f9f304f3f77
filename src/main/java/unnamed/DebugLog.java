package unnamed;

import com.google.gson.Gson;

/** Builders of log lines, and JSON reading, shared by the app and the engine. */
public final class DebugLog {
    private static final Gson GSON = new Gson();

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilderWithIndex(String text, int index, String suffix) {
        return new StringBuilder(text).append(index).append(suffix);
    }

    /** The object of type type that json describes. */
    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
