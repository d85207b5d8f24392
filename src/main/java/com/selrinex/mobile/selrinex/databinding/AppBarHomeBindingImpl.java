package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.NavBarItem;

/**
 * Concrete binding for app_bar_home: the greeting, the cart badge and the fulfillment bar follow
 * the nav bar item (a change it notifies rebinds them); the bar's buttons call its handlers.
 */
public class AppBarHomeBindingImpl extends AppBarHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.menu_button, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.logo_image, 6);
        sViewsWithIds.put(R.id.badge_text, 7);
        sViewsWithIds.put(R.id.badge_layout, 8);
        sViewsWithIds.put(R.id.badge_icon, 9);
        sViewsWithIds.put(R.id.search_button, 10);
        sViewsWithIds.put(R.id.cart_icon, 11);
        sViewsWithIds.put(R.id.cart_count_text, 12);
        sViewsWithIds.put(R.id.cart_layout, 13);
        sViewsWithIds.put(R.id.account_icon, 14);
        sViewsWithIds.put(R.id.account_button, 15);
    }

    @NonNull
    private final ConstraintLayout badgeLayout;
    @NonNull
    private final ImageView badgeIcon;

    public AppBarHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AppBarHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Toolbar) bindings[1]
            , (ImageButton) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[9]
            , (ImageButton) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[14]
            , (ImageButton) bindings[15]
            );
        this.badgeLayout = (ConstraintLayout) bindings[8];
        this.badgeIcon = (ImageView) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        searchButton.setOnClickListener(v -> { if (navBarItem != null) navBarItem.onSearchTapped(); });
        cartLayout.setOnClickListener(v -> { if (navBarItem != null) navBarItem.onCartTapped(); });
        accountButton.setOnClickListener(v -> { if (navBarItem != null) navBarItem.onAccountTapped(); });
        headerLayout.setOnClickListener(v -> { if (navBarItem != null) navBarItem.onOrderOptionsTapped(); });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        if (variable instanceof NavBarItem || variable == null) {
            setNavBarItem((NavBarItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNavBarItem(@Nullable NavBarItem navBarItem) {
        updateRegistration(0, navBarItem);
        this.navBarItem = navBarItem;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        NavBarItem item = navBarItem;
        if (item == null) {
            return;
        }
        I18nBindingAdapters.setLocalizedText(titleText, item.getGreeting());
        I18nBindingAdapters.setContentDescription(accountButton, item.getGreetingContentDescription());
        I18nBindingAdapters.setContentDescription(cartLayout, item.getCartDescription());
        cartLayout.setVisibility(item.getCartIconVisibility().get());
        cartCountText.setText(String.valueOf(item.getCartItemCount().get()));
        headerLayout.setVisibility(item.getFulfillmentBarVisibility().get());
        I18nBindingAdapters.setLocalizedText(subtitleText, item.getFulfillmentLocationName());
        I18nBindingAdapters.setLocalizedText(badgeText, item.getFulfillmentAvailabilityTime());
        badgeLayout.setVisibility(item.getFulfillmentAvailableVisibility() ? View.VISIBLE : View.GONE);
        badgeIcon.setImageResource(item.getFulfillmentLogoResource());
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
