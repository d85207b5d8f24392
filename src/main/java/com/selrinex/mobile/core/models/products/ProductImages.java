/*
 * Declares image data for a product (thumbnail URL, alt text, caption, primary flag), plus enums
 * for image type and image format that each carry a fixed string value.
 */
package com.selrinex.mobile.core.models.products;

import android.os.Parcelable;

public interface ProductImages extends Parcelable {
    enum ImageType {
        PRIMARY("PRIMARY"), GALLERY("GALLERY");

        private final String type;

        ImageType(String type) {
            this.type = type;
        }

        public final String getType() {
            return this.type;
        }
    }

    enum ImageFormat {
        /**
         * Format strings differ from the constant names, e.g. CART_ICON gives "cartIcon" and ZOOM
         * gives "zoom".
         */
        THUMBNAIL("thumbnail"), PRODUCT("product"), ZOOM("zoom"), CART_ICON("cartIcon");

        private final String format;

        ImageFormat(String format) {
            this.format = format;
        }

        public final String getFormat() {
            return this.format;
        }
    }

    String getThumbnailUrl();

    String getAltText();

    String getCaption();

    boolean isPrimary();
}
