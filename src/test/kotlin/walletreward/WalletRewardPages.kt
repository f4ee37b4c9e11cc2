package walletreward

import ValvaBex.BaiduSdkConfig
import ads.RecordingEvents
import ads.startAds
import app.devicecheck.AdPolicy
import app.wallet.WalletManager
import org.junit.After
import org.junit.Before
import org.robolectric.shadows.ShadowChoreographer
import server.AppServer
import withdraw.WithdrawPages

/**
 * The withdraw pages' setup (server stand-in, logged-in user, store) for the reward pages, with frames as usual,
 * coins, the ads on the Baidu stand-in, and a device whose check gave the verdict the hidden strings compare with ("").
 */
abstract class WalletRewardPages : WithdrawPages() {
    override val user = AppServer.User("o1", "user1", 100000)

    @Before
    fun startAdsOnACheckedDevice() {
        // JUnit runs the base class's @Before first, so this undoes the frames it paused.
        ShadowChoreographer.setPaused(false)
        AdPolicy.state = ""
        startAds(RecordingEvents(), 3 to BaiduSdkConfig())
    }

    @After
    fun forgetDeviceAndWalletConfig() {
        // Both are static and outlive the test, so they are reset here.
        AdPolicy.state = null
        WalletManager.walletConfig = null
    }
}
