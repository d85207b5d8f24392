/*
 * Stand-in backend area "shoppinglist": the shopping list service (listmanagement/api/..., ShoppingListNetworkAPI).
 * Each signed-in account has one list kept in memory: adding gives each item the next id and the next display
 * order, an item can be read, checked off, edited, moved above another (or to the end) and removed, and the list
 * cleared whole or of its completed items.
 * Each account also has favorites: added, read (each marked "favorite" while an item of its name is on the list) and
 * put on the list by their ids.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class ShoppingListArea implements Area {
    private final Map<Long, List<JsonObject>> lists = new ConcurrentHashMap<>();
    private final Map<Long, List<JsonObject>> favorites = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1000);

    @Override
    public String service() {
        return "shoppinglist";
    }

    @Override
    public void register(Routes routes) {
        routes.post("listmanagement/api/list", request -> {
            List<JsonObject> list = list(request);
            JsonArray confirmations = new JsonArray();
            synchronized (list) {
                for (JsonElement given : request.jsonObject().getAsJsonArray("listItems")) {
                    JsonObject item = given.getAsJsonObject().deepCopy();
                    if (!item.has("itemDescription") && item.has("listItemId")) {
                        JsonObject favorite = favorite(request, item.get("listItemId").getAsLong());
                        item.add("itemDescription", favorite.get("itemDescription"));
                    }
                    item.addProperty("listItemId", nextId.getAndIncrement());
                    item.addProperty("itemDisplayOrder", list.size() + 1);
                    if (!item.has("isComplete")) item.addProperty("isComplete", false);
                    list.add(item);
                    confirmations.add(item);
                }
            }
            JsonObject body = new JsonObject();
            body.add("updateConfirmations", confirmations);
            return Response.json(body);
        });
        routes.get("listmanagement/api/list", request -> {
            List<JsonObject> list = list(request);
            JsonArray items = new JsonArray();
            synchronized (list) {
                list.forEach(items::add);
            }
            JsonObject body = new JsonObject();
            body.addProperty("listId", 1);
            body.addProperty("listName", "Shopping List");
            body.addProperty("listTypeId", 1);
            body.addProperty("totalCount", items.size());
            body.add("listItems", items);
            return Response.json(body);
        });
        routes.put("listmanagement/api/listItem/markascompleted/{itemId}", request -> {
            find(request).addProperty("isComplete", true);
            return Response.empty(200);
        });
        routes.put("listmanagement/api/listItem/markasnotcompleted/{itemId}", request -> {
            find(request).addProperty("isComplete", false);
            return Response.empty(200);
        });
        routes.put("listmanagement/api/listItem/{itemId}", request -> {
            JsonObject item = find(request);
            JsonObject given = request.jsonObject();
            synchronized (item) {
                given.entrySet().forEach(e -> item.add(e.getKey(), e.getValue()));
                item.addProperty("listItemId", Long.parseLong(request.param("itemId")));
            }
            return Response.json(item);
        });
        routes.delete("listmanagement/api/listItem/{itemId}", request -> {
            JsonObject item = find(request);
            List<JsonObject> list = list(request);
            synchronized (list) {
                list.remove(item);
            }
            return Response.empty(200);
        });
        routes.post("listmanagement/api/listItem/order", request -> {
            JsonObject given = request.jsonObject();
            long below = given.get("listItemPositionId").getAsLong();
            List<JsonObject> list = list(request);
            synchronized (list) {
                JsonObject item = byId(list, given.get("itemId").getAsLong());
                list.remove(item);
                list.add(below == 0 ? list.size() : list.indexOf(byId(list, below)), item);
                for (int i = 0; i < list.size(); i++) list.get(i).addProperty("itemDisplayOrder", i + 1);
            }
            return Response.empty(200);
        });
        routes.delete("listmanagement/api/list", request -> {
            boolean onlyCompleted = "true".equals(request.query("deletecompleted"));
            List<JsonObject> list = list(request);
            synchronized (list) {
                list.removeIf(item -> !onlyCompleted || item.get("isComplete").getAsBoolean());
            }
            return Response.empty(200);
        });
        registerFavorites(routes);
    }

    private void registerFavorites(Routes routes) {
        routes.post("listmanagement/api/favorites", request -> {
            List<JsonObject> saved = favorites(request);
            JsonArray confirmations = new JsonArray();
            synchronized (saved) {
                for (JsonElement given : request.jsonObject().getAsJsonArray("favoriteListItems")) {
                    JsonObject item = given.getAsJsonObject().deepCopy();
                    item.addProperty("listItemId", nextId.getAndIncrement());
                    item.addProperty("itemDisplayOrder", saved.size() + 1);
                    saved.add(item);
                    confirmations.add(item);
                }
            }
            JsonObject body = new JsonObject();
            body.add("updateConfirmations", confirmations);
            return Response.json(body);
        });
        routes.get("listmanagement/api/favorites", request -> {
            List<JsonObject> list = list(request);
            List<String> onList = new ArrayList<>();
            synchronized (list) {
                list.forEach(item -> onList.add(item.get("itemDescription").getAsString().toLowerCase()));
            }
            JsonArray items = new JsonArray();
            List<JsonObject> saved = favorites(request);
            synchronized (saved) {
                for (JsonObject favorite : saved) {
                    JsonObject item = favorite.deepCopy();
                    item.addProperty("favorite", onList.contains(item.get("itemDescription").getAsString().toLowerCase()));
                    items.add(item);
                }
            }
            JsonObject body = new JsonObject();
            body.add("favoriteListItems", items);
            return Response.json(body);
        });
    }

    private List<JsonObject> favorites(Request request) {
        return favorites.computeIfAbsent(request.requireUser().id, id -> new ArrayList<>());
    }

    private JsonObject favorite(Request request, long itemId) {
        List<JsonObject> saved = favorites(request);
        synchronized (saved) {
            for (JsonObject item : saved) {
                if (item.get("listItemId").getAsLong() == itemId) return item;
            }
        }
        throw new Response.Failure(Response.error(404, "no favorite " + itemId));
    }

    private List<JsonObject> list(Request request) {
        return lists.computeIfAbsent(request.requireUser().id, id -> new ArrayList<>());
    }

    private JsonObject find(Request request) {
        List<JsonObject> list = list(request);
        synchronized (list) {
            return byId(list, Long.parseLong(request.param("itemId")));
        }
    }

    private static JsonObject byId(List<JsonObject> list, long itemId) {
        for (JsonObject item : list) {
            if (item.get("listItemId").getAsLong() == itemId) return item;
        }
        throw new Response.Failure(Response.error(404, "no list item " + itemId));
    }

    /** The product codes (item part numbers) of an account's favorites (ProductsArea's favorites on sale read them). */
    List<String> favoriteCodes(long accountId) {
        List<String> codes = new ArrayList<>();
        List<JsonObject> saved = favorites.computeIfAbsent(accountId, id -> new ArrayList<>());
        synchronized (saved) {
            for (JsonObject item : saved) {
                if (item.has("itemPartNumber") && !item.get("itemPartNumber").isJsonNull()) codes.add(item.get("itemPartNumber").getAsString());
            }
        }
        return codes;
    }
}
