package app.file

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.file.SettingsNavigator
import PrefStore.KeyValueStore
import config.StringDecoder as StringTable

object PermissionHelper {


    fun isPermissionBlocked(activity: Activity): Boolean {
        return shouldShowSettingsPrompt(activity) || shouldShowSettingsPromptC(activity)
    }

    @JvmField
    val firstAskedKey: String = StringTable.decode("", "")

    fun hasFirstPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, StringTable.decode("", "")) == PackageManager.PERMISSION_GRANTED
    }

    fun shouldShowSettingsPrompt(activity: Activity): Boolean {
        val rationaleShown = shouldShowRationaleD(activity)
        return !hasFirstPermission(activity) && !rationaleShown && isFirstAsked()
    }

    fun isFirstAsked(): Boolean {
        return KeyValueStore.instance().getBoolean(firstAskedKey, false)
    }

    fun markFirstAsked() {
        KeyValueStore.instance().setBoolean(firstAskedKey, true)
    }

    @JvmField
    val secondAskedKey: String = StringTable.decode("", "")

    fun hasSecondPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, StringTable.decode("", "")) == PackageManager.PERMISSION_GRANTED
    }

    fun shouldShowSettingsPromptB(activity: Activity): Boolean {
        val rationaleShown = shouldShowRationaleB(activity)
        return !hasSecondPermission(activity) && !rationaleShown && isThirdAsked()
    }

    fun isThirdAsked(): Boolean {
        return KeyValueStore.instance().getBoolean(thirdAskedKey, false)
    }

    fun markSecondAsked() {
        KeyValueStore.instance().setBoolean(secondAskedKey, true)
    }

    @JvmField
    val thirdAskedKey: String = StringTable.decode("", "")

    fun hasThirdPermission(context: Context): Boolean {

        return ContextCompat.checkSelfPermission(context, StringTable.decode("", "")) == PackageManager.PERMISSION_GRANTED
    }

    // Granted when at least one of the two permissions is held
    fun hasEitherOfTwoPermissions(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, StringTable.decode("", "")) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, StringTable.decode("", "")) == PackageManager.PERMISSION_GRANTED
    }


    fun markThirdAsked() {
        KeyValueStore.instance().setBoolean(thirdAskedKey, true)
    }

    @JvmField
    val fifthAskedKey: String = StringTable.decode("", "")

    fun isFifthAsked(): Boolean {
        return KeyValueStore.instance().getBoolean(fifthAskedKey, false)
    }

    fun markFifthAsked() {
        KeyValueStore.instance().setBoolean(fifthAskedKey, true)
    }

    @JvmField
    val fourthAskedKey: String = StringTable.decode("", "")

    fun hasPermissionOrNewSdk(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true
        return ContextCompat.checkSelfPermission(context, StringTable.decode("", "")) == PackageManager.PERMISSION_GRANTED
    }

    fun shouldShowSettingsPromptC(activity: Activity): Boolean {
        val rationaleShown = shouldShowRationaleD(activity)
        return !hasPermissionOrNewSdk(activity) && !rationaleShown && isSecondAsked()
    }

    fun isSecondAsked(): Boolean {
        return KeyValueStore.instance().getBoolean(secondAskedKey, false)
    }

    fun isFourthAsked(): Boolean {
        return KeyValueStore.instance().getBoolean(fourthAskedKey, false)
    }

    fun markFourthAsked() {
        KeyValueStore.instance().setBoolean(fourthAskedKey, true)
    }

    //region Rationale Helpers
    fun shouldShowRationale(activity: Activity): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, StringTable.decode("", ""))
    }

    fun shouldShowRationaleB(activity: Activity): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, StringTable.decode("", ""))
    }

    fun shouldShowRationaleC(activity: Activity): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, StringTable.decode("", ""))
    }

    fun shouldShowRationaleD(activity: Activity): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, StringTable.decode("", ""))
    }
    //endregion

    fun showRationaleDialog(context: Context, perm: String) {
        val message: String = context.getResources().getString(com.b.w.mobile.ui.core.R.string.BB5hhhhh225, perm)

        val dialog: Dialog = AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog)
            .setTitle(perm)
            .setMessage(message)
            .setPositiveButton(StringTable.decode("", ""),
               object :  DialogInterface.OnClickListener{
                   override fun onClick(dialog: DialogInterface?, which: Int) {
                       SettingsNavigator.openAppSettings(context)
                   }
               })
            .setNegativeButton(StringTable.decode("", ""),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        dialog?.dismiss()
                    }
                })
            .create()

        dialog.show()
    }

    fun markFirstAndSecondAsked() {
        markFirstAsked()
        markSecondAsked()
    }
}
