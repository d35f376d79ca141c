// Stand-in for Fabric (io.fabric.sdk.android), which is not served: a kit Fabric starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
