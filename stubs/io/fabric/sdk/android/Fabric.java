// Stand-in for Fabric (io.fabric.sdk.android), which is not served. with() keeps the started
// kits; nothing is sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Fabric {
    private static volatile Fabric singleton;

    private final Context context;
    private final List<Kit> kits;
    private final boolean debuggable;

    Fabric(Context context, List<Kit> kits, boolean debuggable) {
        this.context = context;
        this.kits = kits;
        this.debuggable = debuggable;
    }

    /**
     * The first call wins; later ones return the running instance.
     */
    public static Fabric with(Fabric fabric) {
        if (singleton == null) {
            synchronized (Fabric.class) {
                if (singleton == null) {
                    // Only the instance is kept here and none of its kits is initialized, whereas
                    // Fabric's with() initializes each kit of the instance it keeps.
                    singleton = fabric;
                }
            }
        }
        return singleton;
    }

    public static class Builder {
        private final Context context;
        private final List<Kit> kits = new ArrayList<>();
        private boolean debuggable;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder kits(Kit... kits) {
            this.kits.addAll(Arrays.asList(kits));
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Fabric build() {
            return new Fabric(context, Collections.unmodifiableList(kits), debuggable);
        }
    }
}
