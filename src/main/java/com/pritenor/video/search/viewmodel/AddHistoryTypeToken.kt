/*
 * Captures the List<String> type so Gson can parse saved search histories.
 */
package com.pritenor.video.search.viewmodel

import com.google.gson.reflect.TypeToken

class AddHistoryTypeToken : TypeToken<List<String>>()
