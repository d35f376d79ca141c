/*
 * Creates view models from the Dagger map of providers keyed by class: an exact key wins,
 * otherwise the first entry whose key is a subtype of the requested class, and an unknown class
 * throws.
 */
package com.pritenor.video.common.d.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>?>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            // 没有精确匹配时，使用第一个 modelClass 子类型的创建者
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) throw IllegalArgumentException("Unknown model class: $modelClass")
        return try {
            // Any exception thrown by the provider is wrapped in a RuntimeException, so the real
            // cause is in getCause.
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }

}
