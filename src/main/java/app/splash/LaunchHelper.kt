package app.splash

import config.StringDecoder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

object LaunchHelper {

    fun getVendorTag(): String? {
        when (Build.MANUFACTURER.lowercase()) {
            StringDecoder.decode("", "") -> return StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> return StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> return StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> return StringDecoder.decode("", "")

        }
        return null
    }

    fun startLaunchActivity(context: Context, startReference: String?) {
        val intent = Intent(context.packageName + StringDecoder.decode("", ""))

        intent.addCategory(StringDecoder.decode("", ""))

        if (startReference != null) {
            val value = startReference
            intent.putExtra(StringDecoder.decode("", ""), value)
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(intent)
    }

    fun matchesVendor(referrer: Uri?): Boolean {
        return referrer != null && referrer.host != null && referrer.host == getVendorTag()
    }

    /** Opens the launch activity with [startReference], as the wallet withdraw page names it. */
    fun open(context: Context, startReference: String?) = startLaunchActivity(context, startReference)
}
