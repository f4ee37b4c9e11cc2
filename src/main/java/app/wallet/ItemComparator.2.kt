package app.wallet

/**
 * 项目比较器
 */
class ItemComparator : Comparator<WithdrawItem> {
    override fun compare(o1: WithdrawItem?, o2: WithdrawItem?): Int {
        return compareValues(o1!!.weight, o2!!.weight)
    }
}
