package app.wallet

import ads.callbacks.AdError2 as AdError
import ads.core.AdCallback
import ads.core.AdEventSink
import ads.core.AdFlyweight
import ZenriVik.AdListener as AdLoadListener
import android.animation.ValueAnimator
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.animation.ErrorReporter
import app.event.EventRegistry
import app.event.ServiceLocator
import app.file.AppContextHolder
import app.config.ActivityCallback
import kotlinx.coroutines.delay

class WithdrawActivity {

    class ActivityDefaultFactoryProvider(
        private val activity: ComponentActivity
    ) : () -> ViewModelProvider.Factory {
        override fun invoke() = activity.defaultViewModelProviderFactory
    }

    class ActivityStoreProvider(
        private val activity: ComponentActivity
    ) : () -> ViewModelStore {
        override fun invoke() = activity.viewModelStore
    }

    class ActivityCreationExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

    // Starts the animator after a short delay.
    private suspend fun delayedAnimatorStart(animator: ValueAnimator) {
        delay(500L)
        animator.start()
    }

    class BannerAdListener(
        private val withdrawActivity: WithdrawActivity,
        private val balance: CoinBalance
    ) : AdLoadListener {
        override fun onAdFailed() {
            withdrawActivity.hideBannerAd()
            ErrorReporter.log("", "", AppContextHolder.instance)
        }

        override fun onAdLoaded(ad: AdFlyweight) {
            ad.show(withdrawActivity, withdrawActivity.viewBinding.adContainer, AdShowCallback(withdrawActivity, balance))
        }

        class AdShowCallback(
            private val withdrawActivity: WithdrawActivity,
            private val balance: CoinBalance
        ) : AdCallback {

            override fun onAdClosed() {}

            override fun onAdFailed(adError: AdError) {
                withdrawActivity.hideBannerAd()
                ErrorReporter.log("", "", AppContextHolder.instance)
            }

            override fun onAdShown() {}

            override fun reportAdEvent(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                AdEventSink.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                withdrawActivity.viewModel.rewardCoins(balance, withdrawActivity)
            }
        }
    }

    class ActivityReadyCallback(
        private val balance: CoinBalance
    ) : ActivityCallback {
        override fun onActivity(activity: FragmentActivity) {
            val balance2 = CoinBalanceEvent(balance.coin)
            ServiceLocator.getService(EventRegistry::class.java)
                .post(CoinBalanceEvent::class.java.name, balance2, 0L)
        }
    }

}
