package app.splash2

import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.analytics.EventReporter as Analytics
import app.config.BaseBindingDialogFragment
import config.StringDecoder
import app.splash.LaunchState as SplashState
import app.splash.SplashViewModel
import app.web.WebViewActivity
import neo.android.ctscroge.tjb.R

abstract class BaseBindingFragment<VB : ViewBinding> : BaseBindingDialogFragment<VB>() {
    override fun getScreenName(): String =
        StringDecoder.decode("", "")

    val viewModel: SplashViewModel by activityViewModels()

    open fun onFirstOptionSelected() {
        Analytics.sendEvent(StringDecoder.decode("", ""))
        viewModel.stateFlow.value = SplashState.Idle
    }

    open fun onSecondOptionSelected() {
        Analytics.sendEvent(StringDecoder.decode("", ""))
        viewModel.stateFlow.value = SplashState.Ready
    }

    fun showInfoDialog() {
        WebViewActivity.start(requireContext(), getString(R.string.info_url))
    }

    fun showWarningDialog() {
        WebViewActivity.start(requireContext(), getString(R.string.warning_url))
    }
}
