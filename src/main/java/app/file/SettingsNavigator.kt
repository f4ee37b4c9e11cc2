/*
 * Opens this app's page in system settings and tells whether the running process bears the
 * package's own name.
 */
package app.file

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.provider.Settings

/** Opens this app's page in the system settings; tells whether this is the app's main process. */
object SettingsNavigator {

    fun openSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        // Needed so a non-Activity context can start the settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun openAppSettings(context: Context) = openSettings(context)

    fun isMainProcess(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // No process list, or no entry for this pid, counts as main. A process named pkg:remote
        // differs from pkg and returns false.
        val process = am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() } ?: return true
        return process.processName == context.packageName
    }
}
