/*
 * Turns scanned barcodes into basket items using an offline encrypted SQLite database reached
 * through the helper. resolveBarcode removes the AIM header and loads every barcode definition
 * stored under a set of parameter name prefixes. It tries each definition's template against the
 * barcode and shapes the item from the fields the matching template extracts: price, liquidation,
 * quantity, point-of-sale number or virtual item. If no definition yields an item, it falls back
 * to a direct lookup of the barcode. Whether leading zeroes are stripped is read once from the
 * PARAMETER table and cached, and every query first checks that the helper is ready.
 */
package com.sytevel.selfscan.database;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sytevel.selfscan.barcodeformatparser.BarcodeUtil;
import com.sytevel.selfscan.helpers.QueryTemplateResolver;
import com.sytevel.selfscan.helpers.error.MDCBarcodeException;
import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.models.BarcodeType2;
import com.sytevel.selfscan.models.AdditionalInformation;
import com.sytevel.selfscan.models.InformationType;
import com.sytevel.selfscan.models.basket.Information;
import com.sytevel.selfscan.models.basket.Item;
import com.sytevel.selfscan.models.basket.LinkedItem;
import com.sytevel.selfscan.models.basket.Session;
import com.sytevel.selfscan.offlinedb.OfflineDatabaseManager;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.sqlcipher.database.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public class BarcodeRepository {

    /**
     * Source of the database for every query; lookups return null or -1 while it is absent or not
     * ready.
     */
    private OfflineDatabaseManager helper;
    /**
     * Null until isTrimLeadingZeroes first reads the setting, then cached; replacing the helper
     * does not clear it.
     */
    private Boolean trimLeadingZeroes;

    @SuppressLint("DefaultLocale")
    public BarcodeRepository(OfflineDatabaseManager helper) {
        this.helper = helper;
        this.trimLeadingZeroes = null;
    }

    public void setOfflineDatabase(OfflineDatabaseManager helper) {
        this.helper = helper;
    }

    /**
     * Returns every PARAMETER row whose name matches the LIKE pattern, keyed by name, or null when
     * not connected; a trailing % selects all names with that prefix. Column 0 is read as the name
     * and column 1 as the value, and a repeated name keeps its last value.
     */
    private HashMap<String, String> loadParameters(final String wildcardPattern) throws SelfscanFault {
        if (!isConnected())
            return null;

        HashMap<String, String> parameters = new HashMap<>();

        SQLiteDatabase db = helper.getDatabase();
        // On a SQLite error the success mark is skipped and a SelfscanFault is thrown, while
        // endTransaction still runs and closes the transaction.
        db.beginTransaction();
        try {

            Cursor cursor = db.query("PARAMETER", null, "PARAMETERNAME LIKE ?", new String[]{wildcardPattern}, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    String key = cursor.getString(0);
                    String value = cursor.getString(1);
                    parameters.put(key, value);
                }
            } finally {
                cursor.close();
            }

            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            throw new SelfscanFault("Failed to select parameter: " + wildcardPattern + ". MDCError: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }

        return parameters;
    }

    /**
     * Returns the value column of the first row named exactly parameterName, or null when there is
     * no such row or no connection.
     */
    private String loadParameter(final String parameterName) throws SelfscanFault {

        if (!isConnected())
            return null;

        String parameterValue = null;

        SQLiteDatabase db = helper.getDatabase();
        db.beginTransaction();
        try {

            Cursor cursor = db.query("PARAMETER", null, "PARAMETERNAME = ?", new String[]{parameterName}, null, null, null);
            try {
                if (cursor.moveToNext()) {
                    parameterValue = cursor.getString(1);
                }
            } finally {
                cursor.close();
            }

            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            throw new SelfscanFault("Failed to select parameter: " + parameterName + ". MDCError: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }

        return parameterValue;
    }

    /**
     * Only the exact text "1" counts as true; null, "0", "true" or "01" all give false.
     */
    private Boolean parseFlag(final String value) {
        if (value == null)
            return Boolean.FALSE;

        return value.equals("1");
    }

    /**
     * When trimming is on, the lookahead keeps the last character, so "000123" becomes "123" and
     * "000" becomes "0" rather than empty. With trimming off the value is returned unchanged.
     */
    private String stripLeadingZeroes(final String value) {

        String barcode = value;
        if (isTrimLeadingZeroes()) {
            barcode = barcode.replaceFirst("^0+(?!$)", "");
        }

        return barcode;
    }

    public OfflineDatabaseManager getHelper() {
        return helper;
    }

    /**
     * Builds an item from the offline_data rows for the exact barcode after removing the AIM
     * header. Returns null when the barcode is null, no row matches or there is no connection; a
     * header that cannot be removed is logged and the barcode is used as given.
     */
    public Item.Builder findOfflineItem(String barcode) throws SelfscanFault {

        if (!isConnected() || barcode == null)
            return null;

        //Remove the AIM header from the barcode
        try {
            barcode = BarcodeUtil.removeAimHeader(barcode);
        } catch (MDCBarcodeException e) {
            e.printStackTrace();
        }

        Item.Builder offlineItem = null;
        SQLiteDatabase db = helper.getDatabase();
        db.beginTransaction();
        try {

            Cursor cursor = db.query("offline_data", null, "Barcode = ?", new String[]{barcode}, null, null, null);
            try {
                if (cursor.moveToNext()) {

                    offlineItem = new Item.Builder();
                    offlineItem.setName(cursor.getString(cursor.getColumnIndex("Barcode")));
                    offlineItem.setBarcode(cursor.getString(cursor.getColumnIndex("Description")));
                    offlineItem.setDepositAmount(cursor.getInt(cursor.getColumnIndex("Price")));
                    offlineItem.setMultiPackCount(cursor.getInt(cursor.getColumnIndex("Price")));
                    offlineItem.setAllowed(cursor.getInt(cursor.getColumnIndex("IsAllowed")) == 1);
                    offlineItem.setDeprecated(cursor.getInt(cursor.getColumnIndex("AllowMultiply")) == 1);

                    // getColumnIndex gives -1 for a missing column, so these two optional columns
                    // only fill their fields when present.
                    int index = cursor.getColumnIndex("Department");
                    if (index >= 0)
                        offlineItem.setImageUrl(cursor.getString(index));

                    index = cursor.getColumnIndex("AllowRemove");
                    if (index >= 0)
                        offlineItem.setEnabled(cursor.getInt(index) == 1);

                    int hascrate = cursor.getInt(cursor.getColumnIndex("HasCrate"));

                    // For crated items the loop starts on the row already read and walks every
                    // following row.
                    if (hascrate == 1) {
                        // Item is crated. Include the crate information
                        do {
                            // A linked item is added only for rows whose sixth column, by
                            // position, holds a positive value.
                            if (cursor.getInt(5) > 0) {
                                LinkedItem crate = new LinkedItem();
                                crate.setLinkedBarcode(cursor.getString(cursor.getColumnIndex("LinkedItemDescription")));
                                crate.setMultiPackCount(cursor.getInt(cursor.getColumnIndex("MultiPackCount")));
                                crate.setDescription(cursor.getString(cursor.getColumnIndex("LinkedItemBarcode")));

                                offlineItem.addLinkedItem(crate);
                            }

                        } while (cursor.moveToNext());

                    } else {
                        // Item is not crated. Use the quantity value from the offline_data database.
                        offlineItem.setQuantity(cursor.getInt(cursor.getColumnIndex("MultiPackCount")));
                    }
                }
            } finally {
                cursor.close();
            }

            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            throw new SelfscanFault("Failed to select offline info for barcode: " + barcode + ". MDCError: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }

        return offlineItem;
    }

    /**
     * Same lookup as resolveBarcode, but returns the built item, or null when nothing resolves.
     */
    @Nullable
    public Item findItem(final String barcode) throws SelfscanFault {
        Item.Builder builder = this.resolveBarcode(barcode);
        if (builder == null)
            return null;

        return builder.build();
    }

    /**
     * Returns the item built from the first definition, in map order, that both matches and yields
     * an item; otherwise it looks up the zero-stripped barcode directly. Returns null when not
     * connected, when the input is null or when nothing is found.
     */
    @Nullable
    public Item.Builder resolveBarcode(String rawBarcode) throws SelfscanFault {

        if (!isConnected() || rawBarcode == null)
            return null;

        //Remove the AIM header from the barcode
        String barcode = rawBarcode;
        try {
            barcode = BarcodeUtil.removeAimHeader(barcode);
        } catch (MDCBarcodeException e) {
            e.printStackTrace();
        }

        // The resolver works on the header-free barcode, so every template sees the same input.
        QueryTemplateResolver templateResolver = new QueryTemplateResolver(barcode);

        // Parameter names are the keys, so definitions from different families never overwrite
        // each other. The HashMap iteration order, not the load order below, decides which
        // definition is tried first.
        final HashMap<String, String> parameters = new HashMap<>();

        // Read the definitions
        parameters.putAll(loadParameters("PRICEBARCODEDEFINITIONS%"));
        parameters.putAll(loadParameters("PLUBARCODEDEFINITIONS%"));
        parameters.putAll(loadParameters("PRICEBARCODEUNIQUEDEFINITIONS%"));
        parameters.putAll(loadParameters("LIQUIDATIONBARCODEDEFINITIONS%"));
        parameters.putAll(loadParameters("ENDOFTICKETBARCODEDEFINITIONS%"));
        parameters.putAll(loadParameters("QUANTITYBARCODEDEFINITIONS%"));
        parameters.putAll(loadParameters("VIRTUALITEMBARCODEDEFINITIONS%"));

        // Start processing the definitions
        for (Map.Entry<String, String> entry : parameters.entrySet()) {

            String regex_raw_key = entry.getKey();
            String regex_raw_value = entry.getValue();

            // On a match the resolver fills this with the extracted item barcode, which may be
            // null, and values with the template's named fields.
            AtomicReference<String> real_barcode = new AtomicReference<>(null);
            AtomicReference<Dictionary<String, String>> values = new AtomicReference<>(null);

            // Check whether the barcode matches this definition
            if (!templateResolver.resolve(regex_raw_value, real_barcode, values))
                continue;

            String barcodePart = real_barcode.get();
            Dictionary<String, String> interpretation = values.get();

            // pre-process the barcode value (Strip leading zeroes when the system
            // is configured to trim these)
            String bct = (barcodePart == null) ? "0" : stripLeadingZeroes(barcodePart);

            // Try to find the barcode in the offline_db
            boolean bPriceOverrideBarcode = false;
            Item.Builder item;
            // A missing barcode part counts as "0". So a liquidation barcode whose part is 0 or
            // absent gets a bare allowed item with an overridden price instead of a database
            // lookup, and that item is hidden further down.
            if (!TextUtils.isEmpty(interpretation.get("LIQUIDATIONTYPE")) && bct.equals("0")) {
                bPriceOverrideBarcode = true;
                item = new Item.Builder();
                item.setAllowed(true);
                item.setPriceOverridden(true);
            } else {
                // The stripped barcode part is looked up directly; a null part finds no item.
                item = findOfflineItem(barcodePart == null ? null : stripLeadingZeroes(barcodePart));
            }

            // Virtual item definitions always return here, using a placeholder named after the
            // barcode when the database has no row for it.
            if (regex_raw_key.startsWith("VIRTUALITEMBARCODEDEFINITION")) {
                if (item == null) {
                    item = new Item.Builder();
                    item.setName(barcode);
                    item.setBarcode("VIRTUALITEM");
                }

                //Set the virtual item's barcode type before anything else
                item.setBarcodeType(BarcodeType2.MDCBarcodeTypeVirtualItem);

                //Check if the item needs to be displayed, and set it's unique status
                item.setVisible(this.parseFlag(interpretation.get("SHOWITEMONSCREEN")));
                item.setOnSale(this.parseFlag(interpretation.get("UNIQUE")));
                item.setDeprecated(!item.isOnSale());
                item.setAllowed(true);

                //Get access to the item message
                int numberIntItemMessage = Integer.parseInt(interpretation.get("MESSAGENUMBER"));
                // MESSAGENUMBER must be decimal text, or Integer.parseInt throws
                // NumberFormatException. Message texts are stored per session, so the open
                // database's session key selects the set searched.
                String itemMessage = ItemMessageStore.getItemMessage(this.getSession().getSessionKey(), numberIntItemMessage);

                if (itemMessage == null) {
                    // With no stored text, the number becomes a key padded to three digits; for
                    // example, 7 gives "lidItemMessage007".
                    itemMessage = String.format("lidItemMessage%03d", numberIntItemMessage);
                }

                //Assemble the item's information
                ArrayList<AdditionalInformation> info = new ArrayList<>();
                info.add(new Information(itemMessage, InformationType.MDCInformationTypeItemMessage));
                item.setInformation(info);

                //Set the item's description, which is in this case the barcode string
                item.setName(barcode);
                return item;
            }

            // No database item, but a barcode part was extracted: either an end-of-ticket barcode
            // or a barcode that embeds another barcode.
            if (item == null && barcodePart != null) {

                if (!TextUtils.isEmpty(interpretation.get("POSNUMBER"))) {
                    item = new Item.Builder();
                    item.setBarcodeType(BarcodeType2.MDCBarcodeTypeEndOfTicket);
                    item.setName(barcode);

                    return item;
                }

                // Recurses only when the extracted part differs in length from the whole barcode,
                // so a template returning the full barcode cannot resolve the same string again.
                if (barcodePart.length() != barcode.length()) {
                    item = this.resolveBarcode(barcodePart);
                }
            }

            if (item != null) {

                String priceString = interpretation.get("PRICE");
                // PRICE and PRICEEND are joined as text before parsing, so "12" and "50" give
                // 1250, used as both deposit amount and multipack count.
                if (!TextUtils.isEmpty(priceString)) {

                    //This is a price barcode
                    String priceEndString = interpretation.get("PRICEEND");
                    if (!TextUtils.isEmpty(priceEndString))
                        priceString += priceEndString;

                    item.setDepositAmount(Integer.parseInt(priceString));
                    item.setMultiPackCount(Integer.parseInt(priceString));
                    item.setBarcodeType(BarcodeType2.MDCBarcodeTypePrice);
                } else {

                    //Check if it is a discount barcode
                    priceString = interpretation.get("LIQUIDATIONTYPE");
                    if (!TextUtils.isEmpty(priceString)) {
                        item.setBarcodeType(BarcodeType2.MDCBarcodeTypeLiquidation);

                        // A positive percentage is taken off the deposit amount and the cast
                        // truncates. For example, 1000 at 25 gives a discount of 250 and a
                        // multipack count of 750, and 1001 at 10 gives 100.1, stored as 100.
                        int discountPercentage = Integer.parseInt(priceString);
                        if (discountPercentage > 0) {
                            item.setDiscount((int) (item.getDepositAmount() * (discountPercentage * 0.01)));
                            item.setMultiPackCount(item.getDepositAmount() - item.getDiscount());
                        } else {
                            // A zero or negative percentage falls back to a fixed AMOUNT. Deposit
                            // 1000 with AMOUNT 800 gives a multipack count of 800 and a discount
                            // of 200.
                            priceString = interpretation.get("AMOUNT");
                            if (!TextUtils.isEmpty(priceString)) {
                                item.setMultiPackCount(Integer.parseInt(priceString));
                                // The discount is the deposit amount minus the amount just set.
                                item.setDiscount(item.getDepositAmount() - Integer.parseInt(priceString));
                            }
                        }
                    } else {

                        // A quantity of 3 appends " (3)" to the barcode and multiplies the deposit
                        // amount, the quantity-based multipack count and the discount by 3.
                        priceString = interpretation.get("QUANTITY");
                        if (!TextUtils.isEmpty(priceString)) {
                            item.setBarcode(item.getBarcode() + " (" + priceString + ")");
                            item.setDepositAmount(item.getDepositAmount() * Integer.parseInt(priceString));
                            item.setMultiPackCount(item.getQuantity() * Integer.parseInt(priceString));
                            item.setDiscount(item.getDiscount() * Integer.parseInt(priceString));
                            item.setBarcodeType(BarcodeType2.MDCBarcodeTypeQuantity);
                        }
                    }
                }

                //Set the meta data
                item.setName(barcode);
                // UNIQUE sets the on-sale flag here, and the name just above becomes the full
                // scanned barcode even for items found in the database.
                item.setOnSale(this.parseFlag(interpretation.get("UNIQUE")));

                // Checked after the price cases, so the unique price type replaces the plain price
                // type set above.
                if (regex_raw_key.startsWith("PRICEBARCODEUNIQUEDEFINITION")) {
                    item.setBarcodeType(BarcodeType2.MDCBarcodeTypePriceUnique);
                    item.setOnSale(true);
                }

                if (bPriceOverrideBarcode) {
                    item.setVisible(false);
                }

                return item;
            }
        }

        // No definition produced an item, so the whole barcode, with leading zeroes stripped when
        // configured, is looked up directly.
        Item.Builder offlineItem = findOfflineItem(stripLeadingZeroes(barcode));
        if (offlineItem == null) {
            return null;
        }

        return offlineItem;
    }

    /**
     * Returns the POSNUMBER of the last matching end-of-ticket definition in map order that
     * carries one. Returns -1 when none does or there is no connection, and a non-numeric
     * POSNUMBER throws NumberFormatException.
     */
    public int getEndOfTicketPosition(final String barcode) throws NumberFormatException, SelfscanFault {
        if (!isConnected())
            return -1;

        int position = -1;

        final QueryTemplateResolver templateResolver = new QueryTemplateResolver(barcode);

        for (Map.Entry<String, String> entry : loadParameters("ENDOFTICKETBARCODEDEFINITIONS%").entrySet()) {

            String regex_raw_value = entry.getValue();

            AtomicReference<String> _barcode = new AtomicReference<>(null);
            AtomicReference<Dictionary<String, String>> _values = new AtomicReference<>(null);

            if (!templateResolver.resolve(regex_raw_value, _barcode, _values))
                continue;

            if (!TextUtils.isEmpty(_values.get().get("POSNUMBER")))
                position = Integer.parseInt(_values.get().get("POSNUMBER"));
        }

        return position;
    }

    /**
     * Returns the helper's database info, or null while not connected.
     */
    public Session getSession() {
        if (isConnected())
            return this.helper.getDatabaseInfo();

        return null;
    }

    /**
     * Reads TRIMLEADINGZEROES once and caches the result. A missing or empty value, a failed read
     * or a read while disconnected all give true; "TRUE" in any letter case gives true, and
     * anything else gives false.
     */
    public Boolean isTrimLeadingZeroes() {
        if (this.trimLeadingZeroes == null) {
            String trimLeadingZeroes = null;
            try {
                trimLeadingZeroes = loadParameter("TRIMLEADINGZEROES");
            } catch (SelfscanFault ignored) {
            }
            this.trimLeadingZeroes = TextUtils.isEmpty(trimLeadingZeroes) || (trimLeadingZeroes != null && trimLeadingZeroes.equalsIgnoreCase("TRUE"));
        }

        return this.trimLeadingZeroes;
    }

    /**
     * Ready only when a helper is set and reports itself ready.
     */
    public boolean isConnected() {
        if (this.helper != null) {
            return this.helper.isReady();
        }
        return false;
    }

    public void setHelper(OfflineDatabaseManager helper) {
        this.helper = helper;
    }
}
