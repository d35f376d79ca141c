/*
 * Registers activities with dagger.android: each @ContributesAndroidInjector method makes Dagger
 * generate a subcomponent for that activity, so AndroidInjection can inject its fields when it
 * starts. The module is listed in AppComponent, so every subcomponent is a child of the singleton
 * graph and can reach the network, view-model and other bindings installed there. Only
 * MainActivity is declared without a modules list; all the other methods name ManagerModule.
 */
package com.pritenor.video.common.d.module

import com.pritenor.video.MainActivity
import com.pritenor.video.SplashActivity
import com.pritenor.video.config.ConfigActivity
import com.pritenor.video.config.JsBridgeConfigActivity
import com.pritenor.video.home.activity.AllMemorialsActivity
import com.pritenor.video.mine.activity.AccountManageActivity
import com.pritenor.video.mine.activity.FavorActivity
import com.pritenor.video.mine.activity.HistoryActivity
import com.pritenor.video.mine.activity.LoginActivity
import com.pritenor.video.mine.activity.MineActivity
import com.pritenor.video.mine.activity.NicknameEditActivity
import com.pritenor.video.mine.activity.ProfileActivity
import com.pritenor.video.mine.activity.SettingActivity
import com.pritenor.video.mine.activity.SuggestActivity
import com.pritenor.video.notice.activity.NoticeActivity
import com.pritenor.video.search.activity.SearchActivity
import com.pritenor.video.subscribe.activity.AuthorDetailActivity
import com.pritenor.video.subscribe.activity.RecommendAuthorActivity
import com.pritenor.video.subscribe.activity.SubscribedAuthorActivity
import com.pritenor.video.video.activity.CommentDetailActivity
import com.pritenor.video.video.activity.VideoDetailActivity
import com.pritenor.video.video.activity.VideoFeedPlayActivity
import com.pritenor.video.web.activity.WebActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector
import tv.velvabex.vitamin.wxapi.WXEntryActivity

/**
 * Abstract because it only declares injector factories; Dagger generates the subcomponent and the
 * map binding for each method, and no instance of this class is created.
 */
@Module
abstract class ActivityBuilderModule {

    /**
     * No extra modules are listed here, so MainActivity's injector sees only bindings already in
     * the AppComponent graph.
     */
    @ContributesAndroidInjector
    abstract fun contributeMainActivity(): MainActivity

    /**
     * Lists ManagerModule for the subcomponent, so the activity can ask for SpManager,
     * UserAccountManager, PushRegistrar and NoticeTipManager. The same pattern repeats for every
     * activity below.
     */
    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeSplashActivity(): SplashActivity

    /**
     * The return type is the key: the generated injector factory is mapped by that activity class,
     * so two methods returning the same class would clash when Dagger builds the map.
     */
    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeCommentDetailActivity(): CommentDetailActivity

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeConfigActivity(): ConfigActivity

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeAllMemorialsActivity(): AllMemorialsActivity

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeMineActivity(): MineActivity

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeSettingActivity(): SettingActivity

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeProfileActivity(): ProfileActivity

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeAccountManageActivity(): AccountManageActivity

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeSuggestActivity(): SuggestActivity

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeFavorActivity(): FavorActivity

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeHistoryActivity(): HistoryActivity

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeVideoFeedPlayActivity(): VideoFeedPlayActivity

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeAuthorDetailActivity(): AuthorDetailActivity

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeSubscribedAuthorActivity(): SubscribedAuthorActivity

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeRecommendAuthorActivity(): RecommendAuthorActivity

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeSearchActivity(): SearchActivity

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeLoginActivity(): LoginActivity

    /**
     * This activity lives outside the app's own package but is registered like the rest, so it is
     * injected through the same application injector.
     */
    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeWXEntryActivity(): WXEntryActivity

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeVideoDetailActivity(): VideoDetailActivity

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeWebActivity(): WebActivity

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeNicknameEditActivity(): NicknameEditActivity

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeJsBridgeConfigActivity(): JsBridgeConfigActivity

    /**
     * A new activity needs its own method here; an activity that calls AndroidInjection.inject
     * without one fails at runtime because no injector factory is bound for its class.
     */
    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeNoticeActivity(): NoticeActivity

}
