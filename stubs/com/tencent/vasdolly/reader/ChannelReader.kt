// Stand-in for Tencent VasDolly's reader (not on Maven Central): the build writes no channel into the APK, so none is found.
package com.tencent.vasdolly.reader

import java.io.File

object ChannelReader {
    @JvmStatic
    fun getChannelByV2(apkFile: File?): String? = null

    @JvmStatic
    fun getChannelByV1(apkFile: File?): String? = null
}
