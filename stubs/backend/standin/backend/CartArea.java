/*
 * Stand-in backend area "cart": the cart service (hybris/v3/carts/..., CartApi). Each signed-in account has one
 * cart kept in memory, priced for its store: products are added, their quantities set (batched or one entry at a
 * time; zero removes the line) and lines removed; they come from the small catalogue below or, failing that, are those
 * of the products area's catalogue that can be ordered (purchasable). A product that is out of stock is
 * refused with the status code noStock, and so is one the stores have run out of since (BackendState.soldOut), whose lines
 * already in a cart show out of stock. A line keeps the shopper's note for the store's shopper (substitution notes). The cart is set to pickup at a store or to delivery to an address.
 * The cart is priced at the store the app names while it is empty; it names its store as the store information area (area
 * "storeinfo") does, a store that area lacks as "Store <number>".
 * Fulfillment time slots (hybris/v3/fulfillment/reservationslots): a store's schedule for the next two days, three
 * two-hour slots a day, the first slot of the first day full; a slot validates while it is offered, not full and its
 * time has not begun by the stand-in's clock (BackendState.clock: a test moves it on to lapse a slot).
 * An order placed from a cart with lines (and a slot still open, when one is given) empties the cart and joins the
 * account's order history (area "orders"); an empty cart or a full slot is refused with the service's message. A cart
 * that revises a placed order (taken back to be edited) places no new order: that order takes its lines as its next version.
 * Delivery partners (partner/proximity): an address with a Michigan ZIP code has one, from store 17; others have none.
 * High-value promotions: a cart worth at least HIGH_VALUE earns the offers below, each first deferred (the shopper has
 * not chosen); the shopper's choice (hybris/v3/carts/{id}/highvaluepromos) marks each offer applied or notApplied.
 * Promo codes (hybris/v3/carts/{id}/promocode): a code of PROMO_CODES takes its amount off the cart's total (never
 * below zero) once per cart; the answer's coupon says success, or that the code is already on the cart; an unknown code
 * is answered with no coupon.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class CartArea implements Area {
    /** code -> name, unit price, in stock. */
    private static final Map<String, Object[]> CATALOGUE = Map.of(
            "4011", new Object[]{"Bananas", 0.59, true},
            "70882", new Object[]{"Whole Milk, 1 gal", 3.49, true},
            "12345", new Object[]{"Sourdough Bread", 4.29, true},
            "99999", new Object[]{"Seasonal Cider", 5.99, false});

    /** promo number -> description of the offers a cart worth at least HIGH_VALUE earns. */
    private static final Map<String, String> HIGH_VALUE_OFFERS = Map.of("7001", "Free gallon of milk", "7002", "$5 off your next order");
    private static final double HIGH_VALUE = 10.0;
    /** promo code -> title, amount off the cart's total. */
    private static final Map<String, Object[]> PROMO_CODES = Map.of("FRESH1", new Object[]{"$1 off your order", 1.00});

    private static final class Line {
        final int entryNumber;
        final String code;
        double quantity;
        String substitutionNotes;

        Line(int entryNumber, String code, double quantity) {
            this.entryNumber = entryNumber;
            this.code = code;
            this.quantity = quantity;
        }
    }

    private static final class CartState {
        final String code;
        final List<Line> lines = new ArrayList<>();
        int nextEntry = 0;
        int storeId = 1;
        String deliveryMode = "pickup";
        JsonObject deliveryAddress;
        final Map<String, String> promptResponses = new ConcurrentHashMap<>();
        JsonObject paymentDetails;
        final Map<String, Double> promoCodes = new ConcurrentHashMap<>();
        /** The placed order this cart revises (an order taken back to be changed, area "orders"), and its version. */
        String orderId;
        int orderVersion;

        CartState(String code) {
            this.code = code;
        }
    }

    private final Map<Long, CartState> carts = new ConcurrentHashMap<>();
    /** slot id -> available, for every slot offered so far. */
    private final Map<String, Boolean> slots = new ConcurrentHashMap<>();
    private final AtomicLong nextCart = new AtomicLong(10001);
    private final AtomicLong nextOrder = new AtomicLong(500001);
    private BackendState state;
    private final ProductsArea products;

    CartArea(ProductsArea products) {
        this.products = products;
    }

    @Override
    public String service() {
        return "cart";
    }

    @Override
    public void register(Routes routes) {
        state = routes.state;
        routes.get("hybris/v3/carts/{cartId}", request -> withCart(request, cart -> Response.json(toJson(cart))));
        routes.get("hybris/v3/carts/{cartId}/modifications", request -> withCart(request, cart -> Response.json(toJson(cart))));
        routes.post("hybris/v3/carts/{cartId}/entries/batch", request -> withCart(request, cart -> {
            JsonArray modifications = new JsonArray();
            for (JsonElement given : request.jsonObject().getAsJsonArray("entries")) {
                JsonObject entry = given.getAsJsonObject();
                String code = entry.getAsJsonObject("product").get("code").getAsString();
                modifications.add(setQuantity(cart, code, entry.get("quantityValue").getAsDouble()));
            }
            JsonObject body = new JsonObject();
            body.add("cartModifications", modifications);
            return Response.json(body);
        }));
        routes.post("hybris/v3/carts/{cartId}/entries", request -> withCart(request, cart -> {
            String code = request.query("code");
            Line line = find(cart, code);
            double quantity = Double.parseDouble(request.query("qty")) + (line == null ? 0 : line.quantity);
            return Response.json(setQuantity(cart, code, quantity));
        }));
        routes.add("PATCH", "hybris/v3/carts/{cartId}/entries/{entryNumber}", request -> withCart(request, cart -> {
            setQuantity(cart, line(cart, request).code, Double.parseDouble(request.query("qty")));
            return Response.json(toJson(cart));
        }));
        // What moving the cart to another pickup store, or to a store that delivers, would change: the lines the store
        // cannot supply.
        Routes.Handler storeModifications = request -> withCart(request, cart -> {
            JsonArray modifications = new JsonArray();
            for (Line line : cart.lines) {
                if (inStock(line.code)) continue;
                JsonObject modification = new JsonObject();
                modification.add("entry", entryJson(line));
                modification.addProperty("quantityValue", 0);
                modification.addProperty("statusCode", "noStock");
                modifications.add(modification);
            }
            JsonObject body = new JsonObject();
            body.add("cartModifications", modifications);
            return Response.json(body);
        });
        routes.get("hybris/v3/carts/{cartId}/pickup/modifications", storeModifications);
        routes.get("hybris/v3/carts/{cartId}/store/modifications", storeModifications);
        routes.put("hybris/v3/carts/{cartId}/entries/{entryNumber}/substitutionnotes", request -> withCart(request, cart -> {
            Line line = line(cart, request);
            JsonElement notes = request.jsonObject().get("notes");
            line.substitutionNotes = notes == null || notes.isJsonNull() ? null : notes.getAsString();
            JsonObject modification = new JsonObject();
            modification.add("entry", entryJson(line));
            modification.addProperty("statusCode", "success");
            return Response.json(modification);
        }));
        routes.delete("hybris/v3/carts/{cartId}/entries/{entryNumber}", request -> withCart(request, cart -> {
            cart.lines.remove(line(cart, request));
            return Response.empty(200);
        }));
        routes.put("hybris/v3/carts/{cartId}/pickup", request -> withCart(request, cart -> {
            cart.storeId = Integer.parseInt(request.query("storeId"));
            cart.deliveryMode = "pickup";
            cart.deliveryAddress = null;
            return Response.json(toJson(cart));
        }));
        // Delivery partners (partner/proximity, PartnerStoreApi): an address in the stores' region (Michigan ZIP codes
        // 48xxx-49xxx) is delivered to from the Grand Avenue store by its partner; any other address has none.
        routes.get("partner/proximity", request -> {
            JsonArray locations = new JsonArray();
            String zip = request.query("zipcode");
            if (zip != null && zip.matches("4[89]\\d{3}")) {
                JsonObject location = new JsonObject();
                location.addProperty("id", 1);
                location.addProperty("retailer_location_id", "17");
                location.addProperty("estimated_drive_time", 25);
                locations.add(location);
            }
            JsonObject body = new JsonObject();
            body.add("available_store_locations", locations);
            body.addProperty("address_allows_alcohol", true);
            return Response.json(body);
        });
        // The card the checkout pays with (payment step): kept on the cart, sent back as taken.
        routes.post("hybris/v3/carts/{cartId}/paymentdetails", request -> withCart(request, cart -> {
            cart.paymentDetails = request.jsonObject();
            return Response.json(cart.paymentDetails);
        }));
        routes.put("hybris/v3/carts/{cartId}/delivery", request -> withCart(request, cart -> {
            cart.storeId = Integer.parseInt(request.query("storeId"));
            cart.deliveryMode = "delivery";
            cart.deliveryAddress = request.jsonObject();
            return Response.json(toJson(cart));
        }));
        routes.put("hybris/v3/carts/{cartId}/highvaluepromos", request -> withCart(request, cart -> {
            JsonObject choice = request.jsonObject();
            for (String list : new String[]{"applied", "notApplied"}) {
                if (choice.has(list)) choice.getAsJsonArray(list).forEach(code -> cart.promptResponses.put(code.getAsString(), list));
            }
            return Response.json(toJson(cart));
        }));
        // The special-buy reservation (SpecialBuyApi) before a pickup checkout: the cart with the special-buy items held
        // for it at its store; no product of the catalogue is a special buy, so the cart comes back with none held.
        routes.get("hybris/v3/specialbuy/reservedinventory", request -> withCart(request, cart -> Response.json(toJson(cart))));
        routes.post("hybris/v3/carts/{cartId}/promocode", request -> withCart(request, cart -> {
            String code = request.query("promoCode").trim().toUpperCase(Locale.US);
            Object[] promo = PROMO_CODES.get(code);
            JsonArray coupons = new JsonArray();
            if (promo != null) {
                boolean applied = cart.promoCodes.putIfAbsent(code, (Double) promo[1]) == null;
                JsonObject coupon = new JsonObject();
                coupon.addProperty("clipCode", applied ? "0" : "1");
                coupon.addProperty("clipResult", applied ? "success" : "alreadyApplied");
                coupon.addProperty("title", (String) promo[0]);
                coupons.add(coupon);
            }
            JsonObject result = new JsonObject();
            result.add("coupons", coupons);
            result.addProperty("promoCodeResponseCode", 0);
            result.addProperty("promoCodeResponseMessage", "success");
            JsonObject body = new JsonObject();
            body.add("cart", toJson(cart));
            body.add("promo", result);
            return Response.json(body);
        }));
        routes.post("hybris/v3/carts/{cartId}/orders", request -> {
            BackendState.Account account = request.requireUser();
            return withCart(request, cart -> {
                JsonObject slot = request.jsonObject().getAsJsonObject("pickUpSlotInfo");
                String slotId = slot == null || !slot.has("pickUpSlotId") ? "" : slot.get("pickUpSlotId").getAsString();
                if (cart.lines.isEmpty()) return refusal("The cart is empty.", "EmptyCartError");
                if (!slotId.isEmpty() && !isOpen(slotId, request)) {
                    return refusal("Time slot is no longer available", "TimeSlotNoLongerAvailableError");
                }
                JsonObject order = toJson(cart);
                String code = cart.orderId != null ? cart.orderId : String.valueOf(nextOrder.getAndIncrement());
                order.addProperty("code", code);
                order.addProperty("status", "CREATED");
                JsonObject placed = new JsonObject();
                placed.addProperty("code", code);
                placed.addProperty("deliveryMode", cart.deliveryMode);
                placed.addProperty("totalItems", cart.lines.size());
                placed.add("subtotal", order.getAsJsonObject("subTotal").get("value"));
                if (!slotId.isEmpty()) placed.addProperty("slotId", slotId);
                if (cart.orderId != null) {
                    // The cart revised a placed order: the order takes the cart's lines as its next version.
                    placed.addProperty("version", cart.orderVersion + 1);
                    placed.add("lines", order.get("entries"));
                    cart.orderId = null;
                }
                account.placedOrders.add(placed);
                cart.lines.clear();
                cart.promoCodes.clear();
                return Response.json(order);
            });
        });
        routes.post("hybris/v3/fulfillment/reservationslots", request -> {
            request.requireUser();
            String storeId = request.jsonObject().get("storeId").getAsString();
            JsonArray days = new JsonArray();
            for (int d = 1; d <= 2; d++) {
                String date = request.now().toLocalDate().plusDays(d).toString();
                JsonArray daySlots = new JsonArray();
                for (int hour = 9; hour < 15; hour += 2) {
                    String id = String.format(Locale.US, "%s-%s-%02d", storeId, date, hour);
                    boolean available = !(d == 1 && hour == 9);
                    slots.put(id, available);
                    JsonObject slot = new JsonObject();
                    slot.addProperty("id", id);
                    slot.addProperty("startTime", String.format(Locale.US, "%02d:00", hour));
                    slot.addProperty("endTime", String.format(Locale.US, "%02d:00", hour + 2));
                    slot.addProperty("slotTimeZone", "UTC");
                    slot.addProperty("maxActiveSlotsCount", 10);
                    slot.addProperty("activeSlotsCount", available ? 3 : 10);
                    slot.addProperty("isAvailable", available);
                    slot.addProperty("reservationSlotTransactionId", "t-" + id);
                    slot.addProperty("activeSlotTransactionId", "a-" + id);
                    daySlots.add(slot);
                }
                JsonObject day = new JsonObject();
                day.addProperty("date", date);
                day.addProperty("scheduleType", 1);
                day.add("reservationSlots", daySlots);
                days.add(day);
            }
            JsonObject schedule = new JsonObject();
            schedule.addProperty("id", storeId);
            schedule.add("pickupDays", days);
            JsonArray schedules = new JsonArray();
            schedules.add(schedule);
            JsonObject body = new JsonObject();
            body.add("schedules", schedules);
            return Response.json(body);
        });
        routes.get("hybris/v3/fulfillment/reservationslots/validate/{id}", request -> {
            request.requireUser();
            JsonObject body = new JsonObject();
            body.addProperty("isReservationSlotActive", isOpen(request.param("id"), request));
            return Response.json(body);
        });
    }

    /** A slot offered and not full is open until its time begins (the stand-in's clock, UTC). */
    private boolean isOpen(String slotId, Request request) {
        if (!Boolean.TRUE.equals(slots.get(slotId))) return false;
        int hour = Integer.parseInt(slotId.substring(slotId.length() - 2));
        LocalDate date = LocalDate.parse(slotId.substring(slotId.length() - 13, slotId.length() - 3));
        return date.atTime(hour, 0).isAfter(request.now());
    }

    private interface CartHandler {
        Response handle(CartState cart);
    }

    private CartState cartOf(BackendState.Account account) {
        return carts.computeIfAbsent(account.id, id -> new CartState(String.format(Locale.US, "%08d", nextCart.getAndIncrement())));
    }

    /**
     * A placed order taken back into the account's cart to be changed (area "orders"): the cart holds the order's lines
     * (those in stock) at its store and names the order it revises; answers the modifications.
     */
    JsonArray editOrder(BackendState.Account account, String orderId, int version, int storeId, String deliveryMode, JsonArray lines) {
        CartState cart = cartOf(account);
        synchronized (cart) {
            cart.lines.clear();
            cart.storeId = storeId;
            cart.deliveryMode = deliveryMode;
            cart.orderId = orderId;
            cart.orderVersion = version;
            JsonArray modifications = new JsonArray();
            for (JsonElement line : lines) {
                JsonObject entry = line.getAsJsonObject();
                modifications.add(setQuantity(cart, entry.getAsJsonObject("product").get("code").getAsString(), entry.get("quantity").getAsDouble()));
            }
            return modifications;
        }
    }

    /** The signed-in account's cart, addressed as "current", by its code or (special buys) by none. */
    private Response withCart(Request request, CartHandler handler) {
        CartState cart = cartOf(request.requireUser());
        String cartId = request.param("cartId");
        if (cartId != null && !"current".equals(cartId) && !cart.code.equals(cartId)) {
            throw new Response.Failure(Response.error(404, "no cart " + cartId));
        }
        String storeId = request.query("storeId");
        if (storeId != null && Integer.parseInt(storeId) > 0 && cart.lines.isEmpty()) {
            cart.storeId = Integer.parseInt(storeId);
        }
        synchronized (cart) {
            return handler.handle(cart);
        }
    }

    /** The cart service's refusal: {"errors": [{message, type}]}. */
    private static Response refusal(String message, String type) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", type);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return Response.json(400, body);
    }

    private static Line find(CartState cart, String code) {
        for (Line line : cart.lines) {
            if (line.code.equals(code)) return line;
        }
        return null;
    }

    private static Line line(CartState cart, Request request) {
        int entryNumber = Integer.parseInt(request.param("entryNumber"));
        for (Line line : cart.lines) {
            if (line.entryNumber == entryNumber) return line;
        }
        throw new Response.Failure(Response.error(404, "no cart entry " + entryNumber));
    }

    /** Sets the product's quantity (zero removes its line) and answers the modification. */
    private JsonObject setQuantity(CartState cart, String code, double quantity) {
        Object[] product = product(code);
        if (product == null) throw new Response.Failure(Response.error(400, "unknown product " + code));
        Line line = find(cart, code);
        double before = line == null ? 0 : line.quantity;
        String status;
        if (!inStock(code) && quantity > 0) {
            status = "noStock";
        } else if (quantity <= 0) {
            if (line != null) cart.lines.remove(line);
            line = line == null ? new Line(-1, code, 0) : line;
            line.quantity = 0;
            status = "successfullyRemoved";
        } else {
            if (line == null) {
                line = new Line(cart.nextEntry++, code, quantity);
                cart.lines.add(line);
            }
            line.quantity = quantity;
            status = "success";
        }
        JsonObject modification = new JsonObject();
        double now = line == null ? before : line.quantity;
        modification.add("entry", entryJson(line == null ? new Line(-1, code, before) : line));
        modification.addProperty("quantityValue", now);
        modification.addProperty("quantityValueAdded", now - before);
        modification.addProperty("statusCode", status);
        return modification;
    }

    /** The product's name, unit price and whether it is in stock: of the small catalogue, else of the products area's; null for none. */
    private Object[] product(String code) {
        Object[] product = CATALOGUE.get(code);
        return product != null ? product : products.orderable(code);
    }

    /** A product of the catalogue in stock that the stores have not run out of. */
    private boolean inStock(String code) {
        return (Boolean) product(code)[2] && !state.soldOut.contains(code);
    }

    private static JsonObject price(double value) {
        JsonObject price = new JsonObject();
        price.addProperty("value", value);
        price.addProperty("formattedValue", String.format(Locale.US, "$%.2f", value));
        price.addProperty("currencyIso", "USD");
        return price;
    }

    private JsonObject entryJson(Line line) {
        Object[] product = product(line.code);
        JsonObject productJson = new JsonObject();
        productJson.addProperty("code", line.code);
        productJson.addProperty("name", (String) product[0]);
        productJson.add("price", price((Double) product[1]));
        JsonObject stock = new JsonObject();
        stock.addProperty("stockLevelStatus", inStock(line.code) ? "inStock" : "outOfStock");
        productJson.add("stock", stock);
        JsonObject entry = new JsonObject();
        entry.addProperty("entryNumber", line.entryNumber);
        entry.add("product", productJson);
        entry.addProperty("quantityValue", line.quantity);
        entry.addProperty("quantity", (long) line.quantity);
        entry.addProperty("updateable", true);
        entry.addProperty("substitutionNotes", line.substitutionNotes);
        entry.add("basePrice", price((Double) product[1]));
        entry.add("totalPrice", price((Double) product[1] * line.quantity));
        return entry;
    }

    private JsonObject toJson(CartState cart) {
        JsonObject body = new JsonObject();
        body.addProperty("code", cart.code);
        JsonArray entries = new JsonArray();
        double subTotal = 0;
        long units = 0;
        for (Line line : cart.lines) {
            entries.add(entryJson(line));
            subTotal += (Double) product(line.code)[1] * line.quantity;
            units += (long) Math.ceil(line.quantity);
        }
        body.add("entries", entries);
        body.addProperty("totalUnitCount", units);
        body.addProperty("totalItems", cart.lines.size());
        JsonObject store = new JsonObject();
        store.addProperty("storeId", cart.storeId);
        store.addProperty("name", java.util.Objects.requireNonNullElse(StoreInfoArea.name(cart.storeId), "Store " + cart.storeId));
        body.add("pointOfService", store);
        JsonObject mode = new JsonObject();
        mode.addProperty("code", cart.deliveryMode);
        mode.addProperty("name", cart.deliveryMode);
        body.add("deliveryMode", mode);
        if (cart.deliveryAddress != null) body.add("deliveryAddress", cart.deliveryAddress);
        body.add("subTotal", price(subTotal));
        double promoSavings = Math.min(subTotal, cart.promoCodes.values().stream().mapToDouble(Double::doubleValue).sum());
        body.add("totalPrice", price(subTotal - promoSavings));
        if (promoSavings > 0) {
            body.add("promoSavings", price(promoSavings));
            body.add("totalSavings", price(promoSavings));
        }
        JsonArray promos = new JsonArray();
        if (subTotal >= HIGH_VALUE) {
            new java.util.TreeMap<>(HIGH_VALUE_OFFERS).forEach((number, description) -> {
                JsonObject promo = new JsonObject();
                promo.addProperty("promoNum", number);
                promo.addProperty("promoDesc", description);
                promo.addProperty("promptResponse", cart.promptResponses.getOrDefault(number, "defer"));
                promos.add(promo);
            });
        }
        body.add("highValuePromos", promos);
        if (cart.orderId != null) {
            body.addProperty("orderId", cart.orderId);
            body.addProperty("orderVersion", cart.orderVersion);
        }
        return body;
    }
}
