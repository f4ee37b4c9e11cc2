package app.dropdown

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import config.StringDecoder
import com.b.w.mobile.ui.core.R

/**
 * 能够展示下拉框的 TextView
 */
class DropdownView<DataType> : AppCompatTextView {
    //箭头图片
    private var arrowDrawable: Drawable? = null
    //弹窗背景
    private var popupBackground: Drawable? = null
    //条目高度
    private var itemHeight = 0
    //弹窗最大高度
    private var maxHeight = 0
    //显示标记，初始化和弹出时置为 true
    private var showing = false
    //是否保持箭头状态，默认false
    private var keepArrowState = false
    //文字是否居中，默认false
    private var centered = false
    //列表适配器
    private var adapter: BaseListAdapter<DataType, *>? = null
    //弹窗隐藏时后的背景
    private var dismissBackgroundRes = -1
    //弹窗弹出时的背景
    private var showBackgroundRes = -1

    //RecyclerView 列表
    private lateinit var recyclerView: RecyclerView
    //弹窗
    private lateinit var popupWindow: PopupWindow
    //选中条目位置
    private var selectedPosition = -1

    // ==================== 构造方法 ====================

    /**
     * 代码中创建时调用
     */
    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }

    /**
     * xml 使用时调用
     */
    constructor(context: Context, attrRes: AttributeSet?) : super(context, attrRes) {
        readAttributes(context, attrRes)
    }

    /**
     * 带 defStyleAttr 的构造
     */
    constructor(
        context: Context, attrRes: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrRes, defStyleAttr) {
        readAttributes(context, attrRes)
    }


    /**
     * 弹窗消失的监听器
     */
    private val dismissListener = PopupWindow.OnDismissListener {
        // 弹窗消失时恢复箭头
        if (!keepArrowState) {
            rotateArrow(false)
            if (dismissBackgroundRes != -1) {
                setBackgroundResource(dismissBackgroundRes)
            }
        }
    }

    /**
     * 获取弹窗高度
     */
    private val popupHeight: Int
        get() = (itemHeight * (adapter?.itemCount ?: 0)).run {
            if (maxHeight != LayoutParams.WRAP_CONTENT && this >= 0) {
                coerceAtMost(maxHeight)
            } else {
                LayoutParams.WRAP_CONTENT
            }
        }

    /**
     * 初始化属性
     */
    private fun readAttributes(context: Context, attrRes: AttributeSet?) {
        showing = true
        val typedArray = context.obtainStyledAttributes(attrRes, R.styleable.DropdownView)
        // 读取列表条目高度
        itemHeight = typedArray.getLayoutDimension(
            R.styleable.DropdownView_dd_itemHeight, LayoutParams.WRAP_CONTENT
        )
        // 读取弹窗最大高度
        maxHeight = typedArray.getDimensionPixelSize(
            R.styleable.DropdownView_dd_maxHeight, LayoutParams.WRAP_CONTENT
        )
        // 读取下拉框复原后的背景
        dismissBackgroundRes = typedArray.getResourceId(R.styleable.DropdownView_dd_dismissBackground, -1)
        // 读取下拉框弹出时的背景
        showBackgroundRes = typedArray.getResourceId(R.styleable.DropdownView_dd_showBackground, -1)
        // 读取弹窗背景
        if (typedArray.hasValue(R.styleable.DropdownView_dd_popupBackground)) {
            popupBackground = typedArray.getDrawable(R.styleable.DropdownView_dd_popupBackground)
        }
        // 读取下拉按钮的图片
        if (typedArray.hasValue(R.styleable.DropdownView_dd_arrowDrawable)) {
            arrowDrawable = typedArray.getDrawable(R.styleable.DropdownView_dd_arrowDrawable)
            setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
        }
        // 读取选中文本是否居中
        centered = typedArray.getBoolean(R.styleable.DropdownView_dd_centered, false)
        // 回收资源
        typedArray.recycle()

        recyclerView = createRecyclerView(context)
        popupWindow = createPopupWindow(context)
    }

    // 弹窗宽度跟随控件宽度，并更新弹窗高度
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        popupWindow.width = View.MeasureSpec.getSize(widthMeasureSpec)
        popupWindow.height = popupHeight
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    // 处理点击事件
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            if(it.action == MotionEvent.ACTION_UP && isEnabled && isClickable) {
                if (!popupWindow.isShowing) {
                    showPopup()
                } else {
                    dismissPopup()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 设置下拉菜单
     */
    fun setAdapter(adapter: BaseListAdapter<DataType, *>) {
        this.adapter = adapter
        recyclerView.adapter = adapter
    }

    /**
     * 添加装饰
     */
    fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        recyclerView.addItemDecoration(itemDecoration)
    }

    /**
     * 列表条目点击后处理，也可以手动操作
     */
    fun onItemSelected(title: String?, position: Int) {
        // 记录选中位置
        selectedPosition = position
        text = title
        dismissPopup()
        adapter?.onItemSelected(position)
        updatePopupHeight()
    }

    /**
     * 更新下拉菜单高度
     */
    fun updatePopupHeight() {
        popupWindow.height = popupHeight
    }

    /**
     * 设置选中项与文本，不关闭弹窗
     */
    fun onlyShowItem(position: Int, title: String) {
        selectedPosition = position
        adapter?.onItemSelected(position)
        text = title
        updatePopupHeight()
    }

    /**
     * 返回选中位置的数据项，没有适配器时返回 null
     */
    fun getValue(): DataType? = adapter?.getItem(selectedPosition)

    // 创建 RecyclerView
    private fun createRecyclerView(context: Context): RecyclerView {
        return RecyclerView(context).apply {
            overScrollMode = OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    // 创建 PopupWindow
    private fun createPopupWindow(context: Context): PopupWindow {
        return PopupWindow(context).apply {
            contentView = recyclerView
            isOutsideTouchable = true
            isFocusable = true
            setOnDismissListener(dismissListener)
            if (popupBackground != null) {
                setBackgroundDrawable(popupBackground)
            }
        }
    }

    // 显示弹窗
    private fun showPopup() {
        if ((adapter?.itemCount ?: 0) <= 0) {
            return
        }
        if (showBackgroundRes != -1) {
            setBackgroundResource(showBackgroundRes)
        }

        if (!keepArrowState) {
            rotateArrow(true)
        }
        showing = true
        popupWindow.showAsDropDown(this)
    }

    // 关闭弹窗
    private fun dismissPopup() {
        if (dismissBackgroundRes != -1) {
            setBackgroundResource(dismissBackgroundRes)
        }
        if (!keepArrowState) {
            rotateArrow(false)
        }
        popupWindow.dismiss()
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun rotateArrow(shouldRotateUp: Boolean) {
        val start = if (shouldRotateUp) 0 else 10000
        val end = if (shouldRotateUp) 10000 else 0
        arrowDrawable?.also { ObjectAnimator.ofInt(
            it, StringDecoder.decode("", ""), start, end
        ).start() }
    }
}
