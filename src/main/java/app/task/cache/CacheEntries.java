package app.task.cache;

import java.util.Map;

import app.task.ConfigKeys;
import app.task.Request;

/**
 * Builds the entries that the tasks hand to their host.
 */
public class CacheEntries {

    /**
     * One cached entry: its kind, a value, and the time it was made.
     */
    public static class Entry {
        public final String type;
        public final String value;
        public final long time = System.currentTimeMillis();

        Entry(String type, String value) {
            this.type = type;
            this.value = value;
        }
    }

    /**
     * A config fetch, tagged with the host's config version.
     */
    public static Entry ofRequest(Request request, Map<String, String> config) {
        String version = config == null ? null : config.get(ConfigKeys.keyConfigVersion);
        return new Entry("config", request.name + "@" + version);
    }

    public static Entry ofValue(int value) {
        return new Entry("level", String.valueOf(value));
    }

    public static Entry ofProfile(String profileId) {
        return new Entry("profile", profileId);
    }

    public static Entry ofUsage() {
        return new Entry("usage", null);
    }
}
