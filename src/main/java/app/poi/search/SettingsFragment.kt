package app.poi.search

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.about.AboutActivity
import app.config.BaseBindingFragment
import app.animation.Logger as AppLogger
import app.settings.SettingsViewModel
import app.share.ShareIntentHelper
import config.StringDecoder
import app.file.ToastUtils
import app.databinding.SettingsBinding

class SettingsFragment : BaseBindingFragment<SettingsBinding>(), View.OnClickListener {
    val viewModel: SettingsViewModel by viewModels()

    override fun screenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun setupViews() {
        binding.aboutButton.setOnClickListener(this)
        binding.versionButton.setOnClickListener(this)
        binding.shareButton.setOnClickListener(this)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SettingsBinding {
        return SettingsBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View?) {
        if (v == binding.aboutButton) {
            val intent = Intent(requireContext(), AboutActivity::class.java)
            startActivity(intent)
        } else if (v == binding.versionButton) {
            val text = ToastUtils.run {
                StringDecoder.decode("", "") + requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
            }
            AppLogger.log(text)
            ToastUtils.showMessage(text)
        } else if (v == binding.shareButton) {
            ShareIntentHelper.share(requireContext())
        }
    }
}
