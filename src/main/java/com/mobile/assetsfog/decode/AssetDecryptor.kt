package com.mobile.assetsfog.decode

import config.StringDecoder as StringDecoder2
import android.content.Context
import okio.BufferedSource
import okio.ByteString.Companion.toByteString
import okio.buffer
import okio.source
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

object AssetDecryptor {
    const val BUFFER_SIZE = 1024

    fun readDecryptedAsset(context: Context, originalName: String): ByteArray {
        try {
            val source: BufferedSource =
                context.assets.open(originalName).source().buffer()
            return source.use {
                // 对于明文资源，直接返回字节数组
                it.readByteArray()
            }
        } catch (e: IOException) {
            // 明文资源不存在，进入密文分支
        }

        // 以下为密文处理逻辑
        val aesKey = digestName(context, originalName).toByteArray(StandardCharsets.UTF_8)
        val filename = originalName.toByteArray(StandardCharsets.UTF_8)
        val encryptedHash =  encrypt(filename, aesKey).toByteString()
        val encryptedName = encryptedHash.md5().hex()

        val cipher = Cipher.getInstance(StringDecoder2.decode("", ""))
        val secretKey = SecretKeySpec(aesKey, StringDecoder2.decode("", ""))
        cipher.init(Cipher.DECRYPT_MODE, secretKey)

        val inputStream = context.assets.open(encryptedName)
        val outputStream = ByteArrayOutputStream()

        CipherInputStream(inputStream, cipher).use { cipherInput ->
            val buffer = ByteArray(BUFFER_SIZE)
            var bytesRead: Int
            while (cipherInput.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }
        }

        return outputStream.toByteArray()
    }

    fun readDecryptedText(context: Context, originalName: String): String =
        String(readDecryptedAsset(context, originalName), StandardCharsets.UTF_8)

    /** The asset's bytes, as the callers that name this object AssetDecoder ask for them. */
    fun decodeAsset(context: Context, originalName: String): ByteArray = readDecryptedAsset(context, originalName)


    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun resolveName(context: Context, originalName: String):String{
        try {
            context.assets.open(originalName).close()
            return originalName
        } catch (e: IOException) {
            // 明文资源不存在，进入密文分支
        }
        val aesKey = digestName(context, originalName).toByteArray(StandardCharsets.UTF_8)
        val filename = originalName.toByteArray(StandardCharsets.UTF_8)
        val encryptedHash =  encrypt(filename, aesKey).toByteString()
        val encryptedName = encryptedHash.md5().hex()
        return encryptedName
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(source: ByteArray, key: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(StringDecoder2.decode("", ""))
        val secretKey = SecretKeySpec(key, StringDecoder2.decode("", ""))
        cipher.init(Cipher.ENCRYPT_MODE,secretKey)
        return cipher.doFinal(source);
    }


    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun digestName(context: Context, fileName: String): String {
        val str = "${fileName}_${context.getString(R.string.A1aaaa430aA)}"
        val digest = MessageDigest.getInstance(StringDecoder2.decode("", ""))
        return digest.digest(str.toByteArray())
            .joinToString("") { StringDecoder2.decode("", "").format(it) }
            .lowercase()
    }
}
