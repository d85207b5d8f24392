package com.selrinex.mobile.photo.adapter.model;

import android.graphics.Bitmap;

import com.selrinex.mobile.photo.model.PrintProduct;

/**
 * This class is a model representation of a photo, specifically to strongly
 * track a photo's chosen product.
 */
public class PrintProductBitmap {

    /**
     * The print product we want to associate with this wrapper.
     */
    public PrintProduct product;

    /**
     * This is a reference to the actual bitmap for the associated product.
     */
    public Bitmap bitmap;

    /**
     * This is the total quantity of prints in a print product.
     */
    public int quantity;

}
