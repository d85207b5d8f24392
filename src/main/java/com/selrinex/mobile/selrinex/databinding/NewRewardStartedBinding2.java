/*
 * Binds a new-reward card whose title is HTML from an observable reward message, plus a subtitle
 * resource, a coloured top-border drawable and three click targets. executeBindings is driven by
 * three dirty bits: 1 when the observed reward-message field changes, 2 when a new view model is
 * set and 4 on a full invalidate. The reward-message field is registered as local observable 0.
 * Its changes arrive through onFieldChange and onRewardMessageChanged, set bit 1 and cause a pass
 * that refreshes only the title. Taps on the card, the action button and the icon go through
 * ClickCallback ids 1, 2 and 3 to the view model.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selrinex.mobile.core.base.ui.AccessibilityBindings;
import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.NewRewardStartedViewModel;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public class NewRewardStartedBinding2 extends NewRewardStartedBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    /**
     * Value 1 means the reward message changed, 2 a new view model and 4 a full invalidate. The
     * initial -1 is replaced by 4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Source id 3, attached to the icon view.
     */
    @Nullable
    private final View.OnClickListener cardTappedListener;
    @Nullable
    private final View.OnClickListener cardClickListener;
    @Nullable
    private final View.OnClickListener actionClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and congrats message have no binding tags, so their ids map to slots 7 and 8.
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.congrats_msg, 8);
    }

    public NewRewardStartedBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NewRewardStartedViewModel viewModel = this.newRewardStartedViewModel;
        // Any of the three bits requires re-reading the title, because a new view model or an
        // invalidate may bring a different observable.
        long rewardMessageDirty = (dirtyFlags & 7) != 0 ? dirtyFlags & 7 : 0;
        int colorResId = 0, subtitle = 0;
        Drawable topBorder = null;
        FormattedString rewardMessage = null;

        if ((dirtyFlags & 7) != 0) {
            // The subtitle and border depend only on the view model, so a message-only change
            // skips them. Dirty 1 gives 1 & 6 = 0 and the block is skipped; dirty 2 gives 2 and it
            // runs.
            if ((dirtyFlags & 6) != 0) {
                if (viewModel != null) {
                    colorResId = viewModel.getColorResId();
                    subtitle = viewModel.getSubtitleResource();
                }

                if (viewModel != null) {
                    // The colour resource read just above feeds the border drawable. With a null
                    // view model neither call runs, and the values stay 0 and null.
                    topBorder = viewModel.getTopBorder(this.getRoot().getContext(), colorResId);
                }
            }

            ObservableField<FormattedString> observable = null;

            if (viewModel != null) {
                observable = viewModel.getRewardMessage();
            }

            // This runs even with a null observable, which replaces the previous registration at
            // slot 0. A field from an earlier view model therefore stops triggering rebinds.
            this.updateRegistration(0, observable);
            if (observable != null) {
                rewardMessage = observable.get();
            }
        }

        // The listeners and the accessibility-heading flag never change, so they are applied only
        // on a full invalidate (4).
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.actionClickListener);
            this.rootLayout.setOnClickListener(this.cardClickListener);
            this.iconView.setOnClickListener(this.cardTappedListener);
            AccessibilityBindings.setAccessibilityHeading(this.descriptionText, true);
        }

        if (rewardMessageDirty != 0) {
            // With a null view model or field, rewardMessage stays null and setHtml receives null.
            I18nBindingAdapters.setHtml(this.titleText, rewardMessage);
        }

        if ((dirtyFlags & 6) != 0) {
            // subtitle is an int, so this calls the resource-id overload of setText.
            this.descriptionText.setText(subtitle);
            ViewBindingAdapter.setBackground(this.emptyView, topBorder);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 passes every mask in executeBindings (7, 6 and 4), so one invalidate redraws
            // everything.
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the reward-message observable, is the only one registered; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return this.onRewardMessageChanged((ObservableField<FormattedString>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        if (33 == variableId) {
            this.setViewModel((NewRewardStartedViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable NewRewardStartedViewModel viewModel) {
        this.newRewardStartedViewModel = viewModel;
        synchronized (this) {
            // Bit 2 refreshes the subtitle, border and title but does not re-attach listeners.
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    private boolean onRewardMessageChanged(ObservableField<FormattedString> field, int fieldId) {
        boolean bindingUpdated = true;

        // Field id 0 means the whole field value changed; any other property id is ignored and
        // returns false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                break;
            default:
                bindingUpdated = false;
        }

        return bindingUpdated;
    }

    private NewRewardStartedBinding2(DataBindingComponent component,
                                     View root,
                                     Object[] bindings) {
        // The 1 tells the parent to track one observable, matching the single registration at slot
        // 0 in executeBindings.
        super(component, root, 1, (Button) bindings[5], (TextView) bindings[8], (TextView) bindings[4], (FullWordEllipsisTextView) bindings[3], (FullWordEllipsisTextView) bindings[7], (View) bindings[2]);

        this.actionButton.setTag(null);

        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);

        this.iconView = (ImageView) bindings[6];
        this.iconView.setTag(null);

        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.emptyView.setTag(null);

        this.setRootTag(root);
        // Source id 3 is for the icon, 1 for the card body and 2 for the action button; ids 1 and
        // 3 reach the same handler.
        this.cardTappedListener = new ClickCallback(this, 3);
        this.cardClickListener = new ClickCallback(this, 1);
        this.actionClickListener = new ClickCallback(this, 2);

        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Each case reads the view model at click time; if it is null the tap is ignored.
        switch (sourceId) {
            case 1: {
                NewRewardStartedViewModel viewModel = this.newRewardStartedViewModel;
                boolean variable = (viewModel != null ? 1 : 0) != 0;
                if (variable) {
                    viewModel.onCardTapped();
                }
                break;
            }
            case 2: {
                NewRewardStartedViewModel viewModel = this.newRewardStartedViewModel;
                boolean variable = (viewModel != null ? 1 : 0) != 0;
                if (variable) {
                    viewModel.onActionButtonTapped();
                }
                break;
            }
            // An icon tap calls onCardTapped, the same handler as a card-body tap.
            case 3: {
                NewRewardStartedViewModel viewModel = this.newRewardStartedViewModel;
                boolean variable = (viewModel != null ? 1 : 0) != 0;
                if (variable) {
                    viewModel.onCardTapped();
                }
            }
        }

    }
}
