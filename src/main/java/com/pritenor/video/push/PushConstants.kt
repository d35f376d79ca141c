/*
 * Push topic and account names plus from, tab, id and mode keys; the alias constants equal mode
 * and id.
 */
package com.pritenor.video.push

object PushConstants {
    const val TOPIC_VELVABEX = "velvabex_topic"
    const val USER_ACCOUNT_VELVABEX = "velvabex_useraccount"
    const val FROM = "from"
    const val TAB = "tab"
    const val ID = "id"
    const val MODE = "mode"
    const val MODE_ALIAS = "mode"
    const val ID_ALIAS = "id"
}
