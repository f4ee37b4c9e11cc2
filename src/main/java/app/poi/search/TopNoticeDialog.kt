package app.poi.search

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.binding2.SplashBinding2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import neo.android.ctscroge.tjb.R

class TopNoticeDialog(private val ownerActivity: Activity) : Dialog(ownerActivity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.attributes?.apply {
            windowAnimations = R.style.NoticeDialogAnimation
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        }
        window?.setDimAmount(0F)
        window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val binding = SplashBinding2.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Closes itself after 3.5 seconds unless the activity is already going away
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            delay(3500L)
            if (!ownerActivity.isFinishing && !ownerActivity.isDestroyed) {
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        window?.attributes?.apply {
            width = context.resources.getDimension(
                com.b.w.mobile.ui.core.R.dimen.notice_dialog_width
            ).toInt()
            height = context.resources.getDimension(
                com.b.w.mobile.ui.core.R.dimen.notice_dialog_height
            ).toInt()
            y = context.resources.getDimension(
                R.dimen.notice_dialog_offset_y
            ).toInt()
        }
    }
}
