/*
 * Root singleton Dagger graph for the application, assembled from the listed modules and able to
 * inject MainApp. AndroidSupportInjectionModule supplies the injector maps that the activity and
 * fragment binding modules fill, so MainApp can hand out injectors at runtime. The @Singleton
 * annotation matches the scope on module bindings; without it those scoped bindings could not be
 * installed in this component.
 */
package com.pritenor.video.common.injection

import com.pritenor.video.MainApp
import com.pritenor.video.common.d.module.ActivityBuilderModule
import com.pritenor.video.common.d.module.ManagerModule
import com.pritenor.video.common.d.module.NetworkModule
import com.pritenor.video.common.d.module.ServiceModule
import com.pritenor.video.common.d.module.ViewModelModule
import com.pritenor.video.di.NoticeModule
import com.pritenor.video.author.di.SubscribeModule
import com.pritenor.video.di.fragment.SearchModule
import com.pritenor.video.fragmentmodule.FragmentBindingModule
import com.pritenor.video.injection.WebComponent
import com.pritenor.video.mine.di.MineModule
import com.pritenor.video.push.PushModule
import com.pritenor.video.video.di.VideoFragmentBindingModule
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ServiceModule::class,
        ActivityBuilderModule::class,
        ViewModelModule::class,
        NetworkModule::class,
        FragmentBindingModule::class,
        MineModule::class,
        SearchModule::class,
        VideoFragmentBindingModule::class,
        ManagerModule::class,
        SubscribeModule::class,
        WebComponent::class,
        PushModule::class,
        NoticeModule::class
    ]
)
interface AppComponent : AndroidInjector<MainApp> {
    /**
     * Extends AndroidInjector.Builder, so the component is created by passing the MainApp instance
     * as the seed, which then becomes a binding in the graph.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<MainApp>()
}
