/*
 * Runs one self-scan shopping session, adding, removing and changing items either through web
 * service requests or in the local session database, and keeps the session totals and the active
 * shopping list's scanned counts in step with each change. The constructor reads the session
 * parameters, which choose between config-based barcode lookup and FormatDescriber parsing. It
 * also registers a receiver that starts a background sync when the network comes back. addItem,
 * removeItem, updateItem and finishTrip share the static webCallActive flag, taken by
 * waitForPendingWebCall and cleared in their finally blocks, so a second call fails rather than
 * waits. Changes written while the session is unsynchronized reach the server through
 * sendSyncRequest, which sends all items and then marks the session synchronized.
 */
package com.sytevel.selfscan.shoppingtrip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.sytevel.selfscan.MDCException;
import com.sytevel.selfscan.SelfscanSdk;
import com.sytevel.selfscan.api.core.AsyncExecutors;
import com.sytevel.selfscan.barcodeformatparser.BarcodeUtil;
import com.sytevel.selfscan.barcodeformatparser.FormatDescriber;
import com.sytevel.selfscan.barcodeformatparser.ParserResolver;
import com.sytevel.selfscan.barcodeparser.BarcodeValues;
import com.sytevel.selfscan.barcodeparser.barcodes.AlternateBarcode;
import com.sytevel.selfscan.barcodeparser.barcodes.ExtendedBarcode;
import com.sytevel.selfscan.barcodeparser.barcodes.ItemBarcode;
import com.sytevel.selfscan.barcodeparser.barcodes.LiquidationBarcode;
import com.sytevel.selfscan.barcodeparser.barcodes.MessageBarcode;
import com.sytevel.selfscan.barcodeparser.barcodes.PosBarcode;
import com.sytevel.selfscan.barcodeparser.barcodes.PosLinkedBarcode;
import com.sytevel.selfscan.barcodeparser.barcodes.PosNumberedBarcode;
import com.sytevel.selfscan.barcodeparser.barcodes.PriceEndBarcode;
import com.sytevel.selfscan.barcodeparser.barcodes.StandardBarcode;
import com.sytevel.selfscan.barcodeparser.barcodes.UniqueBarcode;
import com.sytevel.selfscan.database.BarcodeRepository;
import com.sytevel.selfscan.database.ItemMessageStore;
import com.sytevel.selfscan.database.SessionDb;
import com.sytevel.selfscan.database.ShoppingItemDao;
import com.sytevel.selfscan.database.ShoppingListDao;
import com.sytevel.selfscan.database.TotalsDao;
import com.sytevel.selfscan.helpers.UuidHelper;
import com.sytevel.selfscan.helpers.Version;
import com.sytevel.selfscan.helpers.error.MDCBarcodeException;
import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;
import com.sytevel.selfscan.helpers.error.SelfscanException;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.helpers.files.FileUtils;
import com.sytevel.selfscan.helpers.logger.LogLevel;
import com.sytevel.selfscan.helpers.logger.MdcLogger;
import com.sytevel.selfscan.models.AdditionalInformation;
import com.sytevel.selfscan.models.BarcodeType2;
import com.sytevel.selfscan.models.InformationType;
import com.sytevel.selfscan.models.ItemReference;
import com.sytevel.selfscan.models.BasketState;
import com.sytevel.selfscan.models.ScannedItem;
import com.sytevel.selfscan.models.basket.Information;
import com.sytevel.selfscan.models.basket.Item;
import com.sytevel.selfscan.models.basket.OrderItem;
import com.sytevel.selfscan.models.basket.ScanRequest;
import com.sytevel.selfscan.models.basket.ScanState;
import com.sytevel.selfscan.models.basket.Session;
import com.sytevel.selfscan.models.basket.SessionSummary;
import com.sytevel.selfscan.models.basket.ShoppingList;
import com.sytevel.selfscan.models.basket.ShoppingListItem2;
import com.sytevel.selfscan.util.BooleanUtil;
import com.sytevel.selfscan.webservice.ServiceResponse;
import com.sytevel.selfscan.webservice.response.ItemInfoResponseHandler;
import com.sytevel.selfscan.webservice.response.TicketResponseHandler;
import com.sytevel.selfscan.webservice.response.TotalsResponseHandler;
import com.sytevel.selfscan.webservice.request.AddItemRequest;
import com.sytevel.selfscan.webservice.request.EndSessionRequest;
import com.sytevel.selfscan.webservice.request.EndSessionWithCustomerDataRequest;
import com.sytevel.selfscan.webservice.request.GetItemInfoRequest;
import com.sytevel.selfscan.webservice.request.RemoveItemRequest;
import com.sytevel.selfscan.webservice.request.SendTicketInfoRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

public class ShoppingTripManager {

    /**
     * Static, so every manager instance shares it. waitForPendingWebCall sets it and the finally
     * blocks of addItem, removeItem, updateItem and finishTrip clear it.
     */
    private static Boolean webCallActive = false;
    /**
     * Static guard against overlapping sync threads. startSync sets it before starting its thread
     * and sendSyncRequest clears it in its finally block, whether the sync succeeded or failed.
     */
    private static Boolean syncing = false;
    /**
     * When true and the session is synchronized, removals, decreases and (with config connected)
     * additions are written locally instead of being sent to the service. The connectivity
     * receiver also skips its automatic sync while it is set.
     */
    private boolean offlineMode = false;
    /**
     * Stays true until applyConfiguration sees a parameter key containing DEFINITIONS. It picks
     * config.resolveBarcode/findItem/getEndOfTicketPosition over FormatDescriber.parse in
     * createItems, getItemInfo, endTicket and validateAddItem.
     */
    private boolean legacyParser = true;
    /**
     * Read by resolveBarcodeItem. The TRIMLEADINGZEROES parameter overrides the default.
     */
    private boolean trimLeadingZeroes = true;
    private boolean useEncryptedDatabase = false;
    /**
     * Only validateRemove reads this flag; getItemForChange applies its own device check
     * regardless of it.
     */
    private boolean skipDeviceIdCheck = false;
    /**
     * Item info of the last row in the trip, as resolved by findLastItem. addItem rejects a
     * price-overridden scan when this is null or has the liquidation barcode type, and removeItem
     * refreshes it after each removal.
     */
    private Item previousItem = null;
    private BarcodeRepository config;
    private Session trip;
    private TripListener listener;
    /**
     * Used for add, remove and item info requests. applyConfiguration converts the
     * SERVERCALLTIMEOUT parameter from seconds to milliseconds.
     */
    private int serverCallTimeout = 10 * 1000; // Default is 10 seconds, value will be taken from config
    /**
     * Used for the sync request and for ending the session. applyConfiguration sets it from
     * SERVERSENDTICKETTIMEOUT in seconds.
     */
    private int serverSendTicketTimeout = 30 * 1000; // Default is 30 seconds, value will be taken from config

    /**
     * Maps each definition string from the parameters to the description
     * FormatDescriber.compileAndDescribe returned for it. It is cleared at the start of every
     * applyConfiguration.
     */
    private final HashMap<String, String> barcodeDefinitions = new HashMap<>();

    /**
     * Host-side settings read by finishTrip to build the end-of-session request and by
     * isWifiConnected. finishTrip copies each getter's value into a ScanRequest mapping exactly as
     * the names below pair them.
     */
    public interface TripListener {
        boolean isCustomerMode();

        boolean isMarkdownEnabled();

        boolean isWifiEnabled();

        boolean isRescanRequired();

        Version getSessionInfo();

        boolean isPaymentRequired();

        String getDeviceId();

        String getFilePath();

        String getTicketId();

        String getLanguage();

        int getTimeout();

        int getRetryCount();
    }

    /**
     * Starts a sync when the device regains a connected network or the foreground broadcast
     * arrives, provided the trip still has unsynchronized local changes and offline mode is off.
     * startSync itself ignores the call if a sync is already running.
     */
    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE") || intent.getAction().equals("com.mdc-international.APPLICATION_DID_ENTER_FOREGROUND")) {
                ConnectivityManager connMgr = (ConnectivityManager) SelfscanSdk.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                // getActiveNetworkInfo returns null when there is no active network, so the null
                // check comes before isConnected.
                if (networkInfo != null && networkInfo.isConnected()) {
                    // fire up request queue
                    if (!getTrip().isSynchronized() && !offlineMode) {
                        startSync();
                    }
                }
            }
        }
    };

    /**
     * The trip argument takes precedence and config.getSession() is used only when it is null.
     * Configuration must be applied before findLastItem runs at the end, because the item lookup
     * depends on legacyParser and the parsers FormatDescriber was given.
     */
    public ShoppingTripManager(BarcodeRepository config, Session trip, TripListener listener) {
        this.config = config;
        this.listener = listener;

        if (trip != null) {
            this.trip = trip;
        } else {
            this.trip = config.getSession();
        }

        // An empty parameter map leaves the defaults above in place, including legacyParser =
        // true.
        if (this.trip != null && this.trip.getParameters().size() > 0) {
            HashMap<String, String> parameters = this.trip.getParameters();
            applyConfiguration(parameters);
        }

        MdcLogger.logSelfScan("Using barcode parser: " + (legacyParser ? "Legacy RegEx Barcode Parser" : "MDC Barcode Parser"), LogLevel.MDCLOGGERLEVELDEBUG);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("MDC_CUSTOM_EVENT");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction("com.mdc-international.APPLICATION_DID_ENTER_FOREGROUND");
        // The receiver stays registered with the SDK context, and keeps this manager reachable,
        // until release() is called.
        SelfscanSdk.getInstance().getContext().registerReceiver(connectivityReceiver, intentFilter);

        // Primes the markdown check in addItem with the last item already in the trip, so a
        // resumed session starts from its real last item.
        previousItem = findLastItem();
    }

    public BarcodeRepository getConfig() {
        return config;
    }

    /**
     * Reads every stored row of the current trip from ShoppingItemDao.
     */
    public ArrayList<ScannedItem> getShoppingItems() throws SelfscanFault {
        ArrayList<ScannedItem> items = ShoppingItemDao.getItems(getTrip());
        return items;
    }


    public Session getTrip() {
        return trip;
    }

    /**
     * Reads the summary row the local add, remove and update paths keep in step.
     */
    public SessionSummary getTotals() throws SelfscanFault {
        return TotalsDao.getBySessionId(getTrip().getSessionKey());
    }

    /**
     * Validates a quantity change before updateItem applies it, and returns the stored row. A DAO
     * fault is only printed and is then reported as item-not-found. A row owned by another device
     * is refused with a code chosen by direction: with getStatus() 2, a new quantity of 3 gives
     * the multiply error, while 2 or 1 gives the remove error.
     */
    private ScannedItem getItemForChange(String itemId, int newQuantity) throws SelfscanException {
        OrderItem item = null;
        Item info = null;

        try {
            item = (OrderItem) ShoppingItemDao.getItem(itemId, getTrip());
        } catch (SelfscanFault selfscanFault) {
            selfscanFault.printStackTrace();
        }

        if (item == null) {
            throw new SelfscanException("Could not get ShoppingItem for GUID " + itemId, SelfscanErrorCode.SELFSCAN_ITEM_NOT_FOUND_ERROR);
        } else if (!TextUtils.isEmpty(item.getDeviceId()) && !item.getDeviceId().equals(getTrip().getDeviceId())) {
            if (newQuantity > item.getStatus()) {
                throw new SelfscanException("Multiplying is not allowed.", SelfscanErrorCode.SELFSCAN_MULTIPLY_NOT_ALLOWED_ERROR);
            } else {
                throw new SelfscanException("Removing is not allowed.", SelfscanErrorCode.SELFSCAN_REMOVE_NOT_ALLOWED_ERROR);
            }
        }

        // A lookup fault leaves info null. That only matters when config is connected, where it
        // becomes item-not-found below.
        try {
            info = getItemInfo(item.getBarcode());
        } catch (SelfscanFault selfscanFault) {
            selfscanFault.printStackTrace();
        }

        // When config is not connected, the item-info checks are skipped and the stored row is
        // returned as is.
        if (config.isConnected()) {

            if (info == null) {
                throw new SelfscanException("Could not get item info for barcode " + item.getBarcode(), SelfscanErrorCode.SELFSCAN_ITEM_NOT_FOUND_ERROR);
            }
            if (!info.isRestricted()) {
                throw new SelfscanException("Item not allowed for scanning.", SelfscanErrorCode.SELFSCAN_ITEM_NOT_ALLOWED_ERROR);
            }
            // A multipack limit of 0 means no limit. With a limit of 6, a new quantity of 8 is
            // refused and 6 is accepted.
            if (info.getMaxMultiPackCount() > 0 && newQuantity > info.getMaxMultiPackCount()) {
                throw new SelfscanException("Quantity exceeds the the count of the multipack.", SelfscanErrorCode.SELFSCAN_QUANTITY_EXCEEDS_MULTIPACK_COUNT_ERROR);
            }
        }

        return item;
    }


    /**
     * Creates the shopping items for a barcode and its linked barcode
     *
     * @param barcode
     * @param quantity
     * @param linkedBarcode
     * @throws SelfscanFault
     */
    private OrderItem createItems(String barcode, int quantity, String linkedBarcode) throws SelfscanFault {
        // Marking the session unsynchronized first means the connectivity receiver, addItem and
        // finishTrip will later push these local rows with sendSyncRequest.
        SessionDb.updateSession(getTrip().withSynchronized(false));

        ArrayList<OrderItem> items = new ArrayList<>();
        OrderItem orderItem;
        // The legacy path resolves through the config and sets the deprecated flag only for the
        // default barcode type. The other path builds the item from the parsed barcode through
        // getItemInfo.
        if (legacyParser) {
            Item.Builder itemBuilder = config.resolveBarcode(barcode);
            if (itemBuilder.getBarcodeType() == BarcodeType2.MDCBarcodeTypeDefault) {
                itemBuilder.setDeprecated(true);
            } else {
                itemBuilder.setDeprecated(false);
            }
            Item item = itemBuilder.build();
            orderItem = new OrderItem(item, quantity, getTrip().getSessionKey(), getTrip().getDeviceId());
        } else {
            Item item = getItemInfo(barcode);
            orderItem = new OrderItem(item, quantity, getTrip().getSessionKey(), getTrip().getDeviceId());
        }
        // A linked barcode becomes a second row with quantity 1, and the main row stores the
        // linked row's getCategory() value as its link guid.
        if (linkedBarcode == null) {
            items.add(orderItem);
        } else {
            OrderItem orderItem2;
            if (legacyParser) {
                Item.Builder itemBuilder2 = config.resolveBarcode(linkedBarcode);
                if (itemBuilder2.getBarcodeType() == BarcodeType2.MDCBarcodeTypeDefault) {
                    itemBuilder2.setDeprecated(true);
                } else {
                    itemBuilder2.setDeprecated(false);
                }
                Item item2 = itemBuilder2.build();
                orderItem2 = new OrderItem(item2, 1, getTrip().getSessionKey(), getTrip().getDeviceId());
            } else {
                Item item2 = getItemInfo(linkedBarcode);
                orderItem2 = new OrderItem(item2, 1, getTrip().getSessionKey(), getTrip().getDeviceId());
            }
            orderItem.setLinkGuid(orderItem2.getCategory());
            items.add(orderItem);
            items.add(orderItem2);
        }

        // Each total is rebuilt from a summary getter plus an item getter (for example setDiscount
        // receives getTaxAmount() + getQuantity()). removeItemLocally and updateItemQuantity
        // subtract and re-add with the same pairing, so all three must stay in step. Only visible
        // rows add to the item count.
        SessionSummary summaryFooter = TotalsDao.getBySessionId(getTrip().getSessionKey());
        for (OrderItem orderedItem : items) {
            summaryFooter.setDiscount(summaryFooter.getTaxAmount() + orderedItem.getQuantity());
            summaryFooter.setPoints(summaryFooter.getPoints() + orderedItem.getIndex());
            summaryFooter.setSubtotal(summaryFooter.getTotal() + orderedItem.getPrice());
            if (orderedItem.isVisible()) {
                summaryFooter.setItemCount(summaryFooter.getItemCount() + orderedItem.getStatus());
            }
        }
        // Totals are saved before the rows, and the method returns the main row rather than the
        // linked one.
        TotalsDao.save(summaryFooter);
        ShoppingItemDao.saveItems(items, getTrip(), false);

        return orderItem;
    }

    /**
     * Stops listening for connectivity changes, once this manager is ended or replaced.
     */
    public void release() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so calling release a second time is harmless.
        try {
            SelfscanSdk.getInstance().getContext().unregisterReceiver(connectivityReceiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * The database file is deleted only when config reports connected, but the helper's database
     * is closed in either case.
     */
    public void clearTrip() {
        deleteTripFile();

        config.getHelper().closeDatabase();
    }

    /**
     * Validates first, snapshots the row, then removes locally or on the server. The shopping list
     * is always decremented by the requested quantity afterwards. The returned state holds the
     * changed item, plus event information when the server answered.
     */
    public BasketState removeItem(String itemId, int quantity, boolean removeLinked) throws SelfscanFault {

        ScanState state = new ScanState();
        OrderItem itemInfo = null;
        waitForPendingWebCall();
        try {

            // Validation failures arrive as SelfscanException and are converted to SelfscanFault
            // by the catch at the end, keeping their error code.
            validateRemove(itemId, quantity, removeLinked);

            // Remember the old item
            ScannedItem itemInTrip = ShoppingItemDao.getItem(itemId, getTrip());

            // While local changes are unsynchronized, the removal is written locally;
            // sendSyncRequest later sends all items to the server.
            if (!getTrip().isSynchronized()) {
                itemInfo = removeItemLocally(itemId, quantity, removeLinked);

                previousItem = findLastItem();

            } else if (isOfflineMode()) {
                MdcLogger.logSelfScan("We're in offline mode. Removing item offline.", LogLevel.MDCLOGGERLEVELDEBUG);
                itemInfo = removeItemLocally(itemId, quantity, removeLinked);
            } else {
                RemoveItemRequest removeItemReq = new RemoveItemRequest(getTrip().getSessionKey(), itemId, quantity, removeLinked, getTrip().getDeviceId());
                ServiceResponse itemInfoResponse = null;
                try {
                    // The ticket, totals and item-info handlers apply the response to local
                    // storage in that order, keyed by the session id mapping.
                    itemInfoResponse = removeItemReq.removeItem(getTrip().getSoapUrl(), serverCallTimeout);

                    Dictionary<String, String> mappings = new Hashtable<>();
                    mappings.put("SESSION_ID", this.trip.getSessionKey());

                    new TicketResponseHandler().handle(itemInfoResponse, mappings);
                    new TotalsResponseHandler().handle(itemInfoResponse, mappings);
                    itemInfo = new ItemInfoResponseHandler().handle(itemInfoResponse, mappings);

                    state.setInformationList(itemInfoResponse.getEventInformation(this.trip.getSessionKey()));

                    // Remember the last item to determine if last markdown liquidation was undone
                    this.previousItem = findLastItem();

                } catch (SelfscanFault e) {
                    // Falls back to a local removal only for connection errors or timeouts while
                    // config is connected. itemInfoResponse is non-null here only if the request
                    // returned and a handler then failed. The local result is not kept, so
                    // itemInfo stays null and is rebuilt from the snapshot below.
                    if (config.isConnected() &&
                            (e.getErrorCode() == SelfscanErrorCode.SELFSCAN_CONNECTION_ERROR ||
                                    e.getErrorCode() == SelfscanErrorCode.SELFSCAN_REQUEST_TIMEOUT)) {
                        MdcLogger.logSelfScan("Could not remove item online. Removing item offline.", LogLevel.MDCLOGGERLEVELDEBUG);
                        if (itemInfoResponse != null) {
                            state.setInformationList(itemInfoResponse.getEventInformation(this.trip.getSessionKey()));
                        }
                        removeItemLocally(itemId, quantity, removeLinked);

                        // Remember the last item to determine if last markdown liquidation was undone
                        this.previousItem = findLastItem();

                    } else {
                        // A server message ending in this suffix means the server no longer knows
                        // the session, and it is reported as the no-trip error. Every other fault
                        // is rethrown with its own message and code.
                        if (!TextUtils.isEmpty(e.getMessage()) && e.getMessage().endsWith("not found. Timed out?")) {
                            MdcLogger.logSelfScan("Could not remove item. Server session no longer present. Error: " + e.getMessage(), LogLevel.MDCLOGGERLEVELDEBUG);
                            throw new SelfscanFault("No session present on server", SelfscanErrorCode.SELFSCAN_NO_TRIP_ERROR);
                        }
                        throw new SelfscanFault(e.getMessage(), e.getErrorCode());
                    }
                }
            }

            // When no path produced an item, the pre-removal snapshot is returned with its count
            // reduced. For example, getStatus() 3 minus 1 removed gives 2, and results below zero
            // are stored as 0.
            if (itemInfo == null) {
                // in this case, itemInfo is filled with the item that was removed
                itemInfo = (OrderItem) itemInTrip;
                int remaining = itemInTrip.getStatus() - quantity;
                itemInfo.setQuantity(remaining < 0 ? 0 : remaining);
            }

            state.setCurrentItem(itemInfo);

            // Update Shopping list info
            updateCounts(itemInfo.getBarcode(), quantity * -1);

        } catch (SelfscanException e) {
            throw new SelfscanFault(e.getMessage(), e.getErrorCode());
        } finally {
            synchronized (webCallActive) {
                webCallActive = false;
            }
        }

        return state;
    }

    /**
     * Returns null and changes nothing when the row is missing. Otherwise it subtracts the row's
     * old values from the totals, recomputes the row for the reduced count, and adds the new
     * values back, so each total moves by the difference.
     */
    private OrderItem removeItemLocally(String itemId, int quantity, boolean removeLinked) throws SelfscanFault {

        SessionDb.updateSession(getTrip().withSynchronized(false));

        Session session = getTrip();
        OrderItem item = (OrderItem) ShoppingItemDao.getItem(itemId, session);

        if (item != null) {
            SessionSummary summaryFooter = TotalsDao.getBySessionId(session.getSessionKey());
            ArrayList<OrderItem> items = new ArrayList<>();
            if (removeLinked) {
                // The linked row is looked up using this row's getSku() value as its id. It is
                // detached, zeroed and counts as one fewer item in the totals.
                OrderItem link = (OrderItem) ShoppingItemDao.getItem(item.getSku(), session);
                if (link != null) {
                    item.setLinkGuid("");
                    link.setQuantity(0);
                    items.add(link);

                    summaryFooter.setDiscount(summaryFooter.getTaxAmount() - link.getQuantity());
                    summaryFooter.setPoints(summaryFooter.getPoints() - link.getIndex());
                    summaryFooter.setSubtotal(summaryFooter.getTotal() - link.getPrice());
                    summaryFooter.setItemCount(summaryFooter.getItemCount() - 1);
                }
            }

            // Capped at the current count, so removing 5 from a row with getStatus() 2 takes 2 and
            // leaves 0.
            int linkedQuantity = Math.min(quantity, item.getStatus());
            summaryFooter.setDiscount(summaryFooter.getTaxAmount() - item.getQuantity());
            summaryFooter.setPoints(summaryFooter.getPoints() - item.getIndex());
            summaryFooter.setSubtotal(summaryFooter.getTotal() - item.getPrice());
            summaryFooter.setItemCount(summaryFooter.getItemCount() - item.getStatus());
            // Per-unit discount and points come from integer division by the current count, for
            // example 250 discount over 3 units gives 83 per unit; a stored count of 0 gives 0.
            int unitDiscount = item.getStatus() == 0 ? 0 : item.getQuantity() / item.getStatus();
            int unitPoints = item.getStatus() == 0 ? 0 : item.getIndex() / item.getStatus();

            // The new discount and points are the per-unit values times the new count, and the
            // price is getUnitPrice() times the new count minus getQuantity().
            item.setQuantity(item.getStatus() - linkedQuantity);
            item.setDiscount(item.getStatus() * unitDiscount);
            item.setPrice(item.getUnitPrice() * item.getStatus() - item.getQuantity());
            item.setPoints(item.getStatus() * unitPoints);

            // A row that reaches zero releases any row linked to it through its getCategory()
            // value, so no remaining row points at an empty line.
            if (item.getStatus() == 0) {
                OrderItem link = (OrderItem) ShoppingItemDao.getItemByLinkedIndex(item.getCategory(), session);
                if (link != null) {
                    link.setLinkGuid("");
                    items.add(link);
                }
            }
            summaryFooter.setDiscount(summaryFooter.getTaxAmount() + item.getQuantity());
            summaryFooter.setPoints(summaryFooter.getPoints() + item.getIndex());
            summaryFooter.setSubtotal(summaryFooter.getTotal() + item.getPrice());
            summaryFooter.setItemCount(summaryFooter.getItemCount() + item.getStatus());
            items.add(item);
            // Linked rows, if any, and the row itself are written in one updateItems call, and the
            // totals are saved afterwards.
            ShoppingItemDao.updateItems(items, getTrip());

            TotalsDao.save(summaryFooter);
        }

        return item;
    }

    /**
     * Sends every stored row of the trip in one ticket request, using the longer send-ticket
     * timeout. A false result becomes a web service fault and leaves the session unsynchronized.
     * Success marks the session synchronized and broadcasts the synchronize event.
     */
    private void sendSyncRequest() throws SelfscanFault {

        try {
            MdcLogger.logSelfScan("Sending Sync request", LogLevel.MDCLOGGERLEVELDEBUG);

            ArrayList<ScannedItem> items = ShoppingItemDao.queryItems(getTrip(), false);
            SendTicketInfoRequest req = new SendTicketInfoRequest(getTrip().getSessionKey(), getTrip().getDeviceId(), items);
            boolean result = req.sendTicketInfo(getTrip().getSoapUrl(), serverSendTicketTimeout);
            if (!result) {
                MdcLogger.logSelfScan("Ticket could not be applied to server", LogLevel.MDCLOGGERLEVELERROR);
                throw new SelfscanFault("Ticket could not be applied to server", SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR);
            } else {
                // mark the session synch'ed
                SessionDb.updateSession(getTrip().withSynchronized(true));

                MdcLogger.logSelfScan("Broadcasting MDC_SHOPPINGTRIP_DID_SYNCHRONIZE", LogLevel.MDCLOGGERLEVELDEBUG);
                Intent mdcCustomEvent = new Intent("com.mdc-international.SHOPPINGTRIP_DID_SYNCHRONIZE");
                SelfscanSdk.getInstance().getContext().sendBroadcast(mdcCustomEvent);
            }
        } catch (MDCException e) {
            MdcLogger.logSelfScan("Exception in sendSyncRequest : " + e.getMessage(), LogLevel.MDCLOGGERLEVELERROR);

            e.printStackTrace();
            throw e;
        } finally {
            syncing = false;
        }
    }

    /**
     * Rebuilds the barcode parsers and settings from scratch: FormatDescriber and the definition
     * map are reset, then every non-empty parameter is matched by its upper-cased key. A key
     * containing DEFINITIONS is handled first, even when it also starts with APP_ or SDK_.
     */
    private void applyConfiguration(HashMap<String, String> p) {
        FormatDescriber.reset();

        barcodeDefinitions.clear();
        Set<Map.Entry<String, String>> set = p.entrySet();

        HashMap<String, String> app = new HashMap<String, String>();
        HashMap<String, String> sdk = new HashMap<String, String>();
        for (Map.Entry<String, String> entry : set) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextUtils.isEmpty(value)) {
                String k = key.toUpperCase();
                if (k.contains("DEFINITIONS")) {
                    Class parserClass;
                    // The first matching substring wins, so the order matters. PRICEBARCODEUNIQUE
                    // must be tested before PRICEBARCODE, which it contains; for example,
                    // PRICEBARCODEUNIQUEDEFINITIONS gets UniqueBarcode. Keys matching none of
                    // these get ItemBarcode.
                    if (k.contains("ENDOFTICKET")) {
                        parserClass = PosLinkedBarcode.class;
                    } else if (k.contains("INVALIDBARCODE")) {
                        parserClass = MessageBarcode.class;
                    } else if (k.contains("HOSTESSBARCODE")) {
                        parserClass = ExtendedBarcode.class;
                    } else if (k.contains("DEMOBARCODE")) {
                        parserClass = AlternateBarcode.class;
                    } else if (k.contains("LIQUIDATION")) {
                        parserClass = LiquidationBarcode.class;
                    } else if (k.contains("PRICEBARCODEUNIQUE")) {
                        parserClass = UniqueBarcode.class;
                    } else if (k.contains("PRICEBARCODE")) {
                        parserClass = PriceEndBarcode.class;
                    } else if (k.contains("MYPAYMENT")) {
                        parserClass = PosNumberedBarcode.class;
                    } else if (k.contains("SYSTEMFAILUREBARCODE")) {
                        parserClass = StandardBarcode.class;
                    } else {
                        parserClass = ItemBarcode.class;
                    }

                    // if the formatType is handled by an external BarcodeFormatTypeHandler then try to get the actual parser class from that
                    for (ParserResolver parserResolver : SelfscanSdk.getInstance().getBarcodeFormats()) {
                        Class specialParserClass = parserResolver.resolveParserClass(k);
                        if (specialParserClass != null) {
                            parserClass = specialParserClass;
                            Log.i("ShoppingTrip", "Using class '" + parserClass.getName() + "'" + " provided by a custom BarcodeFormatTypeHandler for barcode format type: " + k);
                            break;
                        }
                    }

                    String descriptionString = FormatDescriber.compileAndDescribe(parserClass, value);
                    barcodeDefinitions.put(value, descriptionString);
                    // Since we found at least one definition, we need to switch to the new parser
                    legacyParser = false;
                } else if (k.startsWith("APP_")) {
                    if (!k.endsWith("_IOS")) { // we ignore all configuration values for iOS
                        k = removeSuffix("_ANDROID", removePrefix("APP_", k));
                        app.put(k, value);
                    }
                } else if (k.startsWith("SDK_")) {
                    if (k.endsWith("_IOS")) { // we ignore all configuration values for iOS
                        continue;
                    }

                    k = removeSuffix("_ANDROID", removePrefix("SDK_", k));
                    sdk.put(k, value);
                } else if (k.equals("TRIMLEADINGZEROES")) {
                    // Boolean.parseBoolean gives true only for "true" in any case. Any other text,
                    // such as "yes", gives false.
                    trimLeadingZeroes = Boolean.parseBoolean(value);
                } else if (k.equals("USEENCRYPTEDDATABASE")) {
                    useEncryptedDatabase = Boolean.parseBoolean(value);
                } else if (k.equals("SERVERCALLTIMEOUT")) {
                    if (!TextUtils.isEmpty(value)) {
                        // The value is in seconds, so "15" gives 15000 ms. Non-numeric text throws
                        // NumberFormatException out of this method, and so out of the constructor.
                        serverCallTimeout = Integer.parseInt(value) * 1000;
                        AsyncExecutors.setPriority(serverCallTimeout);
                    }
                } else if (k.equals("SERVERSENDTICKETTIMEOUT")) {
                    if (!TextUtils.isEmpty(value)) {
                        serverSendTicketTimeout = Integer.parseInt(value) * 1000;
                    }
                } else if (k.equals("RESCANURL")) {
                } else if (k.equals("CUSTOMERMODE")) {
                } else if (k.equals("ASKFORSUPPORTUNSCANNEDITEMS")) {
                    BooleanUtil.parseBoolean(value, true);
                } else if (key.equals("SkipDeviceIdCheck")) {
                    skipDeviceIdCheck = Boolean.parseBoolean(value);
                } else if (key.equals("iBeaconConfig")) {
                }
            }
        }
    }

    /**
     * Moves the active shopping list's scanned counts by itemCount for this barcode, adding when
     * positive and subtracting when negative. Nothing happens when the AIM header cannot be
     * removed or no list is active (negative id).
     */
    private void updateCounts(String barcode, int itemCount) throws SelfscanFault {
        String parsedBarcode = barcode;
        try {
            parsedBarcode = BarcodeUtil.removeAimHeader(barcode);
        }
        catch (MDCBarcodeException ex) {
            return;
        }

        if (trip.getActiveShoppingList() < 0) return;

        int scannedDelta = Math.abs(itemCount);

        try {
            if (itemCount > 0) {
                // first, find all lines with barcode to be updated and then add items until itemCount are added
                ArrayList<ItemReference> items = ShoppingListDao.getListItemsForBarcode(trip.getActiveShoppingList(), parsedBarcode);

                for (ItemReference itemRef : items) {
                    ShoppingListItem2 item = (ShoppingListItem2) itemRef;
                    // Shopping list item is _not_ full
                    if (item.getQuantity() == 0 || item.getRequestedQuantity() > item.getQuantity()) {

                        int maxQuantityLeft = item.getRequestedQuantity() - item.getQuantity();
                        if (maxQuantityLeft > 0) {
                            int value = (scannedDelta <= maxQuantityLeft) ? scannedDelta : maxQuantityLeft;
                            int scannedTotal = item.getQuantity() + value;
                            item.setScannedQuantity(scannedTotal);
                            ShoppingListDao.setScannedQuantity(trip.getActiveShoppingList(), item.getItemId(), scannedTotal);
                            // Reduce scanned items by 'value'
                            scannedDelta -= value;
                        }
                    }

                    if (scannedDelta <= 0) break;
                }

                // Whatever no line had room for is added to the last line beyond its request. A
                // single line requested 2 and scanned 2 that gets 1 more is set to 3.
                if (scannedDelta > 0 && items.size() > 0) {
                    // we still have more items left to be put to the shopping lists, so pick the last item on the list and increment this
                    ShoppingListItem2 item = (ShoppingListItem2) items.get(items.size() - 1);
                    int value = item.getQuantity() + scannedDelta;

                    ShoppingListDao.setScannedQuantity(trip.getActiveShoppingList(), item.getItemId(), value);
                }
            } else {
                // Removals walk the lines from last to first and floor each at 0. With lines
                // scanned 2 and 3, removing 4 sets the last to 0 and the first to 1.
                ArrayList<ItemReference> items = ShoppingListDao.getListItems(trip.getActiveShoppingList(), parsedBarcode);

                // walk the list lines in reverse order
                Collections.reverse(items);
                for (ItemReference itemRef : items) {
                    if (itemRef.getQuantity() > 0) {
                        int value = (scannedDelta >= itemRef.getQuantity()) ? 0 : itemRef.getQuantity() - scannedDelta;
                        ShoppingListDao.setScannedQuantity(trip.getActiveShoppingList(), itemRef.getItemId(), value);
                        scannedDelta -= itemRef.getQuantity();

                        if (scannedDelta <= 0) break;
                    }
                }

                return;
            }
        } catch (SelfscanFault selfscanFault) {
           throw selfscanFault;
        }
    }

    /**
     * Rejects a removal of a missing row, a row not marked removable, a row from another device
     * unless skipDeviceIdCheck is set, and a quantity above the row's getStatus(). A row with an
     * empty device id counts as this device's.
     */
    private void validateRemove(String itemId, int quantity, boolean removeLinked) throws SelfscanException {
        OrderItem item = null;
        try {
            item = (OrderItem) ShoppingItemDao.getItem(itemId, getTrip());
        } catch (SelfscanFault selfscanFault) {
            selfscanFault.printStackTrace();
            throw new SelfscanException("Could not get ShoppingItem for GUID " + itemId + ". Error: " + selfscanFault.getMessage(), SelfscanErrorCode.SELFSCAN_ITEM_NOT_FOUND_ERROR);
        }
        if (item == null) {
            throw new SelfscanException("Item does not exist in shopping database.", SelfscanErrorCode.SELFSCAN_LINKED_ITEM_NOT_FOUND_ERROR);
        } else if (!item.isRemovable()) {
            throw new SelfscanException("Removing this item is not allowed.", SelfscanErrorCode.SELFSCAN_REMOVE_NOT_ALLOWED_ERROR);
        } else if (!skipDeviceIdCheck && !TextUtils.isEmpty(item.getDeviceId()) && !item.getDeviceId().equals(getTrip().getDeviceId())) {
            throw new SelfscanException("Removing this item is not allowed because it has been added by a different device!", SelfscanErrorCode.SELFSCAN_REMOVE_NOT_ALLOWED_ERROR);
        }

        if (quantity > item.getStatus()) {
            throw new SelfscanException("Quantity exceeds the the count of the item.", SelfscanErrorCode.SELFSCAN_QUANTITY_EXCEEDS_ITEM_COUNT_ERROR);
        }
    }

    /**
     * Returns the key unchanged when it lacks the suffix; removeSuffix("_ANDROID", "FOO_ANDROID")
     * gives "FOO".
     */
    private String removeSuffix(String suffix, String key) {
        String result = key;
        if (key.endsWith(suffix)) {
            result = key.substring(0, key.length() - suffix.length());
        }
        return result;
    }

    /**
     * Returns the key unchanged when it lacks the prefix; removePrefix("APP_", "APP_FOO") gives
     * "FOO".
     */
    private String removePrefix(String prefix, String key) {
        String result = key;
        if (key.startsWith(prefix)) {
            result = key.substring(prefix.length());
        }
        return result;
    }

    /**
     * Resolves the last stored row's barcode through getItemInfo. It returns null when config is
     * not connected, the trip has no rows, or a fault occurs, since faults are swallowed here.
     */
    private Item findLastItem() {
        Item item = null;
        if (config != null && config.isConnected()) {
            try {
                ArrayList<ScannedItem> items = ShoppingItemDao.queryItems(trip, false);
                if (items.size() > 0) {
                    int index = items.size() - 1;
                    ScannedItem itemInTrip = items.get(index);
                    String barcode = itemInTrip.getBarcode();
                    item = getItemInfo(barcode);
                }
            } catch (SelfscanFault ignored) {
            }
        }
        return item;
    }

    public void deleteTripFile() {
        if (config.isConnected()) { // never delete file while offline
            // The path comes from the session, and FileUtils deletes it through the SDK context.
            String filePath = getTrip().getDatabasePath();
            MdcLogger.logSelfScan("Deleting file " + filePath, LogLevel.MDCLOGGERLEVELDEBUG);
            FileUtils.deleteFile(SelfscanSdk.getInstance().getContext(), filePath);
        }
    }

    /**
     * Start the sync process if not already syncing
     */
    public void startSync() {
        // The flag is set before the thread starts, so a second call made before the thread runs
        // still returns here.
        synchronized (syncing) {
            if (syncing) {
                return;
            }
        }

        if (!syncing) {
            syncing = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // sendSyncRequest clears the flag in its finally block, so the retry
                        // posted below passes the check above and starts a new thread.
                        sendSyncRequest();
                    } catch (final Exception e) {
                        e.printStackTrace();
                        MdcLogger.logSelfScan("Sync error: " + e.getMessage(), LogLevel.MDCLOGGERLEVELERROR);
                        MdcLogger.logSelfScan("Requeue sync request", LogLevel.MDCLOGGERLEVELDEBUG);

                        // requeue sync operation, but not nestly in current call
                        (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startSync();
                            }
                        }, 10000);
                    }
                }
            }).start();
        }
    }

    public void setListener(TripListener listener) {
        this.listener = listener;
    }

    public void setOfflineMode(Boolean offlineMode) {
        this.offlineMode = offlineMode;
    }

    public Boolean isOfflineMode() {
        return offlineMode;
    }

    public boolean usesEncryptedDatabase() {
        return useEncryptedDatabase;
    }

    /**
     * Changes a row to an absolute quantity after getItemForChange validates it. A decrease
     * follows the removal rules and an increase the addition rules, each sending only the
     * difference. For example, 5 to 3 sends a removal of 2 and decrements the list by 2, while 2
     * to 5 sends an addition of 3. An unchanged quantity takes the increase path with a difference
     * of 0.
     */
    public BasketState updateItem(final String itemId, final int newQuantity) throws SelfscanFault {

        ScanState state = new ScanState();
        OrderItem info = null;

        waitForPendingWebCall();
        try {
            ScannedItem item = getItemForChange(itemId, newQuantity);

            if (newQuantity < item.getStatus()) {
                int quantityChange = item.getStatus() - newQuantity;

                if (!getTrip().isSynchronized()) {
                    info = updateItemQuantity(itemId, newQuantity);
                } else if (isOfflineMode()) {
                    MdcLogger.logSelfScan("We're in offline mode. Updating item offline.", LogLevel.MDCLOGGERLEVELDEBUG);
                    info = updateItemQuantity(itemId, newQuantity);
                } else {
                    RemoveItemRequest removeItemReq = new RemoveItemRequest(getTrip().getSessionKey(), itemId, quantityChange, false, getTrip().getDeviceId());
                    try {
                        ServiceResponse itemInfoResponse = removeItemReq.removeItem(getTrip().getSoapUrl(), serverCallTimeout);

                        Dictionary<String, String> mappings = new Hashtable<>();
                        mappings.put("SESSION_ID", this.trip.getSessionKey());

                        new TicketResponseHandler().handle(itemInfoResponse, mappings);
                        new TotalsResponseHandler().handle(itemInfoResponse, mappings);
                        info = new ItemInfoResponseHandler().handle(itemInfoResponse, mappings);

                        state.setInformationList(itemInfoResponse.getEventInformation(this.trip.getSessionKey()));
                    } catch (SelfscanFault e) {
                        // Web service errors, and any error while config is not connected, are
                        // rethrown. Any other error falls back to a local update.
                        if (e.getErrorCode() == SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR) {
                            // This is not acceptable, so throw it
                            MdcLogger.logSelfScan("Could not update item. Error: " + e.getMessage(), LogLevel.MDCLOGGERLEVELDEBUG);
                            throw new SelfscanFault(e.getMessage(), e.getErrorCode());
                        } else if (!config.isConnected()) {
                            throw new SelfscanFault(e.getMessage(), e.getErrorCode());
                        } else { // Connection has probably timed out, so try updating offline
                            MdcLogger.logSelfScan("Could not update item online, trying to update it offline. Error: " + e.getMessage(), LogLevel.MDCLOGGERLEVELDEBUG);
                            info = updateItemQuantity(itemId, newQuantity);
                        }
                    }
                }
                // A fallback for paths that return no item: the validated row is returned with its
                // quantity set to the new value.
                if (info == null) {
                    info = (OrderItem) item;
                    info.setQuantity(newQuantity);
                }
                // Update Shopping list info
                updateCounts(info.getBarcode(), -quantityChange);
            } else {
                int quantityChange = newQuantity - item.getStatus();

                // Local increases need config to report connected. Otherwise both local branches
                // are skipped and the increase goes to the service even while unsynchronized or in
                // offline mode.
                if (!getTrip().isSynchronized() && config.isConnected()) {
                    info = updateItemQuantity(itemId, newQuantity);
                } else if (isOfflineMode() && config.isConnected()) {
                    MdcLogger.logSelfScan("We're in offline mode. Updating item offline.", LogLevel.MDCLOGGERLEVELDEBUG);
                    info = updateItemQuantity(itemId, newQuantity);
                } else {
                    // send the increase to the service
                    AddItemRequest addReq = new AddItemRequest(
                            getTrip().getSessionKey(),
                            itemId,
                            item.getBarcode(),
                            quantityChange,
                            null,
                            null,
                            getTrip().getDeviceId());
                    try {
                        ServiceResponse itemInfoResponse = addReq.execute(getTrip().getSoapUrl(), serverCallTimeout);

                        Dictionary<String, String> mappings = new Hashtable<>();
                        mappings.put("SESSION_ID", this.trip.getSessionKey());

                        new TicketResponseHandler().handle(itemInfoResponse, mappings);
                        new TotalsResponseHandler().handle(itemInfoResponse, mappings);
                        info = new ItemInfoResponseHandler().handle(itemInfoResponse, mappings);

                        state.setInformationList(itemInfoResponse.getEventInformation(this.trip.getSessionKey()));
                    } catch (SelfscanFault e) {
                        if (e.getErrorCode() == SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR) {
                            // This is not acceptable, so throw it
                            MdcLogger.logSelfScan("Could not update item. Error: " + e.getMessage(), LogLevel.MDCLOGGERLEVELDEBUG);
                            throw new SelfscanFault(e.getMessage(), e.getErrorCode());
                        } else if (!config.isConnected()) {
                            throw new SelfscanFault(e.getMessage(), e.getErrorCode());
                        } else { // Connection has probably timed out, so try updating offline
                            MdcLogger.logSelfScan("Could not update item online, trying to update it offline. Error: " + e.getMessage(), LogLevel.MDCLOGGERLEVELDEBUG);
                            info = updateItemQuantity(itemId, newQuantity);
                        }
                    }
                }

                // Update Shopping list info
                updateCounts(info.getBarcode(), quantityChange);
            }
            state.setCurrentItem(info);

        } catch (SelfscanException e) {
            throw new SelfscanFault(e.getMessage(), e.getErrorCode());
        } finally {
            synchronized (webCallActive) {
                webCallActive = false;
            }
        }
        return state;
    }


    /**
     * Sets an absolute quantity locally and returns the updated row, or null when the row is
     * missing. Like removeItemLocally, it subtracts the old values from the totals, recomputes the
     * row and adds the new values back. It only clears links when the count reaches 0.
     */
    private OrderItem updateItemQuantity(String itemId, int quantity) throws SelfscanFault {

        SessionDb.updateSession(getTrip().withSynchronized(false));

        Session session = getTrip();
        OrderItem item = (OrderItem) ShoppingItemDao.getItem(itemId, session);

        if (item != null) {
            SessionSummary summaryFooter = TotalsDao.getBySessionId(session.getSessionKey());
            ArrayList<OrderItem> items = new ArrayList<>();

            summaryFooter.setDiscount(summaryFooter.getTaxAmount() - item.getQuantity());
            summaryFooter.setPoints(summaryFooter.getPoints() - item.getIndex());
            summaryFooter.setSubtotal(summaryFooter.getTotal() - item.getPrice());
            summaryFooter.setItemCount(summaryFooter.getItemCount() - item.getStatus());
            // The per-unit values must be taken before setQuantity changes the count below.
            int unitDiscount = item.getStatus() == 0 ? 0 : item.getQuantity() / item.getStatus();
            int unitPoints = item.getStatus() == 0 ? 0 : item.getIndex() / item.getStatus();

            item.setQuantity(quantity);
            item.setDiscount(item.getStatus() * unitDiscount);
            item.setPrice(item.getUnitPrice() * item.getStatus() - item.getQuantity());
            item.setPoints(item.getStatus() * unitPoints);

            if (item.getStatus() == 0) {
                OrderItem link = (OrderItem) ShoppingItemDao.getItemByLinkedIndex(item.getCategory(), session);
                if (link != null) {
                    link.setLinkGuid("");
                    items.add(link);
                }
            }
            summaryFooter.setDiscount(summaryFooter.getTaxAmount() + item.getQuantity());
            summaryFooter.setPoints(summaryFooter.getPoints() + item.getIndex());
            summaryFooter.setSubtotal(summaryFooter.getTotal() + item.getPrice());
            summaryFooter.setItemCount(summaryFooter.getItemCount() + item.getStatus());
            items.add(item);
            ShoppingItemDao.updateItems(items, getTrip());

            TotalsDao.save(summaryFooter);
        }

        return item;
    }


    /**
     * Fails when another server call is active, otherwise sets the flag,
     * which the caller resets once the current call is finished
     *
     * @throws SelfscanFault
     */
    private void waitForPendingWebCall() throws SelfscanFault {
        // webCallActive is a static Boolean that is reassigned; it is set here and cleared by
        // the finally blocks of the callers, which call this before their try, so a rejected
        // call leaves the flag to the call that holds it.
        synchronized (webCallActive) {
            if (webCallActive) {
                MdcLogger.logSelfScan("There's an active webservice request", LogLevel.MDCLOGGERLEVELERROR);
                throw new SelfscanFault("There's an active webservice request", SelfscanErrorCode.SELFSCAN_WEB_SERVICE_REQUEST_ACTIVE_ERROR);
            }
            // The flag stays set until a caller's finally block clears it.
            webCallActive = true;
        }
    }

    /**
     * Adds a scanned barcode, and optionally a linked one, with the quantity given. While the trip
     * is unsynchronized and config is connected, the add is local only. Otherwise the service is
     * tried first, and connection errors or timeouts fall back to a local add. Both paths check
     * the markdown rule, update the shopping list and refresh previousItem.
     */
    public ScanState addItem(String itemId, int quantity, String linkedItem) throws SelfscanFault {
        ScanState state = null;

        waitForPendingWebCall();
        try {
            state = new ScanState();

            // While the trip is not synchronized and the server is reachable, items are added locally
            if (!getTrip().isSynchronized() && config.isConnected()) {
                MdcLogger.logSelfScan("Adding item offline: " + itemId, LogLevel.MDCLOGGERLEVELDEBUG);

                // A null result skips the markdown check, but createItems still runs.
                Item itemInfo = validateAddItem(itemId, quantity, linkedItem);

                // Remember the old item
                if (itemInfo != null && previousItem == null) {
                    previousItem = findLastItem();
                }

                // A price-overridden scan needs a previous item that is not itself a liquidation
                // barcode. In an empty trip, or straight after a liquidation scan, it is refused.
                if (itemInfo != null && itemInfo.isPriceOverridden()) {
                    if (previousItem == null || (previousItem != null && previousItem.getBarcodeType() == BarcodeType2.MDCBarcodeTypeLiquidation)) {
                        throw new SelfscanFault("Adding a markdown liquidation barcode is not allowed (previous item is empty or a liquidation barcode)", SelfscanErrorCode.SELFSCAN_MARKDOWN_LIQUIDATION_NOT_ALLOWED_ERROR);
                    }
                }

                OrderItem itemInfo2 = createItems(itemId, quantity, linkedItem);

                // Update Shopping list info
                updateCounts(itemId, quantity);

                state.setCurrentItem(itemInfo2);

                previousItem = findLastItem();


            } else {
                String sessionId = getTrip().getSessionKey();

                // Fresh ids for the server request; the linked id stays an empty string when there
                // is no linked barcode.
                String itemGuid = UuidHelper.generateUuid();
                String linkedGuid = "";
                if (linkedItem != null) {
                    linkedGuid = UuidHelper.generateUuid();
                }

                ServiceResponse itemInfoResponse = null;
                OrderItem itemInfo = null;
                // Offline mode skips the service only while config reports connected; otherwise
                // the request is still sent.
                if (isOfflineMode() && config.isConnected()) {
                    MdcLogger.logSelfScan("We're in offline mode. Adding item offline.", LogLevel.MDCLOGGERLEVELDEBUG);
                } else {
                    // If we were offline, send all items
                    if (!getTrip().isSynchronized()) {
                        sendSyncRequest();
                    }

                    AddItemRequest addReq = new AddItemRequest(sessionId, itemGuid, itemId, quantity, linkedGuid, linkedItem, getTrip().getDeviceId());
                    try {
                        itemInfoResponse = addReq.execute(getTrip().getSoapUrl(), serverCallTimeout);

                        Dictionary<String, String> mappings = new Hashtable<>();
                        mappings.put("SESSION_ID", this.trip.getSessionKey());

                        new TicketResponseHandler().handle(itemInfoResponse, mappings);
                        new TotalsResponseHandler().handle(itemInfoResponse, mappings);
                        itemInfo = new ItemInfoResponseHandler().handle(itemInfoResponse, mappings);

                        state.setInformationList(itemInfoResponse.getEventInformation(this.trip.getSessionKey()));
                    } catch (SelfscanFault e) {
                        // The error is recorded in the state so a response returned below still
                        // reports it. The local fallback clears it again.
                        state.setError(new MDCException(e.getMessage(), e.getErrorCode()));
                        // A web service error never falls back locally. A lost server session
                        // becomes the no-trip fault, and any other such error returns the state
                        // with its error and no item.
                        if (e.getErrorCode() == SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR) {
                            if (!TextUtils.isEmpty(e.getMessage()) && e.getMessage().endsWith("not found. Timed out?")) {
                                MdcLogger.logSelfScan("Could not add item. Server session no longer present. Error: " + e.getMessage(), LogLevel.MDCLOGGERLEVELDEBUG);
                                throw new SelfscanFault("No session present on server", SelfscanErrorCode.SELFSCAN_NO_TRIP_ERROR);
                            } else {
                                // This is not acceptable, so throw it
                                MdcLogger.logSelfScan("Could not add item. Error: " + e.getMessage(), LogLevel.MDCLOGGERLEVELDEBUG);
                                if (itemInfoResponse != null) {
                                    state.setInformationList(itemInfoResponse.getEventInformation(this.trip.getSessionKey()));
                                }
                                return state;
                            }
                        }if (e.getErrorCode() == SelfscanErrorCode.SELFSCAN_UNIQUE_ITEM_ALREADY_ADDED_ERROR) {
                            MdcLogger.logSelfScan("Unique item was already added", LogLevel.MDCLOGGERLEVELDEBUG);
                            throw new SelfscanFault("Unique item already added", SelfscanErrorCode.SELFSCAN_UNIQUE_ITEM_ALREADY_ADDED_ERROR);

                        } else if (e.getErrorCode() == SelfscanErrorCode.SELFSCAN_CONNECTION_ERROR) {
                            // Connection has probably timed out, so try adding offline
                            MdcLogger.logSelfScan("Could not add item online, trying to add it offline. Error: " + e.getMessage(), LogLevel.MDCLOGGERLEVELDEBUG);
                        } else if (e.getErrorCode() == SelfscanErrorCode.SELFSCAN_REQUEST_TIMEOUT) {
                            MdcLogger.logSelfScan("Timeout adding item, trying to add it offline. Error: " + e.getMessage(), LogLevel.MDCLOGGERLEVELDEBUG);
                        } else {
                            throw new SelfscanFault(e.getMessage(), e.getErrorCode());
                        }
                    }
                }

                // A null itemInfo here means the service was skipped or unreachable, so the item
                // is validated and written locally instead.
                if (itemInfo == null) {
                    Item itemInfo2 = validateAddItem(itemId, quantity, linkedItem);

                    // validateAddItem returns null when it cannot check the barcode offline, and
                    // in that case nothing is added.
                    if (itemInfo2 == null) {
                        return state;
                    }

                    if (previousItem == null) {
                        previousItem = findLastItem();
                    }

                    if (itemInfo2.isPriceOverridden()) {
                        if (previousItem == null || (previousItem != null && previousItem.getBarcodeType() == BarcodeType2.MDCBarcodeTypeLiquidation)) {
                            throw new SelfscanFault("Adding a markdown liquidation barcode is not allowed (previous item is empty or a liquidation barcode)", SelfscanErrorCode.SELFSCAN_MARKDOWN_LIQUIDATION_NOT_ALLOWED_ERROR);
                        }
                    }

                    itemInfo = createItems(itemId, quantity, linkedItem);

                    state.setError(null); // If service was unreachable, then still return success
                }

                // itemInfo is set by either the server response or the local add, so the shopping
                // list and previousItem are updated only when one of them produced an item.
                if (itemInfo != null) {
                    // Update Shopping list info
                    updateCounts(itemId, quantity);

                    // Remember the last item to determine if last markdown liquidation was undone
                    previousItem = findLastItem();
                }
                state.setCurrentItem(itemInfo);
            }
        } catch (SelfscanException e) {
            throw new SelfscanFault(e.getMessage(), e.getErrorCode());
        } finally {
            synchronized (webCallActive) {
                webCallActive = false;
            }
        }

        return state;
    }

    /**
     * Returns null, without any checks, when config is not connected and the legacy parser is in
     * use. When config is not connected and the new parser is in use, only item barcodes parsed
     * with item lookup off can be built offline. Any other barcode also gives null, which makes
     * addItem skip the local add.
     */
    private Item validateAddItem(String itemId, int quantity, String linkedItem) throws SelfscanException {

        if (config.isConnected() || !legacyParser) {

            Item itemInfo = null;
            try {
                if (config.isConnected()) {
                    itemInfo = getItemInfo(itemId);
                } else {
                    BarcodeValues values = FormatDescriber.parse(itemId);
                    if (values != null && values instanceof ItemBarcode && !((ItemBarcode) values).isItemLookup()) {
                        itemInfo = createItemFromBarcode(values);
                    }
                    if (itemInfo == null) {
                        return null;
                    }
                }
            } catch (SelfscanFault e) {
                // Lookup faults are errors only while connected; offline they just make the caller
                // skip the local add.
                if (config.isConnected()) {
                    throw new SelfscanException("Could not find ItemInformation for the barcode " + itemId + ". Error: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_ITEM_NOT_FOUND_ERROR);
                }
                return null;
            }
            // Reached when a connected lookup found nothing for the barcode.
            if (itemInfo == null) {
                throw new SelfscanException("Barcode does not exist in offline database.", SelfscanErrorCode.SELFSCAN_ITEM_NOT_FOUND_ERROR);
            }

            // When isDiscounted() is true, the barcode may appear only once per session, so an
            // existing row for it refuses the add.
            if (itemInfo.isDiscounted()) {
                try {
                    if (ShoppingItemDao.countItems(getTrip().getSessionKey(), itemId) > 0) {
                        MdcLogger.logSelfScan("Unique item was already added", LogLevel.MDCLOGGERLEVELDEBUG);
                        throw new SelfscanException("Unique item already added", SelfscanErrorCode.SELFSCAN_UNIQUE_ITEM_ALREADY_ADDED_ERROR);
                    }
                }
                catch (SelfscanFault fault) {
                    throw new SelfscanException("Internal Error: " + fault.getMessage(), fault.getErrorCode());
                }
            }

            if (!itemInfo.isRestricted()) {
                throw new SelfscanException("Item not allowed for scanning.", SelfscanErrorCode.SELFSCAN_ITEM_NOT_ALLOWED_ERROR);
            }

            if (itemInfo.getMaxMultiPackCount() > 0 && quantity > itemInfo.getMaxMultiPackCount()) {
                throw new SelfscanException("Quantity exceeds the the count of the multipack.", SelfscanErrorCode.SELFSCAN_QUANTITY_EXCEEDS_MULTIPACK_COUNT_ERROR);
            }

            // A linked barcode must resolve too. A null result and a lookup fault both give the
            // linked-item-not-found code.
            if (!TextUtils.isEmpty(linkedItem)) {
                try {
                    Item itemInfo2 = getItemInfo(linkedItem);
                    if (itemInfo2 == null) {
                        throw new SelfscanException("Linked barcode does not exist in database.", SelfscanErrorCode.SELFSCAN_LINKED_ITEM_NOT_FOUND_ERROR);
                    }
                } catch (SelfscanFault e) {
                    throw new SelfscanException("Could not get offline item info for barcode " + itemId + ". Error: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_LINKED_ITEM_NOT_FOUND_ERROR);
                }
            }

            return itemInfo;
        }

        return null;
    }

    /**
     * Ends the session on the server, first syncing pending local rows, which needs Wi-Fi. The
     * state's flags come from the response parameters. Every fault is rethrown as a SelfscanFault
     * with its code kept: a lost session becomes no-trip, and anything else gets an "Unexpected
     * error: " prefix, including the Wi-Fi error raised here.
     */
    public ScanState finishTrip(int endOfTrip, ArrayList<ShoppingList> shoppingLists) throws SelfscanFault {
        ScanState state = new ScanState();

        waitForPendingWebCall();
        try {
            // If we were offline, send all items
            if (!getTrip().isSynchronized()) {
                if (!isWifiConnected()) {
                    throw new SelfscanFault("No Wi-Fi Connection", SelfscanErrorCode.SELFSCAN_CONNECTION_ERROR);
                }
                sendSyncRequest();
            }

            // String.equalsIgnoreCase returns false for a null argument, so a missing listener or
            // device id makes this true.
            boolean checkDeviceId = !SelfscanSdk.defaultState.equalsIgnoreCase(listener != null ? listener.getDeviceId() : null);

            EndSessionRequest req;
            if (listener == null || (shoppingLists == null && !listener.isCustomerMode() && !listener.isPaymentRequired() && !listener.isMarkdownEnabled() && !listener.isRescanRequired() && !checkDeviceId) || listener.getSessionInfo() == null || listener.getSessionInfo().isOlderThan("2.5.1.3")) {
                req = new EndSessionRequest(endOfTrip, getTrip().getSessionKey());
            } else {

                HashMap<String, String> mappings = new HashMap<String, String>();
                mappings.put(ScanRequest.REQUEST_FOR_SUPPORT_UNSCANNED_ITEMS, listener.isCustomerMode() ? ScanRequest.TRUE_VALUE : ScanRequest.FALSE_VALUE);
                mappings.put(ScanRequest.UNKNOWN_ITEMS_COUNT, String.valueOf(listener.getTimeout()));
                mappings.put(ScanRequest.KEEP_SESSION, listener.isRescanRequired() ? ScanRequest.TRUE_VALUE : ScanRequest.FALSE_VALUE);
                mappings.put(ScanRequest.ALREADY_PAYED, listener.isPaymentRequired() ? ScanRequest.TRUE_VALUE : ScanRequest.FALSE_VALUE);
                mappings.put(ScanRequest.SCANNER_WALL_NUMBER, SelfscanSdk.getInstance().getTripId());

                // The three keys below are sent only with a non-empty language value.
                if (listener.getLanguage() != null && !listener.getLanguage().contentEquals("")) {
                    mappings.put(ScanRequest.SCANNER_NUMBER, listener.getLanguage());
                    mappings.put(ScanRequest.IP_ADDRESS, listener.getTicketId());
                    mappings.put(ScanRequest.PORT, String.valueOf(listener.getRetryCount()));
                }

                if (listener.isMarkdownEnabled()) {
                    mappings.put(ScanRequest.CONFIRM_NO_RESCAN, "TRUE");
                    mappings.put(ScanRequest.RESCAN_COMPLETED, "FALSE");
                }

                mappings.put(ScanRequest.PAYMENT_TYPE, listener.getDeviceId());
                mappings.put(ScanRequest.PAYMENT_DATA, listener.getFilePath());

                ScanRequest scanReq;
                if (shoppingLists == null) {
                    scanReq = new ScanRequest(mappings);
                } else {
                    scanReq = new ScanRequest(mappings, shoppingLists);
                }

                req = new EndSessionWithCustomerDataRequest(endOfTrip, getTrip().getSessionKey(), scanReq);
            }

            ServiceResponse info = req.execute(getTrip().getSoapUrl(), serverSendTicketTimeout);
            Map<String, String> parameters = info.getParameters();

            state.setParameters(parameters);

            String rescanRequired = parameters.get("RescanRequired");
            String rescanRequired2 = parameters.get("RescanMessage");
            String message = parameters.get("RescanReason");
            String paymentRequired = parameters.get("PaymentRequired");
            String storeCode = parameters.get("PaymentData");
            String newTicketId = parameters.get("TransferredTicketId");
            String gate = parameters.get("OpenGateBarcode");

            // The state is marked finished when either RescanRequired or RescanMessage is TRUE in
            // any case. The offline flag is set from PaymentRequired in the same way.
            state.setFinished((rescanRequired != null && rescanRequired.equalsIgnoreCase("TRUE")) || (rescanRequired2 != null && rescanRequired2.equalsIgnoreCase("TRUE")));
            state.setMessage(message);
            state.setInformationList(info.getEventInformation(this.trip.getSessionKey()));
            state.setOffline(paymentRequired != null && paymentRequired.equalsIgnoreCase("TRUE") ? true : false);
            state.setStoreCode(storeCode);
        } catch (SelfscanFault e) {
            if (!TextUtils.isEmpty(e.getMessage()) && e.getMessage().endsWith("not found. Timed out?")) {
                MdcLogger.logSelfScan("Could not finish trip. Server session no longer present. Error: " + e.getMessage(), LogLevel.MDCLOGGERLEVELDEBUG);
                throw new SelfscanFault("No session present on server", SelfscanErrorCode.SELFSCAN_NO_TRIP_ERROR);
            } else {
                throw new SelfscanFault("Unexpected error: " + e.getMessage(), e.getErrorCode());
            }
        } finally {
            synchronized (webCallActive) {
                webCallActive = false;
            }
        }

        return state;
    }

    /**
     * Reads the position from the end-of-ticket barcode and finishes the trip with it. On the
     * parser path, only a PosBarcode gives a position. Any negative result, including -1 for an
     * unrecognized barcode, is refused before finishTrip runs.
     */
    public ScanState endTicket(String barcode, ArrayList<ShoppingList> shoppingLists) throws SelfscanFault {
        int eot;
        if (legacyParser) {
            eot = config.getEndOfTicketPosition(barcode);
        } else {
            BarcodeValues vals = FormatDescriber.parse(barcode);
            if (vals != null && vals instanceof PosBarcode) {
                PosBarcode posBarcode = ((PosBarcode) vals);
                eot = posBarcode.getPosNumber();
            } else {
                eot = -1;
            }
        }
        if (eot < 0) {
            throw new SelfscanFault("Invalid end of ticket barcode.", SelfscanErrorCode.SELFSCAN_INVALID_EOT_BARCODE);
        }

        return finishTrip(eot, shoppingLists);
    }


    /**
     * The legacy path asks the config. The parser path builds the item from the parsed type, and
     * an unparsable barcode returns null.
     */
    public Item getItemInfo(String barcode) throws SelfscanFault {
        Item item;
        if (legacyParser) {
            item = config.findItem(barcode);
        } else {
            BarcodeValues values = FormatDescriber.parse(barcode);
            if (values != null) {
                if (values instanceof PosLinkedBarcode) {
                    return createEndOfTicketItem(values);
                } else if (values instanceof ExtendedBarcode) {
                    return createHostessItem(values);
                } else if (values instanceof MessageBarcode) {
                    return createInvalidBarcodeItem(values);
                }
                else if (values instanceof PosNumberedBarcode) {
                    return createPaymentItem(values);
                } else {
                    return createItemFromBarcode(values);
                }
            }
            return null;
        }
        return item;
    }

    /**
     * Always asks the service, with no local fallback. Unlike the mutating calls, it does not take
     * the webCallActive flag.
     */
    public ScanState fetchItem(String barcode) throws SelfscanFault {

        GetItemInfoRequest req = new GetItemInfoRequest(this.trip.getSessionKey(), barcode);

        Item info = req.execute(getTrip().getSoapUrl(), serverCallTimeout);

        ScanState scanState = new ScanState();
        scanState.setItem(info);

        return scanState;
    }

    /**
     * Builds an item from parsed barcode values. Item lookup data come from the offline catalogue,
     * or from a bare allowed builder when lookup is off. For item barcodes, the parsed fields then
     * override prices and type in order: inner quantity, weight, unit price, sale price, total,
     * liquidation, and finally visibility, so a later field wins. It returns null when a required
     * lookup finds nothing.
     */
    public Item createItemFromBarcode(BarcodeValues barcode) throws SelfscanFault {
        String apiBarcode = barcode.getParsedValue();

        String itemCode = resolveBarcodeItem(apiBarcode, barcode.isTrimmed());

        boolean liquidationItem = barcode instanceof LiquidationBarcode;

        boolean priceOnlyLiquidation;
        Item.Builder itemBuilder;
        // A liquidation barcode whose item code trims to "0" carries only a value, so it becomes a
        // hidden price-override item with no catalogue lookup.
        if (liquidationItem && itemCode.equals("0")) {
            // liquidation barcode has both value and type, so there's no need to do an ItemLookup;
            itemBuilder = new Item.Builder();
            itemBuilder.setAllowed(true);
            itemBuilder.setPriceOverridden(true);
            priceOnlyLiquidation = true;
        } else {
            boolean itemLookup = true;
            if (barcode instanceof ItemBarcode) {
                itemLookup = ((ItemBarcode) barcode).isItemLookup();
            }
            if (itemLookup) {
                MdcLogger.logSelfScan("ItemLookup=true", LogLevel.MDCLOGGERLEVELDEBUG);
                itemBuilder = config.findOfflineItem(itemCode);
                if (itemBuilder == null)
                    return null;
            } else {
                MdcLogger.logSelfScan("ItemLookup=false", LogLevel.MDCLOGGERLEVELDEBUG);
                itemBuilder = new Item.Builder();
                itemBuilder.setAllowed(true);
                // Items built without lookup get this fixed label as their barcode text.
                itemBuilder.setBarcode("Goody bag");
            }
            priceOnlyLiquidation = false;
        }
        itemBuilder.setBarcodeType(BarcodeType2.MDCBarcodeTypeDefault);

        boolean uniqueItem = false;
        if (barcode instanceof ItemBarcode) {
            ItemBarcode itemBarcode = (ItemBarcode) barcode;

            itemBuilder.setName(barcode.getRawValue());

            itemBuilder.setVisible(itemBarcode.isVisible());

            uniqueItem = itemBarcode.isUnique();
            itemBuilder.setOnSale(uniqueItem);

            Boolean allowDuplication = ((ItemBarcode) barcode).getAllowDuplication();
            if (allowDuplication != null) {
                itemBuilder.setDeprecated(allowDuplication);
            }

            // An inner quantity scales the deposit, multipack count and discount. For example, 6
            // with a deposit of 50 gives 300, and " (6)" is appended to the barcode text.
            int mQty = 1;
            if (itemBarcode.getInnerQuantity() != null) {
                mQty = itemBarcode.getInnerQuantity().intValue();
                itemBuilder.setBarcode(itemBuilder.getBarcode() + " (" + mQty + ")");
                itemBuilder.setDepositAmount(itemBuilder.getDepositAmount() * mQty);
                itemBuilder.setMultiPackCount(itemBuilder.getQuantity() * mQty);
                itemBuilder.setDiscount(itemBuilder.getDiscount() * mQty);
                itemBuilder.setBarcodeType(BarcodeType2.MDCBarcodeTypeQuantity);
            }

            if (itemBarcode.getWeight() != null) {
                // The weight times the deposit amount is truncated to int, so 0.5 times 399 gives
                // 199. It is stored in both fields.
                int itemWeight = (int) (itemBarcode.getWeight() * itemBuilder.getDepositAmount());
                itemBuilder.setMultiPackCount(itemWeight);
                itemBuilder.setDepositAmount(itemWeight);
            }

            if (itemBarcode.getUnitPrice() != null) {
                // The price is converted to hundredths and scaled by the inner quantity, so 1.25
                // with quantity 2 gives 250.
                itemBuilder.setMultiPackCount((int) (itemBarcode.getUnitPrice() * 100 * (double) mQty));
                itemBuilder.setDepositAmount((int) (itemBarcode.getUnitPrice() * 100 * (double) mQty));
                if (itemBarcode.isUnique())
                    itemBuilder.setBarcodeType(BarcodeType2.MDCBarcodeTypePriceUnique);
                else
                    itemBuilder.setBarcodeType(BarcodeType2.MDCBarcodeTypePrice);
            }

            if (itemBarcode.getSalePrice() != null) {
                itemBuilder.setMultiPackCount((int) (itemBarcode.getSalePrice() * 100));
                itemBuilder.setDepositAmount((int) (itemBarcode.getSalePrice() * 100));
                if (itemBarcode.isUnique())
                    itemBuilder.setBarcodeType(BarcodeType2.MDCBarcodeTypePriceUnique);
                else
                    itemBuilder.setBarcodeType(BarcodeType2.MDCBarcodeTypePrice);
            }

            if (itemBarcode.getDepartment() != null) {
                itemBuilder.setImageUrl(itemBarcode.getDepartment());
            }

            // The total overrides any value set by weight, unit price or sale price above, but
            // keeps the barcode type they chose.
            if (itemBarcode.getTotal() != null) {
                double totalPrice = itemBarcode.getTotal() * 100;
                itemBuilder.setMultiPackCount(((Double) totalPrice).intValue());
                itemBuilder.setDepositAmount(((Double) totalPrice).intValue());
                MdcLogger.logSelfScan("Price=" + itemBuilder.getQuantity(), LogLevel.MDCLOGGERLEVELDEBUG);
            }

            if (liquidationItem) {
                itemBuilder.setBarcodeType(BarcodeType2.MDCBarcodeTypeLiquidation);
                itemBuilder.setDeprecated(false);

                LiquidationBarcode liquidationBarcode = (LiquidationBarcode) barcode;
                int discount = liquidationBarcode.getLiquidationValue().intValue();
                int itemNumber = liquidationBarcode.getLiquidationType();
                // Type 1 takes a percentage of the deposit amount: with 400 and a value of 25, the
                // discount is 100 and the multipack count 300. Type 2 treats the value as the
                // final price: 400 and 250 give a discount of 150. Other types leave the amounts
                // unchanged.
                switch (itemNumber) {
                    case 1: // Discount is based on percentage
                        itemBuilder.setDiscount((int) (itemBuilder.getDepositAmount() * (discount / 100f)));
                        itemBuilder.setMultiPackCount(itemBuilder.getDepositAmount() - itemBuilder.getDiscount());
                        break;
                    case 2: // Discount is final price
                        itemBuilder.setMultiPackCount(discount);
                        itemBuilder.setDiscount(itemBuilder.getDepositAmount() - discount);
                        break;
                }
            }

            // Hidden items get the virtual type, which replaces any type set above, including
            // liquidation. An item message id is looked up in the session's message store.
            if (!itemBarcode.isVisible()) {
                itemBuilder.setBarcodeType(BarcodeType2.MDCBarcodeTypeVirtualItem);
                if (itemBarcode.getItemMessage() != null) {
                    int messageId = itemBarcode.getItemMessage().intValue();
                    String message = ItemMessageStore.getItemMessage(this.trip.getSessionKey(), messageId);
                    if (message == null) { // fallback
                        // When the store has no text, a key is built from the id instead; for
                        // example, id 7 gives "lidItemMessage007".
                        message = String.format("lid%s%03d", "ItemMessage", messageId);
                    }

                    ArrayList<AdditionalInformation> infos = new ArrayList<AdditionalInformation>();
                    Information i = new Information(message, InformationType.MDCInformationTypeItemMessage);
                    infos.add(i);
                    itemBuilder.setInformation(infos);
                }
            }

            if (priceOnlyLiquidation) {
                itemBuilder.setVisible(false);
            }
        }

        return itemBuilder.build();
    }

    /**
     * Returns null unless the values are a PosNumberedBarcode. Only the raw value and the payment
     * type are set.
     */
    public Item createPaymentItem(BarcodeValues barcode) {
        Item item = null;

        Item.Builder itemBuilder = null;
        if (barcode instanceof PosNumberedBarcode) {
            itemBuilder = new Item.Builder();
            itemBuilder.setName(barcode.getRawValue());
            itemBuilder.setBarcodeType(BarcodeType2.MDCBarcodeTypePayment);
        }

        if (itemBuilder != null)
            item = itemBuilder.build();

        return item;
    }

    /**
     * Returns null unless the values are a MessageBarcode. The barcode's item message is stored
     * through setWeightText.
     */
    public Item createInvalidBarcodeItem(BarcodeValues barcode) {
        Item item = null;

        Item.Builder itemBuilder = null;
        if (barcode instanceof MessageBarcode) {
            MessageBarcode msgBarcode = (MessageBarcode) barcode;
            itemBuilder = new Item.Builder();
            itemBuilder.setName(msgBarcode.getRawValue());
            itemBuilder.setWeightText(msgBarcode.getItemMessage());
            itemBuilder.setBarcodeType(BarcodeType2.MDCBarcodeTypeInvalid);
        }

        if (itemBuilder != null)
            item = itemBuilder.build();

        return item;
    }

    private String resolveBarcodeItem(String barcode, boolean barcodeTrimmed) {
        // Leading zeros are removed but at least one digit is kept, so "000" becomes "0".
        if (trimLeadingZeroes || barcodeTrimmed) {
            barcode = barcode.replaceFirst("^0+(?!$)", "");
        }
        return barcode == null ? "0" : barcode;
    }

    /**
     * Returns null unless the values are a PosLinkedBarcode. Only the raw value and the
     * end-of-ticket type are set.
     */
    public Item createEndOfTicketItem(BarcodeValues barcode) {
        Item item = null;

        Item.Builder itemBuilder = null;
        if (barcode instanceof PosLinkedBarcode) {
            itemBuilder = new Item.Builder();
            itemBuilder.setName(barcode.getRawValue());
            itemBuilder.setBarcodeType(BarcodeType2.MDCBarcodeTypeEndOfTicket);
        }

        if (itemBuilder != null)
            item = itemBuilder.build();

        return item;
    }

    /**
     * Returns null unless the values are an ExtendedBarcode. Only the raw value and the hostess
     * type are set.
     */
    public Item createHostessItem(BarcodeValues barcode) {
        Item item = null;

        Item.Builder itemBuilder = null;
        if (barcode instanceof ExtendedBarcode) {
            itemBuilder = new Item.Builder();
            itemBuilder.setName(barcode.getRawValue());
            itemBuilder.setBarcodeType(BarcodeType2.MDCBarcodeTypeHostess);
        }

        if (itemBuilder != null)
            item = itemBuilder.build();

        return item;
    }

    /**
     * Replaces the trip in memory and persists it. previousItem and the parser configuration are
     * left as they are.
     */
    public void setTrip(Session trip) throws SelfscanFault {
        this.trip = trip;
        SessionDb.updateSession(trip);
    }

    /**
     * Reports false whenever the listener says Wi-Fi is disabled, even if a Wi-Fi network is
     * connected. Otherwise it returns the Wi-Fi network's connected state.
     */
    private Boolean isWifiConnected() {
        final ConnectivityManager conMan = (ConnectivityManager) SelfscanSdk.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (listener.isWifiEnabled()) {
            return wifi.isConnected();
        }
        return false;
    }
}
