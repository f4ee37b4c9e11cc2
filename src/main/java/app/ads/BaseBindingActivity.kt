package app.ads

import androidx.viewbinding.ViewBinding
import app.config.BaseBindingDialogFragment

abstract class BaseBindingActivity<VB : ViewBinding> : BaseBindingDialogFragment<VB>() {

    /** 将 FirstTaskManager 的覆盖标志置为开启。 */
    fun markPrivacyAgreed() {
        FirstTaskManager.overrideActive = true
    }

    /** 由子类实现。 */
    abstract fun initViews()

}
