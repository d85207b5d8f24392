package mobile.selrinex.com.mfuel.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

/**
 * An icon followed by a label on one line.
 */
class IconLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val iconView = ImageView(context)
    private val labelView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(iconView)
        addView(labelView)
    }

    /**
     * An icon of ResourcesCompat.ID_NULL shows the label alone.
     */
    fun setIconAndLabel(@DrawableRes icon: Int, label: String) {
        if (icon == ResourcesCompat.ID_NULL) {
            iconView.visibility = View.GONE
        } else {
            iconView.visibility = View.VISIBLE
            iconView.setImageResource(icon)
        }
        labelView.text = label
    }
}
