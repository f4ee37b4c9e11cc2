package app.splash2

import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.viewbinding.ViewBinding
import app.analytics.EventReporter
import app.config.BaseBindingDialogFragment
import app.splash.LaunchState as SplashAction
import app.splash.SplashViewModel
import config.StringDecoder
import app.web.WebViewActivity
import neo.android.ctscroge.tjb.R

abstract class BaseSplashDialogFragment<VB : ViewBinding> : BaseBindingDialogFragment<VB>() {

    // Scoped to the host activity so the splash screen shares the same view model
    private val viewModel by createViewModelLazy(
        SplashViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getWidth(): Int = resources.getDimension(R.dimen.search_box_margin).toInt()

    open fun onPrimaryAction() {
        EventReporter
            .trackEvent(StringDecoder.decode("", ""))

        viewModel.stateFlow.value = SplashAction.Retry
    }

    open fun onSecondaryAction() {
        EventReporter
            .trackEvent(StringDecoder.decode("", ""))

        viewModel.stateFlow.value = SplashAction.Finished
    }

    fun showWarningDialog() {
        EventReporter
            .trackEvent(getScreenName() + StringDecoder.decode("", ""))
        WebViewActivity.start(requireContext(), getString(R.string.warning_page))
    }

    fun showErrorDialog() {
        EventReporter
            .trackEvent(getScreenName() + StringDecoder.decode("", ""))
        WebViewActivity.start(requireContext(), getString(R.string.error_page))
    }
}
