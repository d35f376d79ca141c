/*
 * Holds the credentials a platform's loginAuth emits after authorization.
 */
package app.social

data class AuthResult(
    val uid: String,
    val accessToken: String,
    val refreshToken: String,
    val expiredTime: Long,
    val authCode: String,
)
