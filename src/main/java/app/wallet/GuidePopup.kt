package app.wallet

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.config.ActivityCallbacks
import app.config.PopupHelper as PopupWrapper
import com.b.w.mobile.ui.core.R

/**
 * 新手引导弹窗封装类
 * 负责引导弹窗的创建、显示、关闭和自动消失
 * 使用单例模式确保同时只有一个引导弹窗显示
 */
class GuidePopup(context: Context) {
    private var popup: PopupWrapper = PopupWrapper(
        context,
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT,
        R.layout.Ax241xxAx3x,
    )
    private lateinit var clickView: View
    private lateinit var logoView: ImageView
    private lateinit var picView: ImageView
    private lateinit var titleView: TextView
    private lateinit var descView: TextView
    private var handler: Handler? = Handler(Looper.getMainLooper())

    init {
        // 设置弹窗不获取焦点
        popup.getPopupWindow()?.isFocusable = false
        popup.getPopupWindow()?.isOutsideTouchable = false
        // 弹窗进出动画
        popup.getPopupWindow()?.animationStyle = R.style.A1uA48uuuu

        initViews()
    }

    /**
     * 初始化弹窗内部的 View 绑定
     */
    private fun initViews() {
        val contentView = popup.getContentView()
        clickView = contentView?.findViewById<View>(R.id.K9jj969jjjK) as View
        logoView = contentView?.findViewById<ImageView>(R.id.Eu1Eu819uuu) as ImageView
        picView = contentView?.findViewById<ImageView>(R.id.FF3xxx534xx) as ImageView
        titleView = contentView?.findViewById<TextView>(R.id.MzMzz1635zz) as TextView
        descView = contentView?.findViewById<TextView>(R.id.L603nn1nnLn) as TextView
    }

    /**
     * 销毁封装的弹窗
     */
    fun dismiss() {
        // 关闭弹窗
        popup.dismiss()
        // 移除延迟任务
        handler?.removeCallbacksAndMessages(null)
        instance = null
    }

    /**
     * 设置点击回调事件
     */
    fun setClickListener(clickListener: View.OnClickListener?) {
        clickView.setOnClickListener(clickListener)
    }

    /**
     * 设置 Logo 图片
     */
    fun setLogo(logoId: Int) {
        if (logoId != 0) {
            logoView.setImageResource(logoId)
        }
    }

    /**
     * 设置图片
     */
    fun setPic(picId: Int) {
        if (picId == 0) {
            picView.visibility = View.GONE
        } else {
            picView.setImageResource(picId)
        }
    }

    /**
     * 设置标题文字
     */
    fun setTitle(titleId: Int) {
        titleView.text = clickView.context.getString(titleId)
    }

    /**
     * 设置描述文字
     */
    fun setDesc(descId: Int) {
        descView.text = clickView.context.getString(descId)
    }

    /**
     * 显示弹窗并在 5 秒后自动消失
     * 如果 Activity 窗口尚未就绪，会延迟 200ms 重试
     */
    fun showAutoDismiss(activity: Activity) {
        val view = activity.window.decorView
        if (view.windowToken == null) {
            // Activity 窗口未就绪，延迟重试显示弹窗
            handler?.postDelayed({ showPopupWhenReady(view, activity) }, 200)
        } else {
            popup.showAtCenter(view, 0, 0)
        }
        // 5 秒后自动关闭弹窗
        handler?.postDelayed({ dismiss() }, 5000)
    }

    /**
     * 安全显示弹窗，检查 View 和 Activity 是否可用
     */
    fun showPopupWhenReady(view: View, activity: Activity) {
        if (view.windowToken != null && !activity.isFinishing) {
            popup.showAtCenter(view, 0, 0)
        }
    }

    /**
     * 显示弹窗（不带自动关闭）
     */
    fun showPopup(view: View, activity: Activity) {
        if (view.windowToken != null && !activity.isFinishing) {
            popup.showAtCenter(view, 0, 0)
        }
    }

    companion object {
        /** 单例实例，同时只显示一个引导弹窗 */
        private var instance: GuidePopup? = null

        /**
         * 创建并显示引导弹窗
         * @param logoId Logo 图片资源 ID（传 0 则不修改）
         * @param picId 图片资源 ID（传 0 则隐藏）
         * @param titleId 标题文字资源 ID
         * @param descId 描述文字资源 ID
         * @param clickListener 弹窗被点击时的回调
         */
        fun show(activity: Activity, logoId: Int, picId: Int, titleId: Int, descId: Int, clickListener: View.OnClickListener?) {
            if (activity.isFinishing) {
                return
            }

            // 先关闭已有的弹窗
            instance?.dismiss()

            instance = GuidePopup(activity)
            if (instance?.popup == null) {
                instance?.dismiss()
                return
            }

            instance?.setClickListener(clickListener)
            instance?.setLogo(logoId)
            instance?.setPic(picId)
            instance?.setTitle(titleId)
            instance?.setDesc(descId)
        }

        /**
         * 显示当前创建的引导弹窗
         */
        fun showCurrent(activity: Activity) {
            // 显示并自动关闭
            instance?.showAutoDismiss(activity)
        }

        /**
         * 用最新的 Activity 显示引导弹窗（先关闭旧的）
         */
        fun showOnTopActivity(logoId: Int, picId: Int, titleId: Int, descId: Int, clickListener: View.OnClickListener?) {
            val activity = ActivityCallbacks.getInstance().currentActivity
            if (activity == null || activity.isFinishing) {
                return
            }

            // 关闭已有的弹窗
            instance?.dismiss()

            instance = GuidePopup(activity)
            if (instance?.popup == null) {
                instance?.dismiss()
                return
            }

            instance?.setClickListener(clickListener)
            instance?.setLogo(logoId)
            instance?.setPic(picId)
            instance?.setTitle(titleId)
            instance?.setDesc(descId)
            // 显示并自动关闭
            instance?.showAutoDismiss(activity)
        }

        /**
         * 重置单例实例（供外部调用强制清理）
         */
        fun clearInstance() {
            instance = null
        }
    }
}
