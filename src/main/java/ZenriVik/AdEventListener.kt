package ZenriVik

interface AdEventListener {
    fun onEvent(event: String)
}
