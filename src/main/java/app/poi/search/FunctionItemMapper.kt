package app.poi.search

import androidx.viewbinding.ViewBinding
import config.StringDecoder as StringTable
import app.config.BaseBindingFragment
import neo.android.ctscroge.tjb.R

object FunctionItemMapper {

    fun createItems(functionCodeList: List<String>): List<TabItem> =
        functionCodeList.map { functionName ->
            TabItem(
                functionName = functionName,
                tabTextResId = titleRes(functionName),
                tabNormalIconResId = iconRes(functionName),
                tabSelectedIconResId = backgroundRes(functionName),
                tabFragment = rendererFor(functionName),
                tabAdorn =  kindOf(functionName),
            )
        }

    fun titleRes(functionName: String): Int =
        when (functionName) {
            StringTable.decode("", "") -> R.string.Caaa778a1aC
            StringTable.decode("", "") -> R.string.C832hhhhhC5
            StringTable.decode("", "") -> R.string.CCn1763nnnn
            StringTable.decode("", "") -> R.string.Buu846uu1uB
            else -> 0
        }

    fun iconRes(functionName: String): Int =
        when (functionName) {
            StringTable.decode("", "") -> R.drawable.Bnn759B1nnn
            StringTable.decode("", "") -> R.drawable.Bjjj616j9jB
            StringTable.decode("", "") -> R.drawable.BmmB9m582mm
            StringTable.decode("", "") -> R.drawable.Bll3l371lBl
            else -> 0
        }

    fun backgroundRes(functionName: String): Int =
        when (functionName) {
            StringTable.decode("", "") -> R.drawable.Bp7ppBp823p
            StringTable.decode("", "") -> R.drawable.BkkB3k415kk
            StringTable.decode("", "") -> R.drawable.Bn21Bn1nnn
            StringTable.decode("", "") -> R.drawable.Bllll3Bl309
            else -> 0
        }

    fun rendererFor(functionName: String): BaseBindingFragment<out ViewBinding> =
        when (functionName) {
            StringTable.decode("", "") -> ItemListFragment2()
            StringTable.decode("", "") -> SettingsFragment()
            StringTable.decode("", "") -> LinksFragment()
            StringTable.decode("", "") -> ItemListFragment()
            else -> SettingsFragment()
        }


    fun kindOf(functionName: String): FunctionKind =
        when (functionName) {
            else -> FunctionKind.NORMAL
        }
}
