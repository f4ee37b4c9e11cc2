package app.file

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.log.Logs
import config.StringDecoder as StringDecoder2
import app.text.StringMatch
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.jvm.JvmStatic

@Suppress("unused")
object FileUtils {

	@JvmStatic
	fun copyFile(src: File, dest: File, overWrite: Boolean): Boolean {
		try {
			if (!src.exists() || !src.canRead() || !src.isFile) {
				return false
			}
			if (!dest.parentFile.exists()) {
				dest.parentFile.mkdir()
			}
			if (dest.exists()) {
				if (!overWrite) {
					return false
				}
				dest.delete()
			}
			val fis = FileInputStream(src)
			val fos = FileOutputStream(dest)
			var len: Int
			val buffer = ByteArray(1024)
			while (fis.read(buffer).also { len = it } > 0) {
				fos.write(buffer, 0, len)
			}
			fos.close()
			fis.close()
			return true
		} catch (e: Exception) {
			Logs.error(
				StringDecoder2.decode("", ""),
				StringDecoder2.decode("", "") + src.absolutePath
						+ StringDecoder2.decode("", "") + dest.absolutePath
						+ StringDecoder2.decode("", ""),
				e
			)
			return false
		}
	}

	fun deleteFile(file: File?): Boolean {
		if (file == null) {
			return false
		}
		return !file.exists() || file.isFile && file.delete()
	}

	fun deletePath(path: String?): Boolean {
		return if (path.isNullOrBlank()) {
			false
		} else deleteFile(File(path))
	}

	fun openFile(context: Context, url: File) {
		val uri = Uri.fromFile(url)
		val intent = Intent(StringDecoder2.decode("", ""))
		// Each test checks the path string; the first match picks the MIME type
		if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else if (url.toString().let { StringMatch.match("", "", it, "", "", it, false, 2, null) }) {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		} else {
			intent.setDataAndType(uri, StringDecoder2.decode("", ""))
		}
		intent.addFlags(268435456)
		try {
			context.startActivity(intent)
		} catch (ignored: Exception) {
		}
	}


}
