/*
 * Keeps typed references to three circular chip views. The class has no bind or inflate method of
 * its own, so instances come from a subclass constructor.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.chips.CircularChip;

public abstract class CircularChipsBinding extends ViewDataBinding {
  @NonNull
  public final CircularChip firstChip;

  @NonNull
  public final CircularChip secondChip;

  @NonNull
  public final CircularChip thirdChip;

  protected CircularChipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularChip firstChip, CircularChip secondChip, CircularChip thirdChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstChip = firstChip;
    this.secondChip = secondChip;
    this.thirdChip = thirdChip;
  }
}
