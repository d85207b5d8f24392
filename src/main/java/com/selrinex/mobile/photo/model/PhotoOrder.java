/*
 * Collects the prints of one photo order along with its cart id, confirmation number, upload
 * progress and transmission state. Prints are added, removed and summed here.
 * getQuantityByProductAndFinish groups their quantities by product and finish, and getSubtotal
 * hands that grouping to OrderPriceUtils for pricing. A new order starts empty, in state None,
 * with no photos uploaded.
 */
package com.selrinex.mobile.photo.model;

import androidx.annotation.NonNull;

import com.selrinex.mobile.models.StoreDetails;
import com.selrinex.mobile.photo.utils.OrderPriceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PhotoOrder {

	/**
	 * Current status of the send state to cart
	 */
	public enum TransmissionState {
		None,
		Uploading,
		UploadComplete,
		AddingToCart,
		AddToCartComplete,
		Submitting,
		Complete,
		FailedUpdateEmail,
		FailedUploading,
		FailedAddingToCart,
		FailedSubmittingOrder
	}

	/**
	 * Cart identifier for this order
	 */
	public String cartID;

	/**
	 * The date and time of the order
	 */
	public long orderDate;

	public ArrayList<PhotoPrint> prints;
	public TransmissionState sendState;

	/**
	 * Number of photos that have been successfully transmitted to the server.
	 */
	public int photoUploadCount;

	/**
	 * The confirmation number of the order.
	 */
	public String confirmationNumber;

	public BigDecimal subtotal;
	public BigDecimal tax;
	public StoreDetails store;

	public PhotoOrder() {
		prints = new ArrayList<>();
		sendState = TransmissionState.None;
		photoUploadCount = 0;
	}

	public void addPhotoPrint(PhotoPrint print) {
		// PhotoPrint does not override equals, so this rejects only the very same instance; a
		// second print of the same photo is still added.
		if (!prints.contains(print)) {
			prints.add(print);
		}
	}

	public int getNumberOfPrints() {
		int numberOfPrints = 0;
		// Sums each print's quantity rather than counting entries, so two prints with quantities 2
		// and 3 give 5.
		for (PhotoPrint print : prints) {
			numberOfPrints += print.getQuantity();
		}
		return numberOfPrints;
	}

	@NonNull
	public Map<PrintProduct, Map<PrintFinish, Integer>> getQuantityByProductAndFinish() {
		Map<PrintProduct, Map<PrintFinish, Integer>> orderQuantitiesPerProductAndFinish = new HashMap<>();

		for (PhotoPrint print : prints) {
			PrintProduct product = print.getPrintProduct();
			// The keys rely on PrintProduct equality (id and name) and PrintFinish equality (id,
			// name and price); for example, 4x6 glossy ×2 and 4x6 glossy ×3 merge into {4x6:
			// {glossy: 5}}.
			if (orderQuantitiesPerProductAndFinish.containsKey(product)) {
				Map<PrintFinish, Integer> orderQuantitiesPerFinish = orderQuantitiesPerProductAndFinish.get(product);
				PrintFinish finish = print.getPrintFinish();
				if (orderQuantitiesPerFinish.containsKey(finish)) {
					orderQuantitiesPerFinish.put(finish, orderQuantitiesPerFinish.get(finish) + print.getQuantity());
				} else {
					orderQuantitiesPerFinish.put(finish, print.getQuantity());
				}
			} else {
				Map<PrintFinish, Integer> orderQuantitiesPerFinish = new HashMap<>();
				orderQuantitiesPerFinish.put(print.getPrintFinish(), print.getQuantity());
				orderQuantitiesPerProductAndFinish.put(product, orderQuantitiesPerFinish);
			}
		}
		return orderQuantitiesPerProductAndFinish;
	}

	@NonNull
	public BigDecimal getSubtotal() {
		// Recomputed from the current prints on every call; it neither reads nor updates the
		// subtotal field.
		Map<PrintProduct, Map<PrintFinish, Integer>> orderQuantitiesPerProductAndFinish = getQuantityByProductAndFinish();
		return OrderPriceUtils.calculateOrderTotal(orderQuantitiesPerProductAndFinish);
	}

	public void removeAllPrints() {
		prints.clear();
	}

	public void removePhotoPrint(@NonNull PhotoPrint print) {
		prints.remove(print);
	}
}
