package app.poi.search

import android.view.View
import androidx.activity.viewModels
import app.config.ActivityCallbacks.BaseActivity
import app.config.ActivityCallbacks.ResourceViewModel
import app.ui.binding2.FlowerBinding
import display.WindowUtils
import imageloader.ImageLoaders
import imagerequest.ImageKit
import config.StringDecoder

class FlowerDetailActivity : BaseActivity() {

    override val viewModel by viewModels<ResourceViewModel>()
    override val viewBinding by lazy { FlowerBinding.inflate(layoutInflater) }
    override val screenName: String
        get() = StringDecoder.decode("", "")

    override fun onInit() {
        WindowUtils.applySystemBarStyle(this, true)
        viewBinding.backButton.setOnClickListener(::onBackClick)
        viewBinding.flowerTitleText.text = intent.getStringExtra(StringDecoder.decode("", ""))
        val imageView = viewBinding.flowerImage
        val imageUrl = intent.getStringExtra(StringDecoder.decode("", ""))
        val imageLoader = ImageLoaders.imageLoader(imageView.context)
        val requestBuilder = ImageKit.Builder(imageView.context)
        requestBuilder.data = imageUrl
        imageLoader.enqueue(requestBuilder.target(imageView).build())
        viewBinding.flowerContentText.text = intent.getStringExtra(StringDecoder.decode("", ""))
    }

    private fun onBackClick(v: View) {
        finish()
    }
}
