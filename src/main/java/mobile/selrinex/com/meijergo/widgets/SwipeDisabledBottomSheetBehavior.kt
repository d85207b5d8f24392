/*
 * A bottom sheet behaviour that turns off user dragging. Every override either returns false or
 * does nothing, so touch interception, touch handling and nested scrolling and flinging are never
 * taken by the sheet. The sheet's position can still change through the state API inherited from
 * BottomSheetBehavior.
 */
package mobile.selrinex.com.meijergo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

public class SwipeDisabledBottomSheetBehavior<T : View> : BottomSheetBehavior<T> {

    constructor() : super() {}
    /**
     * CoordinatorLayout needs this constructor to create the behaviour from an XML layout_behavior
     * attribute.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: T,
        event: MotionEvent
    ): Boolean {
        return false
    }

    /**
     * Returning false leaves flings to the scrolling child.
     */
    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout, child: T, target: View,
        velocityX: Float, velocityY: Float
    ): Boolean {
        return false
    }

    /**
     * Leaving consumed untouched gives the scrolling child the whole scroll distance.
     */
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: T,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        return
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: T,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        return false
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: T,
        target: View,
        type: Int
    ) {
        return
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: T, event: MotionEvent): Boolean {
        return false
    }
}
