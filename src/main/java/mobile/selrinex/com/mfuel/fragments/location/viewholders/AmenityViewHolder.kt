/*
 * Builds a two-column grid of icon-and-label amenity views inside a ConstraintLayout. bind removes
 * earlier amenity views when a different item arrives, then creates one view per amenity and
 * appends it to the container. Each view is constrained through one shared ConstraintSet, which is
 * cloned from the container before each view and applied after it. Even list positions land in the
 * column before the guideline and odd ones after it, each later view stacking below the view two
 * children back.
 */
package mobile.selrinex.com.mfuel.fragments.location.viewholders

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.databinding.MfuelStationInformationAmenitiesViewBinding
import mobile.selrinex.com.mfuel.fragments.location.classes.BaseStationInfoItem
import mobile.selrinex.com.mfuel.fragments.location.decorators.AmenityDecorator
import mobile.selrinex.com.mfuel.views.IconLabelView

class AmenityViewHolder(private val viewBinding: MfuelStationInformationAmenitiesViewBinding) :
    BaseViewHolder<BaseStationInfoItem.AmenityInfoItem>(viewBinding) {
    /**
     * Last bound item, null until the first bind, and compared in bind to decide whether the
     * container must be rebuilt.
     */
    private var item: BaseStationInfoItem.AmenityInfoItem? = null
    private val constraintSet = ConstraintSet()

    override fun bind(item: BaseStationInfoItem.AmenityInfoItem) {
        // Rebinding an equal item returns early, so the existing amenity views stay and no
        // duplicate set is added.
        if (this.item == item) return

        // On the first bind there are no amenity views yet, so removal runs only when a different
        // item was bound before.
        if ((this.item != null) && (this.item != item)) {
            removeAmenityViews()
        }

        this.item = item
        addAmenityViews(item.amenities)
    }

    private fun addAmenityViews(amenities: List<AmenityDecorator>) {
        // Set only for the first amenity and read only for the second, whose top is aligned to it.
        var previousAmenityId = UNKNOWN_ID
        amenities.forEachIndexed { index, amenity ->
            val amenityView = createAmenityView(amenity)

            viewBinding.clAmenityContainer.run {
                // Appending at childCount keeps child order equal to list order, which
                // findPreviousAmenityId relies on.
                addView(amenityView, childCount)
                // Cloning after addView puts the new view into the set before its constraints are
                // added; applyTo then writes them back to the container.
                constraintSet.clone(viewBinding.clAmenityContainer)
                when (index) {
                    FIRST_INDEX -> {
                        constrainFirstAmenity(amenityView)
                        previousAmenityId = amenityView.id
                    }
                    SECOND_INDEX -> {
                        constrainSecondAmenity(amenityView, previousAmenityId)
                    }
                    else -> {
                        val prevAmenityId: Int =
                            findPreviousAmenityId(amenityView)
                        constrainAmenity(amenityView, prevAmenityId)
                    }
                }
                constraintSet.applyTo(viewBinding.clAmenityContainer)
            }
        }
    }

    private fun constrainFirstAmenity(view: IconLabelView) {
        constraintSet.run {
            // Puts the first amenity 16dp below the amenity label and 16dp from the parent start,
            // ending at the guideline so it fills the left column.
            connect(view.id, ConstraintSet.TOP, viewBinding.tvAmenityLabel.id, ConstraintSet.BOTTOM, ZERO_DP)
            setMargin(view.id, ConstraintSet.TOP, dpToPx(16))

            connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, ZERO_DP)
            setMargin(view.id, ConstraintSet.START, dpToPx(16))

            connect(view.id, ConstraintSet.END, viewBinding.guideline.id, ConstraintSet.START, ZERO_DP)
        }
    }

    private fun constrainSecondAmenity(view: IconLabelView, startNeighborId: Int) {
        constraintSet.run {
            // Aligns its top with the first amenity and spans from the guideline to the parent
            // end, forming the right column.
            connect(view.id, ConstraintSet.TOP, startNeighborId, ConstraintSet.TOP, ZERO_DP)
            connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, ZERO_DP)
            connect(
                view.id,
                ConstraintSet.START,
                viewBinding.guideline.id,
                ConstraintSet.START,
                ZERO_DP
            )
        }
    }

    private fun constrainAmenity(view: IconLabelView, startNeighborId: Int) {
        constraintSet.run {
            // Stacks directly under the given view and shares its start, so the new view stays in
            // that view's column.
            connect(view.id, ConstraintSet.TOP, startNeighborId, ConstraintSet.BOTTOM, ZERO_DP)
            connect(view.id, ConstraintSet.START, startNeighborId, ConstraintSet.START, ZERO_DP)
        }
    }

    private fun createAmenityView(amenity: AmenityDecorator): IconLabelView {
        val view = IconLabelView(viewBinding.clAmenityContainer.context, null, R.style.IconLabelViewTheme2)
        view.let { iconLabelView ->
            iconLabelView.id = View.generateViewId()
            iconLabelView.setIconAndLabel(amenity.icon, amenity.label)
            iconLabelView.setPadding(16, 16, 16, 16)
            // MATCH_CONSTRAINT width lets the start/end constraints size the view to its column.
            iconLabelView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }
        return view
    }

    // The view two positions back is the one directly above in the same column
    private fun findPreviousAmenityId(view: IconLabelView): Int {
        // Example: the third amenity sits at child index 4, after the two leading children, so
        // index 2, the first amenity, is used; the fourth, at 5, gets index 3, the second amenity.
        return viewBinding.clAmenityContainer.indexOfChild(view).minus(AMENITY_VIEW_OFFSET)
            .let {
                viewBinding.clAmenityContainer.getChildAt(
                    it
                ).id
            }
    }

    /**
     * Multiplies by scaledDensity and truncates, so 16dp at a factor of 2.0 gives 32px.
     */
    private fun dpToPx(dp: Int): Int = (viewBinding.root.resources.displayMetrics.scaledDensity * dp).toInt()

    private fun removeAmenityViews() {
        val startIndex = FIRST_AMENITY_INDEX
        // Removes every child of viewBinding.clAmenityContainer after the first two,
        // i.e. the amenity views added by addAmenityViews
        var size = viewBinding.clAmenityContainer.childCount - 2
        viewBinding.clAmenityContainer.removeViews(startIndex, size)
    }

    companion object {
        private const val UNKNOWN_ID = -1
        private const val AMENITY_VIEW_OFFSET = 2
        private const val FIRST_AMENITY_INDEX = 2
        private const val FIRST_INDEX = 0
        private const val SECOND_INDEX = 1
        private const val ZERO_DP = 0
    }
}
