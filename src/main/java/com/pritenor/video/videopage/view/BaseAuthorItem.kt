package com.pritenor.video.videopage.view

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

/**
 * Adds nothing to AdapterDelegatesManager. It only fixes the name and the type parameter.
 */
class BaseAuthorItem<T> : AdapterDelegatesManager<T>()
