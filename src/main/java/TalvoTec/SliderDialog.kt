package TalvoTec

import app.databinding.SliderDialogBinding
import app.window.WindowUtils
import config.StringDecoder as StringDecoder2
import app.task2.TaskRewardManager
import app.wallet.WalletManager
import app.config.BaseBindingDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams

class SliderDialog : BaseBindingDialogFragment<SliderDialogBinding>() {

    override fun getScreenName(): String
        = StringDecoder2.decode("", "")
    override fun getHeight(): Int
        = LayoutParams.MATCH_PARENT

    var onConfirm: () -> Unit = {}

    companion object {
        @JvmStatic
        fun newInstance(taskPosition: String = StringDecoder2.decode("", "")): SliderDialog {
            return SliderDialog().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder2.decode("", ""), taskPosition)
                }
            }
        }
    }

    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        isCancelable = false

        // 读取余额
        val amount = WalletManager.amountState.value
        val score = ScoreCalculator.calculate(TaskRewardManager.shared, amount)
        // 显示分数
        binding.scoreText.text = score.toString()
        // 设置进度（步长5）
        binding.slider.progress = (score / 5).toInt()
        // 设置滑动条显示文本
        binding.label.text = String.format(StringDecoder2.decode("", ""), score)

        // 取消按钮点击事件
        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // 确认按钮点击事件
        binding.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
            onConfirm()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SliderDialogBinding {
        return SliderDialogBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        WindowUtils.setFullScreen(requireActivity(), true)
    }
}
