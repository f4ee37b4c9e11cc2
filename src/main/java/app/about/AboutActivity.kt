package app.about

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.EventReporter
import app.config.BaseActivity
import app.channel.ChannelManager as ChannelInfo
import app.context.AppContextHolder as AdConfig
import device.DeviceIds as DeviceClock
import app.devicecheck.DeviceInfo
import app.databinding.AboutBinding
import PrefStore.KeyValueStore as PrefStore
import config.StringDecoder
import app.file.ToastUtils
import app.window.WindowUtils
import app.web.WebViewActivity
import com.b.w.mobile.ui.core.R

class AboutActivity : BaseActivity(), View.OnClickListener {
    @get:JvmName("viewModelValue") private val viewModel: AppInfoViewModel by viewModels()

    private var clickCount = 0

    override fun setupContent() {
        WindowUtils.setStatusBar(this, Color.WHITE, true)
        (binding.header.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0,
            WindowUtils.getStatusBarHeight(this),
            0,
            0,
        )
        binding.header.refresh()
        binding.appIcon.setImageDrawable(viewModel.iconFlow.value)
        binding.appName.text = viewModel.labelFlow.value
        binding.appVersion.text = getString(R.string.about_version, viewModel.versionFlow.value)
        binding.contactView.text = (StringDecoder.decode("", "") + getString(R.string.contact_qq))
        binding.privacyView.setOnClickListener(this)
        binding.termsView.setOnClickListener(this)
        binding.contactView.setOnClickListener {
            WebViewActivity.start(this, StringDecoder.decode("", ""))
        }
        // More than eight taps on the icon show channel and device details that can be copied
        binding.appIcon.setOnClickListener {
            if (clickCount > 7) {
                clickCount = 0
                val channelInfo = StringDecoder.decode("", "") + ChannelInfo.getChannel() + StringDecoder.decode("", "")
                AdConfig.getInstance().getContext()
                val installTime = DeviceClock.getAtm()
                val osLabel = StringDecoder.decode("", "")
                AdConfig.getInstance().getContext()
                val info = channelInfo + installTime + osLabel + DeviceInfo.getRomn()
                AlertDialog.Builder(this)
                    .setMessage(info)
                    .setNegativeButton(StringDecoder.decode("", "")) { _, _ ->
                        val clipboard = this.getSystemService(StringDecoder.decode("", "")) as ClipboardManager
                        val primaryClip = ClipData.newPlainText(null, info)
                        clipboard.setPrimaryClip(primaryClip)
                        ToastUtils.showMessage(StringDecoder.decode("", ""))
                    }
                    .create()
                    .show()
                PrefStore.getInstance().putBoolean(StringDecoder.decode("", ""), false)
            } else {
                clickCount++
            }
        }
    }

    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun onClick(v: View?) {
        if (v == binding.privacyView) {
            EventReporter.reportEvent(getScreenName() + StringDecoder.decode("", ""))
            WebViewActivity.start(this, getString(R.string.privacy_url))
        } else if (v == binding.termsView) {
            EventReporter.reportEvent(getScreenName() + StringDecoder.decode("", ""))
            WebViewActivity.start(this, getString(R.string.terms_url))
        }
    }

    override fun getViewBinding(): AboutBinding {
        return binding
    }

    private val binding: AboutBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AboutBinding.inflate(layoutInflater)
    }

    fun getClickCount(): Int {
        return clickCount
    }

    override fun getViewModel(): AppInfoViewModel {
        return viewModel
    }

    fun logAppInfo() {
        val channelInfo = StringDecoder.decode("", "") + ChannelInfo.getChannel() + StringDecoder.decode("", "")
        AdConfig.getInstance().getContext()
        val installTime = DeviceClock.getAtm()
        val osLabel = StringDecoder.decode("", "")
        AdConfig.getInstance().getContext()
        val appInfo = channelInfo + installTime + osLabel + DeviceInfo.getRomn()
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + appInfo)
    }

    fun setClickCount(clickCount: Int) {
        this.clickCount = clickCount
    }
}
