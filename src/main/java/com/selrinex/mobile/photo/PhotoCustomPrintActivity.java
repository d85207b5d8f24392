/*
 * Custom print: one photo at a time, the user crops and rotates it, picks sizes with a quantity
 * each and the finish, while the footer keeps the running count and subtotal. Every change is
 * saved into the shared photoOrderManager at once (a quantity of 0 removes that print). The app
 * bar steps through the photos; next on the last photo opens the review. Opened with
 * LAST_SELECTED_PHOTOS, it starts at the photo the review chose (the manager's recent photo).
 */
package com.selrinex.mobile.photo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NavUtils;

import com.selrinex.mobile.photo.databinding.PhotoCustomPrintBinding;
import com.selrinex.mobile.photo.di.PhotoFeatureActivity;
import com.selrinex.mobile.photo.manager.PhotoManager;
import com.selrinex.mobile.photo.model.CropData;
import com.selrinex.mobile.photo.model.Photo;
import com.selrinex.mobile.photo.model.PrintOptions;
import com.selrinex.mobile.photo.model.PrintProduct;
import com.selrinex.mobile.photo.view.PhotoPrintFinishPicker;
import com.selrinex.mobile.photo.view.PhotoSizeChoiceList;
import com.selrinex.mobile.photo.view.customprint.PhotoCustomPrintAppBar;
import com.selrinex.mobile.photo.view.customprint.PhotoCustomPrintQuantityPicker;
import com.selrinex.mobile.photo.view.customprint.PhotoCustomPrintView;

import java.util.List;

public class PhotoCustomPrintActivity extends PhotoFeatureActivity implements PhotoCustomPrintAppBar.AppBarListener,
        PhotoCustomPrintView.PhotoCustomPrintListener, PhotoSizeChoiceList.SizeChoiceListener,
        PhotoCustomPrintQuantityPicker.QuantityListener, PhotoPrintFinishPicker.FinishListener {

    private PhotoCustomPrintBinding binding;
    private List<Photo> photos;
    private int index;
    private PrintOptions printOptions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhotoCustomPrintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (userManager.getPhotoUserId().isEmpty()) {
            NavUtils.navigateUpTo(this, PhotoIntents.landingIntent(this, true));
            return;
        }
        photos = photoOrderManager.getPhotos();
        if (photos.isEmpty()) {
            NavUtils.navigateUpTo(this, PhotoIntents.selectedPhotosIntent(this, false));
            return;
        }
        photoOrderManager.setViewMode(PhotoManager.PrintViewMode.CUSTOM_PRINT_VIEW);

        if (savedInstanceState != null) {
            index = savedInstanceState.getInt("photoIndex");
        } else if (getIntent().getBooleanExtra("com.selrinex.intent.extra.LAST_SELECTED_PHOTOS", false)
                && !photoOrderManager.getAddedPhotos().isEmpty()) {
            index = Math.max(0, photos.indexOf(photoOrderManager.getAddedPhotos().get(0)));
        }

        binding.customToolbar.appBar.setTotal(photos.size());
        binding.customToolbar.appBar.setListener(this);
        binding.photoView.setListener(this);
        binding.sizeChoiceList.setListener(this);
        binding.quantityPicker.setListener(this);
        binding.finishPicker.finishPicker.setFinish(photoOrderManager.getFinishName());
        binding.finishPicker.finishPicker.setListener(this);
        binding.rotateAction.setOnClickListener(this::onRotateClick);
        showPhoto(index);
    }

    private void showPhoto(int newIndex) {
        index = newIndex;
        binding.customToolbar.appBar.setIndex(index);
        Photo photo = photos.get(index);
        // Before any print is set the photo's shape gets the default product.
        PrintProduct product = photoOrderManager.findFirstProduct(photo.isSquare());
        printOptions = photoOrderManager.getPrintOptions(photo,
                product != null ? product : photoOrderManager.getDefaultProduct(photo.isSquare()));
        binding.photoView.setPhoto(photo);
        binding.quantityPicker.setQuantity(printOptions.quantity);
        updateSummary();
    }

    private Photo currentPhoto() {
        return photos.get(index);
    }

    private void saveOptions() {
        photoOrderManager.updatePrintOptions(currentPhoto(), printOptions);
        updateSummary();
    }

    private void updateSummary() {
        binding.footer.footer.updateSummary(photoOrderManager.getNumberOfPrints(), photoOrderManager.getSubtotal(), false);
    }

    private void onRotateClick(View view) {
        printOptions.rotation = printOptions.rotation.add(-90);
        binding.photoView.setRotation(printOptions.rotation);
        binding.sizeChoiceList.updateCrop(printOptions.cropData, printOptions.rotation, true);
        saveOptions();
    }

    @Override
    public void onBackClicked() {
        if (index > 0) {
            showPhoto(index - 1);
        } else {
            finish();
        }
    }

    @Override
    public void onCancelClicked() {
        finish();
    }

    @Override
    public void onNextClicked() {
        if (index < photos.size() - 1) {
            showPhoto(index + 1);
        } else {
            startActivity(PhotoIntents.customPrintReviewIntent(this));
        }
    }

    @Override
    public void onPhotoLoaded(Photo photo, Bitmap previewBitmap, Bitmap fullBitmap) {
        // The crop window needs the loaded bitmap, so the options go to the view once it is in.
        binding.photoView.setPrintOptions(printOptions);
        binding.sizeChoiceList.bindPhoto(photo, previewBitmap, printOptions.printProduct, photoOrderManager);
    }

    @Override
    public void onPhotoUnloaded(Photo photo) {
        binding.sizeChoiceList.recycleItems();
    }

    @Override
    public void onCropDataChanged(CropData cropData) {
        printOptions.cropData = cropData;
        binding.sizeChoiceList.updateCrop(cropData, printOptions.rotation, true);
        saveOptions();
    }

    @Override
    public void onProductSelected(PrintProduct selectedProduct) {
        printOptions = photoOrderManager.getPrintOptions(currentPhoto(), selectedProduct);
        binding.photoView.setPrintOptions(printOptions);
        binding.quantityPicker.setQuantity(printOptions.quantity);
        binding.quantityPicker.setBasePrice(selectedProduct.getPrintPrice(1).doubleValue());
    }

    @Override
    public void onProductCleared(PrintProduct selectedProduct) {
        printOptions = null;
    }

    @Override
    public void onQuantityChanged(int newQuantity) {
        if (printOptions == null) {
            return;
        }
        printOptions.quantity = newQuantity;
        binding.sizeChoiceList.setQuantity(newQuantity);
        saveOptions();
    }

    @Override
    public void onFinishSelected(@NonNull String finishName) {
        photoOrderManager.setFinish(finishName);
        if (printOptions != null) {
            printOptions.setSelectedFinish(finishName);
        }
        updateSummary();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("photoIndex", index);
    }
}
