package app.reward2

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.b.w.mobile.ui.core.R
import display.ScreenUtils

class GridSpacingDecoration(
    private val context: Context,
    private val spanCount: Int,
    private val bitmapGetter: IndexedValueProvider
) : RecyclerView.ItemDecoration() {
    // Free horizontal space between two neighbouring columns
    private val itemSpacing = (
            ScreenUtils.getScreenWidth(context) -
                    context.resources.getDimension(R.dimen.I1aaIaaa525) -
                    context.resources.getDimension(R.dimen.M302eeMee3e) * spanCount
            ) / (spanCount - 1)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val curPos = parent.getChildAdapterPosition(view) % spanCount
        outRect.run {
            left = (curPos * itemSpacing / spanCount).toInt()
            right = (itemSpacing - (curPos + 1) * itemSpacing / spanCount).toInt()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.childCount
        val paint = Paint()
        if (count > 0) {
            for (i in 0 until count - 1) {
                val child = parent.getChildAt(i)
                val left = itemSpacing / 2 + (child.right - 22)
                val top = context.resources.getDimension(R.dimen.I1aaIaaa525)
                c.drawBitmap(
                    BitmapFactory.decodeResource(
                        context.resources,
                        bitmapGetter.getItemType(i)
                    ), left.toFloat(), top, paint
                )
            }
        }
    }
}
