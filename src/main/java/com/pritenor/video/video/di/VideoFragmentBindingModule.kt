/*
 * Dagger module for the video screens. Each of the six @ContributesAndroidInjector methods makes
 * Dagger generate an injector subcomponent for one fragment, with ManagerModule installed in it,
 * so that fragment can be injected through dagger.android. Each of the eight @Binds @IntoMap
 * methods adds a view model to the multibound ViewModel map, under the class named in
 * @ViewModelKey.
 */
package com.pritenor.video.video.di

import androidx.lifecycle.ViewModel
import com.pritenor.video.common.d.module.ManagerModule
import com.pritenor.video.common.d.module.ViewModelKey
import com.pritenor.video.video.fragment.CommentDetailFragment
import com.pritenor.video.video.fragment.CommentFragment
import com.pritenor.video.video.fragment.PlaylistDetailFragment
import com.pritenor.video.video.fragment.VideoDetailFragment
import com.pritenor.video.video.fragment.VideoDetailRecomFragment
import com.pritenor.video.video.fragment.VideoFeedPlayFragment
import com.pritenor.video.video.viewmodel.BannedReplyViewModel
import com.pritenor.video.video.viewmodel.CommentListViewModel
import com.pritenor.video.video.viewmodel.CommentReplyViewModel
import com.pritenor.video.video.viewmodel.CommonVideoFeedPlayViewModel
import com.pritenor.video.video.viewmodel.PlaylistViewModel
import com.pritenor.video.video.viewmodel.VideoDetailViewModel
import com.pritenor.video.video.viewmodel.VideoPlayViewModel
import com.pritenor.video.video.viewmodel.VideoViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal abstract class VideoFragmentBindingModule {

    /**
     * Dagger reads only the return type and the modules list; the abstract method itself has no
     * caller.
     */
    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeVideoFeedPlayFragment(): VideoFeedPlayFragment

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeVideoDetailFragment(): VideoDetailFragment

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeVideoDetailRecomFragment(): VideoDetailRecomFragment

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeCommentFragment(): CommentFragment

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributePlaylistDetailFragment(): PlaylistDetailFragment

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeCommentDetailFragment(): CommentDetailFragment

    @Binds
    @IntoMap
    @ViewModelKey(CommonVideoFeedPlayViewModel::class)
    abstract fun bindCommonVideoFeedPlayViewModel(viewModel: CommonVideoFeedPlayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoDetailViewModel::class)
    abstract fun bindVideoDetailViewModel(viewModel: VideoDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommentListViewModel::class)
    abstract fun bindCommentListViewModel(viewModel: CommentListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlaylistViewModel::class)
    abstract fun bindPlaylistViewModel(viewModel: PlaylistViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommentReplyViewModel::class)
    abstract fun bindCommentReplyViewModel(viewModel: CommentReplyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoPlayViewModel::class)
    abstract fun bindVideoPlayViewModel(viewModel: VideoPlayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoViewModel::class)
    abstract fun bindVideoViewModel(viewModel: VideoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BannedReplyViewModel::class)
    abstract fun bindBannedReplyViewModel(viewModel: BannedReplyViewModel): ViewModel
}
