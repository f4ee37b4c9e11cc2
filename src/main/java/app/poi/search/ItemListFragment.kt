package app.poi.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentPagesBinding
import config.StringDecoder
import neo.android.ctscroge.tjb.R

open class ItemListFragment : app.config.BaseBindingFragment<FragmentPagesBinding>() {

    private val viewModel by viewModels<ItemListViewModel>()
    private val adapter by lazy { NoticeAdapter(requireContext()) }

    override fun screenName(): String = StringDecoder.decode("", "")

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPagesBinding = FragmentPagesBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            app.config.GridSpacingDecoration(
                xSpacing = 0, ySpacing = resources.getDimension(R.dimen.margin_middle).toInt()
            )
        )
        // 观察数据流
        lifecycleScope.launchWhenResumed {
            viewModel.listState.collect { list ->
                list?.let { adapter.updateItems(it, true) }
            }
        }
        // 加载列表数据
        viewModel.loadItems()
    }
}
