/*
 * Binds the shopping-list item dialog, whose name, quantity and note inputs sit beside add,
 * delete, close and favorite controls. Callers get an instance through inflate, which inflates
 * dialog_shopping_list_item and returns the binding with every field below already set. The
 * three-argument inflate fills in the default binding component and delegates to the four-argument
 * form, so both overloads reach the same layout.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.checkableimagebutton.CheckableImageButton;
import com.selrinex.mobile.selrinex.R;

public abstract class DialogShoppingListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final CheckableImageButton favoriteButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText quantityInput;

  /**
   * Fields are assigned in a different order from the arguments; only the name-to-name pairing
   * matters, and each field is final, so it is written exactly once here.
   */
  protected DialogShoppingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier notesBarrier, View divider, ConstraintLayout container, ImageButton deleteButton,
      Button addButton, CheckableImageButton favoriteButton, View separator,
      ImageButton closeButton, EditText noteInput, EditText quantityInput, TextView qtyLabel,
      EditText nameInput, TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.favoriteButton = favoriteButton;
    this.container = container;
    this.addButton = addButton;
    this.deleteButton = deleteButton;
    this.nameInput = nameInput;
    this.quantityInput = quantityInput;
    this.divider = divider;
    this.noteInput = noteInput;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters and the caller adds the
   * root later; with true, the inflater adds it to the parent at once. The parent may be null, in
   * which case nothing is attached.
   */
  @NonNull
  public static DialogShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.getDefaultComponent returns whatever component was registered with
    // setDefaultComponent, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixed here decides the view tree, so the returned binding's fields always
    // refer to views from dialog_shopping_list_item.
    return ViewDataBinding.<DialogShoppingListItemBinding>inflateInternal(inflater, R.layout.dialog_shopping_list_item, parent, attachToParent, component);
  }
}
