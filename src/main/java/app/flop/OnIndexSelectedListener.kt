package app.flop

interface OnIndexSelectedListener {
    fun onIndexSelected(index: Int)
}
