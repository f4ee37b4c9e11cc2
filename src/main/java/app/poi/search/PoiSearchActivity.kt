package app.poi.search

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.config.BaseActivity
import app.config.GridSpacingDecoration
import app.config.ValueCallback2
import app.databinding.ActivityPoiSearchBinding
import app.file.PermissionHelper2
import app.file.visible
import config.StringDecoder as StringDecoder2
import app.window.WindowUtils
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import app.poi.search.PoiSearchListener as PoiSearchCallback

class PoiSearchActivity : BaseActivity(), PoiSearchCallback {

    private val binding by lazy { ActivityPoiSearchBinding.inflate(layoutInflater) }
    @get:JvmName("viewModelValue") private val viewModel by viewModels<PoiSearchViewModel>()
    override fun getViewModel() = viewModel
    private val provinceAdapter by lazy { OptionAdapter(this) }
    private val cityAdapter by lazy { ItemAdapter(this) }
    private val poiResultAdapter by lazy { PlainCopyItemAdapter(this) }

    override fun onPoiResultsLoaded(poiResultDataList: List<StationInfo>?, page: Int) {
        poiResultDataList?.let { poiResultAdapter.updateItems(it, true) }
    }

    override fun getScreenName(): String =
        StringDecoder2.decode("", "")

    override fun setupContent() {
        WindowUtils.setFullScreen(this, true)
        binding.provinceDropdown.setAdapter(provinceAdapter)
        binding.cityDropdown.setAdapter(cityAdapter)
        binding.resultsRecyclerView.setAdapter(poiResultAdapter)

        val iconMargin = resources.getDimension(R.dimen.icon_margin).toInt()
        binding.resultsRecyclerView.addItemDecoration(GridSpacingDecoration(xSpacing = 0, ySpacing = iconMargin))

        provinceAdapter.setItemClickListener(
            object : ValueCallback2<Province?> {
                override fun onValue(obj: Province?) {
                    binding.provinceDropdown.onItemSelected(
                        obj?.provinceName,
                        provinceAdapter.items.indexOf(obj),
                    )
                    viewModel.cities.value = obj?.cityList
                    viewModel.words.value = obj?.cityList?.firstOrNull()?.areas
                    searchPoi(
                        binding.provinceDropdown.text.toString(),
                        binding.cityDropdown.text.toString(),
                    )
                }

            })
        cityAdapter.setItemClickListener(
            object : ValueCallback2<City?> {
                override fun onValue(obj: City?) {
                    binding.cityDropdown.onItemSelected(
                        obj?.cityName,
                        cityAdapter.items.indexOf(obj),
                    )
                    viewModel.words.value = obj?.areas
                    searchPoi(
                        binding.provinceDropdown.text.toString(),
                        binding.cityDropdown.text.toString(),
                    )
                }

            })

        lifecycleScope.launchWhenResumed {
            viewModel.pois.collect {
                it?.let {
                    provinceAdapter.updateItems(it, true)
                    binding.provinceDropdown.onItemSelected(
                        it[0]?.provinceName,
                        0,
                    )
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.cities.collect {
                it?.let {
                    cityAdapter.updateItems(it, true)
                    binding.cityDropdown.onItemSelected(
                        it.firstOrNull()?.cityName,
                        0,
                    )
                }
            }
        }
        viewModel.loadCachedResults()
        lifecycleScope.launchWhenResumed {
            delay(400)
            searchPoi(binding.provinceDropdown.text.toString(), binding.cityDropdown.text.toString())
        }
        if (PermissionHelper2.hasAskedPrimaryPermission() || !PermissionHelper2.isRequestCooldownOver(StringDecoder2.decode("", "")))
            binding.hintView.visible()
    }

    override fun getViewBinding(): ActivityPoiSearchBinding =
        binding

    private fun searchPoi(province: String, city: String) {
        viewModel.searchPois(
            StringDecoder2.decode("", ""),
            city,
            StringDecoder2.decode("", ""),
            1,
            this,
        )
    }
}
