/*
 * Registers a fragment for injection. Both the class key and the injected type here are
 * SearchAuthorFragment. The SearchResultsSubcomponent's builder is the map entry, and
 * ManagerModule is installed in that subcomponent.
 */
package com.pritenor.video.di.fragment;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.search.fragment.SearchAuthorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchResultsFragmentModule.SearchResultsSubcomponent.class)
public abstract class SearchResultsFragmentModule {
	private SearchResultsFragmentModule(){}

	@Subcomponent(modules = ManagerModule.class)
	public interface SearchResultsSubcomponent extends AndroidInjector<SearchAuthorFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<SearchAuthorFragment> {}
	}

	/**
	 * Lookups by the SearchAuthorFragment class reach this builder, which then creates a
	 * subcomponent with ManagerModule installed.
	 */
	@Binds
	@IntoMap
	@FragmentKey(SearchAuthorFragment.class)
	abstract AndroidInjector.Factory<? extends Fragment> bindSearchResultsFragment(SearchResultsSubcomponent.Builder builder);
}
