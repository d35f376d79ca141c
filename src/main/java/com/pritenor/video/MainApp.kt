package com.pritenor.video

import app.analytics.AnalyticsManager
import com.meituan.android.walle.WalleChannelUtils
import com.pritenor.video.common.di.component.AppComponentImpl2
import com.pritenor.video.common.initializer.InitializerRunner
import com.pritenor.video.common.manager.UserAccountManager
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The application: builds the Dagger component, which injects the dispatching injectors that
 * activities, fragments and receivers inject through, then runs the startup initializers.
 */
class MainApp : DaggerApplication() {

    @Inject
    lateinit var initializers: InitializerRunner

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return AppComponentImpl2.builder().create(this)
    }

    override fun onCreate() {
        // DaggerApplication.onCreate injects this instance, so initializers is set after it.
        super.onCreate()
        // Analytics is set up before anything can enable reporting (the privacy dialog's agreement).
        AnalyticsManager.init(this, WalleChannelUtils.getChannel(this) ?: "velvabex")
        RxJavaPlugins.setErrorHandler(UncaughtErrorConsumer)
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        initializers.initializeAll(this)
        Observable.create(AccountSyncSubscriber<Boolean>(UserAccountManager.getInstance(this)))
            .subscribeOn(Schedulers.io())
            .subscribe(BooleanObserver())
    }
}
