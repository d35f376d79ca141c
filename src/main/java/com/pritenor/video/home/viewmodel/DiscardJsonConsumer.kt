/*
 * Consumer that accepts a JSONObject and does nothing with it.
 */
package com.pritenor.video.home.viewmodel

import io.reactivex.functions.Consumer
import org.json.JSONObject

object DiscardJsonConsumer : Consumer<JSONObject> {
  override fun accept(t: JSONObject) {
  }
}
