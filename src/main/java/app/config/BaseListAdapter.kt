package app.config

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseListAdapter<E, VB : ViewBinding>(val context: Context) :
    RecyclerView.Adapter<BindingViewHolder<VB>>() {
    val items: MutableList<E> = ArrayList()

    private var itemClickListener: ValueCallback2<E>? = null

    var emptyMessage: String = ""
        private set

    fun setEmptyMessage(emptyMessage: String) {
        this.emptyMessage = emptyMessage
    }

    abstract fun createBinding(parent: ViewGroup, viewType: Int): VB
    abstract fun bindItem(viewBinding: VB, data: E)

    open fun bindItemWithPayloads(viewBinding: VB, data: E, payloads: MutableList<Any>) {
        bindItem(viewBinding, data)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            bindItem(holder.binding, items[position])
        } else {
            bindItemWithPayloads(holder.binding, items[position], payloads)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        bindItem(holder.binding, items[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        return BindingViewHolder(createBinding(parent, viewType))
    }


    fun addItems(dataList: List<E>) {
        updateItems(dataList, false)
    }

    fun getItemClickListener(): ValueCallback2<E>? {
        return itemClickListener
    }

    fun setOnItemClickListener(listener: ValueCallback2<E>?) {
        this.itemClickListener = listener
    }

    fun setItemClickListener(listener: ValueCallback2<E>?) {
        this.itemClickListener = listener
    }

    fun getItem(position: Int): E? {
        return if (position >= items.size) {
            null
        } else {
            items[position]
        }
    }

    fun updateItems(dataList: List<E>, clearFirst: Boolean) {
        if (clearFirst) {
            items.clear()
        }
        items.addAll(dataList)
        this.notifyDataSetChanged()
    }

    fun submitList(dataList: List<E>, clearFirst: Boolean = true) = updateItems(dataList, clearFirst)

    fun addItem(data: E) {
        items.add(data)
        this.notifyItemInserted(items.size - 1)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
