package TalvoTec

import app.databinding.WaitDialogBinding
import config.StringDecoder as StringDecoder2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.config.BaseBindingDialogFragment

/**
 * 等待对话框
 */
class WaitDialogFragment : BaseBindingDialogFragment<WaitDialogBinding>() {

    override fun getScreenName(): String {
        return TagName
    }

    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    /**
     * 安全显示等待对话框
     */
    fun showSafely(fm: FragmentManager) {
        if (!isAdded) {
            show(fm, TagName)
        }
    }

    /**
     * 安全关闭等待对话框
     */
    fun dismissSafely() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WaitDialogBinding {
        return WaitDialogBinding.inflate(inflater, container, false)
    }

    companion object {
        private val TagName: String get() = StringDecoder2.decode("", "")
    }
}
