/*
 * Stand-in backend area "orders": the signed-in shopper's placed orders (OrdersApi, DigitalOrdersApi).
 * A new account has no orders; one that ordered before this run (BackendState.Account.pastOrders) starts with orders
 * kept in memory: a completed pickup order whose shopper may still be
 * rated and tipped (it has an open tip notification) and a new delivery order that can still be cancelled.
 * Rating and tipping records the tip and closes the notification; an order can be cancelled only while it
 * is new, and then shows as cancelled in the history and in its details (the order's versions, of which the
 * area keeps the original); a phone number change is kept on the order, and so are the shopper's
 * substitution choices while the order can still change; an order that can still change is taken back into the
 * shopper's cart (area "cart") to be edited there, and placing that cart revises it (its lines, its next version). An order placed from the cart keeps the slot it was placed for
 * and is dated when the history first lists it (unless it names its own date, "placed": a null one leaves it undated); once its slot is over it is fulfilled: a pickup order completed, a
 * delivery delivered by a partner shopper, who may be rated and tipped.
 * The seeded orders carry three lines, of which the store could not fill the last: the versions of a completed order
 * are the original (all lines) and the final (the filled ones), as the order's summary shows them; the order's subtotal
 * (and its tip notification's final amount) is that of the filled lines. A third order,
 * ready for pickup, has a curbside pickup record
 * (FlyBuyApi, under the same prefix and without the shopper's token, as the pickup service is called): the shopper's
 * name and vehicle are kept on it, and the shopper may report waiting only while the order is ready for pickup.
 * Each order has a short link code (its number in base 36, upper case) that the link shortener resolves to the order's page.
 * The order ready for pickup has two lines the store substituted (out of the ordered product, another given): the
 * shopper's choice on each is kept on the line until the order is handed over.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class OrdersArea implements Area {
    private static final List<String> CHANGEABLE = List.of("CREATED", "CONFIRMED", "UPDATED", "CLAIMED");

    private final Map<Long, List<JsonObject>> orders = new ConcurrentHashMap<>();
    private final CartArea cart;

    OrdersArea(CartArea cart) {
        this.cart = cart;
    }

    @Override
    public String service() {
        return "orders";
    }

    @Override
    public void register(Routes routes) {
        routes.get("orders", request -> {
            if (request.query("partner_identifier") != null) return pickupRecords(request.query("partner_identifier"));
            List<JsonObject> list = orders(request.requireUser());
            JsonArray items = new JsonArray();
            synchronized (list) {
                list.forEach(items::add);
            }
            JsonObject body = new JsonObject();
            body.add("orders", items);
            return Response.json(body);
        });
        routes.get("orders/{orderId}/versions", request -> {
            BackendState.Account account = request.requireUser();
            JsonObject order = order(request, request.param("orderId"));
            JsonObject detail = new JsonObject();
            JsonObject mode = new JsonObject();
            synchronized (order) {
                detail.addProperty("code", order.get("code").getAsString());
                detail.addProperty("status", order.get("status").getAsString());
                detail.addProperty("statusDisplay", order.get("statusDisplay").getAsString());
                if (!order.get("placed").isJsonNull()) detail.addProperty("created", order.get("placed").getAsString().replace("+0000", "+00:00"));
                boolean delivery = "delivery".equals(order.get("deliveryMode").getAsString());
                mode.addProperty("code", order.get("deliveryMode").getAsString());
                mode.addProperty("name", delivery ? "Delivery" : "Pickup");
                detail.add(delivery ? "deliveryAddress" : "pickUpPerson", contact(account, order));
                JsonObject store = new JsonObject();
                store.addProperty("storeId", 29);
                store.addProperty("name", "Riverside");
                detail.add("pointOfService", store);
                JsonObject slot = new JsonObject();
                slot.addProperty("pickUpDate", "12/02/2026");
                slot.addProperty("pickUpSlotTimeString", "10:00 AM");
                slot.addProperty("pickUpEndTime", "11:00 AM");
                detail.add("pickUpSlotInfo", order.has("slotId") ? slotOf(order.get("slotId").getAsString()) : slot);
                JsonObject shopper = new JsonObject();
                shopper.addProperty("name", order.get("shopperName").getAsString());
                detail.add("shopperInfo", shopper);
            }
            detail.add("deliveryMode", mode);
            JsonObject original = new JsonObject();
            original.addProperty("key", "ORIGINAL");
            original.add("value", detail);
            JsonArray versions = new JsonArray();
            versions.add(original);
            if (order.has("lines")) {
                JsonObject finalDetail = detail.deepCopy();
                detail.add("entries", entries(order, false));
                if ("COMPLETED".equals(order.get("status").getAsString())) {
                    finalDetail.add("entries", entries(order, true));
                    JsonObject finalVersion = new JsonObject();
                    finalVersion.addProperty("key", "FINAL");
                    finalVersion.add("value", finalDetail);
                    versions.add(finalVersion);
                }
            }
            JsonObject body = new JsonObject();
            body.add("orders", versions);
            return Response.json(body);
        });
        routes.get("tipnotifications/{externalShopperId}", request -> {
            BackendState.Account account = request.requireUser();
            JsonArray notifications = new JsonArray();
            List<JsonObject> list = orders(account);
            synchronized (list) {
                for (JsonObject order : list) {
                    if (order.get("tippablePartner").getAsBoolean() && !order.get("tippedAndRated").getAsBoolean()
                            && !order.has("notificationClosed")) {
                        notifications.add(notification(order, request.param("externalShopperId")));
                    }
                }
            }
            return Response.json(notifications);
        });
        routes.put("tipnotifications", request -> {
            JsonObject order = order(request, request.jsonObject().get("orderId").getAsString());
            order.addProperty("notificationClosed", true);
            return Response.empty(204);
        });
        routes.post("orders/{orderId}/tipandrate", request -> {
            JsonObject order = order(request, request.param("orderId"));
            if (!order.get("tippablePartner").getAsBoolean() || order.get("tippedAndRated").getAsBoolean()) {
                return Response.error(409, "this order can not be rated and tipped");
            }
            JsonObject given = request.jsonObject();
            JsonObject tip = new JsonObject();
            tip.addProperty("value", given.get("tipAmount").getAsDouble());
            tip.addProperty("formattedValue", String.format(Locale.US, "$%.2f", given.get("tipAmount").getAsDouble()));
            order.add("tipAmount", tip);
            order.addProperty("rating", given.get("rate").getAsInt());
            order.addProperty("tippedAndRated", true);
            order.addProperty("notificationClosed", true);
            return Response.empty(204);
        });
        routes.post("orders/iscancelable", request -> check(request, "cancelled"));
        routes.post("orders/iseditable", request -> check(request, "edited"));
        routes.post("orders/{orderId}/cancel", request -> {
            JsonObject order = order(request, request.param("orderId"));
            if (!CHANGEABLE.contains(order.get("status").getAsString())) {
                return Response.error(409, "Order " + request.param("orderId") + " can no longer be cancelled");
            }
            order.addProperty("status", "CANCELLED");
            order.addProperty("statusDisplay", "Cancelled");
            return Response.empty(204);
        });
        // The order taken back into the shopper's cart to be changed, while it can still change.
        routes.post("orders/{orderId}/edit", request -> {
            JsonObject order = order(request, request.param("orderId"));
            if (!CHANGEABLE.contains(order.get("status").getAsString())) {
                return Response.error(409, "Order " + request.param("orderId") + " can no longer be edited");
            }
            JsonObject body = new JsonObject();
            body.add("cartModifications", cart.editOrder(request.requireUser(), order.get("code").getAsString(),
                    order.has("version") ? order.get("version").getAsInt() : 1, Integer.parseInt(request.query("storeId")), order.get("deliveryMode").getAsString(), entries(order, false)));
            return Response.json(body);
        });
        routes.post("substitutions/order", request -> {
            JsonObject order = anyOrder(request.jsonObject().get("orderId").getAsString());
            JsonObject body = new JsonObject();
            synchronized (order) {
                body.addProperty("id", "sub-" + order.get("code").getAsString());
                body.add("orderId", order.get("code"));
                body.add("lineItems", order.has("substitutions") ? order.get("substitutions").deepCopy() : new JsonArray());
            }
            return Response.json(body);
        });
        routes.post("substitutions/acceptance", this::acceptSubstitutions);
        routes.add("PATCH", "orders/{flyBuyOrderId}", request -> {
            JsonObject record = pickupRecord(Integer.parseInt(request.param("flyBuyOrderId")));
            JsonObject given = request.jsonObject().getAsJsonObject("data");
            synchronized (record) {
                record.addProperty("customer_name", given.get("customer_name").getAsString());
                record.addProperty("customer_car_type", given.get("customer_car_type").getAsString());
            }
            JsonObject body = new JsonObject();
            body.add("data", record);
            return Response.json(body);
        });
        routes.post("events", request -> {
            JsonObject given = request.jsonObject().getAsJsonObject("data");
            JsonObject record = pickupRecord(given.get("order_id").getAsInt());
            synchronized (record) {
                if (!"ready".equals(record.get("order_state").getAsString())) {
                    return Response.error(422, "the order is not ready for pickup");
                }
                record.addProperty("customer_state", given.get("customer_state").getAsString());
            }
            return Response.empty(204);
        });
        routes.get("shorturl/{shortCode}", request -> {
            for (List<JsonObject> list : orders.values()) {
                synchronized (list) {
                    for (JsonObject order : list) {
                        if (!order.get("shortCode").getAsString().equals(request.param("shortCode"))) continue;
                        JsonObject body = new JsonObject();
                        body.addProperty("pk", order.get("shortCode").getAsString());
                        body.addProperty("DestinationUrl", "https://www.example.com/orders/" + order.get("code").getAsString());
                        return Response.json(body);
                    }
                }
            }
            return Response.error(404, "no short link " + request.param("shortCode"));
        });
        routes.put("orders/{orderId}/phonenumber", request -> {
            JsonObject order = order(request, request.param("orderId"));
            order.addProperty("phone", request.jsonObject().get("phone").getAsString());
            return Response.empty(204);
        });
    }

    /** The shopper's substitution choices, kept on the order's lines until the order is handed over. */
    private Response acceptSubstitutions(Request request) {
        JsonObject given = request.jsonObject();
        JsonObject order = anyOrder(given.get("orderId").getAsString());
        JsonObject body = new JsonObject();
        synchronized (order) {
            String status = order.get("status").getAsString();
            boolean changeable = CHANGEABLE.contains(status) || "READY_FOR_PICK_UP".equals(status);
            if (changeable) {
                order.add("acceptedLineItemIds", given.get("acceptedLineItemIds"));
                order.add("rejectedLineItemIds", given.get("rejectedLineItemIds"));
                for (var line : order.has("substitutions") ? order.getAsJsonArray("substitutions") : new JsonArray()) {
                    var id = line.getAsJsonObject().get("itemId");
                    if (given.getAsJsonArray("acceptedLineItemIds").contains(id)) line.getAsJsonObject().addProperty("customerSubstitutionPreference", "ACCEPTED");
                    if (given.getAsJsonArray("rejectedLineItemIds").contains(id)) line.getAsJsonObject().addProperty("customerSubstitutionPreference", "REJECTED");
                }
            }
            body.addProperty("IsSuccessful", changeable);
            body.addProperty("ResponseMessage", changeable ? "" : "This order can no longer change.");
        }
        return Response.json(body);
    }

    /** An order of any account by its code (the substitutions service is called without the shopper's token). */
    private JsonObject anyOrder(String orderId) {
        for (List<JsonObject> list : orders.values()) {
            synchronized (list) {
                for (JsonObject order : list) {
                    if (order.get("code").getAsString().equals(orderId)) return order;
                }
            }
        }
        throw new Response.Failure(Response.error(404, "no order " + orderId));
    }

    private Response check(Request request, String change) {
        JsonObject given = request.jsonObject();
        String orderId = given.get("order_id").getAsString();
        JsonObject order = order(request, orderId);
        boolean changeable = CHANGEABLE.contains(order.get("status").getAsString());
        JsonObject body = new JsonObject();
        body.addProperty("orderId", orderId);
        body.addProperty("status", changeable);
        body.addProperty("message", changeable ? "" : "This order is " + order.get("statusDisplay").getAsString().toLowerCase()
                + " and can no longer be " + change + ".");
        return Response.json(body);
    }

    /** The slot an order was placed for, read from the cart area's slot id (store-yyyy-MM-dd-HH; slots last two hours). */
    private static JsonObject slotOf(String slotId) {
        int hour = Integer.parseInt(slotId.substring(slotId.length() - 2));
        LocalDate date = LocalDate.parse(slotId.substring(slotId.length() - 13, slotId.length() - 3));
        DateTimeFormatter time = DateTimeFormatter.ofPattern("h:mm a", Locale.US);
        JsonObject slot = new JsonObject();
        slot.addProperty("pickUpSlotId", slotId);
        slot.addProperty("pickUpDate", date.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        slot.addProperty("pickUpSlotTimeString", LocalTime.of(hour, 0).format(time));
        slot.addProperty("pickUpEndTime", LocalTime.of(hour + 2, 0).format(time));
        return slot;
    }

    /** Whether the slot (store-yyyy-MM-dd-HH, two hours, UTC) is over: its order has then been fulfilled. */
    private static boolean slotEnded(String slotId) {
        int hour = Integer.parseInt(slotId.substring(slotId.length() - 2));
        LocalDate date = LocalDate.parse(slotId.substring(slotId.length() - 13, slotId.length() - 3));
        return date.atTime(hour, 0).plusHours(2).isBefore(java.time.LocalDateTime.now(java.time.ZoneOffset.UTC));
    }

    /** Whom to call about the order: the delivery address or the pickup person, with the order's phone number. */
    private static JsonObject contact(BackendState.Account account, JsonObject order) {
        JsonObject contact = new JsonObject();
        contact.addProperty("firstName", account.firstName);
        contact.addProperty("lastName", account.lastName);
        contact.addProperty("email", account.email);
        String phone = order.has("phone") ? order.get("phone").getAsString() : null;
        if ("delivery".equals(order.get("deliveryMode").getAsString())) {
            contact.addProperty("line1", "100 Market Street");
            contact.addProperty("town", "Grand Rapids");
            JsonObject region = new JsonObject();
            region.addProperty("isocode", "US-MI");
            contact.add("region", region);
            contact.addProperty("postalCode", "49503");
            JsonObject country = new JsonObject();
            country.addProperty("isocode", "US");
            contact.add("country", country);
            contact.addProperty("phone", phone);
        } else {
            contact.addProperty("phoneNumber", phone == null ? "" : phone);
        }
        return contact;
    }

    /** The pickup records of an order (by its code): one for a pickup order, none for a delivery. */
    private Response pickupRecords(String orderId) {
        JsonArray data = new JsonArray();
        for (List<JsonObject> list : orders.values()) {
            synchronized (list) {
                for (JsonObject order : list) {
                    if (order.get("code").getAsString().equals(orderId) && order.has("flybuy")) data.add(order.get("flybuy"));
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Response.json(body);
    }

    private JsonObject pickupRecord(int id) {
        for (List<JsonObject> list : orders.values()) {
            synchronized (list) {
                for (JsonObject order : list) {
                    if (order.has("flybuy") && order.getAsJsonObject("flybuy").get("id").getAsInt() == id) return order.getAsJsonObject("flybuy");
                }
            }
        }
        throw new Response.Failure(Response.error(404, "no pickup order " + id));
    }

    private JsonObject order(Request request, String orderId) {
        List<JsonObject> list = orders(request.requireUser());
        synchronized (list) {
            for (JsonObject order : list) {
                if (order.get("code").getAsString().equals(orderId)) return order;
            }
        }
        throw new Response.Failure(Response.error(404, "no order " + orderId));
    }

    private List<JsonObject> orders(BackendState.Account account) {
        List<JsonObject> orders = this.orders.computeIfAbsent(account.id, id -> {
            List<JsonObject> list = new ArrayList<>();
            if (!account.pastOrders) return list;
            list.add(order(id * 1000 + 1, "pickup", "COMPLETED", "Completed", true, 18));
            list.add(order(id * 1000 + 2, "delivery", "CREATED", "Order placed", false, 6));
            list.add(order(id * 1000 + 3, "pickup", "READY_FOR_PICK_UP", "Ready for pickup", false, 9));
            JsonArray substituted = new JsonArray();
            substituted.add(substitution(31, "99998", "99999", "Apple Cider, 64 oz"));
            substituted.add(substitution(32, "70883", "70882", "2% Milk, 1 gal"));
            list.get(2).add("substitutions", substituted);
            return list;
        });
        // Orders placed from the cart since the last look come first, as new orders.
        synchronized (orders) {
            for (JsonObject placed : account.placedOrders) {
                if (placed.has("listed")) continue;
                if (placed.has("version")) {
                    revise(orders, placed);
                    continue;
                }
                JsonObject order = order(placed.get("code").getAsLong(), placed.get("deliveryMode").getAsString(), "CREATED",
                        "Order placed", false, placed.get("totalItems").getAsInt());
                order.add("subtotal", placed.get("subtotal"));
                // An order that names its placed date keeps it (a null one leaves the order undated).
                if (placed.has("placed")) order.add("placed", placed.get("placed"));
                else order.addProperty("placed", java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC)
                        .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx")));
                if (placed.has("slotId")) order.add("slotId", placed.get("slotId"));
                orders.add(0, order);
                placed.addProperty("listed", true);
            }
            for (JsonObject order : orders) {
                if (order.has("slotId") && CHANGEABLE.contains(order.get("status").getAsString()) && slotEnded(order.get("slotId").getAsString())) {
                    boolean delivery = "delivery".equals(order.get("deliveryMode").getAsString());
                    order.addProperty("status", delivery ? "DELIVERED" : "COMPLETED");
                    order.addProperty("statusDisplay", delivery ? "Delivered" : "Completed");
                    order.addProperty("tippablePartner", delivery);
                }
            }
        }
        return orders;
    }

    /** The order a cart revised takes the cart's lines (all filled, as ordered) as its next version. */
    private static void revise(List<JsonObject> orders, JsonObject placed) {
        for (JsonObject order : orders) {
            if (!order.get("code").getAsString().equals(placed.get("code").getAsString())) continue;
            JsonArray lines = placed.getAsJsonArray("lines").deepCopy();
            lines.forEach(line -> line.getAsJsonObject().addProperty("filled", true));
            order.add("lines", lines);
            order.add("version", placed.get("version"));
            order.add("totalItems", placed.get("totalItems"));
            order.add("subtotal", placed.get("subtotal"));
        }
        placed.addProperty("listed", true);
    }

    private static JsonObject order(long code, String deliveryMode, String status, String statusDisplay,
                                    boolean tippable, int items) {
        JsonObject order = new JsonObject();
        order.addProperty("code", String.valueOf(code));
        order.addProperty("guid", "guid-" + code);
        order.addProperty("shortCode", Long.toString(code, 36).toUpperCase(Locale.ROOT));
        order.addProperty("deliveryMode", deliveryMode);
        order.addProperty("placed", "2026-12-01T10:30:00+0000");
        order.addProperty("status", status);
        order.addProperty("statusDisplay", statusDisplay);
        order.addProperty("tippablePartner", tippable);
        order.addProperty("tippedAndRated", false);
        order.addProperty("totalItems", items);
        order.addProperty("shopperName", "Sam");
        JsonArray lines = new JsonArray();
        lines.add(line(1, "4011", "Bananas", 0.59, 6, true));
        lines.add(line(2, "70882", "Whole Milk, 1 gal", 3.49, 2, true));
        lines.add(line(3, "99999", "Seasonal Cider", 5.99, 1, false));
        order.add("lines", lines);
        double subtotal = 0;
        for (var line : entries(order, true)) subtotal += line.getAsJsonObject().getAsJsonObject("totalPrice").get("value").getAsDouble();
        order.addProperty("subtotal", Math.round(subtotal * 100) / 100.0);
        if ("pickup".equals(deliveryMode)) {
            JsonObject record = new JsonObject();
            record.addProperty("id", (int) code);
            record.addProperty("partner_identifier", String.valueOf(code));
            record.addProperty("order_state", "READY_FOR_PICK_UP".equals(status) ? "ready" : "completed");
            record.addProperty("customer_state", "created");
            order.add("flybuy", record);
        }
        return order;
    }

    private static JsonObject line(int entryNumber, String code, String name, double price, int quantity, boolean filled) {
        JsonObject product = new JsonObject();
        product.addProperty("code", code);
        product.addProperty("name", name);
        product.add("price", price(price));
        JsonObject entry = new JsonObject();
        entry.addProperty("entryNumber", entryNumber);
        entry.add("product", product);
        entry.addProperty("quantity", quantity);
        entry.add("basePrice", price(price));
        entry.add("totalPrice", price(price * quantity));
        entry.addProperty("filled", filled);
        return entry;
    }

    /** A line the store substituted: the ordered product (upcFor) had none left, the given one (upc) was picked. */
    private static JsonObject substitution(int itemId, String upc, String upcFor, String name) {
        JsonObject line = new JsonObject();
        line.addProperty("itemId", itemId);
        line.addProperty("productId", Double.parseDouble(upc));
        line.addProperty("productsubsitutedFor", Double.parseDouble(upcFor));
        line.addProperty("upc", upc);
        line.addProperty("UPCSubstitutedFor", upcFor);
        line.addProperty("name", name);
        line.addProperty("quantity", 0);
        return line;
    }

    /** The order's lines as its version lists them: all of them, or only those the store filled. */
    private static JsonArray entries(JsonObject order, boolean filledOnly) {
        JsonArray entries = new JsonArray();
        for (var line : order.getAsJsonArray("lines")) {
            if (!filledOnly || line.getAsJsonObject().get("filled").getAsBoolean()) entries.add(line);
        }
        return entries;
    }

    private static JsonObject price(double value) {
        JsonObject price = new JsonObject();
        price.addProperty("value", value);
        price.addProperty("formattedValue", String.format(java.util.Locale.US, "$%.2f", value));
        price.addProperty("currencyIso", "USD");
        return price;
    }

    private static JsonObject notification(JsonObject order, String externalShopperId) {
        JsonObject data = new JsonObject();
        data.addProperty("orderId", order.get("code").getAsString());
        data.addProperty("externalShopperId", externalShopperId);
        data.addProperty("modalState", "open");
        data.addProperty("tipAmount", "0");
        data.addProperty("displayCounter", "1");
        data.addProperty("finalOrderAmount", order.get("subtotal").getAsString());
        data.addProperty("finalOrderDate", "2026-12-01");
        data.addProperty("shopperName", order.get("shopperName").getAsString());
        JsonObject notification = new JsonObject();
        notification.add("data", data);
        notification.addProperty("_ts", 1764585000L);
        return notification;
    }
}
