package app.reward2

interface IndexedValueProvider {
    fun getItemType(index: Int): Int
}
