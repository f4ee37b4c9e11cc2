package app.poi.search

import android.view.View
import androidx.activity.viewModels
import app.config.BaseActivity
import app.config.ResourceViewModel
import app.ui.binding2.FlowerBinding
import app.window.WindowUtils
import coil.Coil as ImageLoaders
import coil.request.ImageRequest as ImageKit
import config.StringDecoder

class FlowerDetailActivity : BaseActivity() {

    @get:JvmName("viewModelValue") private val viewModel by viewModels<ResourceViewModel>()
    override fun getViewModel() = viewModel
    @get:JvmName("viewBindingValue") private val viewBinding by lazy { FlowerBinding.inflate(layoutInflater) }
    override fun getViewBinding() = viewBinding
    override fun getScreenName(): String =
        StringDecoder.decode("", "")

    override fun setupContent() {
        WindowUtils.setLightStatusBar(this, true)
        viewBinding.backImage.setOnClickListener(::onBackClick)
        viewBinding.flowerTitleText.text = intent.getStringExtra(StringDecoder.decode("", ""))
        val imageView = viewBinding.flowerImage
        val imageUrl = intent.getStringExtra(StringDecoder.decode("", ""))
        val imageLoader = ImageLoaders.imageLoader(imageView.context)
        val requestBuilder = ImageKit.Builder(imageView.context)
        requestBuilder.data(imageUrl)
        imageLoader.enqueue(requestBuilder.target(imageView).build())
        viewBinding.flowerContentText.text = intent.getStringExtra(StringDecoder.decode("", ""))
    }

    private fun onBackClick(v: View) {
        finish()
    }
}
