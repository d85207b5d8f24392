package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.EnrollmentSpiffDialogItem;

/**
 * Data binding of dialog_enrollment_offer, the enrolment offer dialog, bound to its item.
 */
public abstract class EnrollmentOfferBinding extends ViewDataBinding {
    @Bindable
    protected EnrollmentSpiffDialogItem mViewModel;

    protected EnrollmentOfferBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable EnrollmentSpiffDialogItem viewModel);
}
