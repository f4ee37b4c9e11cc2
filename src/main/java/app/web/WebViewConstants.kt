package app.web

import config.StringDecoder

object WebViewConstants {
    /**
     * 在[WebView]中加载
     */
    const val MODE_IN_WEBVIEW = 0

    /**
     * 不允许跳转
     */
    const val MODE_BLOCK = 1

    /**
     * 通过外部系统打开跳转链接
     */
    const val MODE_EXTERNAL = 2


    @JvmField
    val CONFIG_KEY_0 = StringDecoder.decode("", "")


    @JvmField
    val CONFIG_KEY_1 = StringDecoder.decode("", "")


    @JvmField
    val CONFIG_KEY_2 = StringDecoder.decode("", "")


    @JvmField
    val CONFIG_KEY_3 = StringDecoder.decode("", "")


    @JvmField
    val CONFIG_KEY_4 = StringDecoder.decode("", "")


    @JvmField
    val CONFIG_KEY_5 = StringDecoder.decode("", "")


    @JvmField
    val CONFIG_KEY_6 = StringDecoder.decode("", "")

}
