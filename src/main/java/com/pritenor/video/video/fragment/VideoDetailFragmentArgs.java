/*
 * Carries the single required navigation argument "id" between a Bundle and a typed object. Values
 * live in a private HashMap keyed by argument name; Builder fills its own map and build() copies
 * it, so later setter calls on the builder do not change an already built instance. fromBundle
 * enforces that "id" is present and non-null, while toBundle writes back only the keys the map
 * holds.
 */
package com.pritenor.video.video.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VideoDetailFragmentArgs implements NavArgs {
    private final HashMap arguments;

    public static class Builder {
        private final HashMap arguments;

        /**
         * Copies the original's entries into a new map, so setters on this builder leave the
         * original unchanged.
         */
        public Builder(VideoDetailFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String id) {
            this.arguments = new HashMap();
            if (id != null) {
                this.arguments.put("id", id);
                return;
            }
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public VideoDetailFragmentArgs build() {
            VideoDetailFragmentArgs result = new VideoDetailFragmentArgs(this.arguments);
            return result;
        }

        @NonNull
        public Builder setId(@NonNull String id) {
            if (id != null) {
                this.arguments.put("id", id);
                return this;
            }
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public String getId() {
            return (String) this.arguments.get("id");
        }
    }

    private VideoDetailFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the builder's entries instead of sharing its map, which keeps the built object fixed
     * after build().
     */
    private VideoDetailFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static VideoDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VideoDetailFragmentArgs __result = new VideoDetailFragmentArgs();
        // Bundle values are unparcelled with the bundle's class loader, so it is set to this
        // class's loader before the first read.
        bundle.setClassLoader(VideoDetailFragmentArgs.class.getClassLoader());
        // The two failures are distinct: a missing key reports that no default exists, while a key
        // mapped to null reports the non-null violation.
        if (bundle.containsKey("id")) {
            String id = bundle.getString("id");
            if (id != null) {
                __result.arguments.put("id", id);
                return __result;
            }
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public String getId() {
        return (String) this.arguments.get("id");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("id")) {
            __result.putString("id", (String) this.arguments.get("id"));
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        boolean equal = false;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VideoDetailFragmentArgs that = (VideoDetailFragmentArgs) object;
        if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
        // Null-safe id comparison; two instances that both lack an id fall to the else branch and
        // compare equal.
        if (getId() != null) {
            if (getId().equals(that.getId())) {
                equal = true;
            }
            return equal;
        } else if (that.getId() == null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal ids give equal hashes, and a missing id gives 31. Example:
        // id "a" (hash 97) gives 31 + 97 = 128.
        return 31 + (getId() != null ? getId().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VideoDetailFragmentArgs{id=" + getId() + "}";
    }
}
