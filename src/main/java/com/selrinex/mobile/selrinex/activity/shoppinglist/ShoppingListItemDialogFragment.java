package com.selrinex.mobile.selrinex.activity.shoppinglist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.models.FavoriteListItem;
import com.selrinex.mobile.models.ShoppingListItem;
import com.selrinex.mobile.selrinex.databinding.DialogShoppingListItemBinding;
import com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoriteListRepository;
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository;

import java.util.List;

import io.reactivex.Single;

/**
 * A list item opened from its row: its name, note and quantity are edited and saved with Done,
 * marked as a favorite with the star, or the item is deleted. The list shows what the server
 * answers.
 */
public class ShoppingListItemDialogFragment extends Hilt_ShoppingListItemDialogFragment {

    /** The list screen, which shows the list the change answers with. */
    public interface Listener {
        void onItemChanged(@NonNull Single<List<ShoppingListItem>> change);
    }

    public ShoppingListRepository shoppingListRepository;
    public FavoriteListRepository favoritesRepository;

    private ShoppingListItem item;
    private DialogShoppingListItemBinding binding;

    @NonNull
    public static ShoppingListItemDialogFragment newInstance(@NonNull ShoppingListItem item) {
        ShoppingListItemDialogFragment fragment = new ShoppingListItemDialogFragment();
        fragment.item = item;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (item == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogShoppingListItemBinding.inflate(inflater, container, false);
        binding.nameInput.setText(item.itemDescription);
        binding.noteInput.setText(item.notes);
        binding.quantityInput.setText(String.valueOf(item.quantity));
        binding.favoriteButton.setChecked(item.isFavorite);
        binding.addButton.setOnClickListener(v -> save());
        binding.deleteButton.setOnClickListener(v -> change(shoppingListRepository.deleteItem(item)));
        return binding.getRoot();
    }

    private void save() {
        String quantity = binding.quantityInput.getText().toString().trim();
        item.itemDescription = binding.nameInput.getText().toString().trim();
        item.notes = binding.noteInput.getText().toString().trim();
        item.quantity = quantity.isEmpty() ? 1 : Integer.parseInt(quantity);
        Single<List<ShoppingListItem>> update = shoppingListRepository.updateItem(item)
                .flatMap(updated -> shoppingListRepository.loadItems());
        if (binding.favoriteButton.isChecked() && !item.isFavorite) {
            FavoriteListItem favorite = new FavoriteListItem(0L, 0, 0, item.itemPartNumber, item.itemDescription, true);
            change(favoritesRepository.addItem(favorite).flatMap(favorites -> update));
        } else {
            change(update);
        }
    }

    private void change(@NonNull Single<List<ShoppingListItem>> change) {
        ((Listener) requireParentFragment()).onItemChanged(change);
        dismiss();
    }
}
