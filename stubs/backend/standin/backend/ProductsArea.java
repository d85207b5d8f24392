/*
 * Stand-in backend area "products": the product service (products/{code}, products/multi, the
 * department tiers aem/v1/categories) and the search client's catalogue search (autocomplete/{term},
 * search/{term}, browse/{filterName}/{filterValue}). The catalogue is in memory and empty at start:
 * tests put products in (POST catalogue/products, a product's JSON with "facets": {name: value},
 * "collections": [id], the personalized lists it is on, "lists": ["BuyAgain" | "DiscoverNewItems"], whether
 * it is on "sale", and the codes of its "substitutes") and the department tree (PUT
 * catalogue/departments). Personalized lists (POST digitalorders/PersonalizedProducts, a shopper's
 * list by pages of PERSONALIZED_PAGE from page 1, and the older GET dgtlmPerksMMA/api/Personalized/
 * {Favorites|ShoppingList|Discovery} by the pages the app asks for; a shopper's favorites on sale are the
 * catalogue's products on sale among the shopper's favorites, ShoppingListArea's) and substitution recommendations
 * (product-recommendations/v1/..., signed in) and a coupon's products (products?couponId=, the mPerks offers
 * service, by the product's "mPerksOfferID") read the same catalogue.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class ProductsArea implements Area {
    private static final int SUGGESTIONS = 10;
    /** The page size the app counts personalized pages with (SearchResult2.Personalized.perPage). */
    private static final int PERSONALIZED_PAGE = 19;
    private final Map<String, JsonObject> catalogue = new LinkedHashMap<>();
    private volatile JsonObject departments;
    private final ShoppingListArea shoppingList;

    ProductsArea(ShoppingListArea shoppingList) {
        this.shoppingList = shoppingList;
    }

    @Override
    public String service() {
        return "products";
    }

    @Override
    public void register(Routes routes) {
        routes.post("catalogue/products", request -> {
            JsonObject product = request.jsonObject();
            synchronized (catalogue) {
                catalogue.put(product.get("code").getAsString(), product);
            }
            return Response.json(product);
        });
        routes.put("catalogue/departments", request -> {
            departments = request.jsonObject();
            return Response.json(departments);
        });
        routes.get("products/multi", request -> {
            JsonArray found = new JsonArray();
            String upcs = request.query("upcs");
            for (String upc : upcs == null || upcs.isEmpty() ? new String[0] : upcs.split(",")) {
                JsonObject product = find(upc);
                if (product != null) found.add(product);
            }
            JsonObject pagination = new JsonObject();
            pagination.addProperty("currentPage", 0);
            pagination.addProperty("pageSize", found.size());
            pagination.addProperty("totalPages", 1);
            pagination.addProperty("totalResults", found.size());
            JsonObject body = new JsonObject();
            body.add("products", found);
            body.add("pagination", pagination);
            return Response.json(body);
        });
        routes.get("products", request -> {
            // a coupon's products (the mPerks offers service): the catalogue's products whose mPerksOfferID holds
            // the coupon's id, as the search client's results
            JsonPrimitive coupon = new JsonPrimitive(request.query("couponId"));
            JsonArray results = new JsonArray();
            for (JsonObject p : products()) {
                if (!p.has("mPerksOfferID") || !p.getAsJsonArray("mPerksOfferID").contains(coupon)) continue;
                JsonObject metadata = new JsonObject();
                metadata.addProperty("price", price(p));
                JsonObject data = new JsonObject();
                data.addProperty("id", p.has("ean") ? p.get("ean").getAsString() : p.get("code").getAsString());
                data.addProperty("description", p.has("description") ? p.get("description").getAsString() : null);
                data.add("metadata", metadata);
                JsonObject result = new JsonObject();
                result.addProperty("value", p.get("name").getAsString());
                result.add("data", data);
                results.add(result);
            }
            JsonObject body = new JsonObject();
            body.add("products", results);
            return Response.json(body);
        });
        routes.get("products/{code}", request -> {
            JsonObject product = find(request.param("code"));
            return product == null ? Response.error(404, "no such product") : Response.json(product);
        });
        routes.get("aem/v1/categories", request ->
                departments == null ? Response.error(404, "no departments") : Response.json(departments));
        routes.post("digitalorders/PersonalizedProducts", request -> {
            JsonObject asked = request.jsonObject();
            if (!asked.has("customerId") || asked.get("customerId").getAsString().isBlank()) {
                return Response.error(400, "customerId is required");
            }
            String list = asked.get("listType").getAsString();
            List<JsonObject> onList = personalized(list, routes.state.findExternalShopper(asked.get("customerId").getAsString()));
            int page = asked.has("pageNum") && !asked.get("pageNum").isJsonNull() ? asked.get("pageNum").getAsInt() : 1;
            JsonArray products = new JsonArray();
            onList.stream().skip((long) (page - 1) * PERSONALIZED_PAGE).limit(PERSONALIZED_PAGE).forEach(products::add);
            JsonObject body = new JsonObject();
            body.addProperty("resultCode", 0);
            body.addProperty("totalProducts", onList.size());
            body.add("products", products);
            return Response.json(body);
        });
        routes.get("dgtlmPerksMMA/api/Personalized/{list}", request -> {
            BackendState.Account account = request.requireUser();
            String list = Map.of("Favorites", "FavoritesOnSale", "ShoppingList", "BuyAgain", "Discovery", "DiscoverNewItems")
                    .get(request.param("list"));
            if (list == null) return Response.error(404, "no personalized list " + request.param("list"));
            List<JsonObject> onList = personalized(list, account);
            int page = intQuery(request, "pageNumber", 1);
            int size = intQuery(request, "pageSize", PERSONALIZED_PAGE);
            JsonArray products = new JsonArray();
            onList.stream().skip((long) (page - 1) * size).limit(size).forEach(products::add);
            JsonObject body = new JsonObject();
            body.add("products", products);
            if ((long) page * size < onList.size()) body.addProperty("nextPage", page + 1);
            return Response.json(body);
        });
        routes.get("product-recommendations/v1/product/{upc}/recommendations/substitution-recommendation/{storeId}", request -> {
            request.requireUser();
            JsonObject product = find(request.param("upc"));
            if (product == null) return Response.error(404, "no such product");
            JsonArray suggested = new JsonArray();
            if (product.has("substitutes")) {
                for (JsonElement code : product.getAsJsonArray("substitutes")) {
                    JsonObject substitute = find(code.getAsString());
                    if (substitute != null) suggested.add(suggestion(substitute));
                }
            }
            return Response.json(suggested);
        });
        routes.get("autocomplete/{term}", request -> {
            String term = request.param("term").trim().toLowerCase(Locale.ROOT);
            JsonArray suggestions = new JsonArray();
            products().stream().map(p -> p.get("name").getAsString())
                    .filter(name -> !term.isEmpty() && name.toLowerCase(Locale.ROOT).contains(term))
                    .distinct().limit(SUGGESTIONS).forEach(suggestions::add);
            JsonObject body = new JsonObject();
            body.add("suggestions", suggestions);
            return Response.json(body);
        });
        routes.get("search/{term}", request -> {
            String term = request.param("term").trim().toLowerCase(Locale.ROOT);
            return results(request, p -> text(p).contains(term));
        });
        routes.get("browse/{filterName}/{filterValue}", request -> {
            String value = request.param("filterValue");
            String list = "group_id".equals(request.param("filterName")) ? "categories" : "collections";
            return results(request, p -> {
                JsonArray in = p.has(list) ? p.getAsJsonArray(list) : new JsonArray();
                for (JsonElement e : in) {
                    String id = e.isJsonObject() ? e.getAsJsonObject().get("code").getAsString() : e.getAsString();
                    if (id.equals(value)) return true;
                }
                return false;
            });
        });
    }

    /** One page of the products matched, filtered by the facet values asked for and sorted. */
    private Response results(Request request, Predicate<JsonObject> matches) {
        List<JsonObject> matched = products().stream().filter(matches).collect(Collectors.toList());
        Map<String, List<String>> filters = new LinkedHashMap<>();
        String given = request.query("filters");
        if (given != null && !given.isEmpty()) {
            for (String pair : given.split("\\|")) {
                int colon = pair.indexOf(':');
                filters.computeIfAbsent(pair.substring(0, colon), k -> new ArrayList<>()).add(pair.substring(colon + 1));
            }
        }
        List<JsonObject> filtered = matched.stream()
                .filter(p -> filters.entrySet().stream().allMatch(f -> f.getValue().contains(facet(p, f.getKey()))))
                .collect(Collectors.toList());
        String sortBy = request.query("sort_by");
        if ("price".equals(sortBy)) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(ProductsArea::price);
            filtered.sort("descending".equals(request.query("sort_order")) ? byPrice.reversed() : byPrice);
        }
        int page = intQuery(request, "page", 0);
        int perPage = intQuery(request, "per_page", 30);
        JsonArray ids = new JsonArray();
        filtered.stream().skip((long) page * perPage).limit(perPage).forEach(p -> ids.add(p.get("code").getAsString()));

        JsonObject body = new JsonObject();
        body.addProperty("total_num_results", filtered.size());
        body.add("result_ids", ids);
        body.add("facets", facets(matched, filters));
        body.add("sort_options", sortOptions(sortBy, request.query("sort_order")));
        return Response.json(body);
    }

    private static JsonArray facets(List<JsonObject> matched, Map<String, List<String>> filters) {
        Map<String, Map<String, Integer>> counts = new LinkedHashMap<>();
        for (JsonObject p : matched) {
            if (!p.has("facets")) continue;
            for (Map.Entry<String, JsonElement> f : p.getAsJsonObject("facets").entrySet()) {
                counts.computeIfAbsent(f.getKey(), k -> new LinkedHashMap<>()).merge(f.getValue().getAsString(), 1, Integer::sum);
            }
        }
        JsonArray facets = new JsonArray();
        counts.forEach((name, values) -> {
            JsonArray options = new JsonArray();
            values.forEach((value, count) -> {
                JsonObject option = new JsonObject();
                option.addProperty("count", count);
                option.addProperty("display_name", value);
                option.addProperty("value", value);
                option.addProperty("status", filters.getOrDefault(name, List.of()).contains(value) ? "selected" : "");
                options.add(option);
            });
            JsonObject facet = new JsonObject();
            facet.addProperty("display_name", name);
            facet.addProperty("name", name);
            facet.addProperty("type", "multiple");
            facet.add("options", options);
            facets.add(facet);
        });
        return facets;
    }

    private static JsonArray sortOptions(String sortBy, String sortOrder) {
        JsonArray sorts = new JsonArray();
        String[][] offered = {{"Best Match", "relevance", "descending"}, {"Price Low to High", "price", "ascending"},
                {"Price High to Low", "price", "descending"}};
        for (String[] o : offered) {
            JsonObject sort = new JsonObject();
            sort.addProperty("display_name", o[0]);
            sort.addProperty("sort_by", o[1]);
            sort.addProperty("sort_order", o[2]);
            boolean selected = sortBy == null ? o[1].equals("relevance") : o[1].equals(sortBy) && o[2].equals(sortOrder);
            sort.addProperty("status", selected ? "selected" : "");
            sorts.add(sort);
        }
        return sorts;
    }

    /** A catalogue product as the recommendation service gives it (every field the app reads). */
    private static JsonObject suggestion(JsonObject p) {
        JsonObject s = new JsonObject();
        s.addProperty("id", p.get("code").getAsString());
        s.addProperty("ean", Long.parseLong(p.has("ean") ? p.get("ean").getAsString() : p.get("code").getAsString()));
        s.addProperty("url", "/p/" + p.get("code").getAsString());
        s.addProperty("description", p.get("name").getAsString());
        for (String flag : new String[]{"isAlcohol", "hasMPerks", "specialBuy", "deactivated", "priceByWeight",
                "chokingHazard", "isAgeRestricted", "ebtFoodstampable", "homeDeliveryNotAvailable",
                "requiresDiscreteInventoryTracking", "sale", "isMap"}) {
            s.addProperty(flag, false);
        }
        for (String flag : new String[]{"isBuyable", "isAvailable", "isPurchasable", "pickupAvailableFlag"}) {
            s.addProperty(flag, true);
        }
        s.addProperty("qtyIncrement", 1.0);
        s.addProperty("price", price(p));
        s.addProperty("originalPrice", price(p));
        s.addProperty("discountValue", 0.0);
        s.addProperty("discountSalePriceValue", 0.0);
        return s;
    }

    /** The catalogue's products on a personalized list (the new home's carousels, area "azure", read them too). */
    List<JsonObject> onList(String list) {
        return products().stream()
                .filter(p -> p.has("lists") && p.getAsJsonArray("lists").contains(new JsonPrimitive(list)))
                .collect(Collectors.toList());
    }

    /** A shopper's personalized list: their favorites on sale for FavoritesOnSale (none without a shopper), else onList. */
    List<JsonObject> personalized(String list, BackendState.Account shopper) {
        if (!"FavoritesOnSale".equals(list)) return onList(list);
        List<String> favorites = shopper == null ? List.of() : shoppingList.favoriteCodes(shopper.id);
        return products().stream()
                .filter(p -> p.has("sale") && p.get("sale").getAsBoolean() && favorites.contains(p.get("code").getAsString()))
                .collect(Collectors.toList());
    }

    /** The coupon ids (mPerksOfferID) of the catalogue's products with these codes (CouponsArea: a product's coupons). */
    List<String> couponIds(List<String> codes) {
        List<String> ids = new ArrayList<>();
        for (JsonObject p : products()) {
            if (codes.contains(p.get("code").getAsString()) && p.has("mPerksOfferID")) {
                p.getAsJsonArray("mPerksOfferID").forEach(id -> ids.add(id.getAsString()));
            }
        }
        return ids;
    }

    private List<JsonObject> products() {
        synchronized (catalogue) {
            return new ArrayList<>(catalogue.values());
        }
    }

    /** A product by its code or its UPC (ean). */
    private JsonObject find(String codeOrUpc) {
        for (JsonObject p : products()) {
            if (p.get("code").getAsString().equals(codeOrUpc) || (p.has("ean") && p.get("ean").getAsString().equals(codeOrUpc))) {
                return p;
            }
        }
        return null;
    }

    /** A catalogue product that can be ordered (purchasable), by its code, as the cart prices it: name, unit price, in stock; null for none. */
    Object[] orderable(String code) {
        JsonObject p = find(code);
        if (p == null || !p.has("purchasable") || !p.get("purchasable").getAsBoolean()) return null;
        boolean outOfStock = p.has("stock") && "outOfStock".equals(p.getAsJsonObject("stock").get("stockLevelStatus").getAsString());
        return new Object[]{p.get("name").getAsString(), price(p), !outOfStock};
    }

    private static String text(JsonObject p) {
        String description = p.has("description") ? p.get("description").getAsString() : "";
        return (p.get("name").getAsString() + " " + description).toLowerCase(Locale.ROOT);
    }

    private static String facet(JsonObject p, String name) {
        return p.has("facets") && p.getAsJsonObject("facets").has(name) ? p.getAsJsonObject("facets").get(name).getAsString() : null;
    }

    private static double price(JsonObject p) {
        return p.has("price") ? p.getAsJsonObject("price").get("value").getAsDouble() : 0.0;
    }

    private static int intQuery(Request request, String name, int fallback) {
        String value = request.query(name);
        return value == null ? fallback : Integer.parseInt(value);
    }
}
