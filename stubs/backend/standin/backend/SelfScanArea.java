/*
 * Stand-in backend area "shopandscan", service selfscan: the self-scan server that the self-scan SDK
 * talks to in stores without the NextGen point of sale (JSON over HTTP, parameters in the query).
 * GetStatus(Ex): the engine's version; StartSession(Ex): a trip for a loyalty card in a store, with
 * the URL of the store's offline item database, which OfflineData serves as a plain SQLite file
 * written from ScanArea's catalogue (items by code without leading zeros, prices in cents, and the
 * lane codes' end-of-ticket definition); GetItemInfo: an item by its code (asked when an add fails);
 * AddItem and RemoveItem: the trip's ticket and totals;
 * GetServerSessionInformation: the card's open trips; EndSession(WithCustomerData): the trip sent
 * to the lane the lane's code names; LogMessage: the SDK's remote log.
 */
package standin.backend;

import android.database.sqlite.SQLiteDatabase;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class SelfScanArea implements Area {
    /** A lane's code: 270 or 271, the store, the lane (the point of sale), four digits. */
    static final String LANE_CODE_DEFINITION = "^27[01]\\d{4}(?<POSNUMBER>\\d{3})\\d{4}$;${POSNUMBER}";
    static final int ITEM_NOT_FOUND = 200, SESSION_NOT_FOUND = 2;

    static final class Line {
        final String guid = UUID.randomUUID().toString();
        final ScanArea.Item item;
        final String deviceId;
        int quantity;

        Line(ScanArea.Item item, String deviceId) {
            this.item = item;
            this.deviceId = deviceId;
        }
    }

    static final class Trip {
        final String id = UUID.randomUUID().toString();
        final int store;
        final String card;
        final Map<String, Line> lines = new LinkedHashMap<>();
        Integer lane;

        Trip(int store, String card) {
            this.store = store;
            this.card = card;
        }
    }

    private final ScanArea scan;
    final Map<String, Trip> trips = new ConcurrentHashMap<>();
    /** The SDK's remote log, per trip. */
    final List<String> logs = new CopyOnWriteArrayList<>();

    SelfScanArea(ScanArea scan) {
        this.scan = scan;
    }

    @Override
    public String service() {
        return "shopandscan";
    }

    @Override
    public void register(Routes routes) {
        routes.get("selfscan/GetStatusEx", request -> status())
                .get("selfscan/GetStatus", request -> status())
                .post("selfscan/StartSessionEx", this::startSession)
                .post("selfscan/StartSession", this::startSession)
                .get("selfscan/OfflineData/{store}", request -> offlineDatabase(Integer.parseInt(request.param("store"))))
                .get("selfscan/GetItemInfo", this::itemInfo)
                .post("selfscan/AddItem", this::addItem)
                .post("selfscan/RemoveItem", this::removeItem)
                .get("selfscan/GetServerSessionInformation", this::openTrips)
                .post("selfscan/EndSession", this::endSession)
                .post("selfscan/EndSessionWithCustomerData", this::endSession)
                .post("selfscan/LogMessage", request -> {
                    logs.add(request.query("sessionID") + ": " + request.jsonObject().get("message").getAsString());
                    return Response.json(result(true));
                });
    }

    private static Response status() {
        JsonObject reply = result(true);
        reply.addProperty("Text", "SelfScan engine Version: 2.6.0.0");
        return Response.json(reply);
    }

    private static JsonObject result(boolean success) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Result", success);
        return reply;
    }

    private static Response failure(int code, String text) {
        JsonObject reply = result(false);
        reply.addProperty("ErrorCode", code);
        reply.addProperty("Text", text);
        return Response.json(reply);
    }

    private Response startSession(Request request) {
        int store = Integer.parseInt(request.query("storeNumber"));
        if (scan.stores.stream().noneMatch(s -> s[0] == store && s[1] == 0)) {
            return failure(102, "No offline database for store " + store);
        }
        Trip trip = new Trip(store, request.query("cardNumber"));
        trips.put(trip.id, trip);
        JsonObject session = json(trip);
        session.addProperty("DatabaseUrl", "http://" + request.header("Host") + "/shopandscan/selfscan/OfflineData/" + store);
        JsonObject module = new JsonObject();
        module.addProperty("CouponsAvailable", false);
        module.addProperty("ShoppingListsAvailable", false);
        JsonObject reply = result(true);
        reply.add("Session", session);
        reply.add("MyModuleInfo", module);
        reply.add("ParameterInformation", new JsonArray());
        reply.add("EventInformation", new JsonArray());
        return Response.json(reply);
    }

    private static JsonObject json(Trip trip) {
        JsonObject session = new JsonObject();
        session.addProperty("SessionId", trip.id);
        session.addProperty("StoreLocation", "Store " + trip.store);
        session.addProperty("DatabaseUrl", "");
        return session;
    }

    /** The store's offline item database: a SQLite file written from the catalogue. */
    private Response offlineDatabase(int store) {
        try {
            File file = File.createTempFile("OfflineData-" + store, ".db3");
            file.delete();
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
            try {
                db.execSQL("CREATE TABLE PARAMETER (PARAMETERNAME TEXT, VALUE TEXT)");
                db.execSQL("INSERT INTO PARAMETER VALUES (?, ?)", new Object[]{"ENDOFTICKETBARCODEDEFINITIONS1", LANE_CODE_DEFINITION});
                db.execSQL("CREATE TABLE offline_data (Barcode TEXT, Description TEXT, Price INTEGER, IsAllowed INTEGER,"
                        + " AllowMultiply INTEGER, HasCrate INTEGER, MultiPackCount INTEGER, Department TEXT, AllowRemove INTEGER,"
                        + " LinkedItemDescription TEXT, LinkedItemBarcode TEXT)");
                for (ScanArea.Item item : scan.catalog.values()) {
                    db.execSQL("INSERT INTO offline_data VALUES (?, ?, ?, 1, ?, 0, 1, '', 1, NULL, NULL)", new Object[]{
                            item.upc.replaceFirst("^0+(?!$)", ""), item.description, cents(item.nowPrice), item.combinable ? 1 : 0});
                }
            } finally {
                db.close();
            }
            byte[] content = Files.readAllBytes(file.toPath());
            file.delete();
            return Response.file(content);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Trip trip(Request request) {
        Trip trip = trips.get(String.valueOf(request.query("sessionID")));
        if (trip == null || trip.lane != null) {
            throw new Response.Failure(failure(SESSION_NOT_FOUND, "Session " + request.query("sessionID") + " not found. Timed out?"));
        }
        return trip;
    }

    private Response itemInfo(Request request) {
        trip(request);
        ScanArea.Item item = scan.catalog.get(request.query("barcode"));
        if (item == null) return failure(ITEM_NOT_FOUND, "Item not found");
        JsonObject info = itemJson(item);
        info.addProperty("Price", cents(item.nowPrice));
        info.addProperty("Discount", 0);
        info.addProperty("IsAllowed", true);
        info.addProperty("MultiPackCount", 1);
        info.add("LinkedItems", new JsonArray());
        JsonObject reply = result(true);
        reply.add("ItemInfo", info);
        return Response.json(reply);
    }

    /** The item's fields that a ticket line and an item's info share. */
    private static JsonObject itemJson(ScanArea.Item item) {
        JsonObject json = new JsonObject();
        json.addProperty("Barcode", item.upc);
        json.addProperty("Description", item.description);
        json.addProperty("PiecePrice", cents(item.nowPrice));
        json.addProperty("AllowMultiply", item.combinable);
        json.addProperty("Deposit", cents(item.deposit));
        json.add("AdditionalInformation", new JsonArray());
        return json;
    }

    private synchronized Response addItem(Request request) {
        Trip trip = trip(request);
        ScanArea.Item item = scan.catalog.get(request.query("barcode"));
        if (item == null) return failure(ITEM_NOT_FOUND, "Item not found");
        String deviceId = request.query("deviceId");
        Line line = trip.lines.values().stream()
                .filter(l -> l.item == item && item.combinable).findFirst().orElse(null);
        if (line == null) {
            line = new Line(item, deviceId);
            trip.lines.put(line.guid, line);
        }
        line.quantity += Integer.parseInt(request.query("quantity"));
        return ticket(trip, line);
    }

    private synchronized Response removeItem(Request request) {
        Trip trip = trip(request);
        Line line = trip.lines.get(request.query("guid"));
        if (line == null) return failure(ITEM_NOT_FOUND, "Item not found");
        line.quantity -= Math.min(line.quantity, Integer.parseInt(request.query("quantity")));
        if (line.quantity == 0) trip.lines.remove(line.guid);
        return ticket(trip, line);
    }

    /** The trip's ticket (its lines), its totals and the line just changed. */
    private static Response ticket(Trip trip, Line changed) {
        JsonArray items = new JsonArray();
        int subtotal = 0, deposits = 0, count = 0;
        for (Line line : trip.lines.values()) {
            int price = cents(line.item.nowPrice) * line.quantity;
            JsonObject item = itemJson(line.item);
            item.addProperty("Guid", line.guid);
            item.addProperty("LinkGuid", "");
            item.addProperty("Quantity", line.quantity);
            item.addProperty("Price", price);
            item.addProperty("Discount", 0);
            item.addProperty("Points", 0);
            item.addProperty("DeviceId", line.deviceId);
            items.add(item);
            subtotal += price;
            deposits += cents(line.item.deposit) * line.quantity;
            count += line.quantity;
        }
        JsonObject ticket = new JsonObject();
        ticket.add("Items", items);
        JsonObject totals = new JsonObject();
        totals.addProperty("Discount", 0);
        totals.addProperty("Deposit", deposits);
        totals.addProperty("Points", 0);
        totals.addProperty("Subtotal", subtotal + deposits);
        totals.addProperty("NumItems", count);
        JsonObject info = new JsonObject();
        info.addProperty("Guid", changed.guid);
        JsonObject reply = result(true);
        reply.add("Ticket", ticket);
        reply.add("Totals", totals);
        reply.add("ItemInfo", info);
        return Response.json(reply);
    }

    private Response openTrips(Request request) {
        JsonArray open = new JsonArray();
        for (Trip trip : trips.values()) {
            if (trip.lane == null && trip.card.equals(request.query("cardNumber"))) open.add(json(trip));
        }
        JsonObject reply = result(true);
        reply.add("ServerSessionInformation", open);
        return Response.json(reply);
    }

    private synchronized Response endSession(Request request) {
        Trip trip = trip(request);
        if (trip.lines.isEmpty()) return failure(0, "The ticket is empty");
        trip.lane = Integer.parseInt(request.query("posNumber"));
        JsonObject reply = result(true);
        reply.add("ParameterInformation", new JsonArray());
        return Response.json(reply);
    }

    private static int cents(double dollars) {
        return (int) Math.round(dollars * 100);
    }
}
