package app.poi.search

import androidx.viewbinding.ViewBinding
import app.config.BaseBindingFragment
import neo.android.ctscroge.tjb.R

object FunctionItemMapper {

    fun createItems(functionCodeList: List<String>): List<TabItem> =
        functionCodeList.map { functionName ->
            TabItem(
                id =functionName,
                titleRes = titleRes(functionName),
                iconRes = iconRes(functionName),
                backgroundRes = backgroundRes(functionName),
                fragment = rendererFor(functionName),
                kind =  kindOf(functionName),
            )
        }

    fun titleRes(functionName: String): Int =
        when (functionName) {
            StringTable.Decoder.decode("", "") -> R.string.Caaa778a1aC
            StringTable.Decoder.decode("", "") -> R.string.C832hhhhhC5
            StringTable.Decoder.decode("", "") -> R.string.CCn1763nnnn
            StringTable.Decoder.decode("", "") -> R.string.Buu846uu1uB
            else -> 0
        }

    fun iconRes(functionName: String): Int =
        when (functionName) {
            StringTable.Decoder.decode("", "") -> R.drawable.Bnn759B1nnn
            StringTable.Decoder.decode("", "") -> R.drawable.Bjjj616j9jB
            StringTable.Decoder.decode("", "") -> R.drawable.BmmB9m582mm
            StringTable.Decoder.decode("", "") -> R.drawable.Bll3l371lBl
            else -> 0
        }

    fun backgroundRes(functionName: String): Int =
        when (functionName) {
            StringTable.Decoder.decode("", "") -> R.drawable.Bp7ppBp823p
            StringTable.Decoder.decode("", "") -> R.drawable.BkkB3k415kk
            StringTable.Decoder.decode("", "") -> R.drawable.Bn21Bn1nnn
            StringTable.Decoder.decode("", "") -> R.drawable.Bllll3Bl309
            else -> 0
        }

    fun rendererFor(functionName: String): BaseBindingFragment<out ViewBinding> =
        when (functionName) {
            StringTable.Decoder.decode("", "") -> ItemListFragment2()
            StringTable.Decoder.decode("", "") -> SettingsFragment()
            StringTable.Decoder.decode("", "") -> LinksFragment()
            StringTable.Decoder.decode("", "") -> ItemListFragment()
            else -> SettingsFragment()
        }


    fun kindOf(functionName: String): FunctionKind =
        when (functionName) {
            else -> FunctionKind.NORMAL
        }
}
