package com.selrinex.mobile.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.models.store.SimpleStoreSummary;
import com.selrinex.mobile.core.models.store.StoreSummary;
import com.selrinex.mobile.core.models.store.StoreService2;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The shopper's saved stores (home, and the photo store picker's choice): id, name and zip code, kept
 * in shared preferences per {@link ShopMode}. A store id of 0 means no store is saved. As the
 * {@link StoreService2} the screens read, the selected store is the home store; the selected store
 * id is the photo store's when one was chosen.
 */
public class StoreManager implements StoreService2 {

    static final String PREFS_NAME = "store_prefs";

    private static final String KEY_STORE_ID = "store_id_";
    private static final String KEY_STORE_NAME = "store_name_";
    private static final String KEY_STORE_ZIP = "store_zip_";
    private static final String KEY_LAST_CHANGE_SOURCE = "store_change_source";
    private static final int DEFAULT_STORE_ID = 20;

    @NonNull
    private final SharedPreferences prefs;

    private final PublishSubject<StoreSummary> homeStoreChanges = PublishSubject.create();

    public StoreManager(@NonNull Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void saveStore(@NonNull ShopMode mode, int storeId, @Nullable String storeName, @Nullable String zipCode) {
        SharedPreferences.Editor editor = prefs.edit().putInt(KEY_STORE_ID + mode.name(), storeId);
        // A store saved without a name or zip keeps the ones already stored for it.
        if (storeName != null) {
            editor.putString(KEY_STORE_NAME + mode.name(), storeName);
        }
        if (zipCode != null) {
            editor.putString(KEY_STORE_ZIP + mode.name(), zipCode);
        }
        editor.apply();
        if (mode == ShopMode.HOME) {
            homeStoreChanges.onNext(getSelectedStore());
        }
    }

    public void saveStore(@NonNull StoreType type, int storeId, @Nullable String storeName, @Nullable String zipCode) {
        saveStore(type.toShopMode(), storeId, storeName, zipCode);
    }

    public void setStore(@NonNull ShopMode mode, int storeId, @Nullable String storeName, @Nullable String zipCode) {
        saveStore(mode, storeId, storeName, zipCode);
    }

    public void setPrimaryStore(@NonNull StoreChangeRequestSource source, int storeId,
                                @Nullable String storeName, @Nullable String zipCode) {
        prefs.edit().putString(KEY_LAST_CHANGE_SOURCE, source.name()).apply();
        saveStore(ShopMode.HOME, storeId, storeName, zipCode);
    }

    public void removePrimaryStore(@NonNull StoreChangeRequestSource source) {
        prefs.edit()
            .putString(KEY_LAST_CHANGE_SOURCE, source.name())
            .remove(KEY_STORE_ID + ShopMode.HOME.name())
            .remove(KEY_STORE_NAME + ShopMode.HOME.name())
            .remove(KEY_STORE_ZIP + ShopMode.HOME.name())
            .apply();
    }

    public int getStoreId() {
        return prefs.getInt(KEY_STORE_ID + ShopMode.HOME.name(), 0);
    }

    @Override
    public int getPreferredStoreId() {
        return getStoreId();
    }

    /** The store the photo store picker chose (ShopMode.PHOTO), else the home store. */
    @Override
    public int getSelectedStoreId() {
        int photoStoreId = prefs.getInt(KEY_STORE_ID + ShopMode.PHOTO.name(), 0);
        return photoStoreId != 0 ? photoStoreId : getStoreId();
    }

    /** The selected store's id, as its callers send it (0 when none is saved). */
    @Override
    public int getStoreCount() {
        return getStoreId();
    }

    @Override
    public boolean isStoreSelected() {
        return hasStore();
    }

    @Override
    public StoreSummary getSelectedStore() {
        return new SimpleStoreSummary(getStoreId(), getStoreName(), getZipCode());
    }

    /** Without a location fix the store nearest the shopper is the home store. */
    @Override
    public StoreSummary getNearestStore() {
        return getSelectedStore();
    }

    @Override
    public String getStoreAddress() {
        return getStoreName();
    }

    @Override
    public boolean isStoreAvailable(int storeId) {
        return isStoreSaved(storeId) || isPhotoStore(storeId);
    }

    @Override
    public int getDefaultStoreId() {
        return DEFAULT_STORE_ID;
    }

    /** Each home store saved after subscription; the store at that time is getSelectedStore(). */
    @Override
    public Observable<StoreSummary> observeStores() {
        return homeStoreChanges;
    }

    public boolean hasStore() {
        return getStoreId() != 0;
    }

    @Nullable
    public String getStoreName() {
        return getStoreName(ShopMode.HOME);
    }

    @Nullable
    public String getStoreName(@NonNull ShopMode mode) {
        return prefs.getString(KEY_STORE_NAME + mode.name(), null);
    }

    @Nullable
    public String getZipCode() {
        return getZipCode(ShopMode.HOME);
    }

    @Nullable
    public String getZipCode(@NonNull ShopMode mode) {
        return prefs.getString(KEY_STORE_ZIP + mode.name(), null);
    }

    public boolean isStoreSaved(int storeId) {
        return storeId != 0 && storeId == getStoreId();
    }

    /** The store photo orders are picked up at: the one the photo store picker chose, else the home store. */
    public boolean isPhotoStore(int storeId) {
        return storeId != 0 && storeId == getSelectedStoreId();
    }
}
