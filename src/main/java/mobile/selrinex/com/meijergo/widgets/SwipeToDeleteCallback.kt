/*
 * An ItemTouchHelper callback that lets only the listed view types be swiped. While a row is
 * dragged, it paints a coloured strip behind the row and, once there is room, a centred delete
 * icon. A finished swipe of an allowed type is passed to the listener, which must update the
 * adapter itself. Dragging to reorder is disabled.
 */
package mobile.selrinex.com.meijergo.widgets

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwipeToDeleteCallback(
    private val deleteIcon: Drawable,
    @ColorInt private val color: Int,
    private val itemTypesAllowed: List<Int>,
    private val listener: SwipeToDeleteCallbackListener,
    swipeDirection: Int
) : ItemTouchHelper.SimpleCallback(0, swipeDirection) {

    private val intrinsicWidth = deleteIcon.intrinsicWidth
    private val intrinsicHeight = deleteIcon.intrinsicHeight
    private val background = ColorDrawable()

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Returning before super.onChildDraw also skips the default translation, so rows of other
        // types are not moved on screen.
        if (!itemTypesAllowed.contains(viewHolder.itemViewType)) {
            return // Skip swipe handling if item type is not allowed
        }

        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top

        // Draw the delete background
        background.color = color
        // The strip runs from the right edge plus dX to the right edge; for example, right = 1000
        // and dX = -300 give 700 to 1000.
        background.setBounds(
            itemView.right + dX.toInt(),
            itemView.top,
            itemView.right,
            itemView.bottom
        )
        background.draw(c)

        // Calculate position of delete icon
        val deleteIconTop = itemView.top + (itemHeight - intrinsicHeight) / 2
        // The side margin equals the vertical gap, so the icon sits as far from the right edge as
        // from the top; for example, a 120 px row with a 48 px icon gives 36.
        val deleteIconMargin = (itemHeight - intrinsicHeight) / 2
        val deleteIconLeft = itemView.right - deleteIconMargin - intrinsicWidth
        val deleteIconRight = itemView.right - deleteIconMargin
        val deleteIconBottom = deleteIconTop + intrinsicHeight

        // Draw the delete icon
        if (Math.abs(dX) > deleteIconMargin) {
            deleteIcon.setBounds(
                deleteIconLeft,
                deleteIconTop,
                deleteIconRight,
                deleteIconBottom
            )
            deleteIcon.draw(c)
        }

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Always refusing moves means no drag reordering.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The listener hears only about rows of allowed view types.
        if (itemTypesAllowed.contains(viewHolder.itemViewType)) {
            listener.onItemSwiped(viewHolder)
        }
    }

    interface SwipeToDeleteCallbackListener {
        fun onItemSwiped(viewHolder: RecyclerView.ViewHolder)
    }
}
