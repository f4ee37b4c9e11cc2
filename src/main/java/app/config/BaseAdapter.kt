package app.config

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter<E, VB : ViewBinding>(val context: Context) :
    RecyclerView.Adapter<PositionViewHolder<VB>>() {
    val items: ArrayList<E> = ArrayList()
    private var itemClickListener: ValueCallback2<E>? = null

    abstract fun createBinding(parent: ViewGroup, viewType: Int): VB
    abstract fun bindItem(viewBinding: VB, position: Int)

    open fun bindItemWithPayloads(viewBinding: VB, position: Int, payloads: MutableList<Any>) {
        bindItem(viewBinding, position)
    }

    override fun onBindViewHolder(holder: PositionViewHolder<VB>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            bindItem(holder.binding, position)
        } else {
            bindItemWithPayloads(holder.binding, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: PositionViewHolder<VB>, position: Int) {
        bindItem(holder.binding, position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PositionViewHolder<VB> {
        return PositionViewHolder(createBinding(parent, viewType))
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

    fun replaceItems(dataList: List<E>) {
        items.clear()
        items.addAll(dataList)
        this.notifyDataSetChanged()
    }

    fun addItem(data: E) {
        items.add(data)
        this.notifyItemInserted(items.size - 1)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
