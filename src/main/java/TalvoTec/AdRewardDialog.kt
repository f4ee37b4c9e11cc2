package TalvoTec

import ads.callbacks.AdError2 as AdError
import ads.core.AdCallback
import ads.core.ArgumentChecker
import ads.core.AdFlyweight as LoadedAd
import ZenriVik.AdListener as AdLoadListener
import adstats.AdWatchCounter
import android.animation.Animator
import android.animation.AnimatorSet
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.wallet.WalletManager
import ads.banner.ColoredClickableSpan
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import app.model4.TaskInfo
import config.StringDecoder
import track.AdTrack

class AdRewardDialog : BasePageDialogController() {

  private var lastWindowFocus = true

  override fun onBind() {
    binding.closeBtn.setOnClickListener {
      dismiss()
    }

    showAd()
  }

  override fun onResume() {
    super.onResume()

    lifecycleScope.launchWhenResumed {
      updateProgress()
    }

    lifecycleScope.launchWhenCreated {
      pollWindowFocus()
    }
  }

  override fun onFocusChanged(hasWindowFocus: Boolean) {
    if (hasWindowFocus) {
      showAd()
    }
  }

  private fun showAd() {
    WalletManager.getValidAd(this, AdLoadedHandler(WalletManager.taskInfo))
  }

  private suspend fun updateProgress() {
    // 稍作延迟再读取观看次数
    delay(100)

    val adCount = AdWatchCounter.watchedCount()
    binding.progressBar.progress = adCount * 100 / 5
    binding.progressText.text = getString(R.string.ad_watch_progress, adCount, 5)

    if (adCount >= 5) {
      binding.rewardText.text = StringDecoder.decode("", "")
    } else {
      val linkSpan = SpannableString(getString(R.string.ad_watch_remaining, 0.coerceAtLeast(5 - adCount)))
      val colorL = Color.parseColor(StringDecoder.decode("", ""))
      linkSpan.setSpan(
        LinkClickSpan(colorL),
        2,
        linkSpan.indexOf(StringDecoder.decode("", "")),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      val colorA = Color.parseColor(StringDecoder.decode("", ""))
      linkSpan.setSpan(
        ActionClickSpan(colorA),
        linkSpan.indexOf(StringDecoder.decode("", "")) + 3,
        linkSpan.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      binding.rewardText.text = linkSpan
    }
  }

  private suspend fun pollWindowFocus() {
    delay(333)

    while (true) {
      val hasFocus = binding.layout.hasWindowFocus()
      AdTrack.d(StringDecoder.decode("", "") + hasFocus + StringDecoder.decode("", "") + lastWindowFocus)
      if (lastWindowFocus != hasFocus) {
        if (hasFocus) {
          onFocusChanged(true)
        } else {
          onFocusChanged(false)
        }
        lastWindowFocus = hasFocus
      }
      delay(333)
    }
  }

  private suspend fun showAd(adFlyweight: LoadedAd, taskCompletedMessage: TaskInfo) {
    activity?.let { activity ->
      adFlyweight.show(activity, binding.layout, object : AdCallback {
        override fun reportAdEvent(
          uuid: String,
          slotId: Int,
          platformId: Int,
          adId: String,
          price: Long,
          adActivityTime: Long,
          requestId: String,
        ) {
          ArgumentChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
          showCoins(taskCompletedMessage.coinNum)
        }

        override fun onAdFailed(adError: AdError) {
        }

        override fun onAdClicked() {
        }

        override fun onAdClosed() {
        }
      })
    }
  }

  inner class AdLoadedHandler(private val taskCompletedMessage: TaskInfo) : AdLoadListener {
    override fun onAdFailed() {
    }

    override fun onAdLoaded(adFlyweight: LoadedAd) {
      lifecycleScope.launchWhenResumed {
        showAd(adFlyweight, taskCompletedMessage)
      }
    }
  }

  class LinkClickSpan(color: Int) : ColoredClickableSpan(color) {
    override fun onClick(widget: View) {
    }
  }

  class ActionClickSpan(color: Int) : ColoredClickableSpan(color) {
    override fun onClick(widget: View) {

    }
  }

  class AnimatorChainListener(private val anim1: Animator, private val anim2: AnimatorSet) :
    Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
      anim1.start()
      anim2.start()
    }
  }
}
