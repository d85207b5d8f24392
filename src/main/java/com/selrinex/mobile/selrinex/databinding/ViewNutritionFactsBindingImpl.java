package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductNutritionLabelDecorator;

/**
 * Binding of view_nutrition_facts: its one variable (id 43, as the product detail sets it) is the
 * label, whose servings per container, serving size and title nutrient fill the three texts. The
 * nutrient rows are added to the two containers by the screen. The layout holds only the views
 * bound or looked up; the base's other views are passed as null.
 */
public class ViewNutritionFactsBindingImpl extends FindFragmentBinding {

    private static final int VARIABLE_VIEW_MODEL = 43;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.servings_per_container, 1);
        sViewsWithIds.put(R.id.serving_size, 2);
        sViewsWithIds.put(R.id.title_nutrient, 3);
        sViewsWithIds.put(R.id.nutrient_list_container, 4);
        sViewsWithIds.put(R.id.additional_nutrient_list_container, 5);
    }

    public ViewNutritionFactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewNutritionFactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , null, null, null
            , (android.widget.LinearLayout) bindings[4]
            , null, null, null, null, null, null, null, null, null
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (variableId != VARIABLE_VIEW_MODEL) {
            return false;
        }
        this.viewModel = (ProductNutritionLabelDecorator) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ProductNutritionLabelDecorator label = viewModel;
            I18nBindingAdapters.setLocalizedText(titleText, label == null ? null : label.getServingsPerContainerText());
            I18nBindingAdapters.setLocalizedText(subtitleText, label == null ? null : label.getServingSizeText());
            I18nBindingAdapters.setLocalizedText(detailText, label == null ? null : label.getPrimaryText());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
