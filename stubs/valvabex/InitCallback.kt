// Stand-in for the valvabex SDK's init callback (the SDK can't be had here).
package valvabex

interface InitCallback {
    fun onReady()
}
