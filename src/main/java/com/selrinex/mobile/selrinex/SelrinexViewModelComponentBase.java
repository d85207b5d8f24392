/*
 * Abstract Hilt ViewModelComponent base. Its ViewModelFactoriesEntryPoint lets
 * HiltViewModelFactory read the ViewModel bindings from this component.
 */
package com.selrinex.mobile.selrinex;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SelrinexViewModelComponentBase implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
