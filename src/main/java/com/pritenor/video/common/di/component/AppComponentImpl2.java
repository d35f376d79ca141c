/*
 * Builds the app's object graph for one MainApp: Builder.build fills in default modules and the
 * private constructor runs initialize, which assigns every provider field before any is used.
 * Network clients, repositories and managers are wrapped so each is created on first use and then
 * shared, while the context and the view-model providers spelled out here build anew on each get.
 * An activity, fragment or push receiver is injected by finding its class in a map, seeding a
 * fresh builder from the matching provider, building a subcomponent and calling its inject, which
 * sets members from the shared providers.
 */
package com.pritenor.video.common.di.component;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import com.pritenor.core.manager.SpManager;
import com.pritenor.video.MainActivity;
import com.pritenor.video.MainActivity_MembersInjector;
import com.pritenor.video.MainApp;
import com.pritenor.video.MainApp_MembersInjector;
import com.pritenor.video.SplashActivity;
import com.pritenor.video.api.LoginServiceWrapper;
import com.pritenor.video.api.MemorialCache;
import com.pritenor.video.api.ProfileServiceWrapper;
import com.pritenor.video.api.SuggestServiceWrapper;
import com.pritenor.video.api.VideoDbCache;
import com.pritenor.video.author.data.AuthorRepository;
import com.pritenor.video.author.di.AuthorDetailModule;
import com.pritenor.video.author.di.AuthorFeedModule;
import com.pritenor.video.author.di.RecommendAuthorModule;
import com.pritenor.video.author.di.SubscribeListModule;
import com.pritenor.video.author.di.SubscribedAuthorModule;
import com.pritenor.video.author.di.factory.AuthorDetailViewModel;
import com.pritenor.video.author.di.factory.AuthorMemorialViewModel;
import com.pritenor.video.author.di.factory.AuthorSubscribeViewModel;
import com.pritenor.video.author.di.factory.AuthorVideoViewModel;
import com.pritenor.video.author.di.factory.HomeBannerPresenterFactory;
import com.pritenor.video.author.di.factory.HomeDataPresenterFactory;
import com.pritenor.video.author.di.factory.RecommendAuthorViewModel;
import com.pritenor.video.comment.data.BannedReplyRepo;
import com.pritenor.video.comment.data.CommentRepo;
import com.pritenor.video.comment.data.VideoRepo;
import com.pritenor.video.common.BaseActivityMembersInjector;
import com.pritenor.video.common.BaseVmMembersInjector;
import com.pritenor.video.common.d.module.AccountManageActivityModule;
import com.pritenor.video.common.d.module.AllMemorialsActivityModule;
import com.pritenor.video.common.d.module.ApiServiceFactory;
import com.pritenor.video.common.d.module.AuthorDetailActivityModule;
import com.pritenor.video.common.d.module.CacheManagerFactory;
import com.pritenor.video.common.d.module.CommentApiFactory;
import com.pritenor.video.common.d.module.CommentDetailActivityModule;
import com.pritenor.video.common.d.module.CommonManagerFactory;
import com.pritenor.video.common.d.module.ConfigActivityModule;
import com.pritenor.video.common.d.module.FavorActivityModule;
import com.pritenor.video.common.d.module.GiftManagerFactory;
import com.pritenor.video.common.d.module.HistoryActivityModule;
import com.pritenor.video.common.d.module.HomeBannerRepositoryFactory;
import com.pritenor.video.common.d.module.HomeRepositoryFactory;
import com.pritenor.video.common.d.module.JsBridgeConfigActivityModule;
import com.pritenor.video.common.d.module.LoginActivityModule;
import com.pritenor.video.common.d.module.MainActivityModule;
import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.common.d.module.MineActivityModule;
import com.pritenor.video.common.d.module.NetworkModule;
import com.pritenor.video.common.d.module.NicknameEditActivityModule;
import com.pritenor.video.common.d.module.NoticeActivityModule;
import com.pritenor.video.common.d.module.OkHttpClientFactory;
import com.pritenor.video.common.d.module.ProfileActivityModule;
import com.pritenor.video.common.d.module.RecommendAuthorActivityModule;
import com.pritenor.video.common.d.module.RetrofitFactory;
import com.pritenor.video.common.d.module.SearchActivityModule;
import com.pritenor.video.common.d.module.SearchApiFactory;
import com.pritenor.video.common.d.module.ServiceModule;
import com.pritenor.video.common.d.module.SettingActivityModule;
import com.pritenor.video.common.d.module.SplashActivityModule;
import com.pritenor.video.common.d.module.SubscribedAuthorActivityModule;
import com.pritenor.video.common.d.module.SuggestActivityModule;
import com.pritenor.video.common.d.module.VideoApiFactory;
import com.pritenor.video.common.d.module.VideoDetailActivityModule;
import com.pritenor.video.common.d.module.VideoFeedPlayActivityModule;
import com.pritenor.video.common.d.module.ViewModelFactory;
import com.pritenor.video.common.d.module.ViewModelFactoryProvider;
import com.pritenor.video.common.d.module.WXEntryActivityModule;
import com.pritenor.video.common.d.module.WebActivityModule;
import com.pritenor.video.common.initializer.Initializer;
import com.pritenor.video.common.initializer.InitializerRunner;
import com.pritenor.video.common.initializer.SetBindingFactory;
import com.pritenor.video.common.initializer.impl.ConfigHandlerFactory;
import com.pritenor.video.common.initializer.impl.DefaultFactory;
import com.pritenor.video.common.initializer.impl.NoArgFactory;
import com.pritenor.video.common.initializer.impl.PlainFactory;
import com.pritenor.video.common.initializer.impl.StatelessFactory;
import com.pritenor.video.common.injection.AppComponent;
import com.pritenor.video.common.manager.UserAccountManager;
import com.pritenor.video.common.util.DefaultLogger;
import com.pritenor.video.common.util.Logger;
import com.pritenor.video.config.ConfigActivity;
import com.pritenor.video.config.ConfigFragment;
import com.pritenor.video.config.ConfigViewModel;
import com.pritenor.video.config.JsBridgeConfigActivity;
import com.pritenor.video.config.JsBridgeConfigFragment;
import com.pritenor.video.data.factory.CacheRepositoryFactory;
import com.pritenor.video.data.factory.NoticeViewModel;
import com.pritenor.video.di.NoticeTipManager;
import com.pritenor.video.di.ProfileFragmentModule;
import com.pritenor.video.di.fragment.SearchComplexFragmentModule;
import com.pritenor.video.di.fragment.SearchFragmentModule;
import com.pritenor.video.di.fragment.SearchPageFragmentModule;
import com.pritenor.video.di.fragment.SearchResultFragmentModule;
import com.pritenor.video.di.fragment.SearchResultsFragmentModule;
import com.pritenor.video.di.injector.NoticeFragment;
import com.pritenor.video.di.injector.ProfileFragmentMembersInjector;
import com.pritenor.video.fragmentmodule.AllMemorialsFragmentModule;
import com.pritenor.video.fragmentmodule.CategoryFragmentModule;
import com.pritenor.video.fragmentmodule.ConfigFragmentModule;
import com.pritenor.video.fragmentmodule.FavoriteFragmentModule;
import com.pritenor.video.fragmentmodule.HomeFragmentModule;
import com.pritenor.video.fragmentmodule.RecommendFragmentModule;
import com.pritenor.video.fragmentmodule.SettingsFragmentModule;
import com.pritenor.video.fragmentmodule.SubscribeFragmentModule;
import com.pritenor.video.fragmentmodule.TabHostFragmentModule;
import com.pritenor.video.home.activity.AllMemorialsActivity;
import com.pritenor.video.home.data.CategoryApiWrapper;
import com.pritenor.video.home.data.FavoriteApiWrapper;
import com.pritenor.video.home.data.GuideApiWrapper;
import com.pritenor.video.home.data.HomePageServiceImpl;
import com.pritenor.video.home.data.HomeRepository;
import com.pritenor.video.home.data.ListVideoLikeServiceImpl;
import com.pritenor.video.home.data.PlaylistApiWrapper;
import com.pritenor.video.home.data.RecommendMemorialServiceImpl;
import com.pritenor.video.home.data.SubscribeRepository;
import com.pritenor.video.home.data.UpgradeRepository;
import com.pritenor.video.home.fragment.AllMemorialsFragment;
import com.pritenor.video.home.fragment.GuideFragment;
import com.pritenor.video.home.fragment.HomeFragment;
import com.pritenor.video.home.fragment.MemorialFragment;
import com.pritenor.video.home.fragment.MineFragment2;
import com.pritenor.video.home.fragment.QuestionFragment;
import com.pritenor.video.home.fragment.SubscribeFragment;
import com.pritenor.video.home.fragment.TabHostFragment;
import com.pritenor.video.home.viewmodel.ContextViewModel;
import com.pritenor.video.home.viewmodel.HomeCategoryViewModel;
import com.pritenor.video.home.viewmodel.HomeFeedViewModel;
import com.pritenor.video.home.viewmodel.HomePlayViewModel;
import com.pritenor.video.home.viewmodel.HomeViewModel;
import com.pritenor.video.home.viewmodel.MemorialPagingViewModel;
import com.pritenor.video.home.viewmodel.QuestionViewModel;
import com.pritenor.video.home.viewmodel.SubscribedAuthorViewModel;
import com.pritenor.video.home.viewmodel.UpgradeViewModel;
import com.pritenor.video.injection.AppContextModel;
import com.pritenor.video.injection.FragmentBindingModule;
import com.pritenor.video.injection.InjectedFragment;
import com.pritenor.video.mine.activity.AccountManageActivity;
import com.pritenor.video.mine.activity.FavorActivity;
import com.pritenor.video.mine.activity.HistoryActivity;
import com.pritenor.video.mine.activity.LoginActivity;
import com.pritenor.video.mine.activity.MineActivity;
import com.pritenor.video.mine.activity.NicknameEditActivity;
import com.pritenor.video.mine.activity.ProfileActivity;
import com.pritenor.video.mine.activity.SettingActivity;
import com.pritenor.video.mine.activity.SuggestActivity;
import com.pritenor.video.mine.di.AboutFragmentModule;
import com.pritenor.video.mine.di.AccountManageFragmentModule;
import com.pritenor.video.mine.di.CollectionFragmentModule;
import com.pritenor.video.mine.di.DownloadFragmentModule;
import com.pritenor.video.mine.di.FeedbackFragmentModule;
import com.pritenor.video.mine.di.FollowFragmentModule;
import com.pritenor.video.mine.di.HelpFragmentModule;
import com.pritenor.video.mine.di.HistoryFragmentModule;
import com.pritenor.video.mine.di.MessageFragmentModule;
import com.pritenor.video.mine.di.NotificationFragmentModule;
import com.pritenor.video.mine.di.SettingFragmentModule;
import com.pritenor.video.mine.di.SuggestFragmentModule;
import com.pritenor.video.mine.di.VipFragmentModule;
import com.pritenor.video.mine.di.WalletFragmentModule;
import com.pritenor.video.mine.fragment.AccountManageFragment;
import com.pritenor.video.mine.fragment.CollectionFragment;
import com.pritenor.video.mine.fragment.CollectionFragment2;
import com.pritenor.video.mine.fragment.CollectionMemorialFragment;
import com.pritenor.video.mine.fragment.FollowFragment;
import com.pritenor.video.mine.fragment.HistoryFragment;
import com.pritenor.video.mine.fragment.HistoryVideoFragment;
import com.pritenor.video.mine.fragment.LoginBindFragment;
import com.pritenor.video.mine.fragment.LoginFragment;
import com.pritenor.video.mine.fragment.LoginMobileFragment;
import com.pritenor.video.mine.fragment.MemorialHistoryFragment;
import com.pritenor.video.mine.fragment.MineFragment;
import com.pritenor.video.mine.fragment.MineFragmentMembersInjector;
import com.pritenor.video.mine.fragment.NickNameEditFragment;
import com.pritenor.video.mine.fragment.SettingFragment;
import com.pritenor.video.mine.fragment.SuggestFragment;
import com.pritenor.video.mine.viewmodel.AccountManageViewModel;
import com.pritenor.video.mine.viewmodel.AccountManageViewModelFactory;
import com.pritenor.video.mine.viewmodel.BindAccountViewModel;
import com.pritenor.video.mine.viewmodel.BindAccountViewModelFactory;
import com.pritenor.video.mine.viewmodel.DefaultLocalVideoViewModel;
import com.pritenor.video.mine.viewmodel.DefaultLocalVideoViewModelFactory;
import com.pritenor.video.mine.viewmodel.FavorMemorialViewModel;
import com.pritenor.video.mine.viewmodel.FavorMemorialViewModelFactory;
import com.pritenor.video.mine.viewmodel.HomeDataReportViewModelFactory;
import com.pritenor.video.mine.viewmodel.LocalVideoViewModel;
import com.pritenor.video.mine.viewmodel.LocalVideoViewModelFactory;
import com.pritenor.video.mine.viewmodel.LoginViewModel;
import com.pritenor.video.mine.viewmodel.LoginViewModelFactory;
import com.pritenor.video.mine.viewmodel.MemorialListViewModel;
import com.pritenor.video.mine.viewmodel.MemorialListViewModelFactory;
import com.pritenor.video.mine.viewmodel.ProfileViewModel;
import com.pritenor.video.mine.viewmodel.ProfileViewModelFactory;
import com.pritenor.video.mine.viewmodel.SecondaryFavoriteViewModel;
import com.pritenor.video.mine.viewmodel.SecondaryFavoriteViewModelFactory;
import com.pritenor.video.mine.viewmodel.SuggestionViewModel;
import com.pritenor.video.mine.viewmodel.SuggestionViewModelFactory;
import com.pritenor.video.mine.viewmodel.WatchHistoryViewModel;
import com.pritenor.video.mine.viewmodel.WatchHistoryViewModelFactory;
import com.pritenor.video.notice.activity.NoticeActivity;
import com.pritenor.video.notice.api.NoticeApiProxy;
import com.pritenor.video.push.PushDetailViewModel;
import com.pritenor.video.push.PushReceiverModule;
import com.pritenor.video.push.PushRegistrar;
import com.pritenor.video.push.PushRepo;
import com.pritenor.video.push.XiaomiPushMessageReceiver;
import com.pritenor.video.push.XiaomiPushMessageReceiverMembersInjector;
import com.pritenor.video.report.data.BiReporter;
import com.pritenor.video.search.activity.SearchActivity;
import com.pritenor.video.search.fragment.SearchAuthorFragment;
import com.pritenor.video.search.fragment.SearchComplexFragment;
import com.pritenor.video.search.fragment.SearchFragment;
import com.pritenor.video.search.fragment.SearchPageFragment;
import com.pritenor.video.search.fragment.SearchResultFragment;
import com.pritenor.video.search.repository.SearchRepository;
import com.pritenor.video.search.viewmodel.DatabaseFactory;
import com.pritenor.video.search.viewmodel.KeywordSearchViewModel;
import com.pritenor.video.search.viewmodel.ReportClientFactory;
import com.pritenor.video.search.viewmodel.ReportRepositoryFactory;
import com.pritenor.video.search.viewmodel.ReportSearchViewModel;
import com.pritenor.video.search.viewmodel.ReportServiceFactory;
import com.pritenor.video.search.viewmodel.SearchBaseViewModel;
import com.pritenor.video.search.viewmodel.SearchCardDataSource;
import com.pritenor.video.search.viewmodel.SearchHistoryViewModel;
import com.pritenor.video.search.viewmodel.SettingsFactory;
import com.pritenor.video.subscribe.activity.AuthorDetailActivity;
import com.pritenor.video.subscribe.activity.RecommendAuthorActivity;
import com.pritenor.video.subscribe.activity.SubscribedAuthorActivity;
import com.pritenor.video.subscribe.fragment.AuthorDetailFragment;
import com.pritenor.video.subscribe.fragment.AuthorMemorialFragment;
import com.pritenor.video.subscribe.fragment.AuthorVideoFragment;
import com.pritenor.video.subscribe.fragment.RecommendAuthorFragment;
import com.pritenor.video.subscribe.fragment.SubscribedAuthorFragment;
import com.pritenor.video.video.activity.CommentDetailActivity;
import com.pritenor.video.video.activity.VideoDetailActivity;
import com.pritenor.video.video.activity.VideoFeedPlayActivity;
import com.pritenor.video.video.di.VideoDetailModule;
import com.pritenor.video.video.di.VideoFeedPlayModule;
import com.pritenor.video.video.di.VideoMainModule;
import com.pritenor.video.video.di.VideoRecommendModule;
import com.pritenor.video.video.di.VideoSearchModule;
import com.pritenor.video.video.di.VideoTopicModule;
import com.pritenor.video.video.fragment.CommentDetailFragment;
import com.pritenor.video.video.fragment.CommentFragment;
import com.pritenor.video.video.fragment.PlaylistDetailFragment;
import com.pritenor.video.video.fragment.VideoDetailFragment;
import com.pritenor.video.video.fragment.VideoDetailRecomFragment;
import com.pritenor.video.video.fragment.VideoFeedPlayFragment;
import com.pritenor.video.video.viewmodel.ActionViewModelFactory;
import com.pritenor.video.video.viewmodel.BannedReplyViewModel;
import com.pritenor.video.video.viewmodel.CommentListViewModel;
import com.pritenor.video.video.viewmodel.CommentListViewModelFactory;
import com.pritenor.video.video.viewmodel.CommentReplyViewModel;
import com.pritenor.video.video.viewmodel.CommonVideoFeedPlayViewModel;
import com.pritenor.video.video.viewmodel.CommonVideoFeedPlayViewModelFactory;
import com.pritenor.video.video.viewmodel.NetViewModelFactory;
import com.pritenor.video.video.viewmodel.PlaylistViewModelFactory;
import com.pritenor.video.video.viewmodel.VideoDetailViewModel;
import com.pritenor.video.video.viewmodel.VideoDetailViewModelFactory;
import com.pritenor.video.video.viewmodel.VideoPlayViewModel;
import com.pritenor.video.video.viewmodel.VideoPlayViewModelFactory;
import com.pritenor.video.video.viewmodel.VideoViewModel;
import com.pritenor.video.video.viewmodel.VideoViewModelFactory;
import com.pritenor.video.web.activity.WebActivity;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import tv.velvabex.vitamin.wxapi.WXEntryActivity;

/**
 * The application component, kept by hand in the form Dagger generates for {@link AppComponent}:
 * the singletons of NetworkModule, ManagerModule and ServiceModule, the view-model map behind
 * ViewModelFactory, and one subcomponent per activity, fragment and receiver that the modules
 * contribute. Each subcomponent injects through the MembersInjector the project holds.
 */
public final class AppComponentImpl2 implements AppComponent {
  /**
   * Serves AuthorDetailFragment; each builder-provider field is a value of one injector map, and
   * its get() is called once per injection to supply the builder for that one instance.
   */
  private Provider<AuthorDetailModule.AuthorDetailSubcomponent.Builder> authorDetailSubcomponentBuilderProvider;

  /**
   * Serves AuthorMemorialFragment; the map key, not the field name, decides which class a provider
   * serves.
   */
  private Provider<AuthorFeedModule.AuthorFeedSubcomponent.Builder> authorFeedSubcomponentBuilderProvider;

  /**
   * Serves RecommendAuthorFragment in the fragment map.
   */
  private Provider<RecommendAuthorModule.RecommendAuthorSubcomponent.Builder> recommendAuthorSubcomponentBuilderProvider;

  /**
   * Serves AuthorVideoFragment, which the fragment map pairs with the SubscribeList subcomponent.
   */
  private Provider<SubscribeListModule.SubscribeListSubcomponent.Builder> subscribeListSubcomponentBuilderProvider;

  /**
   * Serves SubscribedAuthorFragment in the fragment map.
   */
  private Provider<SubscribedAuthorModule.SubscribedAuthorSubcomponent.Builder> subscribedAuthorSubcomponentBuilderProvider;

  /**
   * From here to webActivitySubcomponentBuilderProvider, one provider per activity class fills the
   * 24-entry activity map.
   */
  private Provider<AccountManageActivityModule.AccountManageActivitySubcomponent.Builder> accountManageActivityBuilderProvider;

  private Provider<AllMemorialsActivityModule.AllMemorialsActivitySubcomponent.Builder> allMemorialsActivityBuilderProvider;

  private Provider<AuthorDetailActivityModule.AuthorDetailActivitySubcomponent.Builder> authorDetailActivityBuilderProvider;

  /**
   * Assigned an anonymous provider in initialize that returns a new
   * CommentDetailActivitySubcomponentBuilderImpl on every get.
   */
  private Provider<CommentDetailActivityModule.CommentDetailActivitySubcomponent.Builder> commentDetailActivitySubcomponentBuilderProvider;

  private Provider<ConfigActivityModule.ConfigActivitySubcomponent.Builder> configActivityBuilderProvider;

  private Provider<FavorActivityModule.FavorActivitySubcomponent.Builder> favorActivityBuilderProvider;

  private Provider<HistoryActivityModule.HistoryActivitySubcomponent.Builder> historyActivityBuilderProvider;

  private Provider<JsBridgeConfigActivityModule.JsBridgeConfigActivitySubcomponent.Builder> jsBridgeConfigActivityBuilderProvider;

  private Provider<LoginActivityModule.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<MainActivityModule.MainActivitySubcomponent.Builder> mainActivityBuilderProvider;

  private Provider<MineActivityModule.MineActivitySubcomponent.Builder> mineActivitySubcomponentBuilderProvider;

  private Provider<NicknameEditActivityModule.NicknameEditActivitySubcomponent.Builder> nicknameEditActivityBuilderProvider;

  private Provider<NoticeActivityModule.NoticeActivitySubcomponent.Builder> noticeActivityBuilderProvider;

  /**
   * ProfileActivityModule names its nested builder type ProfileActivitySubcomponentBuilder, so
   * this field's type must name that type exactly; several modules below follow the same pattern.
   */
  private Provider<ProfileActivityModule.ProfileActivitySubcomponent.ProfileActivitySubcomponentBuilder> profileActivitySubcomponentBuilderProvider;

  private Provider<RecommendAuthorActivityModule.RecommendAuthorActivitySubcomponent.RecommendAuthorActivitySubcomponentBuilder> recommendAuthorActivitySubcomponentBuilderProvider;

  private Provider<SearchActivityModule.SearchActivitySubcomponent.SearchActivitySubcomponentBuilder> searchActivitySubcomponentBuilderProvider;

  private Provider<SettingActivityModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder> settingActivitySubcomponentBuilderProvider;

  /**
   * Serves SplashActivity; its subcomponent sets the same two members as most other activities.
   */
  private Provider<SplashActivityModule.SplashActivitySubcomponent.SplashActivitySubcomponentBuilder> splashActivitySubcomponentBuilderProvider;

  private Provider<SubscribedAuthorActivityModule.SubscribedAuthorActivitySubcomponent.SubscribedAuthorActivitySubcomponentBuilder> subscribedAuthorActivitySubcomponentBuilderProvider;

  private Provider<SuggestActivityModule.SuggestActivitySubcomponent.SuggestActivitySubcomponentBuilder> suggestActivitySubcomponentBuilderProvider;

  private Provider<VideoDetailActivityModule.VideoDetailActivitySubcomponent.VideoDetailActivitySubcomponentBuilder> videoDetailActivitySubcomponentBuilderProvider;

  private Provider<VideoFeedPlayActivityModule.VideoFeedPlayActivitySubcomponent.VideoFeedPlayActivitySubcomponentBuilder> videoFeedPlayActivitySubcomponentBuilderProvider;

  /**
   * Serves WXEntryActivity, the one activity class imported from outside the com.pritenor.video
   * packages.
   */
  private Provider<WXEntryActivityModule.WXEntryActivitySubcomponent.WXEntryActivitySubcomponentBuilder> wXEntryActivitySubcomponentBuilderProvider;

  private Provider<WebActivityModule.WebActivitySubcomponent.WebActivitySubcomponentBuilder> webActivitySubcomponentBuilderProvider;

  /**
   * Serves NoticeFragment, whose subcomponent also hands it the shared NoticeTipManager.
   */
  private Provider<ProfileFragmentModule.ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder> profileFragmentSubcomponentBuilderProvider;

  /**
   * Serves SearchComplexFragment; the next four search providers serve SearchFragment,
   * SearchPageFragment, SearchResultFragment and SearchAuthorFragment in that order.
   */
  private Provider<SearchComplexFragmentModule.SearchComplexFragmentSubcomponent.Builder> searchFragmentDBuilderProvider;

  private Provider<SearchFragmentModule.SearchFragmentSubcomponent.Builder> searchFragmentBuilderProvider;

  private Provider<SearchPageFragmentModule.SearchPageFragmentSubcomponent.Builder> searchFragmentFBuilderProvider;

  private Provider<SearchResultFragmentModule.SearchResultFragmentSubcomponent.Builder> searchFragmentZBuilderProvider;

  private Provider<SearchResultsFragmentModule.SearchResultsSubcomponent.Builder> searchResultsBuilderProvider;

  /**
   * Serves AllMemorialsFragment; filled by an anonymous provider in initialize.
   */
  private Provider<AllMemorialsFragmentModule.AllMemorialsFragmentSubcomponent.Builder> allMemorialsFragmentSubcomponentBuilderProvider;

  /**
   * Serves MemorialFragment in the fragment map.
   */
  private Provider<CategoryFragmentModule.CategoryFragmentSubcomponent.Builder> categoryFragmentSubcomponentBuilderProvider;

  private Provider<ConfigFragmentModule.ConfigFragmentSubcomponent.Builder> configFragmentBuilderProvider;

  /**
   * Serves QuestionFragment in the fragment map.
   */
  private Provider<FavoriteFragmentModule.FavoriteFragmentSubcomponent.Builder> favoriteFragmentSubcomponentBuilderProvider;

  private Provider<HomeFragmentModule.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  /**
   * Fully qualified because com.pritenor.video.mine.di declares a second MineFragmentModule; this
   * one serves MineFragment2.
   */
  private Provider<com.pritenor.video.fragmentmodule.MineFragmentModule.MineFragmentSubcomponent.Builder> mineFragmentBuilderProvider;

  /**
   * Serves GuideFragment in the fragment map.
   */
  private Provider<RecommendFragmentModule.RecommendFragmentSubcomponent.Builder> recommendFragmentSubcomponentBuilderProvider;

  /**
   * Serves JsBridgeConfigFragment in the fragment map.
   */
  private Provider<SettingsFragmentModule.SettingsFragmentSubcomponent.Builder> settingsFragmentBuilderProvider;

  private Provider<SubscribeFragmentModule.SubscribeFragmentSubcomponent.Builder> subscribeFragmentSubcomponentBuilderProvider;

  private Provider<TabHostFragmentModule.TabHostFragmentSubcomponent.Builder> tabHostFragmentSubcomponentBuilderProvider;

  /**
   * Serves InjectedFragment in the fragment map.
   */
  private Provider<FragmentBindingModule.FragmentSubcomponent.Builder> fragmentBuilderProvider;

  /**
   * Serves LoginBindFragment; the mine.di fragment providers from here on use the long nested
   * builder names.
   */
  private Provider<AboutFragmentModule.AboutFragmentSubcomponent.AboutFragmentSubcomponentBuilder> aboutFragmentSubcomponentBuilderProvider;

  private Provider<AccountManageFragmentModule.AccountManageFragmentSubcomponent.AccountManageFragmentSubcomponentBuilder> accountManageFragmentSubcomponentBuilderProvider;

  private Provider<CollectionFragmentModule.CollectionFragmentSubcomponent.CollectionFragmentSubcomponentBuilder> collectionFragmentSubcomponentBuilderProvider;

  /**
   * Serves HistoryVideoFragment in the fragment map.
   */
  private Provider<DownloadFragmentModule.DownloadFragmentSubcomponent.DownloadFragmentSubcomponentBuilder> downloadFragmentSubcomponentBuilderProvider;

  /**
   * Serves CollectionFragment2 in the fragment map.
   */
  private Provider<FeedbackFragmentModule.FeedbackFragmentSubcomponent.FeedbackFragmentSubcomponentBuilder> feedbackFragmentSubcomponentBuilderProvider;

  private Provider<FollowFragmentModule.FollowFragmentSubcomponent.FollowFragmentSubcomponentBuilder> followFragmentSubcomponentBuilderProvider;

  /**
   * Serves LoginFragment in the fragment map.
   */
  private Provider<HelpFragmentModule.HelpFragmentSubcomponent.HelpFragmentSubcomponentBuilder> helpFragmentSubcomponentBuilderProvider;

  private Provider<HistoryFragmentModule.HistoryFragmentSubcomponent.HistoryFragmentSubcomponentBuilder> historyFragmentSubcomponentBuilderProvider;

  /**
   * Serves CollectionMemorialFragment in the fragment map.
   */
  private Provider<MessageFragmentModule.MessageFragmentSubcomponent.MessageFragmentSubcomponentBuilder> messageFragmentSubcomponentBuilderProvider;

  /**
   * The mine.di module's MineFragment subcomponent; it serves MineFragment and also injects the
   * shared NoticeTipManager.
   */
  private Provider<com.pritenor.video.mine.di.MineFragmentModule.MineFragmentSubcomponent.MineFragmentSubcomponentBuilder> mineFragmentSubcomponentBuilderProvider;

  /**
   * Serves LoginMobileFragment in the fragment map.
   */
  private Provider<NotificationFragmentModule.NotificationFragmentSubcomponent.NotificationFragmentSubcomponentBuilder> notificationFragmentSubcomponentBuilderProvider;

  private Provider<SettingFragmentModule.SettingFragmentSubcomponent.SettingFragmentSubcomponentBuilder> settingFragmentSubcomponentBuilderProvider;

  private Provider<SuggestFragmentModule.SuggestFragmentSubcomponent.SuggestFragmentSubcomponentBuilder> suggestFragmentSubcomponentBuilderProvider;

  /**
   * Serves MemorialHistoryFragment in the fragment map.
   */
  private Provider<VipFragmentModule.VipFragmentSubcomponent.VipFragmentSubcomponentBuilder> vipFragmentSubcomponentBuilderProvider;

  /**
   * Serves NickNameEditFragment in the fragment map.
   */
  private Provider<WalletFragmentModule.WalletFragmentSubcomponent.WalletFragmentSubcomponentBuilder> walletFragmentSubcomponentBuilderProvider;

  /**
   * Sole value of the broadcast-receiver map, serving XiaomiPushMessageReceiver.
   */
  private Provider<PushReceiverModule.XiaomiPushReceiverSubcomponent.Builder> xiaomiPushReceiverSubcomponentBuilderProvider;

  /**
   * Serves VideoDetailFragment; the five video providers after it serve VideoFeedPlayFragment,
   * CommentDetailFragment, CommentFragment, VideoDetailRecomFragment and PlaylistDetailFragment in
   * that order.
   */
  private Provider<VideoDetailModule.VideoDetailSubcomponent.Builder> videoDetailSubcomponentBuilderProvider;

  private Provider<VideoFeedPlayModule.VideoFeedPlaySubcomponent.Builder> videoFeedPlaySubcomponentBuilderProvider;

  private Provider<VideoMainModule.VideoMainSubcomponent.Builder> videoMainSubcomponentBuilderProvider;

  private Provider<VideoRecommendModule.VideoRecommendSubcomponent.Builder> videoRecommendSubcomponentBuilderProvider;

  private Provider<VideoSearchModule.VideoSearchSubcomponent.Builder> videoSearchSubcomponentBuilderProvider;

  private Provider<VideoTopicModule.VideoTopicSubcomponent.Builder> videoTopicSubcomponentBuilderProvider;

  /**
   * The MainApp given to Builder.seedInstance; provideContextProvider passes it to
   * serviceModule.provideContext on every get.
   */
  private MainApp seedInstance;

  /**
   * Same ServiceModule instance as the builder's; anonymous providers read this field when their
   * get() runs, so it must be set before any of them is called.
   */
  private ServiceModule serviceModule;

  private Provider<MainApp> seedInstanceProvider;

  /**
   * Not cached: every get asks serviceModule for the context again. Nearly every view-model
   * provider and both cached managers depend on it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * One client per component; the Retrofit provider is its only consumer in this class.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * One Retrofit per component; every Retrofit-backed repository and wrapper below is built from
   * it, so they all share the one OkHttpClient.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Banned-reply repository, built once and handed to the BannedReplyViewModel provider.
   */
  private Provider<BannedReplyRepo> provideBannedReplyRepositoryProvider;

  /**
   * Comment repository, built once and handed to the CommentListViewModel and
   * CommentReplyViewModel providers.
   */
  private Provider<CommentRepo> provideCommentRepositoryProvider;

  /**
   * Favourite API wrapper handed to the home FavoriteViewModel, FavorMemorialViewModel and mine
   * FavoriteViewModel providers.
   */
  private Provider<FavoriteApiWrapper> provideFavoriteApiWrapperProvider;

  /**
   * Built once; QuestionViewModel is its consumer.
   */
  private Provider<GuideApiWrapper> provideGuideApiWrapperProvider;

  /**
   * Home repository shared by HomePlayViewModel, HomeCategoryViewModel and HomeFeedViewModel.
   */
  private Provider<HomeRepository> provideHomeRepositoryProvider;

  /**
   * Built once; the video-package PlaylistViewModel provider receives it.
   */
  private Provider<ListVideoLikeServiceImpl> provideListVideoLikeServiceProvider;

  /**
   * Built once; MemorialPagingViewModel is its consumer.
   */
  private Provider<RecommendMemorialServiceImpl> provideRecommendMemorialServiceProvider;

  /**
   * Notice API proxy handed to the NoticeTipManager factory and the NoticeViewModel provider.
   */
  private Provider<NoticeApiProxy> provideNoticeApiProxyProvider;

  /**
   * Built once; the home-package PlaylistViewModel is its consumer.
   */
  private Provider<HomePageServiceImpl> provideHomePageServiceProvider;

  /**
   * Built once; the ProfileViewModel provider receives it.
   */
  private Provider<ProfileServiceWrapper> provideProfileServiceWrapperProvider;

  /**
   * Push repository; the PushRegistrar is built from it.
   */
  private Provider<PushRepo> providePushRepoProvider;

  /**
   * The most widely shared singleton: MainActivity and many view-model providers all receive this
   * one instance.
   */
  private Provider<BiReporter> provideBiReporterProvider;

  /**
   * Search repository handed to the KeywordSearchViewModel, ReportSearchViewModel and
   * SearchCardDataSource providers.
   */
  private Provider<SearchRepository> provideSearchRepositoryProvider;

  /**
   * Author repository shared by AuthorDetailViewModel, AuthorVideoViewModel and
   * AuthorMemorialViewModel.
   */
  private Provider<AuthorRepository> provideAuthorRepositoryProvider;

  /**
   * Subscription repository handed to the SubscribedAuthorViewModel, AuthorSubscribeViewModel and
   * RecommendAuthorViewModel providers.
   */
  private Provider<SubscribeRepository> provideSubscribeRepositoryProvider;

  /**
   * Built once; the SuggestionViewModel provider receives it.
   */
  private Provider<SuggestServiceWrapper> provideSuggestServiceWrapperProvider;

  /**
   * Built once; UpgradeViewModel is its consumer.
   */
  private Provider<UpgradeRepository> provideUpgradeRepositoryProvider;

  /**
   * Login service handed to the AccountManageViewModel, BindAccountViewModel and LoginViewModel
   * providers.
   */
  private Provider<LoginServiceWrapper> provideLoginServiceWrapperProvider;

  private Provider<PlaylistApiWrapper> providePlaylistApiWrapperProvider;

  /**
   * Built once; the WatchHistoryViewModel provider receives it.
   */
  private Provider<VideoDbCache> provideVideoDbCacheProvider;

  /**
   * Video repository handed to the HomePlayViewModel, CommonVideoFeedPlayViewModel,
   * VideoDetailViewModel, VideoPlayViewModel and PushDetailViewModel providers.
   */
  private Provider<VideoRepo> provideVideoRepoProvider;

  /**
   * Built once; HomeViewModel is its consumer.
   */
  private Provider<CategoryApiWrapper> provideCategoryApiWrapperProvider;

  /**
   * Built once without Retrofit; the MemorialListViewModel provider receives it.
   */
  private Provider<MemorialCache> provideDefaultSourceProvider;

  private Provider<SpManager> provideCoreManagerProvider;

  private Provider<UserAccountManager> provideAppManagerProvider;

  /**
   * Push registrar shared by MainActivity and XiaomiPushMessageReceiver.
   */
  private Provider<PushRegistrar> providePushManagerProvider;

  /**
   * One NoticeTipManager for MainActivity, NoticeFragment, MineFragment and
   * XiaomiPushMessageReceiver, so all four hold the same object.
   */
  private Provider<NoticeTipManager> provideRepositoryManagerProvider;

  private Provider<Logger> bindRepositoryProvider;

  /**
   * From here on, each field is the value of one key of the 45-entry view-model map.
   */
  private Provider<ConfigViewModel> configViewModelProvider;

  private Provider<HomePlayViewModel> homePlayViewModelProvider;

  private Provider<HomeCategoryViewModel> homeCategoryViewModelProvider;

  private Provider<UpgradeViewModel> upgradeViewModelProvider;

  private Provider<HomeFeedViewModel> homeFeedViewModelProvider;

  private Provider<MemorialPagingViewModel> memorialPagingViewModelProvider;

  /**
   * Home-package PlaylistViewModel; the video package has a class of the same simple name, held in
   * videoPlaylistViewModelProvider, so both are written fully qualified.
   */
  private Provider<com.pritenor.video.home.viewmodel.PlaylistViewModel> homePlaylistViewModelProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<ContextViewModel> contextViewModelProvider;

  /**
   * Home-package FavoriteViewModel; mineFavoriteViewModelProvider holds the mine-package class of
   * the same name.
   */
  private Provider<com.pritenor.video.home.viewmodel.FavoriteViewModel> homeFavoriteViewModelProvider;

  private Provider<SubscribedAuthorViewModel> subscribedAuthorViewModelProvider;

  private Provider<QuestionViewModel> questionViewModelProvider;

  private Provider<LocalVideoViewModel> localVideoViewModelProvider;

  private Provider<WatchHistoryViewModel> watchHistoryViewModelProvider;

  private Provider<AccountManageViewModel> accountManageViewModelProvider;

  private Provider<BindAccountViewModel> bindAccountViewModelProvider;

  private Provider<MemorialListViewModel> memorialListViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<FavorMemorialViewModel> favorMemorialViewModelProvider;

  /**
   * Mine-package FavoriteViewModel, supplied by HomeDataReportViewModelFactory.
   */
  private Provider<com.pritenor.video.mine.viewmodel.FavoriteViewModel> mineFavoriteViewModelProvider;

  private Provider<SecondaryFavoriteViewModel> secondaryFavoriteViewModelProvider;

  private Provider<SuggestionViewModel> suggestionViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<DefaultLocalVideoViewModel> defaultLocalVideoViewModelProvider;

  private Provider<SearchHistoryViewModel> searchHistoryViewModelProvider;

  private Provider<KeywordSearchViewModel> keywordSearchViewModelProvider;

  private Provider<ReportSearchViewModel> reportSearchViewModelProvider;

  private Provider<SearchBaseViewModel> searchBaseViewModelProvider;

  /**
   * SearchCardDataSource is keyed in the view-model map alongside the view models.
   */
  private Provider<SearchCardDataSource> searchCardDataSourceProvider;

  private Provider<CommonVideoFeedPlayViewModel> commonVideoFeedPlayViewModelProvider;

  private Provider<VideoDetailViewModel> videoDetailViewModelProvider;

  private Provider<CommentListViewModel> commentListViewModelProvider;

  private Provider<com.pritenor.video.video.viewmodel.PlaylistViewModel> videoPlaylistViewModelProvider;

  private Provider<CommentReplyViewModel> commentReplyViewModelProvider;

  private Provider<VideoPlayViewModel> videoPlayViewModelProvider;

  private Provider<VideoViewModel> videoViewModelProvider;

  private Provider<BannedReplyViewModel> bannedReplyViewModelProvider;

  private Provider<AuthorSubscribeViewModel> authorSubscribeViewModelProvider;

  private Provider<RecommendAuthorViewModel> recommendAuthorViewModelProvider;

  private Provider<AuthorDetailViewModel> authorDetailViewModelProvider;

  private Provider<AuthorVideoViewModel> authorVideoViewModelProvider;

  private Provider<AuthorMemorialViewModel> authorMemorialViewModelProvider;

  /**
   * AppContextModel is likewise a key of the view-model map.
   */
  private Provider<AppContextModel> appContextModelProvider;

  private Provider<PushDetailViewModel> pushDetailViewModelProvider;

  private Provider<NoticeViewModel> noticeViewModelProvider;

  /**
   * Private, so only this class creates components; initialize runs inside it, so every provider
   * field is set before the instance is returned.
   */
  private AppComponentImpl2(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an unseeded builder; seedInstance must be called with the MainApp before build.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on each call, sized for its 24 entries, from activity class to builder
   * provider; the activity dispatcher looks an activity's class up here to find how to inject it.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOfActivity() {
    // The raw Provider casts let a provider of one specific builder type sit where the map's wider
    // value type is expected, since Java generics are invariant.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(24)
        .put(AccountManageActivity.class, (Provider) accountManageActivityBuilderProvider)
        .put(AllMemorialsActivity.class, (Provider) allMemorialsActivityBuilderProvider)
        .put(AuthorDetailActivity.class, (Provider) authorDetailActivityBuilderProvider)
        .put(CommentDetailActivity.class, (Provider) commentDetailActivitySubcomponentBuilderProvider)
        .put(ConfigActivity.class, (Provider) configActivityBuilderProvider)
        .put(FavorActivity.class, (Provider) favorActivityBuilderProvider)
        .put(HistoryActivity.class, (Provider) historyActivityBuilderProvider)
        .put(JsBridgeConfigActivity.class, (Provider) jsBridgeConfigActivityBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivityBuilderProvider)
        .put(MineActivity.class, (Provider) mineActivitySubcomponentBuilderProvider)
        .put(NicknameEditActivity.class, (Provider) nicknameEditActivityBuilderProvider)
        .put(NoticeActivity.class, (Provider) noticeActivityBuilderProvider)
        .put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider)
        .put(RecommendAuthorActivity.class, (Provider) recommendAuthorActivitySubcomponentBuilderProvider)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, (Provider) settingActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(SubscribedAuthorActivity.class, (Provider) subscribedAuthorActivitySubcomponentBuilderProvider)
        .put(SuggestActivity.class, (Provider) suggestActivitySubcomponentBuilderProvider)
        .put(VideoDetailActivity.class, (Provider) videoDetailActivitySubcomponentBuilderProvider)
        .put(VideoFeedPlayActivity.class, (Provider) videoFeedPlayActivitySubcomponentBuilderProvider)
        .put(WXEntryActivity.class, (Provider) wXEntryActivitySubcomponentBuilderProvider)
        .put(WebActivity.class, (Provider) webActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Called only from injectMainApp, so the application holds the one activity dispatcher made from
   * this map.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOfActivity());
  }

  /**
   * One entry: XiaomiPushMessageReceiver is the only receiver class this component can inject.
   */
  private Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> getMapOfClassOfAndProviderOfFactoryOfBroadcastReceiver() {
    return MapBuilder.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>newMapBuilder(1)
        .put(XiaomiPushMessageReceiver.class, (Provider) xiaomiPushReceiverSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Called only from injectMainApp, which gives this dispatcher to the application.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOfBroadcastReceiver());
  }

  /**
   * No framework fragment class is bound, so this dispatcher starts with an empty map and finds no
   * factory for any instance.
   */
  private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
  }

  /**
   * Services have no bindings either, so this dispatcher's map is empty too.
   */
  private DispatchingAndroidInjector<android.app.Service> getDispatchingAndroidInjectorOfFrameworkService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends android.app.Service>, Provider<AndroidInjector.Factory<? extends android.app.Service>>>emptyMap());
  }

  /**
   * Content providers have no bindings either; the application still receives a dispatcher for
   * them.
   */
  private DispatchingAndroidInjector<android.content.ContentProvider> getDispatchingAndroidInjectorOfFrameworkContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends android.content.ContentProvider>, Provider<AndroidInjector.Factory<? extends android.content.ContentProvider>>>emptyMap());
  }

  /**
   * Keys are matched to providers by this table, not by name: QuestionFragment, for one, is served
   * by favoriteFragmentSubcomponentBuilderProvider. Each call builds a new map sized for its 43
   * entries.
   */
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOfFragment() {
    return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(43)
        .put(AuthorDetailFragment.class, (Provider) authorDetailSubcomponentBuilderProvider)
        .put(AuthorMemorialFragment.class, (Provider) authorFeedSubcomponentBuilderProvider)
        .put(RecommendAuthorFragment.class, (Provider) recommendAuthorSubcomponentBuilderProvider)
        .put(AuthorVideoFragment.class, (Provider) subscribeListSubcomponentBuilderProvider)
        .put(SubscribedAuthorFragment.class, (Provider) subscribedAuthorSubcomponentBuilderProvider)
        .put(NoticeFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
        .put(SearchComplexFragment.class, (Provider) searchFragmentDBuilderProvider)
        .put(SearchFragment.class, (Provider) searchFragmentBuilderProvider)
        .put(SearchPageFragment.class, (Provider) searchFragmentFBuilderProvider)
        .put(SearchResultFragment.class, (Provider) searchFragmentZBuilderProvider)
        .put(SearchAuthorFragment.class, (Provider) searchResultsBuilderProvider)
        .put(AllMemorialsFragment.class, (Provider) allMemorialsFragmentSubcomponentBuilderProvider)
        .put(MemorialFragment.class, (Provider) categoryFragmentSubcomponentBuilderProvider)
        .put(ConfigFragment.class, (Provider) configFragmentBuilderProvider)
        .put(QuestionFragment.class, (Provider) favoriteFragmentSubcomponentBuilderProvider)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
        .put(MineFragment2.class, (Provider) mineFragmentBuilderProvider)
        .put(GuideFragment.class, (Provider) recommendFragmentSubcomponentBuilderProvider)
        .put(JsBridgeConfigFragment.class, (Provider) settingsFragmentBuilderProvider)
        .put(SubscribeFragment.class, (Provider) subscribeFragmentSubcomponentBuilderProvider)
        .put(TabHostFragment.class, (Provider) tabHostFragmentSubcomponentBuilderProvider)
        .put(InjectedFragment.class, (Provider) fragmentBuilderProvider)
        .put(LoginBindFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider)
        .put(AccountManageFragment.class, (Provider) accountManageFragmentSubcomponentBuilderProvider)
        .put(CollectionFragment.class, (Provider) collectionFragmentSubcomponentBuilderProvider)
        .put(HistoryVideoFragment.class, (Provider) downloadFragmentSubcomponentBuilderProvider)
        .put(CollectionFragment2.class, (Provider) feedbackFragmentSubcomponentBuilderProvider)
        .put(FollowFragment.class, (Provider) followFragmentSubcomponentBuilderProvider)
        .put(LoginFragment.class, (Provider) helpFragmentSubcomponentBuilderProvider)
        .put(HistoryFragment.class, (Provider) historyFragmentSubcomponentBuilderProvider)
        .put(CollectionMemorialFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider)
        .put(MineFragment.class, (Provider) mineFragmentSubcomponentBuilderProvider)
        .put(LoginMobileFragment.class, (Provider) notificationFragmentSubcomponentBuilderProvider)
        .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
        .put(SuggestFragment.class, (Provider) suggestFragmentSubcomponentBuilderProvider)
        .put(MemorialHistoryFragment.class, (Provider) vipFragmentSubcomponentBuilderProvider)
        .put(NickNameEditFragment.class, (Provider) walletFragmentSubcomponentBuilderProvider)
        .put(VideoDetailFragment.class, (Provider) videoDetailSubcomponentBuilderProvider)
        .put(VideoFeedPlayFragment.class, (Provider) videoFeedPlaySubcomponentBuilderProvider)
        .put(CommentDetailFragment.class, (Provider) videoMainSubcomponentBuilderProvider)
        .put(CommentFragment.class, (Provider) videoRecommendSubcomponentBuilderProvider)
        .put(VideoDetailRecomFragment.class, (Provider) videoSearchSubcomponentBuilderProvider)
        .put(PlaylistDetailFragment.class, (Provider) videoTopicSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Called by every activity and fragment injection, so each injected instance receives its own
   * dispatcher over a fresh map; the builder providers inside are the shared fields.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOfFragment());
  }

  /**
   * Maps each of the 45 keyed classes to its provider; view models spelled out in initialize are
   * new on every get, while the repositories they take are the shared ones.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(45)
        .put(ConfigViewModel.class, (Provider) configViewModelProvider)
        .put(HomePlayViewModel.class, (Provider) homePlayViewModelProvider)
        .put(HomeCategoryViewModel.class, (Provider) homeCategoryViewModelProvider)
        .put(UpgradeViewModel.class, (Provider) upgradeViewModelProvider)
        .put(HomeFeedViewModel.class, (Provider) homeFeedViewModelProvider)
        .put(MemorialPagingViewModel.class, (Provider) memorialPagingViewModelProvider)
        .put(com.pritenor.video.home.viewmodel.PlaylistViewModel.class, (Provider) homePlaylistViewModelProvider)
        .put(HomeViewModel.class, (Provider) homeViewModelProvider)
        .put(ContextViewModel.class, (Provider) contextViewModelProvider)
        .put(com.pritenor.video.home.viewmodel.FavoriteViewModel.class, (Provider) homeFavoriteViewModelProvider)
        .put(SubscribedAuthorViewModel.class, (Provider) subscribedAuthorViewModelProvider)
        .put(QuestionViewModel.class, (Provider) questionViewModelProvider)
        .put(LocalVideoViewModel.class, (Provider) localVideoViewModelProvider)
        .put(WatchHistoryViewModel.class, (Provider) watchHistoryViewModelProvider)
        .put(AccountManageViewModel.class, (Provider) accountManageViewModelProvider)
        .put(BindAccountViewModel.class, (Provider) bindAccountViewModelProvider)
        .put(MemorialListViewModel.class, (Provider) memorialListViewModelProvider)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(FavorMemorialViewModel.class, (Provider) favorMemorialViewModelProvider)
        .put(com.pritenor.video.mine.viewmodel.FavoriteViewModel.class, (Provider) mineFavoriteViewModelProvider)
        .put(SecondaryFavoriteViewModel.class, (Provider) secondaryFavoriteViewModelProvider)
        .put(SuggestionViewModel.class, (Provider) suggestionViewModelProvider)
        .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
        .put(DefaultLocalVideoViewModel.class, (Provider) defaultLocalVideoViewModelProvider)
        .put(SearchHistoryViewModel.class, (Provider) searchHistoryViewModelProvider)
        .put(KeywordSearchViewModel.class, (Provider) keywordSearchViewModelProvider)
        .put(ReportSearchViewModel.class, (Provider) reportSearchViewModelProvider)
        .put(SearchBaseViewModel.class, (Provider) searchBaseViewModelProvider)
        .put(SearchCardDataSource.class, (Provider) searchCardDataSourceProvider)
        .put(CommonVideoFeedPlayViewModel.class, (Provider) commonVideoFeedPlayViewModelProvider)
        .put(VideoDetailViewModel.class, (Provider) videoDetailViewModelProvider)
        .put(CommentListViewModel.class, (Provider) commentListViewModelProvider)
        .put(com.pritenor.video.video.viewmodel.PlaylistViewModel.class, (Provider) videoPlaylistViewModelProvider)
        .put(CommentReplyViewModel.class, (Provider) commentReplyViewModelProvider)
        .put(VideoPlayViewModel.class, (Provider) videoPlayViewModelProvider)
        .put(VideoViewModel.class, (Provider) videoViewModelProvider)
        .put(BannedReplyViewModel.class, (Provider) bannedReplyViewModelProvider)
        .put(AuthorSubscribeViewModel.class, (Provider) authorSubscribeViewModelProvider)
        .put(RecommendAuthorViewModel.class, (Provider) recommendAuthorViewModelProvider)
        .put(AuthorDetailViewModel.class, (Provider) authorDetailViewModelProvider)
        .put(AuthorVideoViewModel.class, (Provider) authorVideoViewModelProvider)
        .put(AuthorMemorialViewModel.class, (Provider) authorMemorialViewModelProvider)
        .put(AppContextModel.class, (Provider) appContextModelProvider)
        .put(PushDetailViewModel.class, (Provider) pushDetailViewModelProvider)
        .put(NoticeViewModel.class, (Provider) noticeViewModelProvider)
        .build();
  }

  /**
   * Every activity and fragment injection calls this, so they receive separate ViewModelFactory
   * objects backed by the same provider fields.
   */
  private ViewModelFactory getViewModelFactory() {
    return ViewModelFactoryProvider.provideViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Five initializers, each made anew per call; ConfigHandlerFactory also receives a new
   * DefaultLogger each time.
   */
  private Set<Initializer> getSetOfInitializer() {
    return SetBuilder.<Initializer>newSetBuilder(5)
        .add(DefaultFactory.newDefaultItem())
        .add(NoArgFactory.newNoArgItem())
        .add(PlainFactory.newPlainItem())
        .add(StatelessFactory.newStatelessItem())
        .add(ConfigHandlerFactory.createWithConfig(new DefaultLogger()))
        .build();
  }

  /**
   * Called only from injectMainApp, so the application's runner is built from one fresh set.
   */
  private InitializerRunner getInitializerRunner() {
    return SetBindingFactory.createFromSet(getSetOfInitializer());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Builder providers come first and none of them is asked for a value here, so their order
    // among themselves does not matter; each receives this component.
    this.authorDetailSubcomponentBuilderProvider = new AuthorDetailSubcomponentBuilderProvider(this);
    this.authorFeedSubcomponentBuilderProvider = new AuthorFeedSubcomponentBuilderProvider(this);
    this.recommendAuthorSubcomponentBuilderProvider = new RecommendAuthorSubcomponentBuilderProvider(this);
    this.subscribeListSubcomponentBuilderProvider = new SubscribeListSubcomponentBuilderProvider(this);
    this.subscribedAuthorSubcomponentBuilderProvider = new SubscribedAuthorSubcomponentBuilderProvider(this);
    this.accountManageActivityBuilderProvider = new AccountManageActivityBuilderProvider(this);
    this.allMemorialsActivityBuilderProvider = new AllMemorialsActivityBuilderProvider(this);
    this.authorDetailActivityBuilderProvider = new AuthorDetailActivityBuilderProvider(this);
    // Each get returns a new builder, so two CommentDetailActivity instances never share a seed or
    // a subcomponent.
    this.commentDetailActivitySubcomponentBuilderProvider =
        new Provider<CommentDetailActivityModule.CommentDetailActivitySubcomponent.Builder>() {
          @Override
          public CommentDetailActivityModule.CommentDetailActivitySubcomponent.Builder get() {
            // Creating the inner builder class here implicitly uses the enclosing
            // AppComponentImpl2 as its outer instance, which is how its subcomponent reaches the
            // shared providers.
            return new CommentDetailActivitySubcomponentBuilderImpl();
          }
        };
    this.configActivityBuilderProvider = new ConfigActivityBuilderProvider(this);
    this.favorActivityBuilderProvider = new FavorActivityBuilderProvider(this);
    this.historyActivityBuilderProvider = new HistoryActivityBuilderProvider(this);
    this.jsBridgeConfigActivityBuilderProvider = new JsBridgeConfigActivityBuilderProvider(this);
    // Same pattern for LoginActivity: one new builder per injection.
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<LoginActivityModule.LoginActivitySubcomponent.Builder>() {
          @Override
          public LoginActivityModule.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilderImpl();
          }
        };
    this.mainActivityBuilderProvider = new MainActivityBuilderProvider(this);
    // MineActivity builders are likewise made per get.
    this.mineActivitySubcomponentBuilderProvider =
        new Provider<MineActivityModule.MineActivitySubcomponent.Builder>() {
          @Override
          public MineActivityModule.MineActivitySubcomponent.Builder get() {
            return new MineActivitySubcomponentBuilderImpl();
          }
        };
    this.nicknameEditActivityBuilderProvider = new NicknameEditActivityBuilderProvider(this);
    this.noticeActivityBuilderProvider = new NoticeActivityBuilderProvider(this);
    this.profileActivitySubcomponentBuilderProvider = new ProfileActivitySubcomponentBuilderProvider(this);
    this.recommendAuthorActivitySubcomponentBuilderProvider = new RecommendAuthorActivitySubcomponentBuilderProvider(this);
    // SearchActivity gets the same per-get builder provider.
    this.searchActivitySubcomponentBuilderProvider =
        new Provider<SearchActivityModule.SearchActivitySubcomponent.SearchActivitySubcomponentBuilder>() {
          @Override
          public SearchActivityModule.SearchActivitySubcomponent.SearchActivitySubcomponentBuilder get() {
            return new SearchActivitySubcomponentBuilderImpl();
          }
        };
    this.settingActivitySubcomponentBuilderProvider = new SettingActivitySubcomponentBuilderProvider(this);
    this.splashActivitySubcomponentBuilderProvider = new SplashActivitySubcomponentBuilderProvider(this);
    this.subscribedAuthorActivitySubcomponentBuilderProvider = new SubscribedAuthorActivitySubcomponentBuilderProvider(this);
    this.suggestActivitySubcomponentBuilderProvider = new SuggestActivitySubcomponentBuilderProvider(this);
    this.videoDetailActivitySubcomponentBuilderProvider = new VideoDetailActivitySubcomponentBuilderProvider(this);
    // VideoFeedPlayActivity's builder provider, anonymous like the ones above.
    this.videoFeedPlayActivitySubcomponentBuilderProvider =
        new Provider<VideoFeedPlayActivityModule.VideoFeedPlayActivitySubcomponent.VideoFeedPlayActivitySubcomponentBuilder>() {
          @Override
          public VideoFeedPlayActivityModule.VideoFeedPlayActivitySubcomponent.VideoFeedPlayActivitySubcomponentBuilder get() {
            return new VideoFeedPlayActivitySubcomponentBuilderImpl();
          }
        };
    this.wXEntryActivitySubcomponentBuilderProvider = new WXEntryActivitySubcomponentBuilderProvider(this);
    this.webActivitySubcomponentBuilderProvider = new WebActivitySubcomponentBuilderProvider(this);
    this.profileFragmentSubcomponentBuilderProvider = new ProfileFragmentSubcomponentBuilderProvider(this);
    this.searchFragmentDBuilderProvider = new SearchFragmentDBuilderProvider(this);
    this.searchFragmentBuilderProvider = new SearchFragmentBuilderProvider(this);
    this.searchFragmentFBuilderProvider = new SearchFragmentFBuilderProvider(this);
    this.searchFragmentZBuilderProvider = new SearchFragmentZBuilderProvider(this);
    this.searchResultsBuilderProvider = new SearchResultsBuilderProvider(this);
    // Builders for AllMemorialsFragment come from an anonymous provider as well.
    this.allMemorialsFragmentSubcomponentBuilderProvider =
        new Provider<AllMemorialsFragmentModule.AllMemorialsFragmentSubcomponent.Builder>() {
          @Override
          public AllMemorialsFragmentModule.AllMemorialsFragmentSubcomponent.Builder get() {
            return new AllMemorialsFragmentSubcomponentBuilderImpl();
          }
        };
    // Serves MemorialFragment through CategoryFragmentSubcomponentBuilderImpl.
    this.categoryFragmentSubcomponentBuilderProvider =
        new Provider<CategoryFragmentModule.CategoryFragmentSubcomponent.Builder>() {
          @Override
          public CategoryFragmentModule.CategoryFragmentSubcomponent.Builder get() {
            return new CategoryFragmentSubcomponentBuilderImpl();
          }
        };
    this.configFragmentBuilderProvider = new ConfigFragmentBuilderProvider(this);
    // Serves QuestionFragment through FavoriteFragmentSubcomponentBuilderImpl.
    this.favoriteFragmentSubcomponentBuilderProvider =
        new Provider<FavoriteFragmentModule.FavoriteFragmentSubcomponent.Builder>() {
          @Override
          public FavoriteFragmentModule.FavoriteFragmentSubcomponent.Builder get() {
            return new FavoriteFragmentSubcomponentBuilderImpl();
          }
        };
    // Serves HomeFragment; a new builder per get.
    this.homeFragmentSubcomponentBuilderProvider =
        new Provider<HomeFragmentModule.HomeFragmentSubcomponent.Builder>() {
          @Override
          public HomeFragmentModule.HomeFragmentSubcomponent.Builder get() {
            return new HomeFragmentSubcomponentBuilderImpl();
          }
        };
    this.mineFragmentBuilderProvider = new MineFragmentBuilderProvider(this);
    // Serves GuideFragment through RecommendFragmentSubcomponentBuilderImpl.
    this.recommendFragmentSubcomponentBuilderProvider =
        new Provider<RecommendFragmentModule.RecommendFragmentSubcomponent.Builder>() {
          @Override
          public RecommendFragmentModule.RecommendFragmentSubcomponent.Builder get() {
            return new RecommendFragmentSubcomponentBuilderImpl();
          }
        };
    this.settingsFragmentBuilderProvider = new SettingsFragmentBuilderProvider(this);
    // Serves SubscribeFragment; a new builder per get.
    this.subscribeFragmentSubcomponentBuilderProvider =
        new Provider<SubscribeFragmentModule.SubscribeFragmentSubcomponent.Builder>() {
          @Override
          public SubscribeFragmentModule.SubscribeFragmentSubcomponent.Builder get() {
            return new SubscribeFragmentSubcomponentBuilderImpl();
          }
        };
    // Serves TabHostFragment; a new builder per get.
    this.tabHostFragmentSubcomponentBuilderProvider =
        new Provider<TabHostFragmentModule.TabHostFragmentSubcomponent.Builder>() {
          @Override
          public TabHostFragmentModule.TabHostFragmentSubcomponent.Builder get() {
            return new TabHostFragmentSubcomponentBuilderImpl();
          }
        };
    this.fragmentBuilderProvider = new FragmentBuilderProvider(this);
    this.aboutFragmentSubcomponentBuilderProvider = new AboutFragmentSubcomponentBuilderProvider(this);
    this.accountManageFragmentSubcomponentBuilderProvider = new AccountManageFragmentSubcomponentBuilderProvider(this);
    this.collectionFragmentSubcomponentBuilderProvider = new CollectionFragmentSubcomponentBuilderProvider(this);
    this.downloadFragmentSubcomponentBuilderProvider = new DownloadFragmentSubcomponentBuilderProvider(this);
    this.feedbackFragmentSubcomponentBuilderProvider = new FeedbackFragmentSubcomponentBuilderProvider(this);
    this.followFragmentSubcomponentBuilderProvider = new FollowFragmentSubcomponentBuilderProvider(this);
    this.helpFragmentSubcomponentBuilderProvider = new HelpFragmentSubcomponentBuilderProvider(this);
    this.historyFragmentSubcomponentBuilderProvider = new HistoryFragmentSubcomponentBuilderProvider(this);
    this.messageFragmentSubcomponentBuilderProvider = new MessageFragmentSubcomponentBuilderProvider(this);
    this.mineFragmentSubcomponentBuilderProvider = new MineFragmentSubcomponentBuilderProvider(this);
    this.notificationFragmentSubcomponentBuilderProvider = new NotificationFragmentSubcomponentBuilderProvider(this);
    this.settingFragmentSubcomponentBuilderProvider = new SettingFragmentSubcomponentBuilderProvider(this);
    this.suggestFragmentSubcomponentBuilderProvider = new SuggestFragmentSubcomponentBuilderProvider(this);
    this.vipFragmentSubcomponentBuilderProvider = new VipFragmentSubcomponentBuilderProvider(this);
    this.walletFragmentSubcomponentBuilderProvider = new WalletFragmentSubcomponentBuilderProvider(this);
    // Serves XiaomiPushMessageReceiver; each receiver injection gets a new builder.
    this.xiaomiPushReceiverSubcomponentBuilderProvider =
        new Provider<PushReceiverModule.XiaomiPushReceiverSubcomponent.Builder>() {
          @Override
          public PushReceiverModule.XiaomiPushReceiverSubcomponent.Builder get() {
            return new XiaomiPushReceiverSubcomponentBuilderImpl();
          }
        };
    this.videoDetailSubcomponentBuilderProvider = new VideoDetailSubcomponentBuilderProvider(this);
    this.videoFeedPlaySubcomponentBuilderProvider = new VideoFeedPlaySubcomponentBuilderProvider(this);
    this.videoMainSubcomponentBuilderProvider = new VideoMainSubcomponentBuilderProvider(this);
    this.videoRecommendSubcomponentBuilderProvider = new VideoRecommendSubcomponentBuilderProvider(this);
    this.videoSearchSubcomponentBuilderProvider = new VideoSearchSubcomponentBuilderProvider(this);
    this.videoTopicSubcomponentBuilderProvider = new VideoTopicSubcomponentBuilderProvider(this);
    // Copied before any value provider is created; the anonymous providers below read
    // serviceModule and seedInstance from these fields when get() runs.
    this.seedInstance = builder.seedInstance;
    this.serviceModule = builder.serviceModule;
    this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
    // Left uncached: each get calls serviceModule.provideContext(seedInstance) afresh.
    this.provideContextProvider =
        new Provider<Context>() {
          @Override
          public Context get() {
            // A null context fails here with a NullPointerException carrying this message, at the
            // first get rather than at build.
            return Preconditions.checkNotNull(
                serviceModule.provideContext(seedInstance), "Cannot return null from a non-@Nullable @Provides method");
          }
        };
    // The factory receives provideContextProvider now, so that field must already be assigned;
    // DoubleCheck builds the client on first get and returns the same one after.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientFactory.create(builder.networkModule, provideContextProvider));
    // Assigned after the OkHttp provider for the same reason; the first get builds the client,
    // then the Retrofit, and caches both.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            RetrofitFactory.create(builder.networkModule, provideOkHttpClientProvider));
    // Each Retrofit-backed singleton follows this shape: on the first get,
    // provideRetrofitProvider.get() supplies the shared Retrofit, the ServiceModule method builds
    // the object, and DoubleCheck returns that object for every later get.
    this.provideBannedReplyRepositoryProvider =
        DoubleCheck.provider(
            new Provider<BannedReplyRepo>() {
              @Override
              public BannedReplyRepo get() {
                // Reads provideRetrofitProvider only when get runs, so that field just has to be
                // assigned before the first get.
                return Preconditions.checkNotNull(
                    serviceModule.provideBannedReplyRepository(provideRetrofitProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    // On the first get, Retrofit is built or reused and provideCommentRepository runs once; any
    // later consumer receives that same repository.
    this.provideCommentRepositoryProvider =
        DoubleCheck.provider(
            new Provider<CommentRepo>() {
              @Override
              public CommentRepo get() {
                return Preconditions.checkNotNull(
                    serviceModule.provideCommentRepository(provideRetrofitProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    // One favourite wrapper for all three favourite view-model providers.
    this.provideFavoriteApiWrapperProvider =
        DoubleCheck.provider(
            new Provider<FavoriteApiWrapper>() {
              @Override
              public FavoriteApiWrapper get() {
                return Preconditions.checkNotNull(
                    serviceModule.provideFavoriteApiWrapper(provideRetrofitProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    // Guide API wrapper, built on first get.
    this.provideGuideApiWrapperProvider =
        DoubleCheck.provider(
            new Provider<GuideApiWrapper>() {
              @Override
              public GuideApiWrapper get() {
                return Preconditions.checkNotNull(
                    serviceModule.provideGuideApiWrapper(provideRetrofitProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    // Home repository, built on first get; the three home view models that take it share it.
    this.provideHomeRepositoryProvider =
        DoubleCheck.provider(
            new Provider<HomeRepository>() {
              @Override
              public HomeRepository get() {
                return Preconditions.checkNotNull(
                    serviceModule.provideHomeRepository(provideRetrofitProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    // List-like service, cached like the rest.
    this.provideListVideoLikeServiceProvider =
        DoubleCheck.provider(
            new Provider<ListVideoLikeServiceImpl>() {
              @Override
              public ListVideoLikeServiceImpl get() {
                return Preconditions.checkNotNull(
                    serviceModule.provideListVideoLikeService(provideRetrofitProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    // Recommended-playlist service, cached once per component.
    this.provideRecommendMemorialServiceProvider =
        DoubleCheck.provider(
            new Provider<RecommendMemorialServiceImpl>() {
              @Override
              public RecommendMemorialServiceImpl get() {
                return Preconditions.checkNotNull(
                    serviceModule.provideRecommendMemorialService(provideRetrofitProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    // Assigned before provideRepositoryManagerProvider, whose factory receives this provider
    // object.
    this.provideNoticeApiProxyProvider =
        DoubleCheck.provider(
            new Provider<NoticeApiProxy>() {
              @Override
              public NoticeApiProxy get() {
                return Preconditions.checkNotNull(
                    serviceModule.provideNoticeApiProxy(provideRetrofitProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    // Home page service, cached once per component.
    this.provideHomePageServiceProvider =
        DoubleCheck.provider(
            new Provider<HomePageServiceImpl>() {
              @Override
              public HomePageServiceImpl get() {
                return Preconditions.checkNotNull(
                    serviceModule.provideHomePageService(provideRetrofitProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    // Profile service wrapper, cached once per component.
    this.provideProfileServiceWrapperProvider =
        DoubleCheck.provider(
            new Provider<ProfileServiceWrapper>() {
              @Override
              public ProfileServiceWrapper get() {
                return Preconditions.checkNotNull(
                    serviceModule.provideProfileServiceWrapper(provideRetrofitProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    // Assigned before providePushManagerProvider, whose factory receives this provider object.
    this.providePushRepoProvider =
        DoubleCheck.provider(
            new Provider<PushRepo>() {
              @Override
              public PushRepo get() {
                return Preconditions.checkNotNull(
                    serviceModule.providePushRepo(provideRetrofitProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    // Report sink, cached; MainActivity takes it directly through this provider.
    this.provideBiReporterProvider =
        DoubleCheck.provider(
            new Provider<BiReporter>() {
              @Override
              public BiReporter get() {
                return Preconditions.checkNotNull(
                    serviceModule.provideBiReporter(provideRetrofitProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    // Search repository, cached once per component.
    this.provideSearchRepositoryProvider =
        DoubleCheck.provider(
            new Provider<SearchRepository>() {
              @Override
              public SearchRepository get() {
                return Preconditions.checkNotNull(
                    serviceModule.provideSearchRepository(provideRetrofitProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    // Author repository, cached once per component.
    this.provideAuthorRepositoryProvider =
        DoubleCheck.provider(
            new Provider<AuthorRepository>() {
              @Override
              public AuthorRepository get() {
                return Preconditions.checkNotNull(
                    serviceModule.provideAuthorRepository(provideRetrofitProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    // Subscription repository, cached once per component.
    this.provideSubscribeRepositoryProvider =
        DoubleCheck.provider(
            new Provider<SubscribeRepository>() {
              @Override
              public SubscribeRepository get() {
                return Preconditions.checkNotNull(
                    serviceModule.provideSubscribeRepository(provideRetrofitProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    // From here the factories take builder.serviceModule, the same instance as the serviceModule
    // field; each field's type fixes what its factory must supply, here a SuggestServiceWrapper.
    this.provideSuggestServiceWrapperProvider =
        DoubleCheck.provider(
            ApiServiceFactory.create(builder.serviceModule, provideRetrofitProvider));
    // HomeRepositoryFactory must supply an UpgradeRepository, per this field's type.
    this.provideUpgradeRepositoryProvider =
        DoubleCheck.provider(
            HomeRepositoryFactory.create(builder.serviceModule, provideRetrofitProvider));
    // CommentApiFactory must supply the LoginServiceWrapper.
    this.provideLoginServiceWrapperProvider =
        DoubleCheck.provider(
            CommentApiFactory.create(builder.serviceModule, provideRetrofitProvider));
    this.providePlaylistApiWrapperProvider =
        DoubleCheck.provider(
            HomeBannerRepositoryFactory.create(builder.serviceModule, provideRetrofitProvider));
    // VideoApiFactory must supply the VideoDbCache.
    this.provideVideoDbCacheProvider =
        DoubleCheck.provider(
            VideoApiFactory.create(builder.serviceModule, provideRetrofitProvider));
    // SearchApiFactory must supply the VideoRepo that is handed to five view-model providers.
    this.provideVideoRepoProvider =
        DoubleCheck.provider(
            SearchApiFactory.create(builder.serviceModule, provideRetrofitProvider));
    // Back to the inline shape for the category wrapper.
    this.provideCategoryApiWrapperProvider =
        DoubleCheck.provider(
            new Provider<CategoryApiWrapper>() {
              @Override
              public CategoryApiWrapper get() {
                return Preconditions.checkNotNull(
                    serviceModule.provideCategoryApiWrapper(provideRetrofitProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    // provideDefaultSource takes no Retrofit; the result is still cached once per component.
    this.provideDefaultSourceProvider =
        DoubleCheck.provider(
            new Provider<MemorialCache>() {
              @Override
              public MemorialCache get() {
                return Preconditions.checkNotNull(
                    serviceModule.provideDefaultSource(),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    this.provideCoreManagerProvider =
        DoubleCheck.provider(
            CacheManagerFactory.create(builder.managerModule, provideContextProvider));
    this.provideAppManagerProvider =
        DoubleCheck.provider(
            CommonManagerFactory.create(builder.managerModule, provideContextProvider));
    // Needs both the context and the PushRepo provider, so it comes after both; fully qualified
    // because the push package has its own PushManagerFactory.
    this.providePushManagerProvider =
        DoubleCheck.provider(
            com.pritenor.video.common.d.module.PushManagerFactory.create(
                builder.managerModule, provideContextProvider, providePushRepoProvider));
    // Needs the NoticeApiProxy provider assigned above; this one NoticeTipManager goes to four
    // injected classes.
    this.provideRepositoryManagerProvider =
        DoubleCheck.provider(
            GiftManagerFactory.create(
                builder.managerModule, provideContextProvider, provideNoticeApiProxyProvider));
    this.bindRepositoryProvider =
        DoubleCheck.provider(
            new Provider<Logger>() {
              @Override
              public Logger get() {
                return new DefaultLogger();
              }
            });
    // Fully qualified because com.pritenor.video.injection also has a ContextFactory, used for
    // AppContextModel below.
    this.configViewModelProvider =
        com.pritenor.video.config.ContextFactory.create(provideContextProvider);
    // Not cached: each get builds a new HomePlayViewModel with the shared video repo, home
    // repository and report sink plus the current context.
    this.homePlayViewModelProvider =
        new Provider<HomePlayViewModel>() {
          @Override
          public HomePlayViewModel get() {
            return new HomePlayViewModel(
                provideVideoRepoProvider.get(), provideHomeRepositoryProvider.get(), provideBiReporterProvider.get(), provideContextProvider.get());
          }
        };
    // A new HomeCategoryViewModel per get, sharing the one HomeRepository.
    this.homeCategoryViewModelProvider =
        new Provider<HomeCategoryViewModel>() {
          @Override
          public HomeCategoryViewModel get() {
            return new HomeCategoryViewModel(
                provideHomeRepositoryProvider.get(), provideContextProvider.get());
          }
        };
    // Context comes first and the repository second, as UpgradeViewModel's constructor takes them.
    this.upgradeViewModelProvider =
        new Provider<UpgradeViewModel>() {
          @Override
          public UpgradeViewModel get() {
            return new UpgradeViewModel(
                provideContextProvider.get(), provideUpgradeRepositoryProvider.get());
          }
        };
    // New HomeFeedViewModel per get; it takes no video repo, unlike HomePlayViewModel.
    this.homeFeedViewModelProvider =
        new Provider<HomeFeedViewModel>() {
          @Override
          public HomeFeedViewModel get() {
            return new HomeFeedViewModel(
                provideHomeRepositoryProvider.get(), provideBiReporterProvider.get(), provideContextProvider.get());
          }
        };
    // New per get, with the recommended-playlist service.
    this.memorialPagingViewModelProvider =
        new Provider<MemorialPagingViewModel>() {
          @Override
          public MemorialPagingViewModel get() {
            return new MemorialPagingViewModel(
                provideRecommendMemorialServiceProvider.get(), provideContextProvider.get(), provideBiReporterProvider.get());
          }
        };
    // New home PlaylistViewModel per get, backed by the cached home page service.
    this.homePlaylistViewModelProvider =
        new Provider<com.pritenor.video.home.viewmodel.PlaylistViewModel>() {
          @Override
          public com.pritenor.video.home.viewmodel.PlaylistViewModel get() {
            return new com.pritenor.video.home.viewmodel.PlaylistViewModel(
                provideContextProvider.get(), provideHomePageServiceProvider.get(), provideBiReporterProvider.get());
          }
        };
    // New HomeViewModel per get, backed by the category wrapper.
    this.homeViewModelProvider =
        new Provider<HomeViewModel>() {
          @Override
          public HomeViewModel get() {
            return new HomeViewModel(
                provideContextProvider.get(), provideCategoryApiWrapperProvider.get());
          }
        };
    // New per get and takes only the context.
    this.contextViewModelProvider =
        new Provider<ContextViewModel>() {
          @Override
          public ContextViewModel get() {
            return new ContextViewModel(
                provideContextProvider.get());
          }
        };
    // New home FavoriteViewModel per get, backed by the shared favourite wrapper.
    this.homeFavoriteViewModelProvider =
        new Provider<com.pritenor.video.home.viewmodel.FavoriteViewModel>() {
          @Override
          public com.pritenor.video.home.viewmodel.FavoriteViewModel get() {
            return new com.pritenor.video.home.viewmodel.FavoriteViewModel(
                provideFavoriteApiWrapperProvider.get(), provideContextProvider.get());
          }
        };
    // New per get; the subscription repository is the shared one.
    this.subscribedAuthorViewModelProvider =
        new Provider<SubscribedAuthorViewModel>() {
          @Override
          public SubscribedAuthorViewModel get() {
            return new SubscribedAuthorViewModel(
                provideSubscribeRepositoryProvider.get(), provideBiReporterProvider.get(), provideContextProvider.get());
          }
        };
    // New per get, backed by the guide wrapper.
    this.questionViewModelProvider =
        new Provider<QuestionViewModel>() {
          @Override
          public QuestionViewModel get() {
            return new QuestionViewModel(
                provideContextProvider.get(), provideGuideApiWrapperProvider.get());
          }
        };
    // From here most view-model providers come from factory classes that receive provider fields
    // rather than values; LocalVideoViewModel's takes only the context.
    this.localVideoViewModelProvider =
        LocalVideoViewModelFactory.create(provideContextProvider);
    // Receives the video cache, report sink and context providers.
    this.watchHistoryViewModelProvider =
        WatchHistoryViewModelFactory.create(provideVideoDbCacheProvider, provideBiReporterProvider, provideContextProvider);
    // AccountManage and BindAccount providers take the same two inputs, context and login service.
    this.accountManageViewModelProvider =
        AccountManageViewModelFactory.create(provideContextProvider, provideLoginServiceWrapperProvider);
    this.bindAccountViewModelProvider =
        BindAccountViewModelFactory.create(provideContextProvider, provideLoginServiceWrapperProvider);
    // Takes the MemorialCache provider, the only consumer of that binding here.
    this.memorialListViewModelProvider =
        MemorialListViewModelFactory.create(provideDefaultSourceProvider, provideContextProvider, provideBiReporterProvider);
    // Login view-model provider over the same login service.
    this.loginViewModelProvider =
        LoginViewModelFactory.create(provideContextProvider, provideLoginServiceWrapperProvider);
    // FavorMemorial and the mine FavoriteViewModel take identical inputs in the same order.
    this.favorMemorialViewModelProvider =
        FavorMemorialViewModelFactory.create(provideFavoriteApiWrapperProvider, provideContextProvider, provideBiReporterProvider);
    this.mineFavoriteViewModelProvider =
        HomeDataReportViewModelFactory.create(provideFavoriteApiWrapperProvider, provideContextProvider, provideBiReporterProvider);
    // Takes only the context.
    this.secondaryFavoriteViewModelProvider =
        SecondaryFavoriteViewModelFactory.create(provideContextProvider);
    // Suggestion provider: the suggest wrapper first, then the context.
    this.suggestionViewModelProvider =
        SuggestionViewModelFactory.create(provideSuggestServiceWrapperProvider, provideContextProvider);
    // Profile provider: context first, then the profile wrapper.
    this.profileViewModelProvider =
        ProfileViewModelFactory.create(provideContextProvider, provideProfileServiceWrapperProvider);
    this.defaultLocalVideoViewModelProvider =
        DefaultLocalVideoViewModelFactory.create(provideContextProvider);
    // SearchHistoryViewModel comes from SettingsFactory, with the context alone.
    this.searchHistoryViewModelProvider =
        SettingsFactory.create(provideContextProvider);
    // KeywordSearchViewModel comes from ReportRepositoryFactory.
    this.keywordSearchViewModelProvider =
        ReportRepositoryFactory.create(provideContextProvider, provideSearchRepositoryProvider);
    // ReportSearchViewModel comes from ReportServiceFactory; repository first, context second.
    this.reportSearchViewModelProvider =
        ReportServiceFactory.create(provideSearchRepositoryProvider, provideContextProvider, provideBiReporterProvider);
    // SearchBaseViewModel comes from DatabaseFactory, with the context alone.
    this.searchBaseViewModelProvider =
        DatabaseFactory.create(provideContextProvider);
    // SearchCardDataSource comes from ReportClientFactory.
    this.searchCardDataSourceProvider =
        ReportClientFactory.create(provideContextProvider, provideSearchRepositoryProvider, provideBiReporterProvider);
    // CommonVideoFeedPlay and VideoDetail providers take the same three inputs in the same order.
    this.commonVideoFeedPlayViewModelProvider =
        CommonVideoFeedPlayViewModelFactory.create(provideVideoRepoProvider, provideBiReporterProvider, provideContextProvider);
    this.videoDetailViewModelProvider =
        VideoDetailViewModelFactory.create(provideVideoRepoProvider, provideBiReporterProvider, provideContextProvider);
    // Comment list provider over the shared comment repository.
    this.commentListViewModelProvider =
        CommentListViewModelFactory.create(provideContextProvider, provideCommentRepositoryProvider);
    // The video PlaylistViewModel comes from PlaylistViewModelFactory with the like service.
    this.videoPlaylistViewModelProvider =
        PlaylistViewModelFactory.create(provideContextProvider, provideListVideoLikeServiceProvider);
    // CommentReplyViewModel comes from NetViewModelFactory and receives the same comment
    // repository as the comment list.
    this.commentReplyViewModelProvider =
        NetViewModelFactory.create(provideContextProvider, provideCommentRepositoryProvider, provideBiReporterProvider);
    // VideoPlayViewModel takes video repo, context and report sink, in that order.
    this.videoPlayViewModelProvider =
        VideoPlayViewModelFactory.create(provideVideoRepoProvider, provideContextProvider, provideBiReporterProvider);
    // VideoViewModel takes only the context.
    this.videoViewModelProvider =
        VideoViewModelFactory.create(provideContextProvider);
    // BannedReplyViewModel comes from ActionViewModelFactory, the one consumer of the banned-reply
    // repository.
    this.bannedReplyViewModelProvider =
        ActionViewModelFactory.create(provideBannedReplyRepositoryProvider, provideContextProvider);
    // AuthorSubscribeViewModel comes from HomeBannerPresenterFactory.
    this.authorSubscribeViewModelProvider =
        HomeBannerPresenterFactory.create(provideSubscribeRepositoryProvider, provideContextProvider);
    // RecommendAuthorViewModel comes from HomeDataPresenterFactory; both it and the one above
    // receive the subscription repository.
    this.recommendAuthorViewModelProvider =
        HomeDataPresenterFactory.create(provideSubscribeRepositoryProvider, provideContextProvider);
    // New per get, with context and author repository.
    this.authorDetailViewModelProvider =
        new Provider<AuthorDetailViewModel>() {
          @Override
          public AuthorDetailViewModel get() {
            return new AuthorDetailViewModel(
                provideContextProvider.get(), provideAuthorRepositoryProvider.get());
          }
        };
    // New per get; adds the report sink to the author inputs.
    this.authorVideoViewModelProvider =
        new Provider<AuthorVideoViewModel>() {
          @Override
          public AuthorVideoViewModel get() {
            return new AuthorVideoViewModel(
                provideContextProvider.get(), provideAuthorRepositoryProvider.get(), provideBiReporterProvider.get());
          }
        };
    // Same inputs as the author video view model.
    this.authorMemorialViewModelProvider =
        new Provider<AuthorMemorialViewModel>() {
          @Override
          public AuthorMemorialViewModel get() {
            return new AuthorMemorialViewModel(
                provideContextProvider.get(), provideAuthorRepositoryProvider.get(), provideBiReporterProvider.get());
          }
        };
    // The injection package's ContextFactory, qualified to tell it from the config one.
    this.appContextModelProvider =
        com.pritenor.video.injection.ContextFactory.create(provideContextProvider);
    // PushDetailViewModel comes from the push package's PushManagerFactory, not the manager
    // factory used for PushRegistrar.
    this.pushDetailViewModelProvider =
        com.pritenor.video.push.PushManagerFactory.create(provideVideoRepoProvider, provideContextProvider, provideBiReporterProvider);
    // NoticeViewModel comes from CacheRepositoryFactory with the notice proxy.
    this.noticeViewModelProvider =
        CacheRepositoryFactory.create(provideNoticeApiProxyProvider, provideContextProvider);
  }

  /**
   * Entry point for the application; fills its dispatchers and initializer runner.
   */
  @Override
  public void inject(MainApp arg0) {
    injectMainApp(arg0);
  }

  private MainApp injectMainApp(MainApp instance) {
    // Gives the application the dispatcher over the 24 activity bindings.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    // Then the receiver dispatcher with its one binding.
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    // Framework fragments, services and content providers get dispatchers over empty maps.
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFrameworkFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfFrameworkService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfFrameworkContentProvider());
    // Runs the application's setInjected member after its injector fields are in place.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // The support-library fragment dispatcher, over the 43 fragment bindings, goes in through the
    // support package's members injector of the same simple name.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    // Last, the application receives the runner built over the five initializers.
    MainApp_MembersInjector.injectInitializers(instance, getInitializerRunner());
    return instance;
  }

  /**
   * Module fields stay null unless set; build then gives each a default instance.
   */
  private static final class Builder extends AppComponent.Builder {
    private NetworkModule networkModule;

    private ServiceModule serviceModule;

    private ManagerModule managerModule;

    private MainApp seedInstance;

    @Override
    public AppComponent build() {
      // A missing module is created here, so callers only have to supply the MainApp.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (managerModule == null) {
        this.managerModule = new ManagerModule();
      }
      // The MainApp has no default: building without seedInstance fails with IllegalStateException
      // naming MainApp.
      if (seedInstance == null) {
        throw new IllegalStateException(MainApp.class.getCanonicalName() + " must be set");
      }
      // The constructor runs initialize, so the component is ready to inject when returned.
      return new AppComponentImpl2(this);
    }

    @Override
    public void seedInstance(MainApp arg0) {
      // A null app fails immediately with NullPointerException rather than at build.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * A non-static inner class, so each builder belongs to this component; seedInstance must receive
   * the AuthorDetailFragment before build, or build throws.
   */
  final class AuthorDetailSubcomponentBuilderImpl extends AuthorDetailModule.AuthorDetailSubcomponent.Builder {
    private AuthorDetailFragment seedInstance;

    @Override
    public AuthorDetailModule.AuthorDetailSubcomponent build() {
      if (seedInstance == null) {
        // The message is the canonical class name followed by must be set, for example
        // com.pritenor.video.subscribe.fragment.AuthorDetailFragment must be set.
        throw new IllegalStateException(AuthorDetailFragment.class.getCanonicalName() + " must be set");
      }
      // Each build returns a new subcomponent; nothing is cached between builds.
      return new AuthorDetailSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthorDetailFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Keeps nothing from its builder; injection reads everything from the enclosing component.
   */
  private final class AuthorDetailSubcomponentImpl implements AuthorDetailModule.AuthorDetailSubcomponent {
    private AuthorDetailSubcomponentImpl(AuthorDetailSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(AuthorDetailFragment arg0) {
      injectAuthorDetailFragment(arg0);
    }

    /**
     * Gives the fragment a fragment dispatcher and a view-model factory, each newly built over the
     * shared providers.
     */
    private AuthorDetailFragment injectAuthorDetailFragment(AuthorDetailFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * For an AuthorMemorialFragment, the fragment dispatcher finds
   * authorFeedSubcomponentBuilderProvider, takes a new one of these builders, seeds it with the
   * fragment and builds AuthorFeedSubcomponentImpl, whose inject fills the two members.
   */
  final class AuthorFeedSubcomponentBuilderImpl extends AuthorFeedModule.AuthorFeedSubcomponent.Builder {
    private AuthorMemorialFragment seedInstance;

    @Override
    public AuthorFeedModule.AuthorFeedSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AuthorMemorialFragment.class.getCanonicalName() + " must be set");
      }
      return new AuthorFeedSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthorMemorialFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class AuthorFeedSubcomponentImpl implements AuthorFeedModule.AuthorFeedSubcomponent {
    private AuthorFeedSubcomponentImpl(AuthorFeedSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(AuthorMemorialFragment arg0) {
      injectAuthorMemorialFragment(arg0);
    }

    /**
     * The same two members every view-model fragment here receives.
     */
    private AuthorMemorialFragment injectAuthorMemorialFragment(AuthorMemorialFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Built per RecommendAuthorFragment injection; the checkNotNull in seedInstance rejects a null
   * fragment before build is reached.
   */
  final class RecommendAuthorSubcomponentBuilderImpl extends RecommendAuthorModule.RecommendAuthorSubcomponent.Builder {
    private RecommendAuthorFragment seedInstance;

    @Override
    public RecommendAuthorModule.RecommendAuthorSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RecommendAuthorFragment.class.getCanonicalName() + " must be set");
      }
      return new RecommendAuthorSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecommendAuthorFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class RecommendAuthorSubcomponentImpl implements RecommendAuthorModule.RecommendAuthorSubcomponent {
    private RecommendAuthorSubcomponentImpl(RecommendAuthorSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(RecommendAuthorFragment arg0) {
      injectRecommendAuthorFragment(arg0);
    }

    /**
     * Fills the two base members through BaseVmMembersInjector, as for the other fragments.
     */
    private RecommendAuthorFragment injectRecommendAuthorFragment(RecommendAuthorFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with an AuthorVideoFragment, the key the fragment map pairs with the SubscribeList
   * provider.
   */
  final class SubscribeListSubcomponentBuilderImpl extends SubscribeListModule.SubscribeListSubcomponent.Builder {
    private AuthorVideoFragment seedInstance;

    @Override
    public SubscribeListModule.SubscribeListSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AuthorVideoFragment.class.getCanonicalName() + " must be set");
      }
      return new SubscribeListSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthorVideoFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SubscribeListSubcomponentImpl implements SubscribeListModule.SubscribeListSubcomponent {
    private SubscribeListSubcomponentImpl(SubscribeListSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(AuthorVideoFragment arg0) {
      injectAuthorVideoFragment(arg0);
    }

    /**
     * AuthorVideoFragment gets only the two base members.
     */
    private AuthorVideoFragment injectAuthorVideoFragment(AuthorVideoFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Holds one SubscribedAuthorFragment until build; a second seedInstance call simply replaces it.
   */
  final class SubscribedAuthorSubcomponentBuilderImpl extends SubscribedAuthorModule.SubscribedAuthorSubcomponent.Builder {
    private SubscribedAuthorFragment seedInstance;

    @Override
    public SubscribedAuthorModule.SubscribedAuthorSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SubscribedAuthorFragment.class.getCanonicalName() + " must be set");
      }
      return new SubscribedAuthorSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubscribedAuthorFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SubscribedAuthorSubcomponentImpl implements SubscribedAuthorModule.SubscribedAuthorSubcomponent {
    private SubscribedAuthorSubcomponentImpl(SubscribedAuthorSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(SubscribedAuthorFragment arg0) {
      injectSubscribedAuthorFragment(arg0);
    }

    /**
     * Both members are built per call, so each SubscribedAuthorFragment gets its own factory
     * object.
     */
    private SubscribedAuthorFragment injectSubscribedAuthorFragment(SubscribedAuthorFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * First of the activity builders; they mirror the fragment ones but are seeded with an activity.
   */
  final class AccountManageActivityBuilderImpl extends AccountManageActivityModule.AccountManageActivitySubcomponent.Builder {
    private AccountManageActivity seedInstance;

    @Override
    public AccountManageActivityModule.AccountManageActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AccountManageActivity.class.getCanonicalName() + " must be set");
      }
      return new AccountManageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountManageActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class AccountManageActivitySubcomponentImpl implements AccountManageActivityModule.AccountManageActivitySubcomponent {
    private AccountManageActivitySubcomponentImpl(AccountManageActivityBuilderImpl builder) {}

    @Override
    public void inject(AccountManageActivity arg0) {
      injectAccountManageActivity(arg0);
    }

    /**
     * Activities are filled through BaseActivityMembersInjector rather than BaseVmMembersInjector,
     * with the same two members.
     */
    private AccountManageActivity injectAccountManageActivity(AccountManageActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with an AllMemorialsActivity; build refuses to run before that.
   */
  final class AllMemorialsActivityBuilderImpl extends AllMemorialsActivityModule.AllMemorialsActivitySubcomponent.Builder {
    private AllMemorialsActivity seedInstance;

    @Override
    public AllMemorialsActivityModule.AllMemorialsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AllMemorialsActivity.class.getCanonicalName() + " must be set");
      }
      return new AllMemorialsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AllMemorialsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class AllMemorialsActivitySubcomponentImpl implements AllMemorialsActivityModule.AllMemorialsActivitySubcomponent {
    private AllMemorialsActivitySubcomponentImpl(AllMemorialsActivityBuilderImpl builder) {}

    @Override
    public void inject(AllMemorialsActivity arg0) {
      injectAllMemorialsActivity(arg0);
    }

    /**
     * Fragment dispatcher and view-model factory, as for every activity except MainActivity, which
     * gets three more members.
     */
    private AllMemorialsActivity injectAllMemorialsActivity(AllMemorialsActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Activity-level counterpart of the AuthorDetailFragment builder; the two have separate
   * providers and map entries.
   */
  final class AuthorDetailActivityBuilderImpl extends AuthorDetailActivityModule.AuthorDetailActivitySubcomponent.Builder {
    private AuthorDetailActivity seedInstance;

    @Override
    public AuthorDetailActivityModule.AuthorDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AuthorDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new AuthorDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthorDetailActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class AuthorDetailActivitySubcomponentImpl implements AuthorDetailActivityModule.AuthorDetailActivitySubcomponent {
    private AuthorDetailActivitySubcomponentImpl(AuthorDetailActivityBuilderImpl builder) {}

    @Override
    public void inject(AuthorDetailActivity arg0) {
      injectAuthorDetailActivity(arg0);
    }

    /**
     * Same two members for the author detail activity.
     */
    private AuthorDetailActivity injectAuthorDetailActivity(AuthorDetailActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * The anonymous provider assigned in initialize creates one of these for each
   * CommentDetailActivity injection.
   */
  final class CommentDetailActivitySubcomponentBuilderImpl extends CommentDetailActivityModule.CommentDetailActivitySubcomponent.Builder {
    private CommentDetailActivity seedInstance;

    @Override
    public CommentDetailActivityModule.CommentDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CommentDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new CommentDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommentDetailActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class CommentDetailActivitySubcomponentImpl implements CommentDetailActivityModule.CommentDetailActivitySubcomponent {
    private CommentDetailActivitySubcomponentImpl(CommentDetailActivitySubcomponentBuilderImpl builder) {}

    @Override
    public void inject(CommentDetailActivity arg0) {
      injectCommentDetailActivity(arg0);
    }

    /**
     * Same two base members for the comment detail activity.
     */
    private CommentDetailActivity injectCommentDetailActivity(CommentDetailActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with the ConfigActivity being injected; ConfigFragment has its own builder.
   */
  final class ConfigActivityBuilderImpl extends ConfigActivityModule.ConfigActivitySubcomponent.Builder {
    private ConfigActivity seedInstance;

    @Override
    public ConfigActivityModule.ConfigActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ConfigActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfigActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfigActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ConfigActivitySubcomponentImpl implements ConfigActivityModule.ConfigActivitySubcomponent {
    private ConfigActivitySubcomponentImpl(ConfigActivityBuilderImpl builder) {}

    @Override
    public void inject(ConfigActivity arg0) {
      injectConfigActivity(arg0);
    }

    /**
     * Same two members; the dispatcher and factory are newly built for this activity.
     */
    private ConfigActivity injectConfigActivity(ConfigActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment() );
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory() );
      return instance;
    }
  }

  /**
   * Seeded with a FavorActivity; a null seed fails in checkNotNull.
   */
  final class FavorActivityBuilderImpl extends FavorActivityModule.FavorActivitySubcomponent.Builder {
    private FavorActivity seedInstance;

    @Override
    public FavorActivityModule.FavorActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FavorActivity.class.getCanonicalName() + " must be set");
      }
      return new FavorActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FavorActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class FavorActivitySubcomponentImpl implements FavorActivityModule.FavorActivitySubcomponent {
    private FavorActivitySubcomponentImpl(FavorActivityBuilderImpl builder) {}

    @Override
    public void inject(FavorActivity arg0) {
      injectFavorActivity(arg0);
    }

    /**
     * Same two members for FavorActivity.
     */
    private FavorActivity injectFavorActivity(FavorActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a HistoryActivity; HistoryFragment and HistoryVideoFragment are served by other
   * builders.
   */
  final class HistoryActivityBuilderImpl extends HistoryActivityModule.HistoryActivitySubcomponent.Builder {
    private HistoryActivity seedInstance;

    @Override
    public HistoryActivityModule.HistoryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HistoryActivity.class.getCanonicalName() + " must be set");
      }
      return new HistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HistoryActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class HistoryActivitySubcomponentImpl implements HistoryActivityModule.HistoryActivitySubcomponent {
    private HistoryActivitySubcomponentImpl(HistoryActivityBuilderImpl builder) {}

    @Override
    public void inject(HistoryActivity arg0) {
      injectHistoryActivity(arg0);
    }

    /**
     * Same two members for HistoryActivity.
     */
    private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a JsBridgeConfigActivity; JsBridgeConfigFragment has its own, differently named,
   * provider.
   */
  final class JsBridgeConfigActivityBuilderImpl extends JsBridgeConfigActivityModule.JsBridgeConfigActivitySubcomponent.Builder {
    private JsBridgeConfigActivity seedInstance;

    @Override
    public JsBridgeConfigActivityModule.JsBridgeConfigActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(JsBridgeConfigActivity.class.getCanonicalName() + " must be set");
      }
      return new JsBridgeConfigActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JsBridgeConfigActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class JsBridgeConfigActivitySubcomponentImpl implements JsBridgeConfigActivityModule.JsBridgeConfigActivitySubcomponent {
    private JsBridgeConfigActivitySubcomponentImpl(JsBridgeConfigActivityBuilderImpl builder) {}

    @Override
    public void inject(JsBridgeConfigActivity arg0) {
      injectJsBridgeConfigActivity(arg0);
    }

    /**
     * Same two members for JsBridgeConfigActivity.
     */
    private JsBridgeConfigActivity injectJsBridgeConfigActivity(JsBridgeConfigActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Created per get by the anonymous login provider and seeded with the LoginActivity.
   */
  final class LoginActivitySubcomponentBuilderImpl extends LoginActivityModule.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public LoginActivityModule.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class LoginActivitySubcomponentImpl implements LoginActivityModule.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilderImpl builder) {}

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    /**
     * Same two members for LoginActivity.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with the MainActivity; its subcomponent is the only activity one that injects more than
   * the base members.
   */
  final class MainActivityBuilderImpl extends MainActivityModule.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public MainActivityModule.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class MainActivitySubcomponentImpl implements MainActivityModule.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivityBuilderImpl builder) {}

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * After the base members, MainActivity takes the shared report sink, PushRegistrar and
     * NoticeTipManager straight from the enclosing component's cached providers.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      // AppComponentImpl2.this names the outer instance explicitly; each get returns the one
      // cached object, built on first use.
      MainActivity_MembersInjector.injectRepo(instance, AppComponentImpl2.this.provideBiReporterProvider.get());
      MainActivity_MembersInjector.injectPushManager(instance, AppComponentImpl2.this.providePushManagerProvider.get());
      MainActivity_MembersInjector.injectNoticeTipManager(instance, AppComponentImpl2.this.provideRepositoryManagerProvider.get());
      return instance;
    }
  }

  /**
   * Created per get by the anonymous mine provider and seeded with the MineActivity.
   */
  final class MineActivitySubcomponentBuilderImpl extends MineActivityModule.MineActivitySubcomponent.Builder {
    private MineActivity seedInstance;

    @Override
    public MineActivityModule.MineActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MineActivity.class.getCanonicalName() + " must be set");
      }
      return new MineActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MineActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class MineActivitySubcomponentImpl implements MineActivityModule.MineActivitySubcomponent {
    private MineActivitySubcomponentImpl(MineActivitySubcomponentBuilderImpl builder) {}

    @Override
    public void inject(MineActivity arg0) {
      injectMineActivity(arg0);
    }

    /**
     * Same two members for MineActivity.
     */
    private MineActivity injectMineActivity(MineActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a NicknameEditActivity; NickNameEditFragment is served separately.
   */
  final class NicknameEditActivityBuilderImpl extends NicknameEditActivityModule.NicknameEditActivitySubcomponent.Builder {
    private NicknameEditActivity seedInstance;

    @Override
    public NicknameEditActivityModule.NicknameEditActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NicknameEditActivity.class.getCanonicalName() + " must be set");
      }
      return new NicknameEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NicknameEditActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class NicknameEditActivitySubcomponentImpl implements NicknameEditActivityModule.NicknameEditActivitySubcomponent {
    private NicknameEditActivitySubcomponentImpl(NicknameEditActivityBuilderImpl builder) {}

    @Override
    public void inject(NicknameEditActivity arg0) {
      injectNicknameEditActivity(arg0);
    }

    /**
     * Same two members for NicknameEditActivity.
     */
    private NicknameEditActivity injectNicknameEditActivity(NicknameEditActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a NoticeActivity; NoticeFragment is served separately.
   */
  final class NoticeActivityBuilderImpl extends NoticeActivityModule.NoticeActivitySubcomponent.Builder {
    private NoticeActivity seedInstance;

    @Override
    public NoticeActivityModule.NoticeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NoticeActivity.class.getCanonicalName() + " must be set");
      }
      return new NoticeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NoticeActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class NoticeActivitySubcomponentImpl implements NoticeActivityModule.NoticeActivitySubcomponent {
    private NoticeActivitySubcomponentImpl(NoticeActivityBuilderImpl builder) {}

    @Override
    public void inject(NoticeActivity arg0) {
      injectNoticeActivity(arg0);
    }

    /**
     * Same two members for NoticeActivity.
     */
    private NoticeActivity injectNoticeActivity(NoticeActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Extends the module's ProfileActivitySubcomponentBuilder and overrides its build and
   * seedInstance.
   */
  final class ProfileActivitySubcomponentBuilderImpl extends ProfileActivityModule.ProfileActivitySubcomponent.ProfileActivitySubcomponentBuilder {
    private ProfileActivity seedInstance;

    @Override
    public ProfileActivityModule.ProfileActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ProfileActivitySubcomponentImpl implements ProfileActivityModule.ProfileActivitySubcomponent {
    private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilderImpl builder) {}

    @Override
    public void inject(ProfileActivity arg0) {
      injectProfileActivity(arg0);
    }

    /**
     * Same two members for ProfileActivity.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a RecommendAuthorActivity; RecommendAuthorFragment has its own builder.
   */
  final class RecommendAuthorActivitySubcomponentBuilderImpl extends RecommendAuthorActivityModule.RecommendAuthorActivitySubcomponent.RecommendAuthorActivitySubcomponentBuilder {
    private RecommendAuthorActivity seedInstance;

    @Override
    public RecommendAuthorActivityModule.RecommendAuthorActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RecommendAuthorActivity.class.getCanonicalName() + " must be set");
      }
      return new RecommendAuthorActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecommendAuthorActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class RecommendAuthorActivitySubcomponentImpl implements RecommendAuthorActivityModule.RecommendAuthorActivitySubcomponent {
    private RecommendAuthorActivitySubcomponentImpl(RecommendAuthorActivitySubcomponentBuilderImpl builder) {}

    @Override
    public void inject(RecommendAuthorActivity arg0) {
      injectRecommendAuthorActivity(arg0);
    }

    /**
     * Same two members for RecommendAuthorActivity.
     */
    private RecommendAuthorActivity injectRecommendAuthorActivity(RecommendAuthorActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Made per get by the anonymous search provider and seeded with the SearchActivity.
   */
  final class SearchActivitySubcomponentBuilderImpl extends SearchActivityModule.SearchActivitySubcomponent.SearchActivitySubcomponentBuilder {
    private SearchActivity seedInstance;

    @Override
    public SearchActivityModule.SearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SearchActivitySubcomponentImpl implements SearchActivityModule.SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilderImpl builder) {}

    @Override
    public void inject(SearchActivity arg0) {
      injectSearchActivity(arg0);
    }

    /**
     * Same two members; the search fragments get theirs from their own subcomponents.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a SettingActivity; SettingFragment is served by another provider.
   */
  final class SettingActivitySubcomponentBuilderImpl extends SettingActivityModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder {
    private SettingActivity seedInstance;

    @Override
    public SettingActivityModule.SettingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SettingActivitySubcomponentImpl implements SettingActivityModule.SettingActivitySubcomponent {
    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilderImpl builder) {}

    @Override
    public void inject(SettingActivity arg0) {
      injectSettingActivity(arg0);
    }

    /**
     * Same two members for SettingActivity.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a SplashActivity.
   */
  final class SplashActivitySubcomponentBuilderImpl extends SplashActivityModule.SplashActivitySubcomponent.SplashActivitySubcomponentBuilder {
    private SplashActivity seedInstance;

    @Override
    public SplashActivityModule.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SplashActivitySubcomponentImpl implements SplashActivityModule.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilderImpl builder) {}

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    /**
     * Same two members for SplashActivity.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a SubscribedAuthorActivity; SubscribedAuthorFragment is served separately.
   */
  final class SubscribedAuthorActivitySubcomponentBuilderImpl extends SubscribedAuthorActivityModule.SubscribedAuthorActivitySubcomponent.SubscribedAuthorActivitySubcomponentBuilder {
    private SubscribedAuthorActivity seedInstance;

    @Override
    public SubscribedAuthorActivityModule.SubscribedAuthorActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SubscribedAuthorActivity.class.getCanonicalName() + " must be set");
      }
      return new SubscribedAuthorActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubscribedAuthorActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SubscribedAuthorActivitySubcomponentImpl implements SubscribedAuthorActivityModule.SubscribedAuthorActivitySubcomponent {
    private SubscribedAuthorActivitySubcomponentImpl(SubscribedAuthorActivitySubcomponentBuilderImpl builder) {}

    @Override
    public void inject(SubscribedAuthorActivity arg0) {
      injectSubscribedAuthorActivity(arg0);
    }

    /**
     * Same two members for SubscribedAuthorActivity.
     */
    private SubscribedAuthorActivity injectSubscribedAuthorActivity(SubscribedAuthorActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a SuggestActivity; SuggestFragment is served separately.
   */
  final class SuggestActivitySubcomponentBuilderImpl extends SuggestActivityModule.SuggestActivitySubcomponent.SuggestActivitySubcomponentBuilder {
    private SuggestActivity seedInstance;

    @Override
    public SuggestActivityModule.SuggestActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SuggestActivity.class.getCanonicalName() + " must be set");
      }
      return new SuggestActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SuggestActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SuggestActivitySubcomponentImpl implements SuggestActivityModule.SuggestActivitySubcomponent {
    private SuggestActivitySubcomponentImpl(SuggestActivitySubcomponentBuilderImpl builder) {}

    @Override
    public void inject(SuggestActivity arg0) {
      injectSuggestActivity(arg0);
    }

    /**
     * Same two members for SuggestActivity.
     */
    private SuggestActivity injectSuggestActivity(SuggestActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a VideoDetailActivity; VideoDetailFragment has a separate provider.
   */
  final class VideoDetailActivitySubcomponentBuilderImpl extends VideoDetailActivityModule.VideoDetailActivitySubcomponent.VideoDetailActivitySubcomponentBuilder {
    private VideoDetailActivity seedInstance;

    @Override
    public VideoDetailActivityModule.VideoDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VideoDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoDetailActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class VideoDetailActivitySubcomponentImpl implements VideoDetailActivityModule.VideoDetailActivitySubcomponent {
    private VideoDetailActivitySubcomponentImpl(VideoDetailActivitySubcomponentBuilderImpl builder) {}

    @Override
    public void inject(VideoDetailActivity arg0) {
      injectVideoDetailActivity(arg0);
    }

    /**
     * Same two members for VideoDetailActivity.
     */
    private VideoDetailActivity injectVideoDetailActivity(VideoDetailActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Created per get by the anonymous feed-play provider and seeded with the VideoFeedPlayActivity.
   */
  final class VideoFeedPlayActivitySubcomponentBuilderImpl extends VideoFeedPlayActivityModule.VideoFeedPlayActivitySubcomponent.VideoFeedPlayActivitySubcomponentBuilder {
    private VideoFeedPlayActivity seedInstance;

    @Override
    public VideoFeedPlayActivityModule.VideoFeedPlayActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VideoFeedPlayActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoFeedPlayActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoFeedPlayActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class VideoFeedPlayActivitySubcomponentImpl implements VideoFeedPlayActivityModule.VideoFeedPlayActivitySubcomponent {
    private VideoFeedPlayActivitySubcomponentImpl(VideoFeedPlayActivitySubcomponentBuilderImpl builder) {}

    @Override
    public void inject(VideoFeedPlayActivity arg0) {
      injectVideoFeedPlayActivity(arg0);
    }

    /**
     * Same two members for VideoFeedPlayActivity.
     */
    private VideoFeedPlayActivity injectVideoFeedPlayActivity(VideoFeedPlayActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a WXEntryActivity; it is injected like the app's own activities.
   */
  final class WXEntryActivitySubcomponentBuilderImpl extends WXEntryActivityModule.WXEntryActivitySubcomponent.WXEntryActivitySubcomponentBuilder {
    private WXEntryActivity seedInstance;

    @Override
    public WXEntryActivityModule.WXEntryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WXEntryActivity.class.getCanonicalName() + " must be set");
      }
      return new WXEntryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WXEntryActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class WXEntryActivitySubcomponentImpl implements WXEntryActivityModule.WXEntryActivitySubcomponent {
    private WXEntryActivitySubcomponentImpl(WXEntryActivitySubcomponentBuilderImpl builder) {}

    @Override
    public void inject(WXEntryActivity arg0) {
      injectWXEntryActivity(arg0);
    }

    /**
     * Same two members for WXEntryActivity.
     */
    private WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a WebActivity, the last key of the activity map.
   */
  final class WebActivitySubcomponentBuilderImpl extends WebActivityModule.WebActivitySubcomponent.WebActivitySubcomponentBuilder {
    private WebActivity seedInstance;

    @Override
    public WebActivityModule.WebActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebActivity.class.getCanonicalName() + " must be set");
      }
      return new WebActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class WebActivitySubcomponentImpl implements WebActivityModule.WebActivitySubcomponent {
    private WebActivitySubcomponentImpl(WebActivitySubcomponentBuilderImpl builder) {}

    @Override
    public void inject(WebActivity arg0) {
      injectWebActivity(arg0);
    }

    /**
     * Same two members for WebActivity.
     */
    private WebActivity injectWebActivity(WebActivity instance) {
      BaseActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a NoticeFragment, the class the fragment map pairs with the ProfileFragment
   * provider.
   */
  final class ProfileFragmentSubcomponentBuilderImpl extends ProfileFragmentModule.ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder {
    private NoticeFragment seedInstance;

    @Override
    public ProfileFragmentModule.ProfileFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NoticeFragment.class.getCanonicalName() + " must be set");
      }
      return new ProfileFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NoticeFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ProfileFragmentSubcomponentImpl implements ProfileFragmentModule.ProfileFragmentSubcomponent {
    private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(NoticeFragment arg0) {
      injectNoticeFragment(arg0);
    }

    /**
     * Besides the two base members, the NoticeFragment gets the shared NoticeTipManager through
     * ProfileFragmentMembersInjector.injectProfileRepository.
     */
    private NoticeFragment injectNoticeFragment(NoticeFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      ProfileFragmentMembersInjector.injectProfileRepository(instance, AppComponentImpl2.this.provideRepositoryManagerProvider.get());
      return instance;
    }
  }

  /**
   * Seeded with a SearchComplexFragment; builds SearchFragmentDSubcomponentImpl.
   */
  final class SearchFragmentDBuilderImpl extends SearchComplexFragmentModule.SearchComplexFragmentSubcomponent.Builder {
    private SearchComplexFragment seedInstance;

    @Override
    public SearchComplexFragmentModule.SearchComplexFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchComplexFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchFragmentDSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchComplexFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SearchFragmentDSubcomponentImpl implements SearchComplexFragmentModule.SearchComplexFragmentSubcomponent {
    private SearchFragmentDSubcomponentImpl(SearchFragmentDBuilderImpl builder) {}

    @Override
    public void inject(SearchComplexFragment arg0) {
      injectSearchComplexFragment(arg0);
    }

    /**
     * Same two base members for SearchComplexFragment.
     */
    private SearchComplexFragment injectSearchComplexFragment(SearchComplexFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a SearchFragment.
   */
  final class SearchFragmentBuilderImpl extends SearchFragmentModule.SearchFragmentSubcomponent.Builder {
    private SearchFragment seedInstance;

    @Override
    public SearchFragmentModule.SearchFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SearchFragmentSubcomponentImpl implements SearchFragmentModule.SearchFragmentSubcomponent {
    private SearchFragmentSubcomponentImpl(SearchFragmentBuilderImpl builder) {}

    @Override
    public void inject(SearchFragment arg0) {
      injectSearchFragment(arg0);
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a SearchPageFragment; builds SearchFragmentFSubcomponentImpl.
   */
  final class SearchFragmentFBuilderImpl extends SearchPageFragmentModule.SearchPageFragmentSubcomponent.Builder {
    private SearchPageFragment seedInstance;

    @Override
    public SearchPageFragmentModule.SearchPageFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchPageFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchFragmentFSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchPageFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SearchFragmentFSubcomponentImpl implements SearchPageFragmentModule.SearchPageFragmentSubcomponent {
    private SearchFragmentFSubcomponentImpl(SearchFragmentFBuilderImpl builder) {}

    @Override
    public void inject(SearchPageFragment arg0) {
      injectSearchPageFragment(arg0);
    }

    private SearchPageFragment injectSearchPageFragment(SearchPageFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a SearchResultFragment; builds SearchFragmentZSubcomponentImpl.
   */
  final class SearchFragmentZBuilderImpl extends SearchResultFragmentModule.SearchResultFragmentSubcomponent.Builder {
    private SearchResultFragment seedInstance;

    @Override
    public SearchResultFragmentModule.SearchResultFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchFragmentZSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchResultFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SearchFragmentZSubcomponentImpl implements SearchResultFragmentModule.SearchResultFragmentSubcomponent {
    private SearchFragmentZSubcomponentImpl(SearchFragmentZBuilderImpl builder) {}

    @Override
    public void inject(SearchResultFragment arg0) {
      injectSearchResultFragment(arg0);
    }

    private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a SearchAuthorFragment, the key paired with the SearchResults provider.
   */
  final class SearchResultsBuilderImpl extends SearchResultsFragmentModule.SearchResultsSubcomponent.Builder {
    private SearchAuthorFragment seedInstance;

    @Override
    public SearchResultsFragmentModule.SearchResultsSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchAuthorFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchResultsSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchAuthorFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SearchResultsSubcomponentImpl implements SearchResultsFragmentModule.SearchResultsSubcomponent {
    private SearchResultsSubcomponentImpl(SearchResultsBuilderImpl builder) {}

    @Override
    public void inject(SearchAuthorFragment arg0) {
      injectSearchAuthorFragment(arg0);
    }

    private SearchAuthorFragment injectSearchAuthorFragment(SearchAuthorFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * The anonymous provider creates one per injection; seeded with an AllMemorialsFragment.
   */
  final class AllMemorialsFragmentSubcomponentBuilderImpl extends AllMemorialsFragmentModule.AllMemorialsFragmentSubcomponent.Builder {
    private AllMemorialsFragment seedInstance;

    @Override
    public AllMemorialsFragmentModule.AllMemorialsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AllMemorialsFragment.class.getCanonicalName() + " must be set");
      }
      return new AllMemorialsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AllMemorialsFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class AllMemorialsFragmentSubcomponentImpl implements AllMemorialsFragmentModule.AllMemorialsFragmentSubcomponent {
    private AllMemorialsFragmentSubcomponentImpl(AllMemorialsFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(AllMemorialsFragment arg0) {
      injectAllMemorialsFragment(arg0);
    }

    private AllMemorialsFragment injectAllMemorialsFragment(AllMemorialsFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a MemorialFragment, the key paired with the Category provider.
   */
  final class CategoryFragmentSubcomponentBuilderImpl extends CategoryFragmentModule.CategoryFragmentSubcomponent.Builder {
    private MemorialFragment seedInstance;

    @Override
    public CategoryFragmentModule.CategoryFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MemorialFragment.class.getCanonicalName() + " must be set");
      }
      return new CategoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MemorialFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class CategoryFragmentSubcomponentImpl implements CategoryFragmentModule.CategoryFragmentSubcomponent {
    private CategoryFragmentSubcomponentImpl(CategoryFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(MemorialFragment arg0) {
      injectMemorialFragment(arg0);
    }

    private MemorialFragment injectMemorialFragment(MemorialFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a ConfigFragment.
   */
  final class ConfigFragmentBuilderImpl extends ConfigFragmentModule.ConfigFragmentSubcomponent.Builder {
    private ConfigFragment seedInstance;

    @Override
    public ConfigFragmentModule.ConfigFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ConfigFragment.class.getCanonicalName() + " must be set");
      }
      return new ConfigFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfigFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ConfigFragmentSubcomponentImpl implements ConfigFragmentModule.ConfigFragmentSubcomponent {
    private ConfigFragmentSubcomponentImpl(ConfigFragmentBuilderImpl builder) {}

    @Override
    public void inject(ConfigFragment arg0) {
      injectConfigFragment(arg0);
    }

    private ConfigFragment injectConfigFragment(ConfigFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment() );
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory() );
      return instance;
    }
  }

  /**
   * Seeded with a QuestionFragment, the key paired with the Favorite provider.
   */
  final class FavoriteFragmentSubcomponentBuilderImpl extends FavoriteFragmentModule.FavoriteFragmentSubcomponent.Builder {
    private QuestionFragment seedInstance;

    @Override
    public FavoriteFragmentModule.FavoriteFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(QuestionFragment.class.getCanonicalName() + " must be set");
      }
      return new FavoriteFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuestionFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class FavoriteFragmentSubcomponentImpl implements FavoriteFragmentModule.FavoriteFragmentSubcomponent {
    private FavoriteFragmentSubcomponentImpl(FavoriteFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(QuestionFragment arg0) {
      injectQuestionFragment(arg0);
    }

    private QuestionFragment injectQuestionFragment(QuestionFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a HomeFragment; the anonymous home provider makes one per injection.
   */
  final class HomeFragmentSubcomponentBuilderImpl extends HomeFragmentModule.HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public HomeFragmentModule.HomeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class HomeFragmentSubcomponentImpl implements HomeFragmentModule.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(HomeFragment arg0) {
      injectHomeFragment(arg0);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Extends the fragmentmodule MineFragmentModule's builder and is seeded with a MineFragment2;
   * the mine.di module's builder is MineFragmentSubcomponentBuilderImpl below.
   */
  final class MineFragmentBuilderImpl extends com.pritenor.video.fragmentmodule.MineFragmentModule.MineFragmentSubcomponent.Builder {
    private MineFragment2 seedInstance;

    @Override
    public com.pritenor.video.fragmentmodule.MineFragmentModule.MineFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MineFragment2.class.getCanonicalName() + " must be set");
      }
      return new MineFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MineFragment2 arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The mine.di subcomponent is MineFragmentSubcomponentImpl2, since two nested classes here
   * cannot share a name.
   */
  private final class MineFragmentSubcomponentImpl implements com.pritenor.video.fragmentmodule.MineFragmentModule.MineFragmentSubcomponent {
    private MineFragmentSubcomponentImpl(MineFragmentBuilderImpl builder) {}

    @Override
    public void inject(MineFragment2 arg0) {
      injectMineFragment2(arg0);
    }

    private MineFragment2 injectMineFragment2(MineFragment2 instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a GuideFragment, the key paired with the Recommend provider.
   */
  final class RecommendFragmentSubcomponentBuilderImpl extends RecommendFragmentModule.RecommendFragmentSubcomponent.Builder {
    private GuideFragment seedInstance;

    @Override
    public RecommendFragmentModule.RecommendFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GuideFragment.class.getCanonicalName() + " must be set");
      }
      return new RecommendFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GuideFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class RecommendFragmentSubcomponentImpl implements RecommendFragmentModule.RecommendFragmentSubcomponent {
    private RecommendFragmentSubcomponentImpl(RecommendFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(GuideFragment arg0) {
      injectGuideFragment(arg0);
    }

    private GuideFragment injectGuideFragment(GuideFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a JsBridgeConfigFragment, the key paired with the Settings provider.
   */
  final class SettingsFragmentBuilderImpl extends SettingsFragmentModule.SettingsFragmentSubcomponent.Builder {
    private JsBridgeConfigFragment seedInstance;

    @Override
    public SettingsFragmentModule.SettingsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(JsBridgeConfigFragment.class.getCanonicalName() + " must be set");
      }
      return new SettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JsBridgeConfigFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SettingsFragmentSubcomponentImpl implements SettingsFragmentModule.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragmentBuilderImpl builder) {}

    @Override
    public void inject(JsBridgeConfigFragment arg0) {
      injectJsBridgeConfigFragment(arg0);
    }

    private JsBridgeConfigFragment injectJsBridgeConfigFragment(JsBridgeConfigFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a SubscribeFragment.
   */
  final class SubscribeFragmentSubcomponentBuilderImpl extends SubscribeFragmentModule.SubscribeFragmentSubcomponent.Builder {
    private SubscribeFragment seedInstance;

    @Override
    public SubscribeFragmentModule.SubscribeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SubscribeFragment.class.getCanonicalName() + " must be set");
      }
      return new SubscribeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubscribeFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SubscribeFragmentSubcomponentImpl implements SubscribeFragmentModule.SubscribeFragmentSubcomponent {
    private SubscribeFragmentSubcomponentImpl(SubscribeFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(SubscribeFragment arg0) {
      injectSubscribeFragment(arg0);
    }

    private SubscribeFragment injectSubscribeFragment(SubscribeFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a TabHostFragment.
   */
  final class TabHostFragmentSubcomponentBuilderImpl extends TabHostFragmentModule.TabHostFragmentSubcomponent.Builder {
    private TabHostFragment seedInstance;

    @Override
    public TabHostFragmentModule.TabHostFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TabHostFragment.class.getCanonicalName() + " must be set");
      }
      return new TabHostFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TabHostFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class TabHostFragmentSubcomponentImpl implements TabHostFragmentModule.TabHostFragmentSubcomponent {
    private TabHostFragmentSubcomponentImpl(TabHostFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(TabHostFragment arg0) {
      injectTabHostFragment(arg0);
    }

    private TabHostFragment injectTabHostFragment(TabHostFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with an InjectedFragment through FragmentBindingModule's subcomponent.
   */
  final class FragmentBuilderImpl extends FragmentBindingModule.FragmentSubcomponent.Builder {
    private InjectedFragment seedInstance;

    @Override
    public FragmentBindingModule.FragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InjectedFragment.class.getCanonicalName() + " must be set");
      }
      return new FragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InjectedFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class FragmentSubcomponentImpl implements FragmentBindingModule.FragmentSubcomponent {
    private FragmentSubcomponentImpl(FragmentBuilderImpl builder) {}

    @Override
    public void inject(InjectedFragment arg0) {
      injectInjectedFragment(arg0);
    }

    private InjectedFragment injectInjectedFragment(InjectedFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a LoginBindFragment, the key paired with the About provider.
   */
  final class AboutFragmentSubcomponentBuilderImpl extends AboutFragmentModule.AboutFragmentSubcomponent.AboutFragmentSubcomponentBuilder {
    private LoginBindFragment seedInstance;

    @Override
    public AboutFragmentModule.AboutFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginBindFragment.class.getCanonicalName() + " must be set");
      }
      return new AboutFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginBindFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class AboutFragmentSubcomponentImpl implements AboutFragmentModule.AboutFragmentSubcomponent {
    private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(LoginBindFragment arg0) {
      injectLoginBindFragment(arg0);
    }

    private LoginBindFragment injectLoginBindFragment(LoginBindFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with an AccountManageFragment.
   */
  final class AccountManageFragmentSubcomponentBuilderImpl extends AccountManageFragmentModule.AccountManageFragmentSubcomponent.AccountManageFragmentSubcomponentBuilder {
    private AccountManageFragment seedInstance;

    @Override
    public AccountManageFragmentModule.AccountManageFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AccountManageFragment.class.getCanonicalName() + " must be set");
      }
      return new AccountManageFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountManageFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class AccountManageFragmentSubcomponentImpl implements AccountManageFragmentModule.AccountManageFragmentSubcomponent {
    private AccountManageFragmentSubcomponentImpl(AccountManageFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(AccountManageFragment arg0) {
      injectAccountManageFragment(arg0);
    }

    private AccountManageFragment injectAccountManageFragment(AccountManageFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a CollectionFragment.
   */
  final class CollectionFragmentSubcomponentBuilderImpl extends CollectionFragmentModule.CollectionFragmentSubcomponent.CollectionFragmentSubcomponentBuilder {
    private CollectionFragment seedInstance;

    @Override
    public CollectionFragmentModule.CollectionFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CollectionFragment.class.getCanonicalName() + " must be set");
      }
      return new CollectionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CollectionFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class CollectionFragmentSubcomponentImpl implements CollectionFragmentModule.CollectionFragmentSubcomponent {
    private CollectionFragmentSubcomponentImpl(CollectionFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(CollectionFragment arg0) {
      injectCollectionFragment(arg0);
    }

    private CollectionFragment injectCollectionFragment(CollectionFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a HistoryVideoFragment, the key paired with the Download provider.
   */
  final class DownloadFragmentSubcomponentBuilderImpl extends DownloadFragmentModule.DownloadFragmentSubcomponent.DownloadFragmentSubcomponentBuilder {
    private HistoryVideoFragment seedInstance;

    @Override
    public DownloadFragmentModule.DownloadFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HistoryVideoFragment.class.getCanonicalName() + " must be set");
      }
      return new DownloadFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HistoryVideoFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class DownloadFragmentSubcomponentImpl implements DownloadFragmentModule.DownloadFragmentSubcomponent {
    private DownloadFragmentSubcomponentImpl(DownloadFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(HistoryVideoFragment arg0) {
      injectHistoryVideoFragment(arg0);
    }

    private HistoryVideoFragment injectHistoryVideoFragment(HistoryVideoFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a CollectionFragment2, the key paired with the Feedback provider.
   */
  final class FeedbackFragmentSubcomponentBuilderImpl extends FeedbackFragmentModule.FeedbackFragmentSubcomponent.FeedbackFragmentSubcomponentBuilder {
    private CollectionFragment2 seedInstance;

    @Override
    public FeedbackFragmentModule.FeedbackFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CollectionFragment2.class.getCanonicalName() + " must be set");
      }
      return new FeedbackFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CollectionFragment2 arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class FeedbackFragmentSubcomponentImpl implements FeedbackFragmentModule.FeedbackFragmentSubcomponent {
    private FeedbackFragmentSubcomponentImpl(FeedbackFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(CollectionFragment2 arg0) {
      injectCollectionFragment2(arg0);
    }

    private CollectionFragment2 injectCollectionFragment2(CollectionFragment2 instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a FollowFragment.
   */
  final class FollowFragmentSubcomponentBuilderImpl extends FollowFragmentModule.FollowFragmentSubcomponent.FollowFragmentSubcomponentBuilder {
    private FollowFragment seedInstance;

    @Override
    public FollowFragmentModule.FollowFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FollowFragment.class.getCanonicalName() + " must be set");
      }
      return new FollowFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FollowFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class FollowFragmentSubcomponentImpl implements FollowFragmentModule.FollowFragmentSubcomponent {
    private FollowFragmentSubcomponentImpl(FollowFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(FollowFragment arg0) {
      injectFollowFragment(arg0);
    }

    private FollowFragment injectFollowFragment(FollowFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a LoginFragment, the key paired with the Help provider.
   */
  final class HelpFragmentSubcomponentBuilderImpl extends HelpFragmentModule.HelpFragmentSubcomponent.HelpFragmentSubcomponentBuilder {
    private LoginFragment seedInstance;

    @Override
    public HelpFragmentModule.HelpFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
      }
      return new HelpFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class HelpFragmentSubcomponentImpl implements HelpFragmentModule.HelpFragmentSubcomponent {
    private HelpFragmentSubcomponentImpl(HelpFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(LoginFragment arg0) {
      injectLoginFragment(arg0);
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a HistoryFragment.
   */
  final class HistoryFragmentSubcomponentBuilderImpl extends HistoryFragmentModule.HistoryFragmentSubcomponent.HistoryFragmentSubcomponentBuilder {
    private HistoryFragment seedInstance;

    @Override
    public HistoryFragmentModule.HistoryFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HistoryFragment.class.getCanonicalName() + " must be set");
      }
      return new HistoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HistoryFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class HistoryFragmentSubcomponentImpl implements HistoryFragmentModule.HistoryFragmentSubcomponent {
    private HistoryFragmentSubcomponentImpl(HistoryFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(HistoryFragment arg0) {
      injectHistoryFragment(arg0);
    }

    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a CollectionMemorialFragment, the key paired with the Message provider.
   */
  final class MessageFragmentSubcomponentBuilderImpl extends MessageFragmentModule.MessageFragmentSubcomponent.MessageFragmentSubcomponentBuilder {
    private CollectionMemorialFragment seedInstance;

    @Override
    public MessageFragmentModule.MessageFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CollectionMemorialFragment.class.getCanonicalName() + " must be set");
      }
      return new MessageFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CollectionMemorialFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class MessageFragmentSubcomponentImpl implements MessageFragmentModule.MessageFragmentSubcomponent {
    private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(CollectionMemorialFragment arg0) {
      injectCollectionMemorialFragment(arg0);
    }

    private CollectionMemorialFragment injectCollectionMemorialFragment(CollectionMemorialFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a MineFragment and builds MineFragmentSubcomponentImpl2.
   */
  final class MineFragmentSubcomponentBuilderImpl extends com.pritenor.video.mine.di.MineFragmentModule.MineFragmentSubcomponent.MineFragmentSubcomponentBuilder {
    private MineFragment seedInstance;

    @Override
    public com.pritenor.video.mine.di.MineFragmentModule.MineFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MineFragment.class.getCanonicalName() + " must be set");
      }
      return new MineFragmentSubcomponentImpl2(this);
    }

    @Override
    public void seedInstance(MineFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class MineFragmentSubcomponentImpl2 implements com.pritenor.video.mine.di.MineFragmentModule.MineFragmentSubcomponent {
    private MineFragmentSubcomponentImpl2(MineFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(MineFragment arg0) {
      injectMineFragment(arg0);
    }

    /**
     * Besides the base members, MineFragment receives the shared NoticeTipManager through
     * MineFragmentMembersInjector.injectUserRepository.
     */
    private MineFragment injectMineFragment(MineFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      MineFragmentMembersInjector.injectUserRepository(instance, AppComponentImpl2.this.provideRepositoryManagerProvider.get());
      return instance;
    }
  }

  /**
   * Seeded with a LoginMobileFragment, the key paired with the Notification provider.
   */
  final class NotificationFragmentSubcomponentBuilderImpl extends NotificationFragmentModule.NotificationFragmentSubcomponent.NotificationFragmentSubcomponentBuilder {
    private LoginMobileFragment seedInstance;

    @Override
    public NotificationFragmentModule.NotificationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginMobileFragment.class.getCanonicalName() + " must be set");
      }
      return new NotificationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginMobileFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class NotificationFragmentSubcomponentImpl implements NotificationFragmentModule.NotificationFragmentSubcomponent {
    private NotificationFragmentSubcomponentImpl(NotificationFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(LoginMobileFragment arg0) {
      injectLoginMobileFragment(arg0);
    }

    private LoginMobileFragment injectLoginMobileFragment(LoginMobileFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a SettingFragment.
   */
  final class SettingFragmentSubcomponentBuilderImpl extends SettingFragmentModule.SettingFragmentSubcomponent.SettingFragmentSubcomponentBuilder {
    private SettingFragment seedInstance;

    @Override
    public SettingFragmentModule.SettingFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingFragment.class.getCanonicalName() + " must be set");
      }
      return new SettingFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SettingFragmentSubcomponentImpl implements SettingFragmentModule.SettingFragmentSubcomponent {
    private SettingFragmentSubcomponentImpl(SettingFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(SettingFragment arg0) {
      injectSettingFragment(arg0);
    }

    private SettingFragment injectSettingFragment(SettingFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a SuggestFragment.
   */
  final class SuggestFragmentSubcomponentBuilderImpl extends SuggestFragmentModule.SuggestFragmentSubcomponent.SuggestFragmentSubcomponentBuilder {
    private SuggestFragment seedInstance;

    @Override
    public SuggestFragmentModule.SuggestFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SuggestFragment.class.getCanonicalName() + " must be set");
      }
      return new SuggestFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SuggestFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SuggestFragmentSubcomponentImpl implements SuggestFragmentModule.SuggestFragmentSubcomponent {
    private SuggestFragmentSubcomponentImpl(SuggestFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(SuggestFragment arg0) {
      injectSuggestFragment(arg0);
    }

    private SuggestFragment injectSuggestFragment(SuggestFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a MemorialHistoryFragment, the key paired with the Vip provider.
   */
  final class VipFragmentSubcomponentBuilderImpl extends VipFragmentModule.VipFragmentSubcomponent.VipFragmentSubcomponentBuilder {
    private MemorialHistoryFragment seedInstance;

    @Override
    public VipFragmentModule.VipFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MemorialHistoryFragment.class.getCanonicalName() + " must be set");
      }
      return new VipFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MemorialHistoryFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class VipFragmentSubcomponentImpl implements VipFragmentModule.VipFragmentSubcomponent {
    private VipFragmentSubcomponentImpl(VipFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(MemorialHistoryFragment arg0) {
      injectMemorialHistoryFragment(arg0);
    }

    private MemorialHistoryFragment injectMemorialHistoryFragment(MemorialHistoryFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a NickNameEditFragment, the key paired with the Wallet provider.
   */
  final class WalletFragmentSubcomponentBuilderImpl extends WalletFragmentModule.WalletFragmentSubcomponent.WalletFragmentSubcomponentBuilder {
    private NickNameEditFragment seedInstance;

    @Override
    public WalletFragmentModule.WalletFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NickNameEditFragment.class.getCanonicalName() + " must be set");
      }
      return new WalletFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NickNameEditFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class WalletFragmentSubcomponentImpl implements WalletFragmentModule.WalletFragmentSubcomponent {
    private WalletFragmentSubcomponentImpl(WalletFragmentSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(NickNameEditFragment arg0) {
      injectNickNameEditFragment(arg0);
    }

    private NickNameEditFragment injectNickNameEditFragment(NickNameEditFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with the XiaomiPushMessageReceiver that the receiver dispatcher is injecting.
   */
  final class XiaomiPushReceiverSubcomponentBuilderImpl extends PushReceiverModule.XiaomiPushReceiverSubcomponent.Builder {
    private XiaomiPushMessageReceiver seedInstance;

    @Override
    public PushReceiverModule.XiaomiPushReceiverSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(XiaomiPushMessageReceiver.class.getCanonicalName() + " must be set");
      }
      return new XiaomiPushReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(XiaomiPushMessageReceiver arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class XiaomiPushReceiverSubcomponentImpl implements PushReceiverModule.XiaomiPushReceiverSubcomponent {
    private XiaomiPushReceiverSubcomponentImpl(XiaomiPushReceiverSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(XiaomiPushMessageReceiver arg0) {
      injectXiaomiPushMessageReceiver(arg0);
    }

    /**
     * A receiver gets no dispatcher or view-model factory: only the shared NoticeTipManager as
     * pass-through handler and the shared PushRegistrar as user tag handler.
     */
    private XiaomiPushMessageReceiver injectXiaomiPushMessageReceiver(XiaomiPushMessageReceiver instance) {
      XiaomiPushMessageReceiverMembersInjector.injectPassThroughHandler(instance, AppComponentImpl2.this.provideRepositoryManagerProvider.get());
      XiaomiPushMessageReceiverMembersInjector.injectUserTagHandler(instance, AppComponentImpl2.this.providePushManagerProvider.get());
      return instance;
    }
  }

  /**
   * Seeded with a VideoDetailFragment.
   */
  final class VideoDetailSubcomponentBuilderImpl extends VideoDetailModule.VideoDetailSubcomponent.Builder {
    private VideoDetailFragment seedInstance;

    @Override
    public VideoDetailModule.VideoDetailSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VideoDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new VideoDetailSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoDetailFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class VideoDetailSubcomponentImpl implements VideoDetailModule.VideoDetailSubcomponent {
    private VideoDetailSubcomponentImpl(VideoDetailSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(VideoDetailFragment arg0) {
      injectVideoDetailFragment(arg0);
    }

    private VideoDetailFragment injectVideoDetailFragment(VideoDetailFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a VideoFeedPlayFragment.
   */
  final class VideoFeedPlaySubcomponentBuilderImpl extends VideoFeedPlayModule.VideoFeedPlaySubcomponent.Builder {
    private VideoFeedPlayFragment seedInstance;

    @Override
    public VideoFeedPlayModule.VideoFeedPlaySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VideoFeedPlayFragment.class.getCanonicalName() + " must be set");
      }
      return new VideoFeedPlaySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoFeedPlayFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class VideoFeedPlaySubcomponentImpl implements VideoFeedPlayModule.VideoFeedPlaySubcomponent {
    private VideoFeedPlaySubcomponentImpl(VideoFeedPlaySubcomponentBuilderImpl builder) {}

    @Override
    public void inject(VideoFeedPlayFragment arg0) {
      injectVideoFeedPlayFragment(arg0);
    }

    private VideoFeedPlayFragment injectVideoFeedPlayFragment(VideoFeedPlayFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a CommentDetailFragment, the key paired with the VideoMain provider.
   */
  final class VideoMainSubcomponentBuilderImpl extends VideoMainModule.VideoMainSubcomponent.Builder {
    private CommentDetailFragment seedInstance;

    @Override
    public VideoMainModule.VideoMainSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CommentDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new VideoMainSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommentDetailFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class VideoMainSubcomponentImpl implements VideoMainModule.VideoMainSubcomponent {
    private VideoMainSubcomponentImpl(VideoMainSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(CommentDetailFragment arg0) {
      injectCommentDetailFragment(arg0);
    }

    private CommentDetailFragment injectCommentDetailFragment(CommentDetailFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a CommentFragment, the key paired with the VideoRecommend provider.
   */
  final class VideoRecommendSubcomponentBuilderImpl extends VideoRecommendModule.VideoRecommendSubcomponent.Builder {
    private CommentFragment seedInstance;

    @Override
    public VideoRecommendModule.VideoRecommendSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CommentFragment.class.getCanonicalName() + " must be set");
      }
      return new VideoRecommendSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommentFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class VideoRecommendSubcomponentImpl implements VideoRecommendModule.VideoRecommendSubcomponent {
    private VideoRecommendSubcomponentImpl(VideoRecommendSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(CommentFragment arg0) {
      injectCommentFragment(arg0);
    }

    private CommentFragment injectCommentFragment(CommentFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a VideoDetailRecomFragment, the key paired with the VideoSearch provider.
   */
  final class VideoSearchSubcomponentBuilderImpl extends VideoSearchModule.VideoSearchSubcomponent.Builder {
    private VideoDetailRecomFragment seedInstance;

    @Override
    public VideoSearchModule.VideoSearchSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VideoDetailRecomFragment.class.getCanonicalName() + " must be set");
      }
      return new VideoSearchSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoDetailRecomFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class VideoSearchSubcomponentImpl implements VideoSearchModule.VideoSearchSubcomponent {
    private VideoSearchSubcomponentImpl(VideoSearchSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(VideoDetailRecomFragment arg0) {
      injectVideoDetailRecomFragment(arg0);
    }

    private VideoDetailRecomFragment injectVideoDetailRecomFragment(VideoDetailRecomFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeded with a PlaylistDetailFragment, the last key of the fragment map, paired with the
   * VideoTopic provider.
   */
  final class VideoTopicSubcomponentBuilderImpl extends VideoTopicModule.VideoTopicSubcomponent.Builder {
    private PlaylistDetailFragment seedInstance;

    @Override
    public VideoTopicModule.VideoTopicSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PlaylistDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new VideoTopicSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlaylistDetailFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class VideoTopicSubcomponentImpl implements VideoTopicModule.VideoTopicSubcomponent {
    private VideoTopicSubcomponentImpl(VideoTopicSubcomponentBuilderImpl builder) {}

    @Override
    public void inject(PlaylistDetailFragment arg0) {
      injectPlaylistDetailFragment(arg0);
    }

    /**
     * Same two base members for PlaylistDetailFragment.
     */
    private PlaylistDetailFragment injectPlaylistDetailFragment(PlaylistDetailFragment instance) {
      BaseVmMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseVmMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

}
