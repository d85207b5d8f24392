package mobile.selrinex.com.meijergo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.R;

/** Binding of the fragment_faq layout: the questions and answers list. */
public abstract class FragmentFaqBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView faqRecyclerView;

  protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView faqRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqRecyclerView = faqRecyclerView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFaqBinding bind(@NonNull View view) {
    return (FragmentFaqBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_faq);
  }
}
