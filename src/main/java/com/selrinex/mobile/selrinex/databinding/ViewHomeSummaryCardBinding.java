package com.selrinex.mobile.selrinex.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.listener.HomeItemListener;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeSummaryViewModel;

/**
 * Data binding of view_home_summary_card, a home summary card: icon, dollar sign, number, text and
 * subtext from the card's view model (variable 33) in its colour; a tap goes to the item listener
 * (variable 34) with the card's summary and type.
 */
public class ViewHomeSummaryCardBinding extends ViewDataBinding {
    private static final int VIEW_MODEL = 33;
    private static final int LISTENER = 34;

    @NonNull public final ImageView summaryIcon;
    @NonNull public final TextView summaryDollarSign;
    @NonNull public final TextView summaryMainNumber;
    @NonNull public final TextView summaryMainText;
    @NonNull public final TextView summarySubText;
    @Nullable private HomeSummaryViewModel viewModel;
    @Nullable private HomeItemListener listener;

    public ViewHomeSummaryCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        summaryIcon = root.findViewById(R.id.summary_icon);
        summaryDollarSign = root.findViewById(R.id.summary_dollar_sign);
        summaryMainNumber = root.findViewById(R.id.summary_main_number);
        summaryMainText = root.findViewById(R.id.summary_main_text);
        summarySubText = root.findViewById(R.id.summary_sub_text);
        root.setTag(null);
        setRootTag(root);
        root.setOnClickListener(v -> {
            if (listener != null && viewModel != null) listener.onSummaryCardClicked(viewModel.getResponse(), viewModel.getSummaryCardType());
        });
    }

    /** Whether a variable changed since the views were last bound. */
    private boolean dirty = true;

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == VIEW_MODEL) {
            viewModel = (HomeSummaryViewModel) variable;
        } else if (variableId == LISTENER) {
            listener = (HomeItemListener) variable;
        } else {
            return false;
        }
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        HomeSummaryViewModel item = viewModel;
        if (item == null) {
            return;
        }
        Context context = getRoot().getContext();
        int color = item.getTextColor(context);
        summaryIcon.setImageDrawable(item.getVectorDrawable(context));
        summaryDollarSign.setVisibility(item.getDollarSignVisibility());
        summaryDollarSign.setTextColor(color);
        summaryMainNumber.setText(item.getMainNumber());
        summaryMainNumber.setTextColor(color);
        summaryMainText.setText(item.getMainText(context));
        summarySubText.setText(item.getSubText(context));
    }
}
