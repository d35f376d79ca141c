/*
 * Binds concrete classes to the interfaces callers ask for: DefaultLogger as the single Logger,
 * and five Initializer implementations gathered into one Set<Initializer> multibinding. @Binds
 * adds no code, so each implementation must have an @Inject constructor for Dagger to build it.
 */
package com.pritenor.video.common.d.module

import com.pritenor.video.common.util.Logger
import com.pritenor.video.common.util.DefaultLogger
import com.pritenor.video.common.initializer.Initializer
import com.pritenor.video.common.initializer.impl.AppConfigInitializer
import com.pritenor.video.common.initializer.impl.CoreInitializer
import com.pritenor.video.common.initializer.impl.LoggerInitializer
import com.pritenor.video.common.initializer.impl.NoOpInitializer
import com.pritenor.video.common.initializer.impl.StatelessItem
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
abstract class BindingModule {
    @Binds
    @Singleton
    abstract fun bindRepository(logger: DefaultLogger): Logger

    @IntoSet
    @Binds
    abstract fun bindAppConfigInitializer(initializer: AppConfigInitializer): Initializer

    @IntoSet
    @Binds
    abstract fun bindNoOpInitializer(initializer: NoOpInitializer): Initializer

    @IntoSet
    @Binds
    abstract fun bindCoreInitializer(initializer: CoreInitializer): Initializer

    @IntoSet
    @Binds
    abstract fun bindStatelessItem(initializer: StatelessItem): Initializer

    @IntoSet
    @Binds
    abstract fun bindLoggerInitializer(initializer: LoggerInitializer): Initializer
}
