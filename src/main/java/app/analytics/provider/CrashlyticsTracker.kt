/*
 * Sets up Crashlytics through Fabric when initialised. The channel is ignored, and all page, event
 * and privacy calls fall through to the empty base methods.
 */
package app.analytics.provider

import android.content.Context
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import app.analytics.BaseAnalyticsAdapter
import io.fabric.sdk.android.Fabric

/**
 * CrashlyticsTracker
 * 通过Fabric初始化Crashlytics
 */
object CrashlyticsTracker : BaseAnalyticsAdapter() {
    override fun init(context: Context, channel: String) {
        val crashlyticsKit = Crashlytics.Builder()
                .core(
                        CrashlyticsCore.Builder()
                                .disabled(false)
                                .build()).build()
        // The context here is the application context that AnalyticsManager passes in.
        Fabric.with(Fabric.Builder(context).kits(crashlyticsKit).debuggable(true).build())
    }
}
