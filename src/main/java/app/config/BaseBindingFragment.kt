package app.config

import android.os.Bundle
import android.os.IBinder
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.analytics.EventReporter
import app.file.StorageRationaleChecker as StorageCheck
import config.StringDecoder as StringDecoder2

/**
 * Fragment 基类
 * 
 * 功能：
 * 1. 封装 ViewBinding
 * 2. 记录页面统计事件
 * 3. 提供常用工具方法
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    var resumeTime: Long = 0

    /**
     * ViewBinding 实例
     */
    lateinit var binding: VB

    /**
     * 创建 ViewBinding
     */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * 页面名称（用于统计）
     */
    abstract fun screenName(): String

    /**
     * 初始化视图
     */
    abstract fun setupViews()

    /**
     * 宿主 Activity 已附加时，转交给宿主处理
     */
    fun addFromHostIfAttached() {
        val host = activity
        if (host is BaseActivity) {
            host.hideBindingDialog()
        }
    }

    /**
     * 转交给宿主 Activity 处理
     */
    fun addFromHost() {
        val host = requireActivity()
        if (host is BaseActivity) {
            host.hideBindingDialog()
        }
    }

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard() {
        if (this::binding.isInitialized && context != null) {
            val imm = context?.getSystemService(StringDecoder2.decode("", "")) as InputMethodManager
            val windowToken: IBinder? = binding.root.windowToken
            imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 宿主 Activity 已附加时，调用宿主的对应操作
     */
    fun callHostAction() {
        val host = activity
        if (host is BaseActivity) {
            host.showBindingDialog()
        }
    }

    /**
     * 显示提示（资源 ID）
     */
    fun showHintDialog(hintTextRes: Int) {
        val host = requireActivity()
        if (host is BaseActivity) {
            host.showHintResourceIn(hintTextRes, requireActivity().supportFragmentManager)
        }
    }

    /**
     * 显示提示（文本）
     */
    fun showHintText(hintText: String = "") {
        val host = requireActivity()
        if (host is BaseActivity) {
            host.showHintTextIn(hintText, requireActivity().supportFragmentManager)
        }
    }

    /**
     * 是否需要跟踪屏幕统计
     */
    open fun shouldTrackScreen(): Boolean = true

    // ========== Fragment 生命周期 ==========

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        if (shouldTrackScreen()) {
            val eventName = screenName() + StringDecoder2.decode("", "")
            val duration = SystemClock.elapsedRealtime() - resumeTime
            EventReporter.instance.reportEvent(eventName, duration)
        }
    }

    override fun onResume() {
        super.onResume()
        resumeTime = SystemClock.elapsedRealtime()
        if (shouldTrackScreen()) {
            EventReporter.instance.trackEvent(screenName() + StringDecoder2.decode("", ""))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (shouldTrackScreen()) {
            EventReporter.instance.emitEvent(screenName() + StringDecoder2.decode("", ""))
        }
        if (StorageCheck.isStorageRationaleNeeded()) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        setupViews()
    }
}
