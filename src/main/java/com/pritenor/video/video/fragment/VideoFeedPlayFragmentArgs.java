/*
 * Carries two required navigation arguments, the String videoId and the int playMode, between a
 * Bundle and a typed object. Both live in a private HashMap keyed by name, with playMode boxed as
 * Integer; the Builder fills its own map and build() copies it. fromBundle requires videoId to be
 * present and non-null and playMode to be present, throwing IllegalArgumentException otherwise,
 * while toBundle writes back whichever keys the map holds.
 */
package com.pritenor.video.video.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VideoFeedPlayFragmentArgs implements NavArgs {
    private final HashMap arguments;

    public static class Builder {
        private final HashMap arguments;

        public Builder(VideoFeedPlayFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        /**
         * Both arguments are required here; videoId is null-checked before either value is stored,
         * so a rejected call leaves nothing in the map.
         */
        public Builder(@NonNull String videoId, int playMode) {
            this.arguments = new HashMap();
            if (videoId == null) {
                throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("videoId", videoId);
            // playMode is autoboxed to Integer in the map and unboxed again by the getters and
            // toBundle.
            this.arguments.put("playMode", playMode);
        }

        @NonNull
        public VideoFeedPlayFragmentArgs build() {
            VideoFeedPlayFragmentArgs result = new VideoFeedPlayFragmentArgs(this.arguments);
            return result;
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
        public Builder setPlayMode(int playMode) {
            this.arguments.put("playMode", playMode);
            return this;
        }

        @NonNull
        public String getVideoId() {
            return (String) this.arguments.get("videoId");
        }

        /**
         * Unboxes the stored Integer; every way to create a builder stores playMode, either
         * directly or by copying a complete instance, so the entry is present.
         */
        public int getPlayMode() {
            return (Integer) this.arguments.get("playMode");
        }
    }

    private VideoFeedPlayFragmentArgs() {
        this.arguments = new HashMap();
    }

    private VideoFeedPlayFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static VideoFeedPlayFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VideoFeedPlayFragmentArgs __result = new VideoFeedPlayFragmentArgs();
        // Bundle values are unparcelled with the bundle's class loader, so it is set before the
        // first read.
        bundle.setClassLoader(VideoFeedPlayFragmentArgs.class.getClassLoader());
        // Checks run in order: videoId present, videoId non-null, playMode present. For example, a
        // bundle holding only videoId "v1" fails on playMode, and the partly filled result is
        // discarded.
        if (bundle.containsKey("videoId")) {
            String videoId = bundle.getString("videoId");
            if (videoId != null) {
                __result.arguments.put("videoId", videoId);
                if (bundle.containsKey("playMode")) {
                    // Bundle.getInt yields 0 if the value under this key is not an int, so a
                    // mistyped entry reads as playMode 0 instead of failing.
                    __result.arguments.put("playMode", bundle.getInt("playMode"));
                    return __result;
                }
                throw new IllegalArgumentException("Required argument \"playMode\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public String getVideoId() {
        return (String) this.arguments.get("videoId");
    }

    public int getPlayMode() {
        return (Integer) this.arguments.get("playMode");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("videoId")) {
            __result.putString("videoId", (String) this.arguments.get("videoId"));
        }
        if (this.arguments.containsKey("playMode")) {
            __result.putInt("playMode", (Integer) this.arguments.get("playMode"));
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
        VideoFeedPlayFragmentArgs that = (VideoFeedPlayFragmentArgs) object;
        // Each key is compared for presence before value, so instances differing only in whether a
        // key exists are unequal.
        if (this.arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
            return false;
        }
        if (getVideoId() != null) {
            if (!getVideoId().equals(that.getVideoId())) {
                return false;
            }
        } else if (that.getVideoId() != null) {
            return false;
        }
        if (this.arguments.containsKey("playMode") != that.arguments.containsKey("playMode")) {
            return false;
        }
        // playMode is compared as a primitive after unboxing both sides.
        if (getPlayMode() == that.getPlayMode()) {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Combines both fields as (idHash + 31) * 31 + playMode; e.g. videoId "a" (hash 97) with
        // playMode 2 gives (97 + 31) * 31 + 2 = 3970. int overflow wraps, which only changes the
        // hash value.
        return (((getVideoId() != null ? getVideoId().hashCode() : 0) + 31) * 31) + getPlayMode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VideoFeedPlayFragmentArgs{");
        sb.append("videoId=");
        sb.append(getVideoId());
        sb.append(", playMode=");
        sb.append(getPlayMode());
        sb.append('}');
        return sb.toString();
    }
}
