package com.selrinex.mobile.core.design.widget.stepperview

/**
 * The stepper's state as its listener sees it, with the value it stands for: before any value
 * (Initial), waiting for a cart change (Loading), nothing in stock (OutOfStock), the add button
 * (AddToCart), the quantity shown or tapped (EntryCount) and a step up or down (IncreaseEntry,
 * DecreaseEntry: the value holds the new quantity).
 */
abstract class ControlState(val value: StepperValueState) {
    class Initial(value: StepperValueState) : ControlState(value)
    class Loading(value: StepperValueState) : ControlState(value)
    class OutOfStock(value: StepperValueState) : ControlState(value)
    class AddToCart(value: StepperValueState) : ControlState(value)
    class EntryCount(value: StepperValueState) : ControlState(value)
    class IncreaseEntry(value: StepperValueState) : ControlState(value)
    class DecreaseEntry(value: StepperValueState) : ControlState(value)
}
