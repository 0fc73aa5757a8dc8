// Stand-in of Minecraft's DataProvider: writes its JSON files, keys sorted as the game writes them.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import com.google.gson.*;

public interface DataProvider {
    List<String> FIRST_KEYS = List.of("type", "parent");
    Comparator<String> KEY_COMPARATOR = Comparator.<String>comparingInt(k -> FIRST_KEYS.contains(k) ? FIRST_KEYS.indexOf(k) : 2)
            .thenComparing(Comparator.naturalOrder());

    void run() throws IOException;

    /**
     * Writes straight to the file on each call, with no CachedOutput or hash check as in
     * Minecraft's saveStable.
     */
    static void saveStable(JsonElement json, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(sorted(json)) + "\n");
    }

    private static JsonElement sorted(JsonElement json) {
        if (json instanceof JsonArray array) {
            JsonArray out = new JsonArray();
            array.forEach(e -> out.add(sorted(e)));
            return out;
        }
        if (!(json instanceof JsonObject object)) return json;
        JsonObject out = new JsonObject();
        object.entrySet().stream().sorted(Map.Entry.comparingByKey(KEY_COMPARATOR)).forEach(e -> out.add(e.getKey(), sorted(e.getValue())));
        return out;
    }
}
