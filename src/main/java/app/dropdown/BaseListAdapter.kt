package app.dropdown

import android.content.Context
import androidx.viewbinding.ViewBinding

/** DropdownView's list adapter: the app's list adapter that is told which row was picked. */
abstract class BaseListAdapter<E, VB : ViewBinding>(context: Context) : app.config.BaseListAdapter<E, VB>(context) {
    /**
     * Called with the picked row's position in the adapter's list.
     */
    abstract fun onItemSelected(position: Int)
}
