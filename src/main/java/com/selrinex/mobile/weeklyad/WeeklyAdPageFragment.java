/*
 * Fragment that shows one image page of the hybrid pager. newInstance stores the image source in
 * the arguments. onAttach takes the host activity as the page listener, and onCreate builds the
 * image view model from the argument and hands it that listener. onCreateView binds the model to
 * the layout it names, and onDetach clears the listener again.
 */
package com.selrinex.mobile.weeklyad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.selrinex.mobile.weeklyad.databinding.WeeklyAdImageBaseBinding;
import com.selrinex.mobile.weeklyad.listeners.WeeklyAdPageListener;
import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdImageViewModel;

/**
 * Fragment for a single WeeklyAd page.
 */
public class WeeklyAdPageFragment extends Fragment {
    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String IMAGE_SOURCE = "imageSource";

    /**
     * Creates a new instance of WeeklyAdPageFragment with given imageSource.
     */
    public static WeeklyAdPageFragment newInstance(String imageSource) {
        WeeklyAdPageFragment fragment = new WeeklyAdPageFragment();
        Bundle args = new Bundle();
        args.putString(IMAGE_SOURCE, imageSource);
        fragment.setArguments(args);
        return fragment;
    }

    private WeeklyAdImageViewModel viewModel;
    private WeeklyAdPageListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host must implement WeeklyAdPageListener. If it does not, the cast fails and is
            // rethrown with the host's name in the message.
            listener = (WeeklyAdPageListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement WeeklyAdViewPagerItemListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, so the fragment has to be created through newInstance.
        viewModel = new WeeklyAdImageViewModel(getArguments().getString(IMAGE_SOURCE));
        // onAttach always runs before onCreate, so the listener is already set at this point.
        viewModel.setListener(listener);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout comes from the view model's layoutId, not a fixed resource.
        WeeklyAdImageBaseBinding binding = DataBindingUtil.inflate(inflater,
                viewModel.layoutId, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the view model does not keep a reference to a host it is no longer attached
        // to.
        viewModel.setListener(null);
    }
}
