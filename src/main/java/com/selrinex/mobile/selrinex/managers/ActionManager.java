package com.selrinex.mobile.selrinex.managers;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.persistence.UserManager;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.Observable;

/**
 * Keeps the signed-in shopper's loyalty barcode image (sent by the account server as base64 in the
 * account properties) as a file, so the barcode screens can show it without a network call. A
 * change to the loyalty account (phone number, PIN) drops the file so it is fetched again.
 */
public class ActionManager {
    private final Context context;
    private final UserManager userManager;

    public ActionManager(@NonNull Context context, @NonNull UserManager userManager) {
        this.context = context.getApplicationContext();
        this.userManager = userManager;
    }

    /**
     * Writes the base64 image to the shopper's barcode file and emits that file.
     */
    @NonNull
    public Observable<File> saveBarcodeImage(@NonNull String barcodeImage) {
        return Observable.fromCallable(() -> {
            File file = barcodeFile();
            byte[] bytes = Base64.decode(barcodeImage, Base64.DEFAULT);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            return file;
        });
    }

    @NonNull
    public Observable<File> saveBarcode(@NonNull String barcodeImage) {
        return saveBarcodeImage(barcodeImage);
    }

    /** The shopper's barcode file, or null when none has been saved yet. */
    @Nullable
    public File getStoredBarcodeFile() {
        File file = barcodeFile();
        return file.exists() ? file : null;
    }

    @Nullable
    public File getCachedBarcodeFile() {
        return getStoredBarcodeFile();
    }

    /** Drops the saved barcode after the account changed, so the next screen fetches it again. */
    public void refresh() {
        File file = barcodeFile();
        if (file.exists() && !file.delete()) {
            timber.log.Timber.w("Could not delete %s", file);
        }
    }

    public void registerAction() {
        refresh();
    }

    private File barcodeFile() {
        File directory = new File(context.getFilesDir(), "barcodes");
        if (!directory.exists() && !directory.mkdirs()) {
            timber.log.Timber.w("Could not create %s", directory);
        }
        return new File(directory, "barcode_" + userManager.getDigitalId() + ".png");
    }
}
