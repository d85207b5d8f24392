/*
 * Connects the survey layout to a SelrinexGoCustomerSurveyViewModel. The model's three
 * ObservableBoolean fields drive radio-button clickability, the submit button's enabled state and
 * which views show after submission. Changes are recorded as bits in mDirtyFlags (0x1 clickable,
 * 0x2 submitted, 0x4 selected, 0x8 model replaced, 0x10 everything), and executeBindings reads and
 * clears them under the lock and applies them together. Four click callbacks, numbered 1 to 4,
 * route through _internalCallbackOnClick to model methods. Radio-group check changes go through
 * OnCheckedChangeListenerImpl to onSurveyAnswerTapped.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.BR;
import mobile.selrinex.com.meijergo.R;
import mobile.selrinex.com.meijergo.fragments.customersurvey.viewmodel.SelrinexGoCustomerSurveyViewModel;
import mobile.selrinex.com.meijergo.generated.callback.OnClickListener;

/**
 * Acts as the listener for its own OnClickListener callbacks, which pass back only their numeric
 * source id and the clicked view.
 */
public class ShopandscanCustomerSurveyBindingImpl extends ShopandscanCustomerSurveyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are placed by id into slots 13 to 16.
        // Slots 0 to 12 hold the root and the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.bottom_rectangle, 14);
        sViewsWithIds.put(R.id.comments_questions, 15);
        sViewsWithIds.put(R.id.customer_survey_or, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // variables
    private OnCheckedChangeListenerImpl mModelOnSurveyAnswerTappedAndroidWidgetRadioGroupOnCheckedChangeListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShopandscanCustomerSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects all 17 view slots from the inflated hierarchy in one pass, then hands the array
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ShopandscanCustomerSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches registration slots 0, 1 and 2 used in executeBindings. Each cast below
        // relies on its slot number matching the layout, or it fails at runtime.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.Button) bindings[10]
            );
        // Clears the tags that the slot lookup used to find these views.
        this.customerSurveyClose.setTag(null);
        this.customerSurveyDes.setTag(null);
        this.customerSurveyDialIn.setTag(null);
        this.customerSurveyRadioGroup.setTag(null);
        this.dissatisfiedRectangle.setTag(null);
        this.dropNote.setTag(null);
        this.feedbackMessage.setTag(null);
        this.highlyDissatisfiedRectangle.setTag(null);
        this.highlySatisfiedRectangle.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.neutralRectangle.setTag(null);
        this.satisfiedRectangle.setTag(null);
        this.submitButton.setTag(null);
        // Tags the root with this binding, so a later lookup on the same root view returns this
        // instance.
        setRootTag(root);
        // listeners
        mSubmitClickCallback = new OnClickListener(this, 2);
        // Callback ids are 1 for close, 2 for submit, 3 for drop note and 4 for dial-in. The
        // switch in _internalCallbackOnClick uses the same numbers, so the two must change
        // together.
        mDropNoteClickCallback = new OnClickListener(this, 3);
        mCloseClickCallback = new OnClickListener(this, 1);
        mDialInClickCallback = new OnClickListener(this, 4);
        // Schedules the first full bind; without it no click listener, visibility or clickability
        // would be applied until some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the 0x10 bit alone. Every mask in executeBindings
                // includes that bit, so the next pass refreshes every view and listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any uncleared bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (BR.model == variableId) {
            setModel((mobile.selrinex.com.meijergo.fragments.customersurvey.viewmodel.SelrinexGoCustomerSurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable mobile.selrinex.com.meijergo.fragments.customersurvey.viewmodel.SelrinexGoCustomerSurveyViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The 0x8 bit is part of masks 0x18, 0x19, 0x1a and 0x1c, so every model-derived value
            // is read again from the new model.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own model property before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 is clickable, 1 is
        // submitted and 2 is selected. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onSurveyAnswerClickableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSurveyAnswerSubmittedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSurveyAnswerSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSurveyAnswerClickableChanged(androidx.databinding.ObservableBoolean ModelSurveyAnswerClickable, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so only that id sets the clickable
        // bit and any other id is ignored. The two handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSurveyAnswerSubmittedChanged(androidx.databinding.ObservableBoolean ModelSurveyAnswerSubmitted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSurveyAnswerSelectedChanged(androidx.databinding.ObservableBoolean ModelSurveyAnswerSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelSurveyAnswerSubmittedViewINVISIBLEViewVISIBLE = 0;
        boolean modelSurveyAnswerSubmitted1 = false;
        mobile.selrinex.com.meijergo.fragments.customersurvey.viewmodel.SelrinexGoCustomerSurveyViewModel model = mModel;
        int modelSurveyAnswerSubmittedViewVISIBLEViewINVISIBLE = 0;
        boolean modelSurveyAnswerClickable = false;
        androidx.databinding.ObservableBoolean modelSurveyAnswerSelected = null;
        boolean modelSurveyAnswerSelected1 = false;
        androidx.databinding.ObservableBoolean modelSurveyAnswerSubmitted = null;
        OnCheckedChangeListenerImpl modelOnSurveyAnswerTappedAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        androidx.databinding.ObservableBoolean modelSurveyAnswerClickable1 = null;

        // 0x1f covers all five input bits; if none is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        // read model.surveyAnswerClickable
                        modelSurveyAnswerClickable1 = model.getSurveyAnswerClickable();
                    }
                    // Moves slot 0's listener to the current observable and drops one left from a
                    // replaced model. With no model it receives null and clickable stays false.
                    updateRegistration(0, modelSurveyAnswerClickable1);


                    if (modelSurveyAnswerClickable1 != null) {
                        // read model.surveyAnswerClickable.get()
                        modelSurveyAnswerClickable = modelSurveyAnswerClickable1.get();
                    }
            }
            // For example, submitted true makes the description, radio group and submit button
            // INVISIBLE and the feedback message VISIBLE. False or no model gives the reverse.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (model != null) {
                        // read model.surveyAnswerSubmitted
                        modelSurveyAnswerSubmitted = model.getSurveyAnswerSubmitted();
                    }
                    // Re-registers slot 1 the same way, so a replaced model's old submitted field
                    // stops triggering rebinds.
                    updateRegistration(1, modelSurveyAnswerSubmitted);


                    if (modelSurveyAnswerSubmitted != null) {
                        // read model.surveyAnswerSubmitted.get()
                        modelSurveyAnswerSubmitted1 = modelSurveyAnswerSubmitted.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelSurveyAnswerSubmitted1) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read model.surveyAnswerSubmitted.get() ? View.INVISIBLE : View.VISIBLE
                modelSurveyAnswerSubmittedViewINVISIBLEViewVISIBLE = ((modelSurveyAnswerSubmitted1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read model.surveyAnswerSubmitted.get() ? View.VISIBLE : View.INVISIBLE
                modelSurveyAnswerSubmittedViewVISIBLEViewINVISIBLE = ((modelSurveyAnswerSubmitted1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The listener wrapper is created once and reused, with only its model swapped. With a
            // null model the local stays null, so the group is given no listener.
            if ((dirtyFlags & 0x18L) != 0) {
                if (model != null) {


                    // read (model::onSurveyAnswerTapped)
                    modelOnSurveyAnswerTappedAndroidWidgetRadioGroupOnCheckedChangeListener = (((mModelOnSurveyAnswerTappedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mModelOnSurveyAnswerTappedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mModelOnSurveyAnswerTappedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(model));
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (model != null) {
                        // read model.surveyAnswerSelected
                        modelSurveyAnswerSelected = model.getSurveyAnswerSelected();
                    }
                    // With no model, selected defaults to false and the submit button is disabled.
                    updateRegistration(2, modelSurveyAnswerSelected);


                    if (modelSurveyAnswerSelected != null) {
                        // read model.surveyAnswerSelected.get()
                        modelSurveyAnswerSelected1 = modelSurveyAnswerSelected.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // These listeners do not depend on the model, so they are attached only on a full
            // invalidate, as done at construction.
            this.customerSurveyClose.setOnClickListener(mCloseClickCallback);
            this.customerSurveyDialIn.setOnClickListener(mDialInClickCallback);
            this.dropNote.setOnClickListener(mDropNoteClickCallback);
            this.submitButton.setOnClickListener(mSubmitClickCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Description, radio group and submit button share one visibility, while the feedback
            // message gets the opposite one.
            this.customerSurveyDes.setVisibility(modelSurveyAnswerSubmittedViewINVISIBLEViewVISIBLE);
            this.customerSurveyRadioGroup.setVisibility(modelSurveyAnswerSubmittedViewINVISIBLEViewVISIBLE);
            this.feedbackMessage.setVisibility(modelSurveyAnswerSubmittedViewVISIBLEViewINVISIBLE);
            this.submitButton.setVisibility(modelSurveyAnswerSubmittedViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The null inverse listener means check changes are only reported to the model and are
            // not written back into any bound property.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.customerSurveyRadioGroup, modelOnSurveyAnswerTappedAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Clickability is set on each of the five answer buttons individually, not on the
            // radio group.
            this.dissatisfiedRectangle.setClickable(modelSurveyAnswerClickable);
            this.highlyDissatisfiedRectangle.setClickable(modelSurveyAnswerClickable);
            this.highlySatisfiedRectangle.setClickable(modelSurveyAnswerClickable);
            this.neutralRectangle.setClickable(modelSurveyAnswerClickable);
            this.satisfiedRectangle.setClickable(modelSurveyAnswerClickable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Submit is enabled only while the model's selected flag is true.
            this.submitButton.setEnabled(modelSurveyAnswerSelected1);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        /**
         * The model that receives check changes; it is replaced on each rebind that touches the
         * model.
         */
        private SelrinexGoCustomerSurveyViewModel value;
        public OnCheckedChangeListenerImpl setValue(SelrinexGoCustomerSurveyViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller register no listener instead of one
            // that would call into a missing model.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
            // Forwards the group and the id of the newly checked button unchanged.
            this.value.onSurveyAnswerTapped(group, checkedId);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mSubmitClickCallback;
    /**
     * Each callback is created once in the constructor and keeps its id for the life of this
     * binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mDropNoteClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mCloseClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mDialInClickCallback;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case copies mModel into a local once, so a concurrent setModel cannot make it null
        // between the check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                mobile.selrinex.com.meijergo.fragments.customersurvey.viewmodel.SelrinexGoCustomerSurveyViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Id 1, the close button, forwards to the model's cancel handler.
                    model.onCancelSurveyTapped();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                mobile.selrinex.com.meijergo.fragments.customersurvey.viewmodel.SelrinexGoCustomerSurveyViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Id 2, the submit button; it can only be tapped while executeBindings has it
                    // enabled and visible.
                    model.onSubmitTapped();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                mobile.selrinex.com.meijergo.fragments.customersurvey.viewmodel.SelrinexGoCustomerSurveyViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Id 3, the drop-note button.
                    model.onDropANoteTapped();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                mobile.selrinex.com.meijergo.fragments.customersurvey.viewmodel.SelrinexGoCustomerSurveyViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Id 4, the dial-in button.
                    model.onDialInTapped();
                }
                break;
            }
        }
    }
}
