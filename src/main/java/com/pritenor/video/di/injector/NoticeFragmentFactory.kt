package com.pritenor.video.di.injector

import android.os.Bundle

fun newInstance(): NoticeFragment {
    val fragment = NoticeFragment()
    val bundle = Bundle()
    // An empty Bundle means arguments is non-null from the start.
    fragment.arguments = bundle
    return fragment
}
