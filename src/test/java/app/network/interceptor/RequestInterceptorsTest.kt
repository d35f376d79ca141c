/*
 * Runs requests through a client whose two interceptors under test are followed by a last one that
 * records the outgoing request and answers 200 itself. No network is used, and each assertion
 * reads what would have been sent. One test checks the common-parameter header with and without
 * signing. The other checks that a marked JSON body is replaced by RSA-encrypted blocks.
 */
package app.network.interceptor

import android.net.Uri
import app.crypto.ApiParams
import app.crypto.Md5Utils
import app.crypto.RsaUtil
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.KeyPairGenerator
import java.util.Base64
import javax.crypto.Cipher

/** The common params, the signature and the body encryption that every API request goes through. */
@RunWith(RobolectricTestRunner::class)
class RequestInterceptorsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Overwritten by every send and read only after execute returns.
     */
    private lateinit var sent: Request
    private val client = OkHttpClient.Builder()
            .addInterceptor(CommonParamsAddInterceptor(context))
            .addInterceptor(RequestSecurityInterceptor(context))
            .addInterceptor { chain ->
                sent = chain.request()
                // Building a response here instead of calling proceed ends the chain at this
                // interceptor.
                Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(null, "")).build()
            }
            .build()

    private fun send(request: Request.Builder) = client.newCall(request.url("http://localhost/api/x").build()).execute()

    /**
     * Parses the velvabex-common header as an &-joined query string, URL-decoding each value. A
     * missing header fails on the !!.
     */
    private fun commonParams(): Map<String, String> = sent.header("velvabex-common")!!.split("&")
            .associate { it.substringBefore("=") to Uri.decode(it.substringAfter("=")) }

    @Test
    fun onlyASecurityRequestIsSignedWithTheTokenAndItsTimestamp() {
        ApiParams.setUser("42", "token-42")

        send(Request.Builder())
        val plain = commonParams()
        assertEquals("2", plain["_ostype"])
        assertEquals(context.packageName, plain["_appid"])
        assertEquals("token-42", plain["_token"])
        assertFalse(plain.containsKey("_sign"))

        send(Request.Builder().header("SecurityCommonParam", "true"))
        val signed = commonParams()
        // The sign is the MD5 of the token followed by the request's own _ts, so it is recomputed
        // from the header and not from a fixed clock.
        assertEquals(Md5Utils.md5("token-42" + signed["_ts"]), signed["_sign"])
    }

    @Test
    fun aSecurityJsonPostIsSentAsRsaBlocksUnderParambusAndOthersPassUntouched() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.genKeyPair()
        // Puts the fresh public key into RsaUtil's static publicKey by reflection, so the test
        // holds the matching private key.
        RsaUtil::class.java.getDeclaredField("publicKey").apply { isAccessible = true }
                .set(null, Base64.getEncoder().encodeToString(keys.public.encoded))
        // The body is 310 bytes, more than the 117 bytes that one 1024-bit PKCS#1 block can carry,
        // so it needs 3 blocks (117 × 2 = 234 < 310 ≤ 351).
        val json = "{\"ids\":\"" + "7,".repeat(150) + "\"}"
        val jsonType = MediaType.get("application/json; charset=utf-8")

        send(Request.Builder().header("SecurityRequest", "true").post(RequestBody.create(jsonType, json)))
        val body = Buffer().also { sent.body()!!.writeTo(it) }.readUtf8()
        val blocks = Base64.getDecoder().decode(JSONObject(body).getString("_parambus"))
        // Each 1024-bit block is 128 bytes of ciphertext; 3 blocks give 384 bytes.
        assertEquals(0, blocks.size % 128)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, keys.private) }
        // Decrypts each 128-byte block on its own and joins the plaintexts in order.
        val plain = (blocks.indices step 128).flatMap { cipher.doFinal(blocks, it, 128).toList() }.toByteArray()
        assertEquals(json, String(plain))

        // Without the SecurityRequest header, the same body passes through byte for byte.
        send(Request.Builder().post(RequestBody.create(jsonType, json)))
        assertEquals(json, Buffer().also { sent.body()!!.writeTo(it) }.readUtf8())
    }
}
