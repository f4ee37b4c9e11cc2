package app.poi.search

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.BaseBindingFragment
import config.StringDecoder as StringDecoder2
import app.databinding.LinksFragmentBinding
import app.poi.search.FlowerDetailActivity as FirstScreenActivity

class LinksFragment : BaseBindingFragment<LinksFragmentBinding>() {

    override fun screenName(): String {
        return StringDecoder2.decode("", "")
    }

    override fun setupViews() {
        binding.firstButton.setOnClickListener { launchFirstScreen(it) }
        binding.secondButton.setOnClickListener { launchSecondScreen(it) }
    }

    private fun launchFirstScreen(view: View) {
        startActivity(Intent(requireActivity(), FirstScreenActivity::class.java))
    }

    private fun launchSecondScreen(view: View) {
        startActivity(Intent(requireActivity(), PoiSearchActivity::class.java))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LinksFragmentBinding {
        return LinksFragmentBinding.inflateWithParent(inflater, container, false)
    }
}
