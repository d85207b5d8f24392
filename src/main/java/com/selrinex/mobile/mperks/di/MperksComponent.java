/*
 * Injection contract for the two mperks activities, with a builder that, in DaggerMperksComponent,
 * must receive both a Context and the feature dependencies before build().
 */
package com.selrinex.mobile.mperks.di;

import android.content.Context;

import com.selrinex.mobile.selrinex.dagger.feature.CoreFeatureDependencies;
import com.selrinex.mobile.mperks.MperksDashBoardActivity;

public interface MperksComponent {
  void injectFeatureActivity(MperksFeatureActivity activity);
  void injectDashBoardActivity(MperksDashBoardActivity activity);

  interface MperksComponentBuilder {
    MperksComponent build();
    MperksComponentBuilder context(Context context);
    MperksComponentBuilder featureComponent(CoreFeatureDependencies component);
  }
}
