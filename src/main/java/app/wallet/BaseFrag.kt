package app.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import app.config.BaseBindingDialogFragment
import config.StringDecoder
import java.lang.reflect.ParameterizedType

/**
 * The wallet withdraw page's base: a binding dialog whose binding is the class its subclass names ([VB], inflated
 * through the binding's own inflate), set up by [initView] and then [initViewModel].
 */
abstract class BaseFrag<VB : ViewBinding, VM : ViewModel> : BaseBindingDialogFragment<VB>() {
    val viewBinding: VB get() = binding

    abstract fun initView()

    abstract fun initViewModel()

    override fun getScreenName() = StringDecoder.decode("", "")

    @Suppress("UNCHECKED_CAST")
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // VB is read from the direct superclass's first type argument. A subclass must extend
        // BaseFrag with concrete types itself, or this cast fails.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        // VB needs a static inflate(LayoutInflater, ViewGroup, boolean), as generated bindings
        // have.
        return type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
    }

    override fun setupViews() {
        // Views are set up before the view model is wired.
        initView()
        initViewModel()
    }
}
