package base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts [space] pixels between the items of a list. */
class SpaceItemDecoration(val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only items after the first get top space, so none sits above the list. A view with no
        // position (-1) gets none.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
    }
}
