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

/** Binding of the meijergolib_scan_content layout: the scanner's camera area, cutout and title bar. */
public abstract class MeijergolibScanContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView barcodeImage;

  @NonNull
  public final android.widget.ImageButton cameraChangeIcon;

  @NonNull
  public final android.widget.TextView cartItemQuantity;

  @NonNull
  public final android.view.View cutoutGuide;

  @NonNull
  public final android.widget.Switch disableScannerToggle;

  @NonNull
  public final android.widget.Button enterPlu;

  @NonNull
  public final android.widget.ProgressBar progressIndicator;

  @NonNull
  public final android.widget.TextView progressIndicatorLabel;

  @NonNull
  public final android.widget.ImageButton resumeScanning;

  @NonNull
  public final android.widget.TextView resumeScanningLabel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout scanContainer;

  @NonNull
  public final android.view.View scanTitleBar;

  @NonNull
  public final android.widget.ImageView belritraLabel;

  @NonNull
  public final mobile.selrinex.com.meijergo.views.CutoutView scannerCutout;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.ScanViewModel mItem;

  protected MeijergolibScanContentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView barcodeImage, android.widget.ImageButton cameraChangeIcon, android.widget.TextView cartItemQuantity, android.view.View cutoutGuide, android.widget.Switch disableScannerToggle, android.widget.Button enterPlu, android.widget.ProgressBar progressIndicator, android.widget.TextView progressIndicatorLabel, android.widget.ImageButton resumeScanning, android.widget.TextView resumeScanningLabel, androidx.constraintlayout.widget.ConstraintLayout scanContainer, android.view.View scanTitleBar, android.widget.ImageView belritraLabel, mobile.selrinex.com.meijergo.views.CutoutView scannerCutout, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeImage = barcodeImage;
    this.cameraChangeIcon = cameraChangeIcon;
    this.cartItemQuantity = cartItemQuantity;
    this.cutoutGuide = cutoutGuide;
    this.disableScannerToggle = disableScannerToggle;
    this.enterPlu = enterPlu;
    this.progressIndicator = progressIndicator;
    this.progressIndicatorLabel = progressIndicatorLabel;
    this.resumeScanning = resumeScanning;
    this.resumeScanningLabel = resumeScanningLabel;
    this.scanContainer = scanContainer;
    this.scanTitleBar = scanTitleBar;
    this.belritraLabel = belritraLabel;
    this.scannerCutout = scannerCutout;
    this.title = title;
  }

  public abstract void setItem(@Nullable mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.ScanViewModel item);

  @Nullable
  public mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.ScanViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static MeijergolibScanContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MeijergolibScanContentBinding>inflateInternal(inflater, R.layout.meijergolib_scan_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MeijergolibScanContentBinding bind(@NonNull View view) {
    return (MeijergolibScanContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.meijergolib_scan_content);
  }
}
