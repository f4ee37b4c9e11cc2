package app.wallet

import kotlinx.coroutines.flow.FlowCollector

/**
 * 排序项目收集器
 */
class SortedItemsCollector(private val fragment: WithdrawActivity2) : FlowCollector<List<WithdrawItem>> {
    
    override suspend fun emit(value: List<WithdrawItem>) {
        applySortedItems(value)
    }
    
    private suspend fun applySortedItems(items: List<WithdrawItem>) {
        val sortedItems = items.sortedWith(ItemComparator())
        WithdrawActivity2.adapterOf(fragment).updateItems(sortedItems, true)
        if (sortedItems.isNotEmpty()) {
            fragment.onItemSelected(sortedItems.first())
        }
    }
}
