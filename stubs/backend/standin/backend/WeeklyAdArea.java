/*
 * Stand-in backend area "flipp": the flyer service the weekly ad reads (flyerkit/v2.0:
 * publications of a merchant for a store, a publication's pages and products, one product), kept
 * in memory: this week's ad and a pullout, each with its printed pages and the items placed on
 * them. Every call needs an access token.
 */
package standin.backend;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WeeklyAdArea implements Area {
    static final String PREFIX = "flyerkit/v2.0/";
    static final DateTimeFormatter FLYER_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    static final float PAGE_WIDTH = 400, PAGE_HEIGHT = 600;

    static final class Publication {
        final int id;
        final String name, flyerType;
        final int pages;

        Publication(int id, String name, String flyerType, int pages) {
            this.id = id;
            this.name = name;
            this.flyerType = flyerType;
            this.pages = pages;
        }
    }

    static final class Item {
        final int id, publicationId, page;
        final String name, price, saleStory, sku;
        final float left, top;

        Item(int id, int publicationId, int page, String name, String price, String saleStory, String sku,
             float left, float top) {
            this.id = id;
            this.publicationId = publicationId;
            this.page = page;
            this.name = name;
            this.price = price;
            this.saleStory = saleStory;
            this.sku = sku;
            this.left = left;
            this.top = top;
        }
    }

    final List<Publication> publications = List.of(
            new Publication(5001, "Weekly Ad", "weekly", 2),
            new Publication(5002, "Holiday Baking Pullout", "Sunday_Pullout", 1));

    final List<Item> items = List.of(
            new Item(90001, 5001, 1, "Selrinex Whole Milk, 1 gal", "2.49", "Save $1.00", "4125010200", 20, 40),
            new Item(90002, 5001, 1, "Fresh Strawberries, 1 lb", "1.99", "2 for $4", "3338320027", 210, 40),
            new Item(90003, 5001, 2, "Selrinex Large Eggs, 12 ct", "1.79", "Limit 2", "4125010300", 20, 640),
            new Item(90004, 5002, 1, "All-Purpose Flour, 5 lb", "2.29", "Baking sale", "4125010400", 20, 40));

    @Override
    public String service() {
        return "flipp";
    }

    @Override
    public void register(Routes routes) {
        routes.get(PREFIX + "publications/{merchantId}", request -> {
            requireAccessToken(request);
            return Response.json(publications(request.query("store_code")));
        });
        routes.get(PREFIX + "publication/{id}/pages", request -> {
            requireAccessToken(request);
            Publication publication = publication(request.param("id"));
            List<Map<String, Object>> pages = new ArrayList<>();
            for (int page = 1; page <= publication.pages; page++) {
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("page", page);
                body.put("image_400h_url", "");
                body.put("left", 0f);
                body.put("top", (page - 1) * PAGE_HEIGHT);
                body.put("width", PAGE_WIDTH);
                body.put("height", PAGE_HEIGHT);
                pages.add(body);
            }
            return Response.json(pages);
        });
        routes.get(PREFIX + "publication/{id}/products", request -> {
            requireAccessToken(request);
            Publication publication = publication(request.param("id"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Item item : items) if (item.publicationId == publication.id) list.add(item(item));
            return Response.json(list);
        });
        routes.get(PREFIX + "product/{productId}", request -> {
            requireAccessToken(request);
            for (Item item : items) {
                if (String.valueOf(item.id).equals(request.param("productId"))) return Response.json(item(item));
            }
            return Response.error(404, "no product " + request.param("productId"));
        });
    }

    /**
     * The loyalty service's weekly ad call (mperks, dgtlmPerksMMA/api/WeeklyAd/RelatedCoupons): the ad
     * blocks of this week's items that have coupons of the coupons area, with those coupons' offer ids.
     * An ad block id is the item's custom_id_field_1.
     */
    static final class RelatedCouponsArea implements Area {
        static final Map<Integer, List<Long>> OFFERS_BY_ITEM = Map.of(90001, List.of(7002L));

        @Override
        public String service() {
            return "mperks";
        }

        @Override
        public void register(Routes routes) {
            routes.post("dgtlmPerksMMA/api/WeeklyAd/RelatedCoupons", request -> {
                request.requireToken();
                List<Map<String, Object>> blocks = new ArrayList<>();
                OFFERS_BY_ITEM.forEach((itemId, offers) -> blocks.add(Map.of("adBlockId", itemId % 1000, "selrinexOfferIds", offers)));
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("adsWithOffers", blocks);
                body.put("statusCodeEnum", 0);
                body.put("message", "");
                return Response.json(body);
            });
        }
    }

    private static void requireAccessToken(Request request) {
        String token = request.query("access_token");
        if (token == null || token.isEmpty()) throw new Response.Failure(Response.error(401, "access_token is required"));
    }

    private Publication publication(String id) {
        for (Publication publication : publications) {
            if (String.valueOf(publication.id).equals(id)) return publication;
        }
        throw new Response.Failure(Response.error(404, "no publication " + id));
    }

    /** This week's ad runs from last Sunday to next Saturday. */
    private static LocalDate validFrom() {
        LocalDate today = LocalDate.now();
        return today.minusDays(today.getDayOfWeek().getValue() % 7);
    }

    private static String flyerDate(LocalDate date) {
        return OffsetDateTime.of(date.atStartOfDay(), ZoneOffset.ofHours(-5)).format(FLYER_DATE);
    }

    /** A store's publications, as the flyer service lists them (the home's weekly ad card shows them too). */
    List<Map<String, Object>> publications(String storeCode) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Publication publication : publications) list.add(publication(publication, storeCode));
        return list;
    }

    private Map<String, Object> publication(Publication publication, String storeCode) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", publication.id);
        body.put("flyer_run_id", publication.id * 10);
        body.put("flyer_type", publication.flyerType);
        body.put("flyer_type_id", publication.id % 100);
        body.put("name", publication.name);
        body.put("external_display_name", publication.name);
        body.put("postal_code", storeCode == null ? "" : storeCode);
        body.put("total_pages", publication.pages);
        body.put("valid_from", flyerDate(validFrom()));
        body.put("valid_to", flyerDate(validFrom().plusDays(6)));
        body.put("first_page_thumbnail_400h_url", "");
        return body;
    }

    private Map<String, Object> item(Item item) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", item.id);
        body.put("flyer_id", item.publicationId);
        body.put("flyer_run_id", item.publicationId * 10);
        body.put("name", item.name);
        body.put("sale_story", item.saleStory);
        body.put("current_price", item.price);
        body.put("price_text", item.price);
        body.put("sku", item.sku);
        body.put("custom_id_field_1", String.valueOf(item.id % 1000));
        body.put("description", item.name + " (" + item.saleStory + ")");
        body.put("brand", "Selrinex");
        body.put("category", "Grocery");
        body.put("valid_from", validFrom().toString());
        body.put("valid_to", validFrom().plusDays(6).toString());
        body.put("item_type", 1);
        body.put("page", item.page);
        body.put("left", item.left);
        body.put("top", item.top);
        body.put("width", 170f);
        body.put("height", 200f);
        body.put("page_width", PAGE_WIDTH);
        body.put("page_height", PAGE_HEIGHT);
        return body;
    }
}
