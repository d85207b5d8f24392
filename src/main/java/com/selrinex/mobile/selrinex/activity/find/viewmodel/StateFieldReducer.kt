package com.selrinex.mobile.selrinex.activity.find.viewmodel

// State reducer that sets whether this state is from the CLP.
internal class StateFieldReducer(private val event: SearchEvent.IsFromCLP) : (ProductDetailState) -> ProductDetailState {
    /**
     * The CLP flag is written into isInGuestMode, the only field this reducer changes.
     */
    override fun invoke(state: ProductDetailState): ProductDetailState {
        return state.copy(
            isInGuestMode = event.isFromCLP,
        )
    }
}
