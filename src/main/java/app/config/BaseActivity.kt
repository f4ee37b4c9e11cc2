package app.config

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.analytics.EventReporter as Analytics
import app.dialog.SilentLoadingDialog as EmptyDialog
import app.dialog.MessageDialogFragment as HintDialog
import app.dialog.LoadingDialog
import app.dialog.StepDialog
import app.file.StorageRationaleChecker as RationaleChecker
import app.file.tryUnlockOrientation
import app.shortcut.Navigator
import config.StringDecoder
import com.b.w.mobile.ui.core.getUserRole

abstract class BaseActivity : AppCompatActivity() {

    val bindingDialog: BaseBindingDialogFragment<*> by lazy {
        if (getUserRole() == StringDecoder.decode("", "")) EmptyDialog() else LoadingDialog()
    }
    val hintDialog by lazy { HintDialog() }
    val sheetDialog by lazy { StepDialog() }

    protected abstract fun getViewBinding(): ViewBinding
    protected open fun isAnalyticsEnabled() = true
    protected abstract fun getScreenName(): String
    protected open fun isEdgeToEdge() = false
    protected open fun defaultOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    protected abstract fun getViewModel(): ResourceViewModel

    //控制状态栏显示并适配文本色调
    protected fun applyStatusBarStyle(darkTxt: Boolean = false, isFit: Boolean = false) {
        WindowCompat.setDecorFitsSystemWindows(window, isFit)
        window.statusBarColor = Color.TRANSPARENT
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller?.show(WindowInsetsCompat.Type.statusBars())
        controller?.isAppearanceLightStatusBars = darkTxt
    }

    fun showBindingDialog() {
        if (!bindingDialog.isAdded) bindingDialog.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    fun dismissBindingDialog() = hideBindingDialog()

    fun hideLoading() = hideBindingDialog()

    fun hideBindingDialog() {
        if (bindingDialog.isAdded) bindingDialog.dismissAllowingStateLoss()
    }

    fun showHintText(text: String = "") {
        showHintTextIn(text, supportFragmentManager)
    }

    fun showHintTextIn(text: String = "", fm: FragmentManager) {
        val dialog = hintDialog
        dialog.setText(text)
        fm.findFragmentByTag(StringDecoder.decode("", ""))
        if (!dialog.isAdded) dialog.show(fm, StringDecoder.decode("", ""))
    }

    fun hideHintDialog() {
        val dialog = hintDialog
        if (dialog.isAdded && dialog.isAdded) dialog.dismissAllowingStateLoss()
    }

    /** The loading dialog with its text, as the withdraw page names the hint dialog. */
    fun showLoadingDialog(text: String = "") = showHintText(text)

    fun dismissLoadingDialog() = hideHintDialog()

    fun showHintResource(resId: Int) {
        showHintResourceIn(resId, supportFragmentManager)
    }

    fun showHintResourceIn(resId: Int, fm: FragmentManager) {
        val text = getString(resId)
        showHintTextIn(text, fm)
    }

    fun showSheetDialog() {
        if (!sheetDialog.isAdded) sheetDialog.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    //Android 8.0 上 tryUnlockOrientation 返回 true 时不设置方向
    private fun applyOrientation() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && tryUnlockOrientation(this)) return
        requestedOrientation = defaultOrientation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //上报埋点
        if (isAnalyticsEnabled()) Analytics.emitEvent(getScreenName() + StringDecoder.decode("", ""))

        setContentView(getViewBinding().root)

        lifecycleScope
        applyOrientation()
        //禁止截屏录屏
        if (RationaleChecker.isStorageRationaleNeeded()) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        //记录：快捷方式点击事件
        val action = intent.getStringExtra(StringDecoder.decode("", ""))
        if (action != null && action.startsWith(StringDecoder.decode("", ""))) {
            Navigator.recordShortcutUse(this@BaseActivity, action.removePrefix(StringDecoder.decode("", "")))
        }

        setupContent()
    }

    override fun onResume() {
        super.onResume()

        resumeTimeMillis = SystemClock.elapsedRealtime()

        //上报埋点
        if (isAnalyticsEnabled()) Analytics.trackEvent(getScreenName() + StringDecoder.decode("", ""))
    }

    override fun onPause() {
        super.onPause()

        //上报埋点
        if (isAnalyticsEnabled()) Analytics.reportEvent(getScreenName() + StringDecoder.decode("", ""), SystemClock.elapsedRealtime() - resumeTimeMillis)
    }

    private var resumeTimeMillis = 0L
    override fun onBackPressed() {
        super.onBackPressed()

        //上报埋点
        if (isAnalyticsEnabled()) Analytics.logEvent(getScreenName() + StringDecoder.decode("", ""))
    }

    protected abstract fun setupContent()
}
