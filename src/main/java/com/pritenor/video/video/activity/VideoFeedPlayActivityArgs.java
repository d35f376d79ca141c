/*
 * Wraps the one required string argument, videoId, of a navigation destination in a map and
 * converts it to and from an Android Bundle. fromBundle reads and validates a Bundle, and toBundle
 * writes the value back out. The nested Builder creates an instance from a string or copies an
 * existing one, and build hands a copy of its map to a new instance. Every public way of creating
 * an instance rejects a null videoId, so instances made through them hold a non-null value.
 */
package com.pritenor.video.video.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VideoFeedPlayActivityArgs implements NavArgs {
    /**
     * Keyed by argument name; because the map type is raw, values are cast back to String on read.
     */
    private final HashMap arguments;

    private VideoFeedPlayActivityArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the entries into a fresh map, so a Builder changed after build does not alter the
     * built instance.
     */
    private VideoFeedPlayActivityArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static VideoFeedPlayActivityArgs fromBundle(@NonNull Bundle bundle) {
        VideoFeedPlayActivityArgs __key = new VideoFeedPlayActivityArgs();
        // The Bundle's class loader is set to this class's loader before any value is read from
        // it.
        bundle.setClassLoader(VideoFeedPlayActivityArgs.class.getClassLoader());
        // A missing key and a present-but-null value fail with different messages; only a non-null
        // string returns normally.
        if (bundle.containsKey("videoId")) {
            String videoId = bundle.getString("videoId");
            if (videoId != null) {
                __key.arguments.put("videoId", videoId);
                return __key;
            }
            throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public String getVideoId() {
        return (String) this.arguments.get("videoId");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        // Writes videoId only when the map holds it, so the output Bundle mirrors the map's
        // contents.
        if (this.arguments.containsKey("videoId")) {
            __outBundle.putString("videoId", (String) this.arguments.get("videoId"));
        }
        return __outBundle;
    }

    @Override
    public boolean equals(Object object) {
        boolean equal = true;
        if (this == object) {
            return true;
        }
        if (object == null || VideoFeedPlayActivityArgs.class != object.getClass()) {
            return false;
        }
        VideoFeedPlayActivityArgs that = (VideoFeedPlayActivityArgs) object;
        // Key presence is compared first, then the values themselves with null-aware equality.
        if (this.arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
            return false;
        }
        if (getVideoId() == null ? that.getVideoId() != null : !getVideoId().equals(that.getVideoId())) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Example: with videoId "a" the result is 31 + 97 = 128; a null id would give 31.
        return 31 + (getVideoId() != null ? getVideoId().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VideoFeedPlayActivityArgs{videoId=" + getVideoId() + "}";
    }

    public static class Builder {
        private final HashMap arguments;

        public Builder(@NonNull String videoId) {
            this.arguments = new HashMap();
            // Null is still checked here because @NonNull is not enforced at run time.
            if (videoId != null) {
                this.arguments.put("videoId", videoId);
                return;
            }
            throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Copies the original's map, so edits made through this Builder leave the original
         * unchanged.
         */
        public Builder(VideoFeedPlayActivityArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public VideoFeedPlayActivityArgs build() {
            return new VideoFeedPlayActivityArgs(this.arguments);
        }

        @NonNull
        public Builder setVideoId(@NonNull String videoId) {
            if (videoId != null) {
                this.arguments.put("videoId", videoId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public String getVideoId() {
            return (String) this.arguments.get("videoId");
        }
    }
}
