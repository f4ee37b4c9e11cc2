package app.file

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

/*
 * 应用元数据读取工具
 *
 * 提供从 AndroidManifest 中读取 meta-data 的功能。
 */

/**
 * 读取 meta-data 中 key 对应的字符串，读取失败时返回 null
 */
fun getMetaDataString(ctx: Context?, key: String?): String? {

    if (ctx != null && !TextUtils.isEmpty(key)) {

        try {

            //noinspection ConstantConditions
            val info = ctx.packageManager?.getApplicationInfo(
                ctx.packageName, PackageManager.GET_META_DATA
            )

            return info?.metaData?.getString(key)

        } catch (e: PackageManager.NameNotFoundException) {

            e.printStackTrace()

        }

    }

    return null

}

/**
 * 扩展函数：如果字符串为空，则返回默认值
 *
 * @param defaultValue 默认值
 * @return 如果原字符串为空，则返回默认值；否则返回原字符串
 */
fun String?.orDefault(defaultValue: String): String {
    return if (this.isNullOrEmpty()) defaultValue else this
}
