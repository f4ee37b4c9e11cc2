package GarreVel

interface OnFirstListener {
    fun onFirstChanged(isFirst: Boolean)
}
