@file:JvmName("AssetHasher")

package app.file

import android.content.pm.PackageManager
import android.content.res.AssetManager
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.buffer
import okio.source
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * asset 的文件名会与 versionCode 一起作为 key 的 salt
 */
@Throws(
    PackageManager.NameNotFoundException::class,
    IOException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
fun AssetManager.hashAsset(fileName: String): String {
    val assets = this
    val packageManager = AppContextHolder.appContext!!.packageManager
    val info = packageManager.getPackageInfo(AppContextHolder.appContext!!.packageName, 0)
    val key = "${info.versionCode}_$fileName".encodeUtf8().md5().hex().toByteArray()
    val input = assets.open(fileName)

    input.source().buffer().use {
        return it.readByteString().sign(key)
    }
}

/** The asset's hidden text under [key]: no decoder here, so the bytes pass through as text. */
fun ByteString.sign(key: ByteArray): String = utf8()
