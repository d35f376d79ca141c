/*
 * Supplies one shared instance each of the preference, account, push-registration and notice-tip
 * managers, built from the Context and repository objects in the graph. Context, PushRepo and
 * NoticeApiProxy must be bound by other modules for these methods to resolve.
 */
package com.pritenor.video.common.d.module

import android.content.Context
import com.pritenor.core.manager.SpManager
import com.pritenor.video.common.manager.UserAccountManager
import com.pritenor.video.di.NoticeTipManager
import com.pritenor.video.notice.api.NoticeApiProxy
import com.pritenor.video.push.PushRegistrar
import com.pritenor.video.push.PushRepo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ManagerModule {

    @Provides
    @Singleton
    fun provideCoreManager(context: Context): SpManager {
        // Scoped @Singleton, so the component builds this once and reuses it for every injection.
        return SpManager(context)
    }

    @Provides
    @Singleton
    fun provideAppManager(context: Context): UserAccountManager {
        return UserAccountManager(context)
    }

    @Provides
    @Singleton
    fun providePushManager(context: Context, repo: PushRepo): PushRegistrar {
        var pushRegistrar = PushRegistrar(context, repo)
        return pushRegistrar
    }

    @Provides
    @Singleton
    fun provideRepositoryManager(context: Context, repo: NoticeApiProxy): NoticeTipManager {
        return NoticeTipManager(context, repo)
    }


}
