package mobile.selrinex.com.mfuel.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import mobile.selrinex.com.mfuel.databinding.MfuelWarningViewBinding

/**
 * A warning icon with a primary and a secondary message and an OK button.
 */
class WarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = MfuelWarningViewBinding.inflate(LayoutInflater.from(context), this)

    fun setPrimaryMessage(@StringRes message: Int) {
        binding.tvPrimaryMessage.setText(message)
    }

    fun setSecondaryMessage(@StringRes message: Int) {
        binding.tvSecondaryMessage.setText(message)
    }

    fun setOKButtonClickListener(listener: (View) -> Unit) {
        binding.btnOK.setOnClickListener(listener)
    }
}
