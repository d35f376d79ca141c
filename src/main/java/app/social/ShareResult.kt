/*
 * Pairs the shared content, which may be null, with a target string.
 */
package app.social

import app.social.share.NewShareInfo

data class ShareResult(val shareInfo: NewShareInfo?, val target: String)
