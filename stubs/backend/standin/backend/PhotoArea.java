/*
 * Stand-in backend area "lifepics": the photo print lab's API (Shopper, Image, Cart, Order and
 * Location handlers), kept in memory: a shopper per external shopper id, uploaded images, one cart
 * per shopper (items need images that shopper uploaded and a product the pickup store prints),
 * submitted orders in the shopper's order history, and the stores with their print products (named
 * "Selrinex #" and the store number, the name the app looks its pickup store up by; products carry
 * SKUs and product ids the app prints, finishes glossy and matte).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class PhotoArea implements Area {
    static final String MERCHANT_ID = "1001";

    static final class Product {
        final int id;
        final String sku, description;
        final double width, length, price;

        Product(int id, String sku, String description, double width, double length, double price) {
            this.id = id;
            this.sku = sku;
            this.description = description;
            this.width = width;
            this.length = length;
            this.price = price;
        }
    }

    static final class Store {
        final int locationId;
        final String name, address, city, postalCode, phone;
        final double latitude, longitude;

        Store(int locationId, String name, String address, String city, String postalCode, String phone,
              double latitude, double longitude) {
            this.locationId = locationId;
            this.name = name;
            this.address = address;
            this.city = city;
            this.postalCode = postalCode;
            this.phone = phone;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    static final class CartItem {
        final Product product;
        final int quantity;
        final List<String> images;

        CartItem(Product product, int quantity, List<String> images) {
            this.product = product;
            this.quantity = quantity;
            this.images = images;
        }
    }

    static final class Cart {
        final String id, userId;
        final Store store;
        final List<CartItem> items = new ArrayList<>();

        Cart(String id, String userId, Store store) {
            this.id = id;
            this.userId = userId;
            this.store = store;
        }

        double subtotal() {
            double total = 0;
            for (CartItem item : items) total += item.product.price * item.quantity * item.images.size();
            return Math.round(total * 100) / 100.0;
        }
    }

    static final double TAX_RATE = 0.06;
    /** The date form the app's Gson reads (DateDeserializer's SQL format). */
    static final DateTimeFormatter TIME_PLACED = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", Locale.US);

    final List<Product> products = List.of(
            new Product(2537739, "60101", "4x6 Print", 4, 6, 0.29),
            new Product(2537723, "60501", "5x7 Print", 5, 7, 1.49),
            new Product(2537728, "60501", "8x10 Print", 8, 10, 3.99));

    final List<Store> stores = List.of(
            new Store(29, "Selrinex #29", "2799 East Beltline Ave NE", "Grand Rapids", "49525",
                    "6163637200", 42.9990, -85.5930),
            new Store(41, "Selrinex #41", "8 Shore Dr", "Harbor Town", "49401",
                    "6165550141", 42.9634, -86.1000));

    /** Shopper ids by external shopper id; e-mail addresses by shopper id. */
    private final Map<String, String> shoppers = new ConcurrentHashMap<>();
    private final Map<String, String> emails = new ConcurrentHashMap<>();
    /** Uploaded image ids with the shopper who uploaded them. */
    private final Map<String, String> images = new ConcurrentHashMap<>();
    private final Map<String, Cart> carts = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> orders = new ConcurrentHashMap<>();
    private int nextId = 1;

    @Override
    public String service() {
        return "lifepics";
    }

    @Override
    public void register(Routes routes) {
        routes.get("private/api/Shopper.ashx/GetSelrinexUser/", request -> {
            String external = required(request.query("externalShopperId"), "externalShopperId");
            String userId = shoppers.computeIfAbsent(external, key -> "LP" + nextId());
            if (request.query("emailAddress") != null) emails.put(userId, request.query("emailAddress"));
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("UserId", userId);
            user.put("UserName", external);
            return Response.json(user);
        });
        routes.post("api/Shopper.ashx/UpdateEmailAddressForUser/", request -> {
            String userId = knownShopper(request.query("userId"));
            emails.put(userId, required(request.query("emailAddress"), "emailAddress"));
            return Response.json(Map.of("emailUpdated", true));
        });
        routes.post("api/Image.ashx/UploadFile/", request -> {
            JsonObject upload = request.jsonObject();
            String userId = knownShopper(string(upload, "UserID"));
            if (string(upload, "FileBinaryArray") == null || string(upload, "FileBinaryArray").isEmpty()) {
                return Response.error(400, "FileBinaryArray is empty");
            }
            String imageId = "IMG" + nextId();
            images.put(imageId, userId);
            return Response.json(Map.of("ImageID", imageId));
        });
        routes.post("api/Cart.ashx/AddItemToCart/", request -> {
            JsonObject add = request.jsonObject();
            String userId = knownShopper(string(add, "UserID"));
            Store store = store(Integer.parseInt(required(string(add, "PickupLocationID"), "PickupLocationID")));
            if (store == null) return Response.error(400, "unknown pickup location " + string(add, "PickupLocationID"));
            Product product = product(Integer.parseInt(required(string(add, "ProductID"), "ProductID")));
            if (product == null) return Response.error(400, "unknown product " + string(add, "ProductID"));
            List<String> itemImages = new ArrayList<>();
            JsonArray imageArray = add.has("Images") && add.get("Images").isJsonArray() ? add.getAsJsonArray("Images") : new JsonArray();
            for (JsonElement image : imageArray) {
                String imageId = string(image.getAsJsonObject(), "ImageID");
                if (!userId.equals(images.get(imageId))) return Response.error(400, "unknown image " + imageId);
                itemImages.add(imageId);
            }
            if (itemImages.isEmpty()) return Response.error(400, "an item needs at least one image");
            Cart cart;
            synchronized (this) {
                cart = carts.values().stream().filter(c -> c.userId.equals(userId)).findFirst().orElse(null);
                if (cart == null || cart.store != store) {
                    if (cart != null) carts.remove(cart.id);
                    cart = new Cart("CART" + nextId(), userId, store);
                    carts.put(cart.id, cart);
                }
                cart.items.add(new CartItem(product, add.has("Quantity") ? add.get("Quantity").getAsInt() : 1, itemImages));
            }
            return Response.json(totals(cart));
        });
        routes.post("api/Cart.ashx/EmptyCart/", request -> {
            Cart cart = carts.remove(required(request.query("cartId"), "cartId"));
            if (cart == null) return Response.error(404, "no cart " + request.query("cartId"));
            return Response.json(Map.of("CartID", cart.id));
        });
        routes.post("api/Cart.ashx/SubmitOrder/", request -> {
            JsonObject submit = request.jsonObject();
            Cart cart = carts.remove(required(string(submit, "CartID"), "CartID"));
            if (cart == null || cart.items.isEmpty()) return Response.error(400, "no cart " + string(submit, "CartID"));
            String merchantOrderId = String.valueOf(700000 + nextId());
            double subtotal = cart.subtotal();
            double tax = Math.round(subtotal * TAX_RATE * 100) / 100.0;
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("MerchantID", MERCHANT_ID);
            order.put("MerchantOrderID", merchantOrderId);
            order.put("OrderID", "O" + merchantOrderId);
            order.put("DeliveryMethod", "Pickup");
            order.put("TimePlaced", LocalDateTime.now().format(TIME_PLACED));
            order.put("Currency", "USD");
            order.put("StatusDesc", "In Process");
            order.put("StoreName", cart.store.name);
            order.put("LocationName", cart.store.name);
            JsonObject billing = submit.has("BillingAddress") && submit.get("BillingAddress").isJsonObject()
                    ? submit.getAsJsonObject("BillingAddress") : new JsonObject();
            order.put("FirstName", string(billing, "FirstName"));
            order.put("LastName", string(billing, "LastName"));
            order.put("Phone", string(billing, "Phone"));
            order.put("Address", cart.store.address);
            order.put("City", cart.store.city);
            order.put("State", "MI");
            order.put("PostalCode", cart.store.postalCode);
            order.put("Country", "US");
            order.put("ProductTotal", subtotal);
            order.put("TaxTotal", tax);
            order.put("ShippingTotal", 0.0);
            order.put("DiscountTotal", 0.0);
            order.put("OrderTotal", Math.round((subtotal + tax) * 100) / 100.0);
            orders.computeIfAbsent(cart.userId, key -> new ArrayList<>()).add(0, order);
            return Response.json(Map.of("MerchantOrderID", merchantOrderId));
        });
        routes.get("api/Order.ashx/GetOrderHistory/", request -> {
            String userId = knownShopper(request.query("userId"));
            return Response.json(orders.getOrDefault(userId, List.of()));
        });
        routes.get("api/Location.ashx/GetStores/", request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store store : stores) list.add(store(store, !"false".equalsIgnoreCase(request.query("includeProducts"))));
            return Response.json(list);
        });
    }

    private synchronized int nextId() {
        return nextId++;
    }

    private String knownShopper(String userId) {
        if (userId == null || !shoppers.containsValue(userId)) {
            throw new Response.Failure(Response.error(401, "unknown shopper " + userId));
        }
        return userId;
    }

    private static String required(String value, String name) {
        if (value == null || value.isEmpty()) throw new Response.Failure(Response.error(400, name + " is required"));
        return value;
    }

    private static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    Store store(int locationId) {
        for (Store store : stores) if (store.locationId == locationId) return store;
        return null;
    }

    Product product(int id) {
        for (Product product : products) if (product.id == id) return product;
        return null;
    }

    private Map<String, Object> totals(Cart cart) {
        double subtotal = cart.subtotal();
        double tax = Math.round(subtotal * TAX_RATE * 100) / 100.0;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("CartID", cart.id);
        body.put("Subtotal", subtotal);
        body.put("MinimumOrderFee", 0.0);
        body.put("Discount", 0.0);
        body.put("ShippingTotal", 0.0);
        body.put("ShippingTaxRate", 0.0);
        body.put("Tax", tax);
        body.put("GrandTotal", Math.round((subtotal + tax) * 100) / 100.0);
        body.put("TaxRate", TAX_RATE);
        body.put("TaxExempt", false);
        return body;
    }

    private Map<String, Object> store(Store store, boolean withProducts) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("LocationID", store.locationId);
        body.put("MerchantID", Integer.parseInt(MERCHANT_ID));
        body.put("MerchantName", "Selrinex Photo");
        body.put("StoreName", store.name);
        body.put("Address1", store.address);
        body.put("City", store.city);
        body.put("State", "MI");
        body.put("PostalCode", store.postalCode);
        body.put("Country", "US");
        body.put("Latitude", store.latitude);
        body.put("Longitude", store.longitude);
        body.put("Phone", store.phone);
        body.put("PayAtDealerMaxAmount", 500.0);
        body.put("MinimumOrderAmount", 0.0);
        body.put("SingleFinishOnly", false);
        body.put("AllowMultiplePricingLists", false);
        if (withProducts) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Product product : products) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("ProductID", product.id);
                item.put("Description", product.description);
                item.put("Width", product.width);
                item.put("Length", product.length);
                // the fewest pixels a print takes, at 200 per inch
                item.put("WidthResolution", product.width * 200);
                item.put("LengthResolution", product.length * 200);
                item.put("CategoryID", 1);
                item.put("CategoryName", "Prints");
                item.put("SKU", product.sku);
                item.put("BasePrice", product.price);
                item.put("PricingTier", List.of(Map.of("Price", product.price, "StartQuantity", 1, "EndQuantity", 9999)));
                item.put("Attributes", List.of(
                        attribute("glossy", product.id + "-G", true),
                        attribute("matte", product.id + "-M", false)));
                list.add(item);
            }
            body.put("Products", list);
        }
        return body;
    }

    private static Map<String, Object> attribute(String value, String id, boolean isDefault) {
        Map<String, Object> attribute = new LinkedHashMap<>();
        attribute.put("GroupName", "Finish");
        attribute.put("Value", value);
        attribute.put("PriceOffset", 0.0);
        attribute.put("AttributeID", id);
        attribute.put("IsDefault", isDefault);
        return attribute;
    }
}
