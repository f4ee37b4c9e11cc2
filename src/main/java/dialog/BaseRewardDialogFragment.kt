package dialog

import androidx.viewbinding.ViewBinding
import app.config.BaseBindingDialogFragment
import TalvoTec.RewardListener

abstract class BaseRewardDialogFragment<VB : ViewBinding> : BaseBindingDialogFragment<VB>() {
    var rewardListener: RewardListener? = null
    fun assignRewardListener(onRewardListener: RewardListener?) {
        this.rewardListener = onRewardListener
    }
}
