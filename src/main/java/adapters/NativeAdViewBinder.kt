package adapters

import ad.cluster.AdSdkManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class NativeAdViewBinder {
    val primaryViews: MutableList<View> = mutableListOf()
    val secondaryViews: MutableList<View> = mutableListOf()
    abstract val adView: View
    abstract val layoutId: Int
    abstract fun bindView(customView: View?, data: ChoiceCard?)

    fun render(root: ViewGroup, data: ChoiceCard) {
        val layout = LayoutInflater.from(AdSdkManager.instance.appContext!!).inflate(layoutId, root)
        bindView(layout, data)
    }
}
