package com.pritenor.video.videopage.view

import b.b.a.e_2

/**
 * Adds nothing to e_2. It only fixes the name and the type parameter.
 */
class BaseAuthorItem<T> : e_2<T>()
