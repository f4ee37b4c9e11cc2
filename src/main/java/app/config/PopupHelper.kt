package app.config

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import java.lang.ref.WeakReference

/**
 * PopupWindow 助手类
 * 
 * 功能：
 * 1. 简化 PopupWindow 的创建和显示
 * 2. 支持多种显示位置（中心、顶部、下拉）
 * 3. 支持背景变暗效果
 */
class PopupHelper(context: Context, width: Int, heigth: Int, layoutId: Int) :
    ValueAnimator.AnimatorUpdateListener, PopupWindow.OnDismissListener {

    private val contextRef = WeakReference(context)
    private var popupWindow: PopupWindow
    private var contentView: View

    init {
        contentView = LayoutInflater.from(context).inflate(layoutId, null)
        popupWindow = PopupWindow(contentView, width, heigth)
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setOnDismissListener(this)
    }

    /** 关闭弹窗 */
    fun dismiss() {
        if (!popupWindow.isShowing) {
            return
        }
        popupWindow.dismiss()
    }

    /** Android 7.0+ 且高度为 MATCH_PARENT 时，将高度调整为锚点下方的区域 */
    fun adjustHeight(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (popupWindow.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                val displayHeight = view.getResources().displayMetrics.heightPixels
                popupWindow.height = displayHeight - rect.bottom
            }
        }
    }

    fun getContext(): Context? = contextRef.get()

    fun getPopupWindow(): PopupWindow? = popupWindow

    fun getContentView(): View? = contentView

    fun dimBackground() {
        try {
            val activity = getContext() as? Activity
            activity?.let {
                val attributes = it.window.attributes
                attributes.alpha = 0.4f
                it.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                it.window.attributes = attributes
            }
        } catch (e: Exception) {
        }
    }

    override fun onDismiss() {
        try {
            val activity = getContext() as? Activity
            activity?.let {
                val attributes = it.window.attributes
                attributes.alpha = 1.0f
                it.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                it.window.attributes = attributes
            }
        } catch (e: Exception) {
        }
    }

    /** 显示在中心 */
    fun showAtCenter(parent: View, width: Int, height: Int) {
        if (!popupWindow.isShowing) {
            popupWindow.setBackgroundDrawable(null)
            popupWindow.showAtLocation(parent, Gravity.CENTER, width, height)
        }
    }

    /** 显示在顶部中心 */
    fun showAtTopCenter(parent: View, width: Int, height: Int) {
        if (!popupWindow.isShowing) {
            popupWindow.setBackgroundDrawable(null)
            popupWindow.showAtLocation(parent, Gravity.TOP or Gravity.CENTER_HORIZONTAL, width, height)
        }
    }

    /** 显示为下拉菜单 */
    fun showAsDropDown(parent: View) {
        if (!popupWindow.isShowing) {
            adjustHeight(parent)
            popupWindow.showAsDropDown(parent)
        }
    }

    /** 显示为下拉菜单（带偏移） */
    fun showAsDropDownWithOffset(parent: View, width: Int, height: Int) {
        if (!popupWindow.isShowing) {
            adjustHeight(parent)
            popupWindow.showAsDropDown(parent, width, height)
        }
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
    }
}
