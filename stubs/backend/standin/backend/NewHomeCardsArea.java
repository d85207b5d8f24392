/*
 * Stand-in backend area "azure": the new home's card server (NewAzureAPIObservable.getHomeCard,
 * GET api/HomeCards/{path}): one product carousel of the home, its title and the catalogue's products
 * (area "products") on the carousel's personalized list: buyAgain, favoritesOnSale and discoverNew read
 * the lists BuyAgain, FavoritesOnSale (the shopper's favorites on sale) and DiscoverNewItems. Any other carousel is
 * not found.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class NewHomeCardsArea implements Area {
    /** A carousel's path: its list and its title. */
    private static final Map<String, String[]> CAROUSELS = Map.of(
            "buyAgain", new String[] {"BuyAgain", "Buy Again"},
            "favoritesOnSale", new String[] {"FavoritesOnSale", "Favorites on Sale"},
            "discoverNew", new String[] {"DiscoverNewItems", "Discover New Items"});

    private final ProductsArea products;

    NewHomeCardsArea(ProductsArea products) {
        this.products = products;
    }

    @Override
    public String service() {
        return "azure";
    }

    @Override
    public void register(Routes routes) {
        routes.get("api/HomeCards/{path}", request -> {
            String path = request.param("path");
            String[] carousel = CAROUSELS.get(path);
            if (carousel == null) return Response.error(404, "no home card " + path);
            JsonObject card = new JsonObject();
            card.addProperty("title", carousel[1]);
            card.addProperty("fallbackCategoryId", path);
            JsonArray onList = new JsonArray();
            products.personalized(carousel[0], routes.state.findExternalShopper(request.query("externalShopperId"))).forEach(onList::add);
            JsonObject data = new JsonObject();
            data.add("products", onList);
            JsonObject body = new JsonObject();
            body.add("card", card);
            body.add("data", data);
            body.addProperty("type", "product");
            body.addProperty("id", path);
            return Response.json(body);
        });
    }
}
