package app.wallet

import kotlinx.coroutines.flow.FlowCollector

class ItemsCollector(
    private val fragment: CoinRewardFragment2,
) : FlowCollector<List<WithdrawItem>> {

    suspend fun onItemsLoaded(items: List<WithdrawItem>) {
        val sortedItems = items.sortedWith(compareBy { it.weight })
        CoinRewardFragment2.getAdapterOf(fragment).updateItems(sortedItems, true)
        if (sortedItems.isNotEmpty()) {
            fragment.onItemSelected(sortedItems.first())
        }
    }

    override suspend fun emit(value: List<WithdrawItem>) {
        onItemsLoaded(value)
    }
}
