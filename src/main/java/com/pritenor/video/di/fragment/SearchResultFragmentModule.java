/*
 * Registers SearchResultFragment for injection. Its subcomponent, extended with ManagerModule, is
 * reachable through the fragment injector map, whose key is the SearchResultFragment class.
 */
package com.pritenor.video.di.fragment;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.search.fragment.SearchResultFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchResultFragmentModule.SearchResultFragmentSubcomponent.class)
public abstract class SearchResultFragmentModule {
	private SearchResultFragmentModule(){}

	@Subcomponent(modules = ManagerModule.class)
	public interface SearchResultFragmentSubcomponent extends AndroidInjector<SearchResultFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<SearchResultFragment> {}
	}

	/**
	 * A second binding under the same fragment class key in one component fails the build as a
	 * duplicate map key.
	 */
	@Binds
	@IntoMap
	@FragmentKey(SearchResultFragment.class)
	abstract AndroidInjector.Factory<? extends Fragment> bindSearchResultFragment(SearchResultFragmentSubcomponent.Builder builder);
}
