package app.file

import app.config.ActivityCallbacks
import app.config.GridSpacingDecoration
import config.StringDecoder.decode

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.TouchDelegate
import android.view.View
import android.view.ViewTreeObserver.OnWindowFocusChangeListener
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import java.lang.reflect.Method

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun Float.dpToPx(): Float {
  val metrics = Resources.getSystem().displayMetrics
  return this * metrics.density + 0.5f
}

inline fun <reified T : AppCompatActivity> Context.launchFromContext() {
  startActivity(Intent(this, T::class.java))
}

inline fun <reified T : AppCompatActivity> AppCompatActivity.launchFromActivity() {
  startActivity(Intent(this, T::class.java))
}

inline fun <reified T : AppCompatActivity> Fragment.launchFromFragment() {
  val context = this@launchFromFragment.requireContext()
  startActivity(
    Intent(context, T::class.java)
  )
}

fun Int.dpToPxInt(): Int {
  val metrics = Resources.getSystem().displayMetrics
  return (this * metrics.density + 0.5f).toInt()
}

fun Float.pxToSp(context: Context): Float {
  val scaledDensity = context.resources.displayMetrics.scaledDensity
  return (this / scaledDensity) + 0.5f
}

fun Float.spToPx(context: Context): Float {
  val scaledDensity = context.resources.displayMetrics.scaledDensity
  return this * scaledDensity + 0.5f
}

fun View?.invisible() {
  this?.visibility = View.INVISIBLE
}

// Reads a boolean from the activity's styled attributes through a reflected ActivityInfo method.
fun Activity.isTranslucentActivity(): Boolean {

  return try {
    val attrsFields = Class.forName(decode("", ""))
      .getField(decode("", ""))
    val attrs = attrsFields.get(null) as IntArray
    val ta: TypedArray = obtainStyledAttributes(attrs)
    val m: Method = ActivityInfo::class.java.getMethod(
      decode("", ""),
      TypedArray::class.java
    )
    m.isAccessible = true
    val result = m.invoke(null as Any?, ta) as Boolean
    m.isAccessible = false
    result
  } catch (e: Exception) {
    e.printStackTrace()
    false
  }
}

// Resets the orientation on the activity's reflected ActivityInfo field.
fun Activity.unlockScreenOrientation() {
  try {
    val field = Activity::class.java
      .getDeclaredField(decode("", ""))
    field.isAccessible = true
    val activityInfo = field.get(this) as ActivityInfo
    activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    field.isAccessible = false
  } catch (e: Exception) {
    e.printStackTrace()
  }
}

// Android 8.0: a translucent activity may not fix its orientation, so it is unlocked instead.
fun tryUnlockOrientation(activity: Activity): Boolean {
  if (!activity.isTranslucentActivity()) return false
  activity.unlockScreenOrientation()
  return true
}

fun View?.visible() {
  this?.visibility = View.VISIBLE
}

fun View?.gone() {
  this?.visibility = View.GONE
}

/** Fades the view out, then hides it (the reward dialogs' hint and counter). */
fun View?.fadeOut() {
  this?.animate()?.alpha(0f)?.withEndAction { gone() }?.start()
}

/** The call forms `visible(view)` / `gone(view)` some callers use. */
@JvmName("visibleView")
fun visible(view: View?) = view.visible()

@JvmName("goneView")
fun gone(view: View?) = view.gone()

@JvmName("invisibleView")
fun invisible(view: View?) = view.invisible()

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.isGone(): Boolean = visibility == View.GONE

fun View.expandTouchAreaAsync(size: Int = 20) {
  val parent = this.parent as View
  parent.post { expandTouchArea(this, size, parent) }
}

fun TextView.underlineText(targetText: String) {
  val originalText = this.text.toString()
  if (originalText.isEmpty() || !originalText.contains(targetText) || targetText.isEmpty()) return
  val spannableString = SpannableString(originalText)
  val startIndex = originalText.indexOf(targetText)
  val endIndex: Int = startIndex + targetText.length
  spannableString.setSpan(UnderlineSpan(), startIndex, endIndex, 0)
  this.text = spannableString
}

fun expandTouchArea(view: View, size: Int, parent: View) {
  val bounds = Rect()
  view.getHitRect(bounds)
  bounds.top -= size
  bounds.bottom += size
  bounds.left -= size
  bounds.right += size
  parent.touchDelegate = TouchDelegate(bounds, view)
}

fun DialogFragment.showDialogIfActivity(tag: String = decode("", "")) {
  val activity = ActivityCallbacks.getInstance().currentActivity
  if (activity is AppCompatActivity) {
    this.show(activity.supportFragmentManager, tag)
  }
}

fun View.createRotateAnimator(repeat: Boolean = true): ObjectAnimator {
  val animator = ObjectAnimator.ofFloat(this, decode("", ""), 0f, 360f)
  animator.duration = 1500
  if (repeat) {
    animator.repeatCount = ObjectAnimator.INFINITE
    animator.repeatMode = ObjectAnimator.RESTART
  }
  animator.interpolator = LinearInterpolator()
  return animator
}

fun View.createPulseAnimator(repeat: Boolean = true, animDuration: Long = 2000): ValueAnimator {
  val animator = ValueAnimator.ofFloat(1f, 1.05f, 1f, 0.95f, 1f)
  animator.duration = animDuration
  animator.interpolator = LinearInterpolator()
  if (repeat) {
    animator.repeatCount = ValueAnimator.INFINITE
    animator.repeatMode = ValueAnimator.RESTART
  }
  animator.addUpdateListener { applyPulseScale(this, it) }
  return animator
}

fun View.createRotateValueAnimator(repeat: Boolean = true): ValueAnimator {
  val animator = ValueAnimator.ofFloat(0f, 360f)
  animator.duration = 1500
  animator.interpolator = LinearInterpolator()
  if (repeat) {
    animator.repeatCount = ValueAnimator.INFINITE
    animator.repeatMode = ValueAnimator.RESTART
  }
  animator.addUpdateListener { applyRotation(this, it) }
  return animator
}

fun View.createShakeAnimator(): ValueAnimator {
  val animator = ObjectAnimator.ofFloat(this, decode("", ""), -10f, 0f, 10f, 0f)
  animator.duration = 500
  animator.interpolator = AccelerateDecelerateInterpolator()
  animator.repeatCount = 1
  animator.repeatMode = ObjectAnimator.RESTART
  return animator
}

fun highlightBetween(str: String, startStr: String, endStr: String, color: Int): SpannableStringBuilder {
  val startIndex = str.indexOf(startStr) + startStr.length
  val endIndex = str.lastIndexOf(endStr)

  val spannable = SpannableStringBuilder(str)
  spannable.setSpan(
    ForegroundColorSpan(color),
    startIndex,
    endIndex,
    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  spannable.setSpan(
    StyleSpan(Typeface.BOLD),
    startIndex,
    endIndex,
    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  return spannable
}

inline fun RecyclerView.addGridSpacing(spanCount: Int, spacing: Int) =
  addItemDecoration(
    GridSpacingDecoration(
      spanCount,
      spacing,
      spacing,
      false
    )
  )

fun TextView.strikeThrough() {
  val originalText = text
  val spannableString = SpannableString(originalText)
  spannableString.setSpan(
    StrikethroughSpan(), 0, originalText.length,
    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  text = spannableString
}

fun applyPulseScale(view: View, animation: ValueAnimator) {
  val value = animation.animatedValue as Float
  view.scaleX = value
  view.scaleY = value
}

fun applyRotation(view: View, animation: ValueAnimator) {
  val value = animation.animatedValue as Float
  view.rotation = value
}

fun Fragment.registerFragmentResult(
  callback: (ActivityResult) -> Unit
): ActivityResultLauncher<Intent> =
  registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    forwardActivityResult(
      callback,
      result
    )
  }

fun AppCompatActivity.registerActivityResult(
  callback: (ActivityResult) -> Unit
): ActivityResultLauncher<Intent> =
  registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    dispatchActivityResult(
      callback,
      result
    )
  }

fun View.windowFocusFlow(): Flow<Boolean> = callbackFlow {
  val listener = OnWindowFocusChangeListener { hasFocus -> trySend(hasFocus) }
  viewTreeObserver.addOnWindowFocusChangeListener(listener)
  awaitClose { viewTreeObserver.removeOnWindowFocusChangeListener(listener) }
}

fun Context.getColorCompat(@ColorRes resId: Int): Int {
  return if (SDK_INT >= Build.VERSION_CODES.M) {
    resources.getColor(resId, theme)
  } else {
    @Suppress("DEPRECATION") resources.getColor(resId)
  }
}

private fun forwardActivityResult(
  callback: (ActivityResult) -> Unit,
  result: ActivityResult
) {
  callback(result)
}

private fun dispatchActivityResult(
  callback: (ActivityResult) -> Unit,
  result: ActivityResult
) {
  callback(result)
}
