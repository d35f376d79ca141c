/*
 * Encrypts text with an embedded X.509 RSA public key and decrypts with a PKCS#8 private key, both
 * held as Base64 strings, using RSA/ECB/PKCS1Padding. The public encrypt and decrypt add UTF-8 and
 * Base64 conversion around the private byte helpers and turn any exception into an empty string.
 * Each helper rebuilds its key and Cipher on every call. Each helper also works block by block,
 * because one RSA operation takes only a bounded number of bytes. main pushes one sample through
 * both paths.
 */
package app.crypto

import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher

/**
 * rsa加解密
 */
object RsaUtil {

    private var transformation = "RSA/ECB/PKCS1Padding"
    private var keyAlgorithm = "RSA"

    /**
     * 117 is 128 minus the 11 bytes that PKCS#1 v1.5 padding needs, so each plaintext chunk fits
     * one RSA block when the modulus is 128 bytes. Decryption then reads ciphertext in 128-byte
     * blocks.
     */
    private var maxEncryptBlock = 117
    private var maxDecryptBlock = 128

    // 私钥
    private var privateKey = ""

    // 服务器的公钥
    private var publicKey =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDOrprzzIrzSMRDLNHVZpQCrfBpZVIZ9B9cW/5pFo0DqZPmTYnsf6lwTvMwUyWj+FDkf7k6LiTW82c8QNSbQrPU1WaE5tVs5Bzc+SJizAhPCJ6UAlJKAcDvz8eWFX9kMV6IPIoOJ2gwDjY12V2WSeuzcUeW6oB0bLDWYfR23c5XgwIDAQAB"

    /**
     * Runs the sample through encryptBytes and decryptBytes and prints both results. Unlike
     * encrypt and decrypt, it lets exceptions propagate.
     */
    @JvmStatic
    fun main(args: Array<String>) {

        // 模拟的POST请求中的参数
        val text = "page_no=1&page_size=10&_param=BlvvURaqA6A%2BFQN%2ByHxwb1KFpScBHOHR13quxck8%2BlfWD3vANVkdIkYhFJJ5KGHP0t1%2FOyaQugGE%0AWfUY8vsryHOZ6QYJofiMUWFdmPn2c8ItLDndqm1bgqzXBrcfzt9%2FpD9%2BGf1MqN5Z68WmhUSIsG0d%0A%2FCYihl1RPovX4ekGiAmILVYNFNu30wuMJSfbuNQT72FnXcqUuoOTOVYpP6HRpGUpZEaE0JbxbvkT%0APln5NhpgjY0%2FxXlXwFNG9PXSdElQ1VHwvh%2BXWQIoggwdCYBtdpvrBoQI7nMoCZ2z35jY9e01r4wU%0AkYF85FCKd0OyF4mvQ4HnaIuvreKNmPXLYC6N%2BiNQQVJUIyC5nlAUWVEHnR4DCmtLWCGzUHKfxjM6%0AOxKwjv5bolMGl%2B3COZlT1Aeke2NvVomfL%2Fe5Z4MAZsGrooOr7%2BZVFULah4QYJYlpyRWSqjmCAiBX%0AJJ6XGEIdz3LYBhJiINb5lqjEFWGVEvpyn1F1UgIuffvbwZm3dyDJuHRMF1QO7xK1vzUBe8lgCuue%0AA4dK14dQlIsfsH6iztwYVkTPRRgOUewTKK41zmK9cZT62n%2Bjw2RAZPwPkeqE%2FB1GcAXAdaOtTjJ%2B%0AfAIiatnQNUqSgXv9%2FOC7CKYjOrEjaEBv7Cf%2Bd3LDfeLb9iyULgGd%2BShky77gUPj%2FPbZACDhrb7yh%0AXddhV0cjUEFSVCOi377JJeyEJDginIHtiqCHgmyUrVBxPUKkJN9h71jc2J0lYv91XxEIbQ3onKEO%0AfxcKGTPmCBvMbTLLiFBxdx%2FU%2B9T95imISt54V6knjDwbTMlQU5Aw2VNvNaBCJ9KAHU%2FOwko1V6Tg%0APcg2WAOsDJYuEzYqdFYL6R68WpZvGX3m%2Fm1gZRJ4Z6VlOw45S41xjyeeLuV6mO0qgX6QN58EIy7V%0AiUwwcSTfJ77eEqSd%2F5%2BKMyuKiFdCOF5I7hXwtJNCHfH3FgtJ7JobWQFbbmGHNiZLfsQUY6oGOCID%0A8pzX1uf0csMvzQmpfSeEKZRMiDbYttayki1MqUGO%2FhVa9RZn0dQQ%0A&_appver=531489"
        // Kotlin's toByteArray() and String(bytes) both use UTF-8, so text round-trips when the
        // key pair matches.
        val sourceBytes = text.toByteArray()
        // 模拟客户端发起请求时的加密
        val outputBytes = encryptBytes(sourceBytes, publicKey)
        val result = String(Base64.getEncoder().encode(outputBytes))
        println(result)

        // 模拟服务器响应时的加密
        val returnStr =
            "rmpZnLbtNxkDGcEEUDZ1wMcmnjLj/HmpoOfFBGpbLuT0JJdGsZqELRrq68RmaVr8PLhbqpWbkfKR4Ef9xyEHW7LNwVm3SQ/xeWBB20gDrEha5SgjkJOIEILOM+E3vLggvhon17/d8Sqgz7Go8ittHlFlNI2zAr9aiWMEbjss2QFPekY/usAAlgLYBG2r9EOO4P+vqcLEBiUEcuZis2wuGe3emCTNc19oVlN3bx72MYmrtjmpDuXrIEeGpuUeMhH3XfCF/mTCQjih1qch7VofJtu06X+gjLcmkpDZ5bQi/RdgzAX2Xjro2kkw/LgnogIzOYIjZ6jed46BiBkaww00DQdwIfunWrQr3jRUrB6SL9zMouuLj2uzxKYWddpeX9CSE1BtM8x5B+IFknPH3fhEXZ3ifz8tU5iLS9FiCTPYcPS1k0Xp0BnmBeEfCRi6fDqKQIhP6SFpDdSUPHBLP9vXQKz4RXJq932hh6cdtQjvi+nzRFpIF9ZKdkjA+IllY5K2nYPkcbn8hehrneE4KbZcKOyUKl4ssEizdHtd1KHQKiiqDuv7fNcq8WXBJwX7HVwY7m58+8U3jCT+JSsXWLd1v/mO0HmCcU5rWZAmE7OsNR7CREz0L8TF+BExUkBidWYcki8KE79Yvph5Ngf9U8ZkRMNE5fiITyG1x601reG8UhI5IoWmJjo9BRgqps+Epe2mLiIWZldeif2dNErZ6EmOgAha8ivaqDggK3a8ZcDRwCGEpBwkUkrElBOfMFpOhN6DFlMQpvLfh8hbWA5APMc/8ZgB210M+sRZyH1iCfZK6IBIroC2ZuO3PvO3dwIE6QBr54Bh0Xjxpav8EcRiz9HMuVzz+5aiY994OPxchmRlKLAzdMRL1astZRUt1c+VzOsMwEuBrh/p9GDaWzV+OTTZBp8bJF3ynSZOK31dqgdFjRmdQLEu4xP1z0MCIa4lAJUflOfbgxNBSxr2V7TrNdEwCJaSYaRytB2klRZcDEFkc6HW1V5AoeCzB2Jler44EJdGw1r9DMYVjgFWIM+yslpG1Dgd3wxWNmNE5MP7ZDkK0Dzr89PLtcN4Me5+1TvbBJ9ZITGf5WzGk8AMfEKP3hunQhCudReL8zDM+lB9YipXCG1FmpOj8w1ZAR6PH4flLa1wTrhZ+oNTu3Ksg16j2hPD8G+O/URJATCyUKktbsokVyQHjIM6czMIBZO/rz3sQTPBLRWQ7rBPzhkBeXLQNuBJLkbGy8LGRMjWfqkAZwajV23otbKMSyvIJ0PwCvrQ7bCFBrrPIroUEglvBLN6PbZK9SlPeZPeGWcw8OKX2fegeX+egwqOV+cVqScF/Cj8NDQIBXBY/GCIwed2ryLIRoo/h2unm8gc0lhXcMhi2m7vSyAtJBkeQKnGmP+qsakC4Vq1oG5r2Q3P02IH/bh8oWolPWp5vRzYvWyiXV6iznW09L9BHr6KbVvEXp5VywFFzLryb/1kOrHxt8KQ3ZQYv8kaHJdaUyJSe/OIezsTEz3jXJtlqH+43RXKCxzzikWz2IKDNghfLdyVqDTqHEUzhjJWk6b3uq5ZuGhUzzylEPrTuTz1lJXWV8GNfZNAiMV7HVFJ22WSqdcgA7bvSDADICb9uPtKBRzjId7hoiJtHUeGWZI983aM4HsQWF3jdFmMpV7Lul+S2Uzvo2ZEYP/Hf/u0EycXigrdMLUDWfip4Urjy9MHnTeSLqvmxYuM9JHd1l+OjqV0laRb+FQKTlV3B2FxiYhOgojmc5VmlmhpW7kH8wPq7BQYd6KN7E0THtX7qWL4TMzLwOUe9p58A/tPLFfLvIgSnzkv2VLov89cPvr9K0u35VVbSbIkxfk8H6EKPnzmL90ZyKHFIDwmxwc3keRRTg=="
        // 模拟客户端解析参数时解密
        val inputByte = Base64.getDecoder().decode(returnStr.toByteArray())
        val outputStr = String(decryptBytes(inputByte, privateKey))
        println(outputStr)
    }

    /**
     * 加密
     */
    fun encrypt(source: String): String {
        // Any failure, from key parsing to encryption, prints a stack trace and returns an empty
        // string. An empty source also returns an empty string, because no block is encrypted and
        // the Base64 of zero bytes is empty.
        return try {
            val sourceBytes = source.toByteArray()
            // 模拟请求时的加密
            val outputBytes = encryptBytes(sourceBytes, publicKey)
            String(Base64.getEncoder().encode(outputBytes))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Parses the Base64 X.509 public key on each call. It then encrypts the input in chunks of at
     * most maxEncryptBlock bytes, a separate doFinal per chunk, and joins the ciphertext blocks in
     * order.
     */
    private fun encryptBytes(sourceBytes: ByteArray, publicKey: String): ByteArray {
        val decoded = Base64.getDecoder().decode(publicKey.toByteArray())
        val pubKeySpec = X509EncodedKeySpec(decoded)
        val keyFactory = KeyFactory.getInstance(keyAlgorithm)
        val pk: PublicKey = keyFactory.generatePublic(pubKeySpec)
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.ENCRYPT_MODE, pk)
        val inputLen = sourceBytes.size
        val out = ByteArrayOutputStream()
        var offSet = 0
        var cache: ByteArray
        var i = 0
        // 对数据分段加密
        while (inputLen - offSet > 0) {
            // Example: 300 input bytes give chunks of 117, 117 and 66 bytes at offsets 0, 117 and
            // 234, so the output holds three ciphertext blocks.
            cache = if (inputLen - offSet > maxEncryptBlock) {
                cipher.doFinal(sourceBytes, offSet, maxEncryptBlock)
            } else {
                cipher.doFinal(sourceBytes, offSet, inputLen - offSet)
            }
            out.write(cache, 0, cache.size)
            // Deriving the next offset from the chunk count gives the same result as adding
            // maxEncryptBlock on each pass.
            i++
            offSet = i * maxEncryptBlock
        }
        val outputBytes = out.toByteArray()
        out.close()
        return outputBytes
    }

    /**
     * 解密
     */
    fun decrypt(source: String): String {
        // The decoded bytes are cut into maxDecryptBlock slices, so they line up only with
        // ciphertext made of whole blocks of that size. Invalid Base64, a bad key or a misaligned
        // block prints a stack trace and returns an empty string.
        return try {
            // 模拟客户端解析参数时解密
            val inputByte = Base64.getDecoder().decode(source.toByteArray())
            String(decryptBytes(inputByte, privateKey))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Mirrors encryptBytes using the PKCS#8 private key. It decrypts each maxDecryptBlock slice
     * separately and joins the plaintext chunks, which restores the original bytes when the input
     * came from encryptBytes with the matching public key.
     */
    private fun decryptBytes(inputByte: ByteArray, privateKey: String): ByteArray {
        val decoded = Base64.getDecoder().decode(privateKey.toByteArray())
        val priPKCS8 = PKCS8EncodedKeySpec(decoded)
        val keyFactory = KeyFactory.getInstance(keyAlgorithm)
        val priKey: PrivateKey = keyFactory.generatePrivate(priPKCS8)
        // 对数据解密
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.DECRYPT_MODE, priKey)
        val inputLen = inputByte.size
        val out = ByteArrayOutputStream()
        var offSet = 0
        var cache: ByteArray
        var i = 0
        // 对数据分段解密
        while (inputLen - offSet > 0) {
            // Example: 384 ciphertext bytes are read as three 128-byte slices at offsets 0, 128
            // and 256.
            cache = if (inputLen - offSet > maxDecryptBlock) {
                cipher.doFinal(inputByte, offSet, maxDecryptBlock)
            } else {
                cipher.doFinal(inputByte, offSet, inputLen - offSet)
            }
            out.write(cache)
            i++
            offSet = i * maxDecryptBlock
        }
        val decryptedData = out.toByteArray()
        out.close()
        return decryptedData
    }
}
