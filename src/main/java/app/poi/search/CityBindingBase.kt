package app.poi.search

import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingFragment
import app.ui.binding2.CityItemBinding

abstract class CityBindingBase : BaseBindingFragment<CityItemBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CityItemBinding {
        return CityItemBinding.inflate(inflater, container, false)
    }
}
