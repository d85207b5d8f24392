package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selrinex.mobile.selrinex.R;

/** View binding of personalized_intro_header: the intro's title and description. */
public final class PersonalizedIntroHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView topDesc;
    @NonNull
    public final TextView bottomDesc;

    private PersonalizedIntroHeaderBinding(@NonNull View rootView, @NonNull TextView topDesc, @NonNull TextView bottomDesc) {
        this.rootView = rootView;
        this.topDesc = topDesc;
        this.bottomDesc = bottomDesc;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalizedIntroHeaderBinding bind(@NonNull View rootView) {
        return new PersonalizedIntroHeaderBinding(rootView, rootView.findViewById(R.id.top_desc), rootView.findViewById(R.id.bottom_desc));
    }
}
