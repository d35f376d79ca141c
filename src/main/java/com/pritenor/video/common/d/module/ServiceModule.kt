/*
 * Supplies a Dagger object graph with network clients built from one shared Retrofit instance,
 * plus the application Context and two in-memory caches. Nearly every provider follows the same
 * path: Dagger passes in the Retrofit binding, retrofit.create builds a proxy for an HTTP
 * interface, and that proxy is wrapped in a repository, wrapper or implementation class. All
 * providers except provideContext are @Singleton, so each object is built once per component and
 * shared by every class that injects it. Any component that installs this module must also supply
 * a Retrofit binding.
 */
package com.pritenor.video.common.d.module

import android.content.Context
import com.pritenor.video.MainApp
import com.pritenor.video.api.LoginServiceWrapper
import com.pritenor.video.api.LoginService
import com.pritenor.video.api.MemorialCache
import com.pritenor.video.api.ProfileServiceWrapper
import com.pritenor.video.api.ProfileService
import com.pritenor.video.api.SuggestServiceWrapper
import com.pritenor.video.api.SuggestService
import com.pritenor.video.api.VideoDbCache
import com.pritenor.video.author.data.AuthorRepository
import com.pritenor.video.author.data.AuthorService
import com.pritenor.video.comment.data.BannedReplyRepo
import com.pritenor.video.comment.data.BannedReplyService
import com.pritenor.video.comment.data.CommentRepo
import com.pritenor.video.comment.data.CommentService
import com.pritenor.video.comment.data.VideoRepo
import com.pritenor.video.comment.data.VideoService
import com.pritenor.video.home.data.CategoryApi
import com.pritenor.video.home.data.CategoryApiWrapper
import com.pritenor.video.home.data.FavoriteApi
import com.pritenor.video.home.data.FavoriteApiWrapper
import com.pritenor.video.home.data.GuideApi
import com.pritenor.video.home.data.GuideApiWrapper
import com.pritenor.video.home.data.HomePageService
import com.pritenor.video.home.data.HomePageServiceImpl
import com.pritenor.video.home.data.HomeRepository
import com.pritenor.video.home.data.HomeService
import com.pritenor.video.home.data.ListVideoLikeService
import com.pritenor.video.home.data.ListVideoLikeServiceImpl
import com.pritenor.video.home.data.PlaylistApi
import com.pritenor.video.home.data.PlaylistApiWrapper
import com.pritenor.video.home.data.RecommendMemorialService
import com.pritenor.video.home.data.RecommendMemorialServiceImpl
import com.pritenor.video.home.data.SubscribeApi
import com.pritenor.video.home.data.SubscribeRepository
import com.pritenor.video.home.data.UpgradeApi
import com.pritenor.video.home.data.UpgradeRepository
import com.pritenor.video.notice.api.NoticeApi
import com.pritenor.video.notice.api.NoticeApiProxy
import com.pritenor.video.push.PushRepo
import com.pritenor.video.push.PushService
import com.pritenor.video.report.data.BiReporter
import com.pritenor.video.report.data.ReportService
import com.pritenor.video.search.repository.SearchApi
import com.pritenor.video.search.repository.SearchRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Including BindingModule merges its bindings into every component that installs this module. If
 * both modules bind the same type, Dagger fails at compile time with a duplicate binding.
 */
@Module(includes = [BindingModule::class])
class ServiceModule {

    /**
     * Without a scope, this runs on every Context request. It always returns the application
     * context, so an injected Context stays valid for the whole app lifetime rather than for one
     * screen.
     */
    @Provides
    fun provideContext(application: MainApp): Context = application.applicationContext

    @Provides
    @Singleton
    fun provideBannedReplyRepository(retrofit: Retrofit): BannedReplyRepo {
        // The repository receives only the generated service proxy, so its requests use the base
        // URL, converters and client configured on the injected Retrofit.
        return BannedReplyRepo(
                retrofit.create(BannedReplyService::class.java)
        )
    }

    @Provides
    @Singleton
    fun provideCommentRepository(retrofit: Retrofit): CommentRepo {
        return CommentRepo(
                retrofit.create(CommentService::class.java)
        )
    }

    @Provides
    @Singleton
    fun provideFavoriteApiWrapper(retrofit: Retrofit): FavoriteApiWrapper {
        return FavoriteApiWrapper(
                retrofit.create(FavoriteApi::class.java)
        )
    }

    @Provides
    @Singleton
    fun provideGuideApiWrapper(retrofit: Retrofit): GuideApiWrapper {
        return GuideApiWrapper(
                retrofit.create(GuideApi::class.java)
        )
    }

    @Provides
    @Singleton
    fun provideHomeRepository(retrofit: Retrofit): HomeRepository {
        return HomeRepository(
                retrofit.create(HomeService::class.java)
        )
    }

    /**
     * Dagger keys a binding by the declared return type. Consumers must therefore request
     * ListVideoLikeServiceImpl; this provider does not bind the ListVideoLikeService interface
     * itself.
     */
    @Provides
    @Singleton
    fun provideListVideoLikeService(retrofit: Retrofit): ListVideoLikeServiceImpl {
        return ListVideoLikeServiceImpl(
                retrofit.create(ListVideoLikeService::class.java)
        )
    }

    /**
     * Like the like-service provider above, this binding is keyed on the Impl class. Injecting
     * RecommendMemorialService directly would need its own binding.
     */
    @Provides
    @Singleton
    fun provideRecommendMemorialService(retrofit: Retrofit): RecommendMemorialServiceImpl {
        return RecommendMemorialServiceImpl(
                retrofit.create(RecommendMemorialService::class.java)
        )
    }

    @Provides
    @Singleton
    fun provideNoticeApiProxy(retrofit: Retrofit): NoticeApiProxy {
        return NoticeApiProxy(
                retrofit.create(NoticeApi::class.java)
        )
    }

    /**
     * The binding is keyed on HomePageServiceImpl, not HomePageService, for the same reason as the
     * other Impl providers.
     */
    @Provides
    @Singleton
    fun provideHomePageService(retrofit: Retrofit): HomePageServiceImpl {
        return HomePageServiceImpl(
                retrofit.create(HomePageService::class.java)
        )
    }

    @Provides
    @Singleton
    fun provideProfileServiceWrapper(retrofit: Retrofit): ProfileServiceWrapper {
        return ProfileServiceWrapper(
                retrofit.create(ProfileService::class.java)
        )
    }

    @Provides
    @Singleton
    fun providePushRepo(retrofit: Retrofit): PushRepo {
        return PushRepo(
                retrofit.create(PushService::class.java)
        )
    }

    /**
     * Because the reporter is a singleton, every screen that reports sends its events through this
     * one BiReporter instance.
     */
    @Provides
    @Singleton
    fun provideBiReporter(retrofit: Retrofit): BiReporter {
        return BiReporter(
                retrofit.create(ReportService::class.java)
        )
    }

    @Provides
    @Singleton
    fun provideSearchRepository(retrofit: Retrofit): SearchRepository {
        return SearchRepository(
                retrofit.create(SearchApi::class.java)
        )
    }

    @Provides
    @Singleton
    fun provideAuthorRepository(retrofit: Retrofit): AuthorRepository {
        return AuthorRepository(
                retrofit.create(AuthorService::class.java)
        )
    }

    @Provides
    @Singleton
    fun provideSubscribeRepository(retrofit: Retrofit): SubscribeRepository {
        return SubscribeRepository(
                retrofit.create(SubscribeApi::class.java)
        )
    }

    @Provides
    @Singleton
    fun provideSuggestServiceWrapper(retrofit: Retrofit): SuggestServiceWrapper {
        return SuggestServiceWrapper(
                retrofit.create(SuggestService::class.java)
        )
    }

    /**
     * This follows the same create-then-wrap pattern; only the indentation differs from its
     * neighbours.
     */
    @Provides
    @Singleton
    fun provideUpgradeRepository(retrofit: Retrofit): UpgradeRepository {
       return UpgradeRepository(
               retrofit.create(UpgradeApi::class.java)
       )
    }

    @Provides
    @Singleton
    fun provideLoginServiceWrapper(retrofit: Retrofit): LoginServiceWrapper {
        return LoginServiceWrapper(
                retrofit.create(LoginService::class.java)
        )
    }

    @Provides
    @Singleton
    fun providePlaylistApiWrapper(retrofit: Retrofit): PlaylistApiWrapper {
        return PlaylistApiWrapper(
                retrofit.create(PlaylistApi::class.java)
        )
    }

    /**
     * The cache is built with no arguments. As a singleton, it is one shared instance, so data
     * stored by one consumer is visible to every other consumer in the same component.
     */
    @Provides
    @Singleton
    fun provideVideoDbCache(retrofit: Retrofit): VideoDbCache {
        return VideoDbCache()
    }

    /**
     * VideoRepo wraps the VideoService proxy and is scoped like the rest, so all comment and video
     * screens share one repository.
     */
    @Provides
    @Singleton
    fun provideVideoRepo(retrofit: Retrofit): VideoRepo {
        return VideoRepo(
                retrofit.create(VideoService::class.java)
        )
    }

    @Provides
    @Singleton
    fun provideCategoryApiWrapper(retrofit: Retrofit): CategoryApiWrapper {
        return CategoryApiWrapper(
                retrofit.create(CategoryApi::class.java)
        )
    }

    /**
     * Dagger ignores provider method names and matches bindings only on the return type. This
     * method therefore supplies the single MemorialCache for the component, whatever its name
     * suggests.
     */
    @Provides
    @Singleton
    fun provideDefaultSource(): MemorialCache {
        return MemorialCache()
    }
}
