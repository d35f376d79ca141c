/*
 * Registers an injector for SearchComplexFragment. The nested subcomponent also installs
 * ManagerModule, and its builder is bound into the map of fragment injector factories under the
 * SearchComplexFragment class key. A dispatching injector can then find it when that fragment is
 * injected.
 */
package com.pritenor.video.di.fragment;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.search.fragment.SearchComplexFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchComplexFragmentModule.SearchComplexFragmentSubcomponent.class)
public abstract class SearchComplexFragmentModule {
	private SearchComplexFragmentModule(){}

	@Subcomponent(modules = ManagerModule.class)
	public interface SearchComplexFragmentSubcomponent extends AndroidInjector<SearchComplexFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<SearchComplexFragment> {}
	}

	/**
	 * The Builder can be bound as a factory because AndroidInjector.Builder implements
	 * AndroidInjector.Factory.
	 */
	@Binds
	@IntoMap
	@FragmentKey(SearchComplexFragment.class)
	abstract AndroidInjector.Factory<? extends Fragment> bindSearchComplexFragment(SearchComplexFragmentSubcomponent.Builder builder);
}
