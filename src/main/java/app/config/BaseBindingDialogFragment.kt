package app.config

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.analytics.EventReporter as Analytics
import app.file.StorageRationaleChecker
import config.StringDecoder

/**
 * Abstract base dialog fragment that automatically sets up ViewBinding and common dialog window configs.
 */
abstract class BaseBindingDialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var binding: VB

    /**
     * Notified with the host activity when the dialog is dismissed.
     */
    var onDialogDismissListener: ActivityCallback? = null

    /**
     * Optional listener for closing the dialog.
     */
    var onDialogCloseDismissListener: Callback? = null

    /**
     * Optional callback for confirming an action.
     */
    var onAffirmListener: AffirmListener? = null

    /**
     * Forwards the add action to the host activity.
     */
    fun notifyHostAddAction() {
        val activityRef = activity
        if (activityRef is BaseActivity) {
            activityRef.hideBindingDialog()
        }
    }

    /** Hides the host activity's loading dialog. */
    fun hideLoading() = notifyHostAddAction()

    /**
     * Asks the host activity to run its primary action.
     */
    fun notifyHostPrimaryAction() {
        val activityRef = activity
        if (activityRef is BaseActivity) {
            activityRef.showSheetDialog()
        }
    }

    /**
     * Asks the host activity to run its affirm action.
     */
    fun notifyHostAffirmAction() {
        val activityRef = activity
        if (activityRef is BaseActivity) {
            activityRef.hideHintDialog()
        }
    }

    /**
     * Asks the host activity to show its binding dialog.
     */
    fun notifyHostReset() {
        val activityRef = activity
        if (activityRef is BaseActivity) {
            activityRef.showBindingDialog()
        }
    }

    /**
     * Shows a hint through the host activity.
     */
    fun showHintDialog(hintText: String = "") {
        val activityRef = activity
        if (activityRef is BaseActivity) {
            activityRef.showHintTextIn(hintText, requireActivity().supportFragmentManager)
        }
    }

    /**
     * Shows a hint from a string resource ID through the host activity.
     */
    fun showHintDialogRes(hintTextRes: Int) {
        val activityRef = activity
        if (activityRef is BaseActivity) {
            activityRef.showHintResourceIn(hintTextRes, requireActivity().supportFragmentManager)
        }
    }

    fun setAffirmListener(affirmListener: AffirmListener?) {
        this.onAffirmListener = affirmListener
    }

    fun setDismissListener(dismissListener: ActivityCallback?) {
        this.onDialogDismissListener = dismissListener
    }

    @JvmName("setOnDialogDismissListenerOf")
    fun setOnDialogDismissListener(dismissListener: ActivityCallback?) = setDismissListener(dismissListener)

    fun setDismissCloseListener(dismissCloseListener: Callback?) {
        this.onDialogCloseDismissListener = dismissCloseListener
    }

    /**
     * Inflates and instantiates the binding instance representing this child layout.
     */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * Called at the end of onViewCreated to set up the views.
     */
    abstract fun setupViews()

    /**
     * Name of this screen used for analytics.
     */
    abstract fun getScreenName(): String

    /**
     * Sets analytics tracking. Defaults to true but can be disabled by child classes.
     */
    open fun isAnalyticsEnabled(): Boolean = true

    /**
     * Whether the binding has been set.
     */
    fun hasBinding(): Boolean = ::binding.isInitialized

    /**
     * Configures the host modal width (e.g. ViewGroup.LayoutParams.MATCH_PARENT or WRAP_CONTENT).
     */
    open fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Configures the host modal height.
     */
    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Window gravity.
     */
    open fun getGravity(): Int = Gravity.CENTER

    /**
     * Window animation style resource; 0 keeps the default.
     */
    open fun getWindowAnimations(): Int = 0

    /**
     * Window x offset.
     */
    open fun getX(): Int = 0

    /**
     * Window y offset.
     */
    open fun getY(): Int = 0

    /**
     * Amount of dimming behind the dialog (0.0 to 1.0).
     */
    open fun getDimAmount(): Float = 0.5f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.apply {
            val attributes = attributes.apply {
                width = getWidth()
                height = getHeight()
                gravity = getGravity()
                x = getX()
                y = getY()
            }
            setAttributes(attributes)
            setDimAmount(getDimAmount())

            if (StorageRationaleChecker.isStorageRationaleNeeded()) {
                addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }

            if (getWindowAnimations() != 0) {
                setWindowAnimations(getWindowAnimations())
            }
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setType(WindowManager.LayoutParams.LAST_APPLICATION_WINDOW)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (isAnalyticsEnabled()) {
            Analytics.emitEvent(getScreenName() + StringDecoder.decode("", ""))
        }
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        if (isAnalyticsEnabled()) {
            Analytics.trackEvent(getScreenName() + StringDecoder.decode("", ""))
        }
    }

    override fun onPause() {
        super.onPause()
        if (isAnalyticsEnabled()) {
            Analytics.reportEvent(getScreenName() + StringDecoder.decode("", ""))
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (!isAdded && !isVisible && !isRemoving) {
                manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            // Failures while adding the dialog are ignored.
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (!isAdded && !isVisible && !isRemoving) {
            manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss()
        }
    }

    override fun dismiss() {
        if (isAdded) {
            super.dismiss()
        }
    }

    override fun dismissAllowingStateLoss() {
        if (isAdded) {
            super.dismissAllowingStateLoss()
        }
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogDismissListener?.onActivity(requireActivity())
    }

    open fun setCanceledOnTouchOutside(value: Boolean) {
        dialog?.setCanceledOnTouchOutside(value)
    }
}
