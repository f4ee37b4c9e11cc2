package app.wallet

import androidx.lifecycle.ViewModel

/**
 * The coin reward page's cash goods (not in the first commit; the page reads only these): the wallet's tiers, one
 * page each, and the page on show.
 */
class CoinCashGoodsViewModel : ViewModel() {
    /**
     * The tiers are copied once at creation, so later wallet changes are not seen here.
     */
    val fragments: MutableList<WithdrawItem> = WalletManager.getWalletItems().toMutableList()
    /**
     * 0 is the first tier's page.
     */
    var currentVpIndex = 0
}

/** A tier reached by watching ads (the fake novice one, whose withdrawal uses up five ads). */
val WithdrawItem.hasAd: Boolean get() = isFakeNovice
