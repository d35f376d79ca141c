/*
 * Makes SearchPageFragment injectable through the dispatching fragment injector by binding its
 * subcomponent builder into the fragment injector map under the SearchPageFragment class key.
 */
package com.pritenor.video.di.fragment;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.search.fragment.SearchPageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchPageFragmentModule.SearchPageFragmentSubcomponent.class)
public abstract class SearchPageFragmentModule {
	private SearchPageFragmentModule(){}

	/**
	 * Child graph for one SearchPageFragment, in which the builder seeds the fragment instance and
	 * ManagerModule supplies extra bindings.
	 */
	@Subcomponent(modules = ManagerModule.class)
	public interface SearchPageFragmentSubcomponent extends AndroidInjector<SearchPageFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<SearchPageFragment> {}
	}

	@Binds
	@IntoMap
	@FragmentKey(SearchPageFragment.class)
	abstract AndroidInjector.Factory<? extends Fragment> bindSearchPageFragment(SearchPageFragmentSubcomponent.Builder builder);
}
