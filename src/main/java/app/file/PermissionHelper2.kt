package app.file

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.api.SessionClock
import PrefStore.KeyValueStore
import config.StringDecoder

/**
 * 权限管理辅助类
 *
 * 封装存储相关权限的申请流程。
 * 提供权限状态查询、冷却时间管理和权限请求方法。
 *
 */
object PermissionHelper2 {

    const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000 // 24 小时冷却时间（毫秒）

    /**
     * 请求时间偏好设置 key 模板（格式化字符串，参数为权限名）
     */
    @JvmField
    val PREF_KEY_REQUEST_TIME = StringDecoder.decode("", "")

    @JvmField
    val PREF_KEY_ASKED_SECONDARY = StringDecoder.decode("", "")

    @JvmField
    val PREF_KEY_ASKED_PRIMARY = StringDecoder.decode("", "")

    @JvmField
    val PRIMARY_PERMISSION = StringDecoder.decode("", "")
    @JvmField
    val SECONDARY_PERMISSION = StringDecoder.decode("", "")

    /** 权限请求码 */
    const val PRIMARY_REQUEST_CODE = 17

    /**
     * 检查是否应向用户显示主权限的解释
     * **Detailed** 当应用已请求过一次权限但被拒绝时，返回 true
     *
     * @param activity 当前 Activity 上下文
     * @return true 表示应显示权限解释对话框
     */
    fun shouldShowPrimaryRationale(activity: Activity): Boolean = shouldShowRationale(activity, PRIMARY_PERMISSION)

    /**
     * 检查是否应向用户显示次权限的解释
     * **Detailed** 当应用已请求过一次权限但被拒绝时，返回 true
     *
     * @param activity 当前 Activity 上下文
     * @return true 表示应显示权限解释对话框
     */
    fun shouldShowSecondaryRationale(activity: Activity): Boolean = shouldShowRationale(activity, SECONDARY_PERMISSION)

    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    /**
     * 检查是否已请求过主权限
     *
     * @return true 表示已请求过权限
     */
    fun hasAskedPrimaryPermission(): Boolean =
        KeyValueStore.get().getBoolean(PREF_KEY_ASKED_PRIMARY, false)

    /**
     * 检查是否已请求过次权限
     *
     * @return true 表示已请求过权限
     */
    fun hasAskedSecondaryPermission(): Boolean =
        KeyValueStore.get().getBoolean(PREF_KEY_ASKED_SECONDARY, false)

    /** 标记已请求过主权限 */
    fun markPrimaryAsked() {
        KeyValueStore.get().putBoolean(PREF_KEY_ASKED_PRIMARY, true)
    }

    /**
     * 判断权限请求是否已冷却（24小时）
     *
     * @return true 表示冷却完成，可以再次请求
     */
    fun isRequestCooldownOver(permission: String): Boolean {
        val now = SessionClock.elapsedMillis()
        val prefs = KeyValueStore.get()
        val lastRequestTime = prefs.getLong(String.format(PREF_KEY_REQUEST_TIME, permission), 0L)
        return now - lastRequestTime >= ONE_DAY_MILLIS
    }

    /**
     * 记录请求权限的时间戳
     * **Detailed** 与 [isRequestCooldownOver] 配合使用，实现冷却机制
     */
    fun recordRequestTime(permission: String) {
        KeyValueStore.get()
            .putLong(String.format(PREF_KEY_REQUEST_TIME, permission), SessionClock.elapsedMillis())
    }

    fun isPrimaryPermissionGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, PRIMARY_PERMISSION) == PackageManager.PERMISSION_GRANTED

    /**
     * 请求主权限
     * **Detailed** 调用系统请求权限对话框，结果通过 Activity 的 onRequestPermissionsResult 回调
     *
     * @param activity 当前 Activity 上下文
     */
    fun requestPrimaryPermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, arrayOf(PRIMARY_PERMISSION), PRIMARY_REQUEST_CODE)
    }

    fun isSecondaryPermissionGranted(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            true // Android 11+ 直接视为已授予
        } else {
            ContextCompat.checkSelfPermission(context, SECONDARY_PERMISSION) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * 检查是否已获取完整的所有文件访问权限
     * **Detailed** Android 11+ 检查 Environment.isExternalStorageManager()，更低版本检查次权限
     *
     * @param context 上下文
     * @return true 表示已获取完整权限
     */
    fun hasAllFilesAccess(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(context, SECONDARY_PERMISSION) ==
                PackageManager.PERMISSION_GRANTED
        }
    }
}
