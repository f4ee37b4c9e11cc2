package app.animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import app.analytics.EventReporter
import app.config.BaseBindingDialogFragment
import app.databinding.BriveLinDialogBinding
import app.file.AppContextHolder
import app.file.floorToHour
import app.brivelin.prepopulate.BriveLinDayTask as NoviceTask
import app.brivelin.prepopulate.PrepopulatedDbProvider
import PrefStore.KeyValueStore
import config.StringDecoder as StringDecoder2
import app.window.WindowUtils
import com.mob.ui.brivelin.BriveLinDialog
import java.util.concurrent.TimeUnit

public data class MenuItemSpec(
    val iconRes: Int,
    val textRes: Int,
)

public interface TaskListener {
    public fun onTaskReady(task: NoviceTask)
    public fun onTaskUpdated(task: NoviceTask, overdue: Boolean)
}

public class BriveLinEntryDialog : BaseBindingDialogFragment<BriveLinDialogBinding>() {
    private var rotationAnimator: ObjectAnimator? = null

    public override fun getScreenName(): String =
        StringDecoder2.decode("", "")

    public override fun getDimAmount(): Float =
        0f

    public override fun getWidth(): Int =
        -1

    public override fun getHeight(): Int =
        -1

    public override fun setupViews() {
        WindowUtils.setLightStatusBar(requireActivity(), false)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val valueAnimator = ValueAnimator.ofFloat(0.2f, 1f).apply {
            addUpdateListener { animator ->
                BriveLinEntryDialog
                    .updateScale(this@BriveLinEntryDialog, animator)
            }
            interpolator = OvershootInterpolator(1.3f)
            duration = 400L
            addListener(object : android.animation.Animator.AnimatorListener {
                public override fun onAnimationStart(animation: android.animation.Animator): Unit { }

                // Once the pop-in finishes, keep the icon spinning forever
                public override fun onAnimationEnd(animation: android.animation.Animator): Unit {
                    val animatorSet = ObjectAnimator.ofFloat(
                        getBinding(this@BriveLinEntryDialog).loadingIcon,
                        StringDecoder2.decode("", ""),
                        360f,
                    ).apply {
                        duration = 7000L
                        interpolator = LinearInterpolator()
                        repeatMode = ValueAnimator.RESTART
                        repeatCount = ValueAnimator.INFINITE
                    }
                    rotationAnimator = animatorSet
                    animatorSet.start()
                }

                public override fun onAnimationCancel(animation: android.animation.Animator): Unit { }
                public override fun onAnimationRepeat(animation: android.animation.Animator): Unit { }
            })
        }
        valueAnimator.start()
        getBinding(this).confirmButton.setOnClickListener { view ->
            BriveLinEntryDialog
                .onConfirmClick(this@BriveLinEntryDialog, view)
        }
    }

    public override fun createBinding(inflater: LayoutInflater, container: ViewGroup?):
        BriveLinDialogBinding {
        return BriveLinDialogBinding.inflate(inflater, container, false)
    }

    public override fun onDestroyView() {
        rotationAnimator?.cancel()
        rotationAnimator = null
        super.onDestroyView()
    }

    public companion object {
        fun getBinding(it: BriveLinEntryDialog): BriveLinDialogBinding {
            return it.binding
        }

        fun updateScale(
            dialog:
                BriveLinEntryDialog,
            animation: ValueAnimator,
        ) {
            val scale = animation.animatedValue as Float
            getBinding(dialog).confirmButton.scaleX = scale
            getBinding(dialog).confirmButton.scaleY = scale
        }

        fun onConfirmClick(dialog: BriveLinEntryDialog, view: View) {
            EventReporter.instance.reportEvent(StringDecoder2.decode("", ""))
            val fm = dialog.requireActivity().supportFragmentManager
            fm.beginTransaction().add(BriveLinDialog(), StringDecoder2.decode("", "")).commitAllowingStateLoss()
            dialog.dismissAllowingStateLoss()
        }
    }
}

public object NoviceDayModes {
    @JvmField
    public val KEY_DAY_MODE: String = StringDecoder2.decode("", "")
    @JvmField
    public val KEY_OVERDUE_SHOWN: String = StringDecoder2.decode("", "")
    @JvmField
    public val KEY_START_TIME: String = StringDecoder2.decode("", "")
    @JvmField
    public val dayOptionsLazy: Lazy<List<Int>> = lazy {
        listOf(3, 7, 14)
    }

    @JvmField
    public var cachedDayMode: Int? = null

    public val hasDayMode: Boolean
        get() = KeyValueStore.instance.contains(KEY_DAY_MODE)

    public val dayOptions: List<Int>
        get() = dayOptionsLazy.value

    public fun setDayMode(briveLinDayMode: Int) {
        if (!dayOptions
                .contains(briveLinDayMode)
        ) {
            throw RuntimeException(StringDecoder2.decode("", ""))
        }
        if (!hasDayMode) {
            cachedDayMode = briveLinDayMode
            KeyValueStore.instance.putInt(KEY_DAY_MODE, briveLinDayMode)
            val now = floorToHour(System.currentTimeMillis())
            KeyValueStore.instance.putLong(KEY_START_TIME, now)
        } else {
            cachedDayMode = KeyValueStore.instance.getInt(KEY_DAY_MODE, 0)
        }
    }

    // 1-based number of whole days since the stored start time
    public val daysSinceStart: Int
        get() {
            val now = floorToHour(System.currentTimeMillis())
            val start = KeyValueStore.instance.getLong(KEY_START_TIME, now)
            val daysSince = ((now - start) / TimeUnit.DAYS.toMillis(1L)).toInt()
            return daysSince + 1
        }

    public val isOverdueShown: Boolean
        get() = KeyValueStore.instance.getBoolean(KEY_OVERDUE_SHOWN, false)

    public fun setOverdueShown() {
        KeyValueStore.instance.putBoolean(KEY_OVERDUE_SHOWN, true)
    }

    public val dayMode: Int
        get() {
            if (cachedDayMode != null) {
                return cachedDayMode!!
            } else if (!hasDayMode) {
                throw RuntimeException(StringDecoder2.decode("", ""))
            }
            return KeyValueStore.instance.getInt(KEY_DAY_MODE, 3)
                .also { cachedDayMode = it }
        }

    init {
        PrepopulatedDbProvider.buildDatabase(AppContextHolder.context!!)
    }
}
