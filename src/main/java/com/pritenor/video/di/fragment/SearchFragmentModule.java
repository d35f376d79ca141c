/*
 * Adds SearchFragment to the map of fragment injector factories, keyed by its class. The entry is
 * backed by a subcomponent that includes ManagerModule, so the fragment's injected members can use
 * that module's bindings.
 */
package com.pritenor.video.di.fragment;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.search.fragment.SearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchFragmentModule.SearchFragmentSubcomponent.class)
public abstract class SearchFragmentModule {
	/**
	 * The private constructor keeps this holder of abstract bindings from being instantiated.
	 */
	private SearchFragmentModule(){}

	@Subcomponent(modules = ManagerModule.class)
	public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<SearchFragment> {}
	}

	@Binds
	@IntoMap
	@FragmentKey(SearchFragment.class)
	abstract AndroidInjector.Factory<? extends Fragment> bindSearchFragment(SearchFragmentSubcomponent.Builder builder);
}
