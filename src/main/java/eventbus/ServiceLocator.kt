/*
 * Keeps its own ViewModelStore, so view models fetched here outlive any activity. The provider
 * returns the stored instance for a class and creates one with the no-argument constructor on the
 * first request.
 */
package eventbus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Application-wide view models (the [EventBus] above all): one instance of each class for the process. */
object ServiceLocator : ViewModelStoreOwner {

    private val store = ViewModelStore()
    /**
     * NewInstanceFactory needs a public no-argument constructor, which EventBus has.
     */
    private val provider by lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()) }

    override fun getViewModelStore(): ViewModelStore = store

    fun <T : ViewModel> get(modelClass: Class<T>): T = provider.get(modelClass)
    fun <T : ViewModel> getService(modelClass: Class<T>): T = get(modelClass)
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T = get(modelClass)
    inline fun <reified T : ViewModel> get(): T = get(T::class.java)

    val instance: ServiceLocator get() = this
    val shared: ServiceLocator get() = this
    val ServiceLocatorImpl: ServiceLocator get() = this
}
