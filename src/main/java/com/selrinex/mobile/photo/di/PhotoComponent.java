/*
 * Declares the photo feature's injection entry points: each inject method fills the dependencies
 * of one activity, fragment, dialog or service type. Builder gathers the feature dependencies and
 * a Context, and build produces the component.
 */
package com.selrinex.mobile.photo.di;

import android.content.Context;

import com.selrinex.mobile.selrinex.dagger.feature.StoreFeatureDependencies;
import com.selrinex.mobile.photo.fragment.PhotoLandingFragment;
import com.selrinex.mobile.photo.fragment.SendOrderProgressDialog;
import com.selrinex.mobile.photo.service.PhotoUploadService;
import com.selrinex.mobile.photo.service.SavePickedPhotoService;

public interface PhotoComponent {

  void injectUploadService(PhotoUploadService service);

  void injectFragment(PhotoLandingFragment photoLandingFragment);

  void injectSelectionFragment(SendOrderProgressDialog sendOrderProgressDialog);

  void injectFeatureActivity(PhotoFeatureActivity instance);

  void injectSavePickedService(SavePickedPhotoService service);

  /**
   * Both setters must be called before build; the builder in PhotoComponentImpl rejects null
   * arguments and any value left unset.
   */
  interface Builder {

    Builder setFeatureComponent(StoreFeatureDependencies featureComponent);

    Builder setContext(Context context);

    PhotoComponent build();
  }
}
