/*
 * Static helpers: several ways to start a StringBuilder, log output, and JSON parsing through one
 * shared Gson instance.
 */
package unnamed;

import android.util.Log;

import com.google.gson.Gson;

/** Builders of log lines, and JSON reading, shared by the app and the engine. */
public final class DebugLog {
    private static final Gson GSON = new Gson();

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilderWithIndex(String text, int index, String suffix) {
        // For example, "row ", 3 and ":" give "row 3:".
        return new StringBuilder(text).append(index).append(suffix);
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    /** Appends value to builder and logs the whole line under tag. */
    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        // The append changes the builder, so a later call on the same builder adds to the same
        // line.
        Log.d(tag, builder.append(value).toString());
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    /** The object of type type that json describes. */
    public static <T> T fromJson(String json, Class<T> type) {
        // Gson returns null for null input and throws JsonSyntaxException on malformed JSON.
        return GSON.fromJson(json, type);
    }
}
