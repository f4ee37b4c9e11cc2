package app.file

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.b.w.mobile.ui.core.R
import toast.AppLogger
import toaststyle.ToastConfig

object ToastUtils {

    init {
        AppLogger.setConfig(ToastConfig())
        AppLogger.setPosition(Gravity.TOP, 0, AppContextHolder.appContext!!.resources.getDimension(R.dimen.Lcccc9Lc147).toInt(), 0f, 0f)
    }

    val instance: ToastUtils get() = this

    /** The (key, salt, target) form: the hidden message as a toast, as [app.animation.ErrorReporter]. */
    fun showToast(key: String, salt: String, target: Any?) = showMessage(config.StringDecoder.decode(key, salt))

    fun showToast(textRes: Int) {
        AppLogger.showToastRes(textRes)
    }

    fun showToast(text: String?) = showMessage(text)
    fun show(text: String?) = showMessage(text)

    fun showMessage(text: String?) {
        AppLogger.showToastText(text)
    }

    fun showLayoutToast(context: Context, resId: Int) {
        val toast = Toast(context)
        toast.view = LayoutInflater.from(context).inflate(resId, null)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }


}
