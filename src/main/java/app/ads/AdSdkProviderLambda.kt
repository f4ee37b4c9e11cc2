package app.ads

import com.b.w.mobile.ui.core.createAccountDialog
import app.config.BaseBindingDialogFragment

/**
 * 返回新建对话框实例的工厂。
 *
 * @see AdScreen
 */
object AdSdkProviderLambda : () -> BaseBindingDialogFragment<*> {
    override fun invoke(): BaseBindingDialogFragment<*> = createAccountDialog()
}
