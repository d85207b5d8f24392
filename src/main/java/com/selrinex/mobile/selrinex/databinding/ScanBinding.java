/*
 * Binds the scan activity layout, exposing the root, toolbar, camera SurfaceView, results
 * RecyclerView and progress bar. A bindable ScanViewModel2 is set through an abstract setter. The
 * single inflate method builds R.layout.activity_scan with no parent and the default binding
 * component, so the caller must attach the returned root itself.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.activity.scan.viewmodel.ScanViewModel2;

public abstract class ScanBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final SurfaceView cameraView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar progressBar;

    @Bindable
    protected ScanViewModel2 scanViewModel;

    /**
     * The corner view, camera guideline, progress image and progress text are passed in but not
     * stored, so reaching them requires the root view.
     */
    protected ScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          View cornersTopLeft, ConstraintLayout rootLayout, MaterialToolbar toolbar,
                          SurfaceView cameraView, Guideline cameraGuideline, RecyclerView recyclerView, ProgressBar progressBar, ImageView progressImage,
                          TextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.cameraView = cameraView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    /**
     * Null is accepted; the subclass decides how the new model reaches the bound views.
     */
    public abstract void setScanViewModel(@Nullable ScanViewModel2 scanViewModel);

    @NonNull
    public static ScanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, a detached tree is returned. The root
        // element's layout parameters take effect only once the caller attaches it.
        return ViewDataBinding.<ScanBinding>inflateInternal(inflater, com.selrinex.mobile.selrinex.R.layout.activity_scan, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
