/*
 * Stand-in backend area "shopandscan": the servers of the scan-and-pay library, kept in memory.
 * nextgen: the point-of-sale trip server (a session per store and loyalty barcode, priced cart lines,
 * an item the store does not know answered with the not-found attribute and its message, quantity
 * changes by cart line, checkout with the tax lines, the transfer to the register, not complete on
 * the first ask and then complete, and the trip status); storeinfo: the stores with scan-and-pay,
 * the nearest first; accounts: eligibility and the customer's loyalty barcode; storelabor: the add-item messages;
 * offers: coupons for scanned items, clip and unclip; audit: the audit records the library sends.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class ScanArea implements Area {
    static final double TAX_RATE = 0.06;
    static final String ITEM_NOT_FOUND = "16", AGE_RESTRICTED = "4";

    static final class Item {
        final String upc, description, attributeCode, attributeMessage, attributeTitle;
        final double wasPrice, nowPrice, deposit;
        final boolean taxable, combinable;

        Item(String upc, String description, double wasPrice, double nowPrice, double deposit, boolean taxable,
             boolean combinable, String attributeCode, String attributeTitle, String attributeMessage) {
            this.upc = upc;
            this.description = description;
            this.wasPrice = wasPrice;
            this.nowPrice = nowPrice;
            this.deposit = deposit;
            this.taxable = taxable;
            this.combinable = combinable;
            this.attributeCode = attributeCode;
            this.attributeTitle = attributeTitle;
            this.attributeMessage = attributeMessage;
        }
    }

    static final class Line {
        final int lineNumber;
        final Item item;
        int quantity;

        Line(int lineNumber, Item item, int quantity) {
            this.lineNumber = lineNumber;
            this.item = item;
            this.quantity = quantity;
        }
    }

    static final class Trip {
        final UUID id;
        final int store;
        final String barcode;
        final int number;
        String status = "New";
        final Map<Integer, Line> lines = new LinkedHashMap<>();
        int nextLine = 1;
        boolean checkedOut;
        int statusPolls;

        Trip(UUID id, int store, String barcode, int number) {
            this.id = id;
            this.store = store;
            this.barcode = barcode;
            this.number = number;
        }
    }

    /** Stores with scan-and-pay (number, NextGen point of sale, where); the first two run NextGen, 120 is across town. */
    final List<int[]> stores = List.of(new int[]{29, 1}, new int[]{45, 1}, new int[]{120, 0});
    static final double[][] LOCATIONS = {{42.99, -85.59}, {42.99, -85.59}, {42.91, -85.76}};
    final Map<String, Item> catalog = new LinkedHashMap<>();
    final Map<UUID, Trip> trips = new ConcurrentHashMap<>();
    final Map<String, Set<Integer>> clipped = new ConcurrentHashMap<>();
    int tripNumbers = 1000;

    ScanArea() {
        add(new Item("041250000014", "Whole Milk 1 Gal", 3.49, 3.49, 0, false, true, null, null, null));
        add(new Item("012000001536", "Cola 12 Pack", 7.99, 6.99, 1.20, true, true, null, null, null));
        add(new Item("070038000563", "Paper Towels 6 Roll", 9.49, 9.49, 0, true, true, null, null, null));
        add(new Item("000000040112", "Bananas", 0.59, 0.59, 0, false, true, null, null, null));
        add(new Item("080686001010", "Red Wine 750 ml", 12.99, 12.99, 0, true, false, AGE_RESTRICTED,
                "Age Restricted", "A team member will check your ID at checkout."));
    }

    private void add(Item item) {
        catalog.put(item.upc, item);
    }

    @Override
    public String service() {
        return "shopandscan";
    }

    @Override
    public void register(Routes routes) {
        routes.get("nextgen/store", this::nextGenStore)
                .post("nextgen/session", this::startSession)
                .post("nextgen/item", this::processItem)
                .post("nextgen/cart", this::getCart)
                .post("nextgen/checkout", this::checkout)
                .get("nextgen/transaction/{id}", this::transactionStatus)
                .post("nextgen/transaction", this::updateTransaction)
                .get("storeinfo/stores", request -> stores(request, null))
                .get("storeinfo/stores/{id}", request -> stores(request, Integer.parseInt(request.param("id"))))
                .get("storeinfo/near", request -> stores(request, null))
                .get("storewifi", request -> {
                    // The store's own network names the store it is in.
                    JsonObject body = new JsonObject();
                    body.addProperty("store", "store-0" + stores.get(0)[0]);
                    return Response.json(body);
                })
                .post("accounts/isShopAndScanEnabled", request -> {
                    request.requireUser();
                    return Response.json(true);
                })
                .get("accounts/mPerksBarcodeValue", request -> {
                    BackendState.Account account = request.requireUser();
                    JsonObject body = new JsonObject();
                    body.addProperty("barcodeValue", loyaltyBarcode(account));
                    return Response.json(body);
                })
                .get("storelabor/addItemToCartMessages", request -> {
                    request.requireToken();
                    JsonArray messages = new JsonArray();
                    messages.add(message("AgeRestricted", true, "Age Restricted",
                            "A team member will check your ID at checkout."));
                    messages.add(message("ItemNotFound", false, "Item Not Found",
                            "Item not added. Please rescan. If the issue persists set item aside and scan at checkout."));
                    return Response.json(messages);
                })
                .post("offers/coupons", this::coupons)
                .post("offers/clip", request -> couponAction(request, true))
                .post("offers/unclip", request -> couponAction(request, false))
                .post("audit/updateMobileAppAudit", request -> {
                    request.requireToken();
                    routes.state.auditRecords.add(request.jsonObject());
                    return Response.json("ok");
                });
    }

    static String loyaltyBarcode(BackendState.Account account) {
        return String.format("%012d", 400000000000L + account.id);
    }

    /** Whether the store has scan-and-pay (the home's shop and scan card). */
    boolean hasShopAndScan(int store) {
        return stores.stream().anyMatch(s -> s[0] == store);
    }

    private boolean isNextGen(int store) {
        return stores.stream().anyMatch(s -> s[0] == store && s[1] == 1);
    }

    private Trip trip(String id) {
        Trip trip = id == null ? null : trips.get(UUID.fromString(id));
        if (trip == null) throw new Response.Failure(Response.error(404, "no such transaction"));
        return trip;
    }

    private Response nextGenStore(Request request) {
        return isNextGen(Integer.parseInt(request.query("store"))) ? Response.empty(200)
                : Response.error(404, "store does not use NextGen");
    }

    private synchronized Response startSession(Request request) {
        JsonObject body = request.jsonObject();
        int store = body.get("Store").getAsInt();
        String barcode = body.get("mPerksBarcode").getAsString();
        if (!isNextGen(store)) return Response.error(404, "store does not use NextGen");
        Trip open = trips.values().stream()
                .filter(t -> t.store == store && t.barcode.equals(barcode) && t.status.equals("Open") && !t.checkedOut)
                .findFirst().orElse(null);
        JsonObject reply = new JsonObject();
        if (open == null) {
            Trip trip = new Trip(UUID.randomUUID(), store, barcode, ++tripNumbers);
            trips.put(trip.id, trip);
            reply.addProperty("Status", "New");
            trip.status = "Open";
            open = trip;
        } else {
            reply.addProperty("Status", "Open");
        }
        reply.addProperty("TransactionId", open.id.toString());
        reply.addProperty("Store", store);
        reply.addProperty("Terminal", 184);
        reply.addProperty("TransactionNumber", open.number);
        return Response.json(reply);
    }

    private synchronized Response processItem(Request request) {
        JsonObject body = request.jsonObject();
        Trip trip = trip(body.get("TransactionId").getAsString());
        String upc = body.get("PLU").getAsString();
        int quantity = body.get("Quantity").getAsInt();
        int lineNumber = body.has("lineNumber") ? body.get("lineNumber").getAsInt() : -1;
        Item item = catalog.get(upc);
        JsonObject attribute = null;
        JsonObject unknownLine = null;
        int lastQuantity = quantity;
        if (lineNumber > 0) {
            Line line = trip.lines.get(lineNumber);
            if (line == null) return Response.error(404, "no such cart line");
            line.quantity += quantity;
            lastQuantity = line.quantity;
            if (line.quantity <= 0) trip.lines.remove(lineNumber);
        } else if (item == null) {
            attribute = attribute(ITEM_NOT_FOUND, false, "Item Not Found",
                    "Item not added. Please rescan. If the issue persists set item aside and scan at checkout.");
            unknownLine = line(new Line(0, new Item(upc, "Unknown item", 0, 0, 0, false, false, null, null, null), quantity), "1");
        } else {
            Line existing = item.combinable ? trip.lines.values().stream()
                    .filter(l -> l.item == item).findFirst().orElse(null) : null;
            if (existing != null) {
                existing.quantity += quantity;
                lastQuantity = existing.quantity;
            } else {
                trip.lines.put(trip.nextLine, new Line(trip.nextLine, item, quantity));
                trip.nextLine++;
            }
            if (item.attributeCode != null) {
                attribute = attribute(item.attributeCode, true, item.attributeTitle, item.attributeMessage);
            }
        }
        JsonObject reply = new JsonObject();
        JsonObject lastItem = new JsonObject();
        lastItem.addProperty("Quantity", lastQuantity);
        JsonObject detail = new JsonObject();
        detail.add("normalized", normalized(upc));
        lastItem.add("ItemDetail", detail);
        reply.add("lastItem", lastItem);
        reply.addProperty("success", item != null || lineNumber > 0);
        reply.addProperty("messageID", item != null || lineNumber > 0 ? 0 : Integer.parseInt(ITEM_NOT_FOUND));
        JsonObject priced = pricedCart(trip);
        if (unknownLine != null) priced.getAsJsonObject("cart").getAsJsonArray("cartItems").add(unknownLine);
        reply.add("lcResp", priced);
        JsonArray attributes = new JsonArray();
        if (attribute != null) attributes.add(attribute);
        JsonObject result = new JsonObject();
        result.add("lcItemAttributes", attributes);
        JsonObject lookup = new JsonObject();
        lookup.add("lcItemAttributeLookupResult", result);
        reply.add("lcAttributeLookup", lookup);
        return Response.json(reply);
    }

    private synchronized Response getCart(Request request) {
        Trip trip = trip(request.jsonObject().get("TransactionId").getAsString());
        JsonObject reply = new JsonObject();
        reply.add("lcResp", pricedCart(trip));
        reply.addProperty("messageID", 0);
        reply.addProperty("success", true);
        return Response.json(reply);
    }

    private synchronized Response checkout(Request request) {
        JsonObject body = request.jsonObject();
        Trip trip = trip(body.get("TransactionId").getAsString());
        if (trip.lines.isEmpty()) return Response.error(400, "the cart is empty");
        trip.checkedOut = true;
        trip.statusPolls = 0;
        double taxable = 0, untaxed = 0;
        for (Line line : trip.lines.values()) {
            double amount = line.item.nowPrice * line.quantity;
            if (line.item.taxable) taxable += amount;
            else untaxed += amount;
        }
        double tax = round(taxable * TAX_RATE);
        JsonObject pricedCart = pricedCart(trip);
        double total = pricedCart.getAsJsonObject("cart").get("cartNowTotal").getAsDouble() + tax;
        JsonObject reply = new JsonObject();
        reply.addProperty("id", trip.id.toString());
        reply.addProperty("businessDate", java.time.LocalDate.now().toString());
        reply.addProperty("payOnPhoneEligible", false);
        reply.addProperty("basketTotalWithTax", String.format(java.util.Locale.US, "%.2f", total));
        reply.addProperty("transactionType", "Sale");
        reply.addProperty("transactionDateTime", java.time.OffsetDateTime.now().toString());
        reply.addProperty("cashierID", "0");
        reply.add("cart", pricedCart.get("cart"));
        JsonObject taxes = new JsonObject();
        taxes.addProperty("store", trip.store);
        JsonArray items = new JsonArray();
        items.add(taxItem(1, round(taxable), tax, "Sales Tax 6%"));
        items.add(taxItem(2, round(untaxed), 0.0, "Food (exempt)"));
        taxes.add("items", items);
        reply.add("tax", taxes);
        return Response.json(reply);
    }

    private synchronized Response transactionStatus(Request request) {
        Trip trip = trip(request.param("id"));
        JsonObject reply = new JsonObject();
        // The register takes the transferred trip on the second ask.
        reply.addProperty("isTransferComplete", trip.checkedOut && trip.statusPolls++ > 0);
        return Response.json(reply);
    }

    private synchronized Response updateTransaction(Request request) {
        JsonObject body = request.jsonObject();
        Trip trip = trip(body.get("TransactionId").getAsString());
        trip.status = body.get("Status").getAsString();
        if (trip.status.equals("Open")) trip.checkedOut = false;
        return Response.empty(200);
    }

    private Response stores(Request request, Integer only) {
        request.requireToken();
        String latitude = request.query("latitude"), longitude = request.query("longitude");
        List<Integer> order = new ArrayList<>();
        double[] miles = new double[stores.size()];
        for (int i = 0; i < miles.length; i++) order.add(i);
        if (latitude != null && longitude != null) {
            // Nearest first, in miles from where the shopper is.
            double lat = Double.parseDouble(latitude), lon = Double.parseDouble(longitude);
            for (int i = 0; i < miles.length; i++) miles[i] = round(StoreInfoArea.distanceMiles(lat, lon, LOCATIONS[i][0], LOCATIONS[i][1]));
            order.sort((a, b) -> Double.compare(miles[a], miles[b]));
        }
        JsonArray list = new JsonArray();
        for (int i : order) {
            int[] store = stores.get(i);
            if (only != null && store[0] != only) continue;
            JsonObject s = new JsonObject();
            s.addProperty("unitid", store[0]);
            s.addProperty("streetAddress", store[0] + " Main St");
            s.addProperty("city", "Grand Rapids");
            s.addProperty("state", "MI");
            s.addProperty("zip", "49525");
            s.addProperty("latitude", LOCATIONS[i][0]);
            s.addProperty("longitude", LOCATIONS[i][1]);
            s.addProperty("storeHours", "6:00 AM - Midnight");
            s.addProperty("storeName", "Store " + store[0]);
            s.addProperty("milesFrom", miles[i]);
            s.addProperty("storeShortName", "Store " + store[0]);
            s.addProperty("storePhoneNumber", "6165550100");
            s.addProperty("pharmacyPhone", "6165550101");
            s.addProperty("isPharmacy", false);
            s.addProperty("IsMobileShoppingEnabled", "Y");
            s.addProperty("IsMobilePaymentEnabled", "Y");
            s.addProperty("UnitType", "MS");
            list.add(s);
        }
        JsonObject reply = new JsonObject();
        reply.add("store", list);
        return Response.json(reply);
    }

    private Response coupons(Request request) {
        BackendState.Account account = request.requireUser();
        JsonObject body = request.jsonObject();
        Set<Integer> mine = clipped.computeIfAbsent(account.email, k -> ConcurrentHashMap.newKeySet());
        JsonArray list = new JsonArray();
        for (JsonElement upc : body.getAsJsonArray("upcList")) {
            // The library asks by the code without its check digit (a PLU without its leading zeros).
            long code = Long.parseLong(upc.getAsString());
            Item item = catalog.values().stream()
                    .filter(i -> Long.parseLong(i.upc.substring(0, i.upc.length() - 1)) == code).findFirst().orElse(null);
            if (item == null || item.wasPrice == item.nowPrice) continue;
            int offer = Math.abs(item.upc.hashCode() % 100000);
            JsonObject coupon = new JsonObject();
            coupon.addProperty("isSuggested", true);
            coupon.addProperty("isClipped", mine.contains(offer));
            coupon.addProperty("isSpecialOffer", false);
            coupon.addProperty("selrinexOfferId", offer);
            coupon.addProperty("title", "Save on " + item.description);
            coupon.addProperty("description", "Save $1.00 on " + item.description);
            coupon.addProperty("redemptionStartDate", "2026-01-01");
            coupon.addProperty("redemptionEndDate", "2027-12-31");
            list.add(coupon);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("couponCount", list.size());
        reply.addProperty("availableCouponCount", list.size());
        reply.add("listOfCoupons", list);
        reply.addProperty("responseCode", "0");
        reply.addProperty("responseMessage", "");
        return Response.json(reply);
    }

    private Response couponAction(Request request, boolean clip) {
        BackendState.Account account = request.requireUser();
        int offer = request.jsonObject().get("selrinexOfferId").getAsInt();
        Set<Integer> mine = clipped.computeIfAbsent(account.email, k -> ConcurrentHashMap.newKeySet());
        String code = clip ? (mine.add(offer) ? "0" : "30") : (mine.remove(offer) ? "0" : "35");
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("result", code.equals("0") ? "success" : "failure");
        return Response.json(reply);
    }

    private JsonObject pricedCart(Trip trip) {
        double now = 0, was = 0, savings = 0, deposits = 0;
        JsonArray lines = new JsonArray();
        for (Line line : trip.lines.values()) {
            lines.add(line(line, "0"));
            now += line.item.nowPrice * line.quantity;
            was += line.item.wasPrice * line.quantity;
            savings += (line.item.wasPrice - line.item.nowPrice) * line.quantity;
            deposits += line.item.deposit * line.quantity;
        }
        JsonObject cart = new JsonObject();
        cart.addProperty("storeId", trip.store);
        cart.addProperty("terminalType", 68);
        cart.addProperty("depositTotal", round(deposits));
        cart.addProperty("cartWasTotal", round(was + deposits));
        cart.addProperty("cartNowTotal", round(now + deposits));
        cart.addProperty("cartSavingsTotal", round(savings));
        cart.addProperty("cartRewardTotal", 0.0);
        cart.addProperty("rollDepositsInPrimary", true);
        cart.addProperty("reportUnitPricing", false);
        cart.add("cartItems", lines);
        cart.add("loyaltySVIDs", new JsonArray());
        cart.add("rewards", new JsonArray());
        JsonObject reply = new JsonObject();
        reply.addProperty("ResultCode", "0");
        reply.addProperty("ResultDescription", "");
        reply.add("cart", cart);
        return reply;
    }

    private static JsonObject line(Line line, String status) {
        Item item = line.item;
        JsonObject l = new JsonObject();
        l.addProperty("itemStatus", status);
        l.addProperty("lineNumber", line.lineNumber);
        l.addProperty("correlationId", String.valueOf(line.lineNumber));
        l.addProperty("upc", item.upc);
        l.addProperty("checkDigit", "");
        l.addProperty("symbologyType", 0);
        l.addProperty("quantity", line.quantity);
        l.addProperty("itemDesc", item.description);
        l.addProperty("isCombinable", item.combinable);
        l.addProperty("isLinkedItem", false);
        l.addProperty("taxFlags", item.taxable ? "1" : "0");
        l.addProperty("wasPrice", item.wasPrice);
        l.addProperty("nowPrice", item.nowPrice);
        l.addProperty("deposit", round(item.deposit * line.quantity));
        l.addProperty("savings", round((item.wasPrice - item.nowPrice) * line.quantity));
        l.addProperty("netPrice", round(item.nowPrice * line.quantity));
        l.add("unitPrices", new JsonArray());
        l.add("rewards", new JsonArray());
        l.add("normalized", normalized(item.upc));
        l.addProperty("tmdGmAllocation", 0.0);
        l.addProperty("tmdObAllocation", 0.0);
        l.addProperty("pluPricingText", String.format(java.util.Locale.US, "%d @ $%.2f", line.quantity, item.nowPrice));
        return l;
    }

    private static JsonObject normalized(String upc) {
        JsonObject n = new JsonObject();
        n.addProperty("scannedUpc", upc);
        return n;
    }

    private static JsonObject attribute(String code, boolean addToCart, String title, String message) {
        JsonObject a = new JsonObject();
        a.addProperty("rowKey", code);
        a.addProperty("addToCart", addToCart);
        a.addProperty("message", message);
        a.addProperty("title", title);
        return a;
    }

    private static JsonObject message(String code, boolean addToCart, String title, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("ResponseCode", code);
        m.addProperty("AddToCart", addToCart);
        m.addProperty("ResponseMessage", text);
        m.addProperty("MessageTitle", title);
        return m;
    }

    private static JsonObject taxItem(int id, double price, double amount, String description) {
        JsonObject t = new JsonObject();
        t.addProperty("taxSeqId", id);
        t.addProperty("price", price);
        t.addProperty("taxAmount", amount);
        t.addProperty("description", description);
        return t;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
