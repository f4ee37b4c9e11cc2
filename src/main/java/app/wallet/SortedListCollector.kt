package app.wallet

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class SortedListCollector(private val activity: CoinRewardActivity) : FlowCollector<List<WithdrawItem>> {

    suspend fun collectSortedItems(list: List<WithdrawItem>) {
        val list2 = list.sortedWith(ItemComparator())

        CoinRewardActivity.getAdapterOf(activity).submit(list2, true)
        if (list2.isNotEmpty()) {
            activity.onItemSelected(list2.first())
        }

        if (list2.size == 6 && WalletManager.isLoadingEnabled()) {
            delay(200L)

            CoinRewardActivity.callShowGuide(activity)
        }
    }

    override suspend fun emit(value: List<WithdrawItem>) {
        collectSortedItems(value)
    }
}
