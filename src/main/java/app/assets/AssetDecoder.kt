package app.assets

import android.content.Context
import com.mobile.assetsfog.decode.AssetDecryptor
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

fun Context.decodeAsset(originalName: String): ByteArray = AssetDecryptor.readDecryptedAsset(this, originalName)

@Throws(
    IOException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class,
)
fun Context.decodeAssetText(originalName: String): String = AssetDecryptor.readDecryptedText(this, originalName)

typealias AssetDecoder = com.mobile.assetsfog.decode.AssetDecryptor
