package com.selrinex.mobile.selrinex.activity.shoppinglist;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.models.FavoriteListItem;
import com.selrinex.mobile.navigation.NavigationHelper;
import com.selrinex.mobile.products.ProductRepository;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.shoppinglist.adapter.FavoriteListAdapter;
import com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoriteListRepository;
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

/**
 * The shopper's favorites: those not on the shopping list can be picked and put on it together;
 * those already on it are listed below, read-only.
 */
public class ShoppingListFavoritesActivity extends ShoppingListFavoritesBaseActivity
        implements FavoriteListAdapter.SelectionListener {

    FavoriteListRepository favoritesService;
    ProductRepository productService;
    ShoppingListRepository shoppingListRepository;

    private FavoriteListAdapter adapter;
    private Button addButton;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_list_favorite_list);
        NavigationHelper navigationHelper = getNavigationHelper();
        if (navigationHelper != null) {
            navigationHelper.showBackButton();
            navigationHelper.setTitle(R.string.shopping_list_favorites);
        }
        adapter = new FavoriteListAdapter(this, null);
        adapter.setSelectionListener(this);
        RecyclerView list = findViewById(R.id.favorites_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        addButton = findViewById(R.id.add_favorites_button);
        addButton.setEnabled(false);
        addButton.setOnClickListener(v -> addSelectedToList());

        disposables.add(favoritesService.getList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::setItems, Timber::e));
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onSelectionChanged(@NonNull List<FavoriteListItem> currentSelection) {
        addButton.setEnabled(!currentSelection.isEmpty());
    }

    /** Puts the picked favorites on the list and goes back to it. */
    private void addSelectedToList() {
        addButton.setEnabled(false);
        disposables.add(shoppingListRepository.addFavorites(adapter.getSelectedItems())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    setResult(RESULT_OK);
                    finish();
                }, error -> {
                    Timber.e(error);
                    addButton.setEnabled(true);
                }));
    }
}
