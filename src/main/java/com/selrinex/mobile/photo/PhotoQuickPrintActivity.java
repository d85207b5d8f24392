/*
 * Lets the user choose a print size and a finish for all selected photos at once, with separate
 * size pickers for rectangular and square photos, a finish picker, and a running subtotal. Every
 * choice is written straight into the shared photoOrderManager, which rebuilds the prints on a
 * fresh start and supplies the prices, so the subtotal is reread after each change. Picking a
 * product narrows the finish picker to the finishes that all distinct chosen products share, and
 * keeps the current finish when it is still offered. The next action opens the print summary,
 * which reads the same order state.
 */
package com.selrinex.mobile.photo;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NavUtils;

import com.selrinex.mobile.core.base.ui.AccessibilityBindings;
import com.selrinex.mobile.photo.databinding.PhotoQuickPrintBinding;
import com.selrinex.mobile.photo.di.PhotoFeatureActivity;
import com.selrinex.mobile.photo.model.Photo;
import com.selrinex.mobile.photo.model.PrintFinish;
import com.selrinex.mobile.photo.model.PrintProduct;
import com.selrinex.mobile.photo.view.PhotoPrintFinishPicker;
import com.selrinex.mobile.photo.view.PhotoQuickPrintProductPicker;
import com.selrinex.mobile.utils.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PhotoQuickPrintActivity extends PhotoFeatureActivity implements PhotoPrintFinishPicker.FinishListener, PhotoQuickPrintProductPicker.ProductChangeListener {
    private PhotoQuickPrintBinding binding;
    private boolean isFinishChanged;
    /**
     * The name of the finish last chosen; it survives recreation as "stashedFinish" and is kept
     * when products change, if the new products still offer it.
     */
    private String selectedFinish;
    /**
     * A null list means there are no products of that shape; updateProductPickers throws only when
     * both lists are null.
     */
    private ArrayList<PrintProduct> printProducts;
    private ArrayList<PrintProduct> squareProducts;

    /**
     * Matches by name; a null selectedFinish never matches, because equals(null) returns false.
     */
    private boolean containsSelectedFinish(List<PrintFinish> finishes) {
        for (final PrintFinish finish : finishes) {
            if (finish.name.equals(selectedFinish)) return true;
        }
        return false;
    }

    /**
     * Builds "start count end" with single spaces and styles only the count. For example, a start
     * text of 10 characters and a count of 3 give a span from 11 to 12; the ending text is the
     * plural form for the count.
     */
    private SpannableString buildSquareCountHeader(final int squarePhotoCount) {
        String header1 = getString(com.selrinex.mobile.selrinex.photo.R.string.photo_quick_print_square_photos_header_start);
        String photoCount = String.format(Locale.US, "%d", squarePhotoCount);
        int photoCountStart = header1.length() + 1;
        int photoCountEnd = photoCountStart + photoCount.length();
        String header2 = getResources().getQuantityString(com.selrinex.mobile.selrinex.photo.R.plurals.photo_quick_print_square_photos_header_end, squarePhotoCount);

        String fullText = String.format("%s %s %s",
                header1,
                photoCount,
                header2);

        SpannableString ss = new SpannableString(fullText);
        ss.setSpan(
                new TextAppearanceSpan(this, com.selrinex.mobile.selrinex.R.style.TextAppearance_Selrinex_Photo_QuickPrint_SquareCount),
                photoCountStart,
                photoCountEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        return ss;
    }

    /**
     * When only one shape has products, every photo is counted for that shape without checking
     * isSquare. A picker is shown only when its count is above zero, and the divider only when
     * both are shown.
     */
    private void updateProductPickers() {
        List<Photo> photos = photoOrderManager.getPhotos();

        if (squareProducts == null && printProducts == null) throw new IllegalArgumentException("Should not be in PhotoQuickPrintActivity with no rectangular and no square products (no products at all).");

        int photoCount;
        int squarePhotoCount;
        int rectPhotoCount;

        if (squareProducts == null) {
            photoCount = photos.size();
            squarePhotoCount = 0;
            rectPhotoCount = photoCount;
        } else if (printProducts == null) {
            photoCount = photos.size();
            squarePhotoCount = photoCount;
            rectPhotoCount = 0;
        } else {
            //Sum up the number of square/rect photos for the rect and square pickers
            squarePhotoCount = 0;
            rectPhotoCount = 0;

            for (Photo photo : photos) {
                if (photo.isSquare()) {
                    squarePhotoCount++;
                } else {
                    rectPhotoCount++;
                }
            }
        }

        boolean hasRect = rectPhotoCount > 0;
        boolean hasSquare = squarePhotoCount > 0;

        if (hasRect) {
            binding.rectangularPicker.setVisibility(View.VISIBLE);
            binding.rectangularPicker.setProducts(printProducts, rectPhotoCount);
            // Preselects the manager's first product for the shape; false asks for rectangular and
            // true for square.
            binding.rectangularPicker.setSelectedPrintProduct(photoOrderManager.findFirstProduct(false));
            binding.rectangularPicker.setOnPrintProductChangeListener(this);
        } else {
            binding.rectangularPicker.setVisibility(View.GONE);
        }

        binding.divider.setVisibility(hasRect && hasSquare ? View.VISIBLE : View.GONE);

        if (hasSquare) {
            binding.squareHeader.setVisibility(View.VISIBLE);
            binding.squareHeader.setText(buildSquareCountHeader(squarePhotoCount));
            binding.squarePicker.setVisibility(View.VISIBLE);
            binding.squarePicker.setProducts(squareProducts, squarePhotoCount);
            binding.squarePicker.setSelectedPrintProduct(photoOrderManager.findFirstProduct(true));
            binding.squarePicker.setOnPrintProductChangeListener(this);
        } else {
            binding.squareHeader.setVisibility(View.GONE);
            binding.squarePicker.setVisibility(View.GONE);
        }

        updateTotalPrice();
    }

    private void updateTotalPrice() {
        binding.subtotal.setText(CurrencyFormatter.format(photoOrderManager.getSubtotal()));
    }

    @Override
    public void onFinishSelected(@NonNull String finish) {
        selectedFinish = finish;
        photoOrderManager.setFinish(selectedFinish);
        updateTotalPrice();
    }

    /**
     * A null product is ignored. The finish list is seeded from the first distinct product and
     * narrowed with retainAll on each next one, so it ends up holding only finishes equal across
     * all of them.
     */
    @Override
    public void onProductSelected(final PrintProduct printProduct) {
        if (printProduct != null) {
            //Set the chosen print product.
            photoOrderManager.applyProduct(printProduct);

            //Keep only the finishes that all distinct products share.
            List<PrintProduct> distinctProducts = photoOrderManager.getDistinctProducts();
            List<PrintFinish> combinedFinishes = new ArrayList<>();

            for (PrintProduct product : distinctProducts) {
                if (combinedFinishes.size() == 0) {
                    combinedFinishes.addAll(product.finishes);
                } else {
                    combinedFinishes.retainAll(product.finishes);
                }
            }

            if (combinedFinishes.size() > 0) {
                // The listener is detached while the finishes are replaced, so any callback from
                // the picker does not reach onFinishSelected. The manager then takes whatever
                // finish the picker settled on.
                binding.finishPicker.setListener(null);
                binding.finishPicker.setFinishes(combinedFinishes, printProduct.getPrintFinish(containsSelectedFinish(combinedFinishes) ? selectedFinish : combinedFinishes.get(0).name));
                photoOrderManager.setFinish(binding.finishPicker.getFinish());
                binding.finishPicker.setListener(this);
            }

            updateTotalPrice();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PhotoQuickPrintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getNavigationHelper().enableUpNavigation();

        // Return to the landing screen when there is no photo user id.
        if (userManager.getPhotoUserId().isEmpty()) {
            NavUtils.navigateUpTo(this, PhotoIntents.landingIntent(this, true));
            return;
        }

        // Prints are rebuilt only on a fresh start, so choices made before a rotation are not
        // overwritten.
        if (savedInstanceState == null) {
            photoOrderManager.rebuildPrints();
        }
        int photoCount = photoOrderManager.getPhotoCount();
        // With no photos there is nothing to price, so the user is sent back to photo selection.
        if (photoCount == 0) {
            NavUtils.navigateUpTo(this, PhotoIntents.selectedPhotosIntent(this, false));
            return;
        }
        binding.photoCount.setText(getResources()
                .getQuantityString(com.selrinex.mobile.selrinex.photo.R.plurals.photo_count, photoCount, photoCount));
        String finish = photoOrderManager.getFinishName();
        binding.finishPicker.setFinish(finish);
        binding.finishPicker.setListener(this);
        isFinishChanged =
                savedInstanceState != null && savedInstanceState.getBoolean("changedDefaultFinish");
        // After recreation the stashed finish takes priority over the manager's finish name.
        selectedFinish = savedInstanceState != null
                ? savedInstanceState.getString("stashedFinish")
                : finish;

        //Get the product lists (rectangular and square)
        printProducts = (ArrayList<PrintProduct>) photoOrderManager.getRectProducts();
        squareProducts = (ArrayList<PrintProduct>) photoOrderManager.getSquareProducts();

        updateProductPickers();

        AccessibilityBindings.setAccessibilityHeading(binding.sizeLabel, true);
        AccessibilityBindings.setAccessibilityHeading(binding.finishLabel, true);
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(com.selrinex.mobile.selrinex.photo.R.menu.activity_photo_actions_default, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        int id = menuItem.getItemId();

        if (id == com.selrinex.mobile.selrinex.photo.R.id.action_next) {
            startActivity(PhotoIntents.printSummaryIntent(this));
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("changedDefaultFinish", isFinishChanged);
        outState.putString("stashedFinish", selectedFinish);
    }
}
