/*
 * Hosts the function pages in a ViewPager2 tied to a TabLayout. The adapter's item list comes from
 * StationViewModel's items flow, and each item supplies its tab's text and icon.
 */
package neo.android.ctscroge.tjb.main

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.config.BaseActivity
import app.poi.search.FunctionPagerAdapter
import app.poi.search.StationViewModel
import app.ui.binding2.MainBinding
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

/** The main screen: the function tabs (TabLayout over ViewPager2) that StationViewModel loads. */
class MainActivity : BaseActivity() {

    private val binding by lazy { MainBinding.inflate(layoutInflater) }
    private val stationViewModel: StationViewModel by viewModels()
    private val pagerAdapter by lazy { FunctionPagerAdapter(this) }

    override fun getViewBinding() = binding

    override fun getScreenName() = "main"

    override fun getViewModel() = stationViewModel

    override fun setupContent() {
        binding.vpMain.adapter = pagerAdapter
        // Swiping is turned off, so pages change only through the tabs.
        binding.vpMain.isUserInputEnabled = false
        TabLayoutMediator(binding.tabMain, binding.vpMain) { tab, position ->
            val item = pagerAdapter.items[position]
            tab.setText(item.tabTextResId)
            tab.setIcon(item.tabNormalIconResId)
        }.attach()
        // The collection is not tied to a lifecycle state, so it runs until lifecycleScope is
        // cancelled on destroy.
        lifecycleScope.launch {
            stationViewModel.items.collect { items ->
                pagerAdapter.items = items
                // A full refresh lets the mediator rebuild all tabs from the new list.
                pagerAdapter.notifyDataSetChanged()
            }
        }
        stationViewModel.loadItems()
    }
}
