package com.mob.ui.musictimer

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.config.BaseBindingFragment
import app.config.GridSpacingDecoration
import track.TrackAdapter
import track.TrackViewModel
import databinding.MusicTimerBinding
import util.WindowUtils
import config.StringDecoder
import com.b.w.mobile.ui.core.R as CoreR
import kotlinx.coroutines.launch

class MusicTimerFragment : BaseBindingFragment<MusicTimerBinding>() {

    private val viewModel: TrackViewModel by viewModels()
    private val adapter: TrackAdapter by lazy { TrackAdapter(requireContext()) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MusicTimerBinding {
        return MusicTimerBinding.inflate(inflater, container, false)
    }

    // Screen name, stored encoded.
    override fun screenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun setupViews() {
        (binding.toolbar.layoutParams as ConstraintLayout.LayoutParams)
            .setMargins(0, WindowUtils.getStatusBarHeight(requireContext()), 0, 0)

        binding.toolbar.setTitleRes(R.string.music_timer_title)

        binding.toolbar.showBackButton()
        binding.toolbar.setBackgroundColor(Color.WHITE)
        binding.toolbar.setTitleTextColor(Color.parseColor(StringDecoder.decode("", "")))

        lifecycleScope.launch {
            viewModel.tracks.collect { tracks ->
                tracks?.let {
                    adapter.setData(it, true)
                }
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                spanCount = 2,
                spacing = resources.getDimension(CoreR.dimen.item_spacing).toInt()
            )
        )

        viewModel.loadTracks()
    }
}
