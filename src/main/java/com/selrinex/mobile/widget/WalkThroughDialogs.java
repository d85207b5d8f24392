package com.selrinex.mobile.widget;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.models.WalkThroughType;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.Selrinex;
import com.selrinex.mobile.selrinex.databinding.DialogWalkThroughBinding;
import com.selrinex.mobile.selrinex.managers.WalkThroughBuilder;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

/**
 * The walkthrough dialog: the pages of one {@link WalkThroughType} (its title, description and
 * image arrays) in a pager with a page indicator, next and done buttons. Done marks the tutorial
 * as shown and reports completion; a skippable walkthrough can also be cancelled (back), which
 * reports it as cancelled.
 */
public class WalkThroughDialogs extends DialogFragment implements TabLayout.OnTabSelectedListener {
    public static final String TAG = "WalkThroughDialogs";

    private static final String ARG_TYPE = "walk_through_type";
    private static final String ARG_SHOW_TIMER = "show_timer";
    private static final String ARG_SKIPPABLE = "skippable";
    private static final String ARG_SHOW_ONLY_ONCE = "show_only_once";
    private static final String ARG_SHOULD_TRACK = "should_track";

    /** Told when the walkthrough ends, by done (completed: the pharmacy terms take it as the shopper's agreement) or by cancelling. */
    public interface WalkThroughListener {
        void onWalkThroughComplete(@NonNull WalkThroughType walkThroughType, boolean completed, boolean cancelled);
    }

    /** Told of each page the shopper turns to (zero-based). */
    public interface WalkThroughCallback {
        void onPageSelected(int selectedPage);
    }

    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface TrackerProvider {
        @NonNull
        AnalyticsTracker getAnalyticsTracker();
    }

    protected AnalyticsTracker tracker;
    protected boolean trackingDisabled;
    protected PagerAdapter pagerAdapter;

    private DialogWalkThroughBinding binding;
    private WalkThroughListener listener;
    private WalkThroughCallback callback;
    private boolean completed;

    @NonNull
    public static Bundle createArguments(@NonNull WalkThroughType walkThroughType, boolean showTimer,
            boolean skippableWalkThrough, boolean showOnlyOnce, boolean shouldTrack) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_TYPE, walkThroughType);
        arguments.putBoolean(ARG_SHOW_TIMER, showTimer);
        arguments.putBoolean(ARG_SKIPPABLE, skippableWalkThrough);
        arguments.putBoolean(ARG_SHOW_ONLY_ONCE, showOnlyOnce);
        arguments.putBoolean(ARG_SHOULD_TRACK, shouldTrack);
        return arguments;
    }

    @NonNull
    public static WalkThroughDialogs newInstance(@NonNull WalkThroughType walkThroughType, boolean showTimer,
            boolean skippableWalkThrough, boolean showOnlyOnce, boolean shouldTrack) {
        WalkThroughDialogs dialog = new WalkThroughDialogs();
        dialog.setArguments(createArguments(walkThroughType, showTimer, skippableWalkThrough, showOnlyOnce, shouldTrack));
        return dialog;
    }

    public void setListener(@Nullable WalkThroughListener listener) {
        this.listener = listener;
    }

    public void setCallback(@Nullable WalkThroughCallback callback) {
        this.callback = callback;
    }

    @NonNull
    public WalkThroughType getWalkThroughType() {
        return (WalkThroughType) requireArguments().getSerializable(ARG_TYPE);
    }

    @NonNull
    protected DialogWalkThroughBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Theme_Selrinex);
        setCancelable(requireArguments().getBoolean(ARG_SKIPPABLE));
        trackingDisabled = !requireArguments().getBoolean(ARG_SHOULD_TRACK);
        tracker = EntryPointAccessors.fromApplication(Selrinex.getApp(), TrackerProvider.class).getAnalyticsTracker();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogWalkThroughBinding.inflate(inflater, container, false);
        setupPagerAdapter();
        binding.tabLayout.addOnTabSelectedListener(this);
        binding.nextButton.setOnClickListener(v -> binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1));
        binding.doneButton.setOnClickListener(v -> complete(false));
        showButtonsFor(0);
        return binding.getRoot();
    }

    /** The pages of the walkthrough type's arrays; subclasses with other pages set their own adapter. */
    protected void setupPagerAdapter() {
        pagerAdapter = new TypePagesAdapter(getChildFragmentManager(), getWalkThroughType());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisible();
    }

    /** Called each time the walkthrough comes on screen. */
    public void onVisible() {
        trackScreenView();
    }

    public void trackScreenView() {
        if (!trackingDisabled) {
            tracker.track(TrackingFactory.createState("walkthrough: " + getWalkThroughType().getTutorialEnum().getValue()));
        }
    }

    @Override
    public void onTabSelected(@NonNull TabLayout.Tab tab) {
        showButtonsFor(tab.getPosition());
        if (callback != null) {
            callback.onPageSelected(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(@NonNull TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(@NonNull TabLayout.Tab tab) {
    }

    private void showButtonsFor(int position) {
        boolean last = pagerAdapter == null || position >= pagerAdapter.getCount() - 1;
        binding.doneButton.setVisibility(last ? View.VISIBLE : View.INVISIBLE);
        binding.nextButton.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        complete(true);
    }

    private void complete(boolean cancelled) {
        if (completed) {
            return;
        }
        completed = true;
        AppPrefManager preferences = EntryPointAccessors.fromApplication(Selrinex.getApp(),
                WalkThroughBuilder.PreferencesProvider.class).getPreferences();
        preferences.setTutorialSeen(getWalkThroughType().getTutorialEnum().getValue(), true);
        if (!cancelled) {
            dismissAllowingStateLoss();
        }
        if (listener != null) {
            listener.onWalkThroughComplete(getWalkThroughType(), !cancelled, cancelled);
        }
    }

    /** The pages of a walkthrough type, read from its title, description and image arrays. */
    private static final class TypePagesAdapter extends FragmentStatePagerAdapter {
        private final String[] titles;
        private final String[] descriptions;
        private final int[] images;

        TypePagesAdapter(@NonNull FragmentManager fragmentManager, @NonNull WalkThroughType type) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            Resources resources = Selrinex.getInstance().getResources();
            titles = resources.getStringArray(type.getTitlesArrayResourceId());
            descriptions = resources.getStringArray(type.getDescriptionsArrayResourceId());
            TypedArray imageArray = resources.obtainTypedArray(type.getImagesArrayResourceId());
            images = new int[imageArray.length()];
            for (int i = 0; i < images.length; i++) {
                images[i] = imageArray.getResourceId(i, 0);
            }
            imageArray.recycle();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return DialogPageFragment.newInstance(titles[position], descriptions[position], images[position]);
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }

    /** One page: an image over its title and description. */
    public static class DialogPageFragment extends Fragment {
        private static final String ARG_TITLE = "title";
        private static final String ARG_DESCRIPTION = "description";
        private static final String ARG_IMAGE = "image";

        @NonNull
        public static DialogPageFragment newInstance(@Nullable String title, @Nullable String description, @DrawableRes int imageResId) {
            DialogPageFragment fragment = new DialogPageFragment();
            Bundle arguments = new Bundle();
            arguments.putString(ARG_TITLE, title);
            arguments.putString(ARG_DESCRIPTION, description);
            arguments.putInt(ARG_IMAGE, imageResId);
            fragment.setArguments(arguments);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.walkthrough_page, container, false);
            ((ImageView) view.findViewById(R.id.walkthrough_page_image)).setImageResource(requireArguments().getInt(ARG_IMAGE));
            ((TextView) view.findViewById(R.id.walkthrough_page_title)).setText(requireArguments().getString(ARG_TITLE));
            ((TextView) view.findViewById(R.id.walkthrough_page_description)).setText(requireArguments().getString(ARG_DESCRIPTION));
            return view;
        }
    }
}
