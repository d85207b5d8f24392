/*
 * Shows one walkthrough page with an image, a title and a description. newInstance packs the three
 * values into the argument bundle, onCreate copies them into fields, and onCreateView fills the
 * inflated layout's three views from those fields. The fragment must be built through newInstance,
 * because onCreate reads getArguments.
 */
package com.selrinex.mobile.selrinex.activity.rewards.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selrinex.mobile.selrinex.R;

public class WalkthroughPageFragment extends Fragment {

    private String title;
    private String description;
    private int photoResId;

    @NonNull
    public static WalkthroughPageFragment newInstance(String title, String description, int drawableResId) {
        Bundle args = new Bundle();
        args.putString("argument.walkthrough.title.id", title);
        args.putString("argument.walkthrough.descr.id", description);
        args.putInt("argument.walkthrough.photo.id", drawableResId);

        WalkthroughPageFragment fragment = new WalkthroughPageFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.title = getArguments().getString("argument.walkthrough.title.id");
        this.description = getArguments().getString("argument.walkthrough.descr.id");
        // A missing photo id defaults to 0, and setImageResource with 0 leaves the image view
        // without a drawable.
        this.photoResId = getArguments().getInt("argument.walkthrough.photo.id", 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All three views are filled on each view creation from the fields set in onCreate, so a
        // recreated view shows the same page.
        View v = inflater.inflate(R.layout.dds_how_to_pager_layout, container, false);

        ImageView walkthroughImage = v.findViewById(R.id.walkthrough_image);
        walkthroughImage.setImageResource(photoResId);

        TextView walkthroughTitle = v.findViewById(R.id.walkthrough_title);
        // A missing title or description gives null here, which TextView shows as empty text.
        walkthroughTitle.setText(title);

        TextView walkthroughDescription = v.findViewById(R.id.walkthrough_descr);
        walkthroughDescription.setText(description);

        return v;
    }
}
