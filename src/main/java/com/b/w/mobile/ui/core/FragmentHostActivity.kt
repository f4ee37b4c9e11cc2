package com.b.w.mobile.ui.core

import app.databinding.FragmentHostBinding as AdCallback
import config.StringDecoder
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.config.BaseActivity
import app.config.ResourceViewModel

class FragmentHostActivity: BaseActivity() {

    @get:JvmName("viewBindingValue") private val viewBinding: AdCallback by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AdCallback.inflate(layoutInflater)
    }

    @get:JvmName("viewModelValue") private val viewModel: ResourceViewModel by viewModels()
    override fun getViewBinding() = viewBinding
    override fun getViewModel() = viewModel

    val fragmentName by lazy {
        intent.getStringExtra(StringDecoder.decode("", ""))
    }

    val fragmentClassName by lazy {
        intent.getStringExtra(StringDecoder.decode("", ""))
    }

    // Falls back to a default title when no fragment name was passed in
    override fun getScreenName() = fragmentName ?: StringDecoder.decode("", "")

    override fun setupContent() {
        try {
            val fragment = (fragmentClassName?.let { Class.forName(it) }?.newInstance()) as Fragment
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun start(context: Context, fragmentClass: Class<*>, fragmentName: String) {
            Intent(context, FragmentHostActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), fragmentClass.name)
                putExtra(StringDecoder.decode("", ""), fragmentName)
            }.let(context::startActivity)
        }
    }
}
