package RalvoVel

import android.graphics.Color
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.BaseActivity
import app.config.ResourceViewModel as CityArea
import app.databinding.MainBinding
import app.poi.search.SettingsFragment
import app.window.WindowUtils
import config.StringDecoder
import neo.android.ctscroge.tjb.R

class MainActivity2 : BaseActivity() {
    override fun getScreenName(): String =
        StringDecoder.decode("", "")

    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MainBinding.inflate(layoutInflater) }
    @get:JvmName("viewModelValue") private val viewModel: CityArea by viewModels()
    override fun getViewModel() = viewModel
    override fun getViewBinding(): MainBinding =
        binding

    override fun setupContent() {
        WindowUtils.setStatusBarColor(this, Color.WHITE, true)

        // Push the close button below the status bar
        (binding.closeButton.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            resources.getDimension(R.dimen.main_top_close_margin).toInt(),
            resources.getDimension(R.dimen.main_top_close_margin).toInt() + WindowUtils.getStatusBarHeight(
                this
            ) ,
            0,
            0
        )

        binding.closeButton.setOnClickListener {
            finish()
        }
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, SettingsFragment(), StringDecoder.decode("", ""))
            .commitAllowingStateLoss()
    }
}
