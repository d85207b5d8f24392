/*
 * Stand-in backend area "mperks", coupons part (part loyalty): the coupon calls of DigitalMperksApi. One
 * catalogue of sample coupons (one of them expired); each signed-in shopper clips, unclips and hides coupons
 * of their own. A list asked under a shopper's token shows their clipped coupons as clipped and leaves out the
 * ones they hid; under a system token it shows the catalogue as is. Categories, search text and offer ids narrow a list
 * (a product detail asks by its product's id there: that product's coupons, its mPerksOfferID in ProductsArea).
 * Clipping a clipped coupon answers code 1 (already clipped), an expired one (its end date passed by the stand-in's
 * clock, BackendState.clock) code 4, an unknown one 999.
 * The shopper's coupon categories (all, clipped or unclipped ones) come with their coupon counts; the special offers
 * banner's address is one on this backend.
 * Clipping one of the available rewards (HomeCardsArea) starts earning it; clipping a pharmacy club reward uses the
 * member's credits (HomeCardsArea). The home's available coupons card
 * (HomeCardsArea) lists the shopper's coupons that can still be clipped, the clipped coupons card their clipped ones.
 */
package standin.backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class CouponsArea implements Area {
    private static final String API = "dgtlmPerksMMA/api/";

    private static final class Offer {
        final long id;
        final String title;
        final String description;
        final String category;
        final String endDate;

        Offer(long id, String title, String description, String category, String endDate) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.category = category;
            this.endDate = endDate;
        }

        boolean expired(BackendState state) {
            return LocalDate.parse(endDate).isBefore(LocalDate.now(state.clock));
        }
    }

    private final List<Offer> catalogue = List.of(
            new Offer(7001, "Save $1.00", "on any 2 boxes of cereal", "Breakfast", "2099-12-31"),
            new Offer(7002, "Save $0.50", "on one gallon of milk", "Dairy", "2099-12-31"),
            new Offer(7003, "Save $2.00", "on laundry detergent", "Household", "2099-12-31"),
            new Offer(7004, "Save $3.00", "on a coffee maker", "Household", "2000-01-31"));

    private final Map<Long, Set<Long>> clipped = new ConcurrentHashMap<>();
    private final Map<Long, Set<Long>> hidden = new ConcurrentHashMap<>();
    /** The backend's state, for its clock (a coupon expires after its end date by that clock). */
    private volatile BackendState state;
    private final ProductsArea products;

    /** The pharmacy club's rewards (HomeCardsArea sets itself here). */
    HomeCardsArea pharmacy;

    CouponsArea(ProductsArea products) {
        this.products = products;
    }

    @Override
    public String service() {
        return "mperks";
    }

    @Override
    public void register(Routes routes) {
        state = routes.state;
        routes.post(API + "Coupons/All", request -> {
            BackendState.Account account = routes.state.accountForToken(request.bearerToken());
            if (account == null) request.requireToken();
            return list(account, request.jsonObject(), false);
        });
        routes.post(API + "Coupons/Clipped", request -> list(request.requireUser(), request.jsonObject(), true));
        routes.get(API + "Content/SpecialOffers", request -> {
            request.requireToken();
            return Response.json(Map.of("specialOffersBannerURL", "http://" + request.header("Host") + "/mperks/content/special-offers.png"));
        });
        routes.get(API + "Coupons/Categories", request -> categories(request.requireUser(), request.query("filter")));
        routes.post(API + "Coupons/Clip", request -> {
            BackendState.Account account = request.requireUser();
            long offerId = request.jsonObject().get("selrinexOfferId").getAsLong();
            // an available reward is started by clipping it: it moves to the shopper's rewards in progress
            if (HomeCardsArea.AVAILABLE.stream().anyMatch(reward -> HomeCardsArea.id(reward) == offerId)) {
                return code(HomeCardsArea.started(routes.state, account).add(offerId) ? 0 : 1);
            }
            Integer pharmacyCode = pharmacy == null ? null : pharmacy.clipPharmacyReward(account, offerId);
            if (pharmacyCode != null) return code(pharmacyCode);
            Offer offer = offer(offerId);
            if (offer == null) return code(999);
            if (offer.expired(routes.state)) return code(4);
            return code(of(clipped, account).add(offer.id) ? 0 : 1);
        });
        routes.post(API + "Coupons/Unclip", request -> {
            BackendState.Account account = request.requireUser();
            of(clipped, account).remove(request.jsonObject().get("selrinexOfferId").getAsLong());
            return code(0);
        });
        routes.post(API + "Coupons/Hide", request -> {
            BackendState.Account account = request.requireUser();
            JsonObject body = request.jsonObject();
            long id = Long.parseLong(body.get("selrinexOfferId").getAsString());
            if (body.get("hidden").getAsBoolean()) of(hidden, account).add(id);
            else of(hidden, account).remove(id);
            return Response.empty(200);
        });
    }

    private static Set<Long> of(Map<Long, Set<Long>> sets, BackendState.Account account) {
        return sets.computeIfAbsent(account.id, id -> ConcurrentHashMap.newKeySet());
    }

    private Offer offer(long id) {
        for (Offer offer : catalogue) {
            if (offer.id == id) return offer;
        }
        return null;
    }

    /** The shopper's coupons that can still be clipped (not clipped, hidden or expired): the home's available coupons card. */
    List<Map<String, Object>> available(BackendState.Account account) {
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (Offer offer : catalogue) {
            if (!of(clipped, account).contains(offer.id) && !of(hidden, account).contains(offer.id) && !offer.expired(state)) {
                coupons.add(coupon(offer, false));
            }
        }
        return coupons;
    }

    /** The shopper's clipped coupons (not hidden): the home's clipped coupons card. */
    List<Map<String, Object>> clipped(BackendState.Account account) {
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (Offer offer : catalogue) {
            if (of(clipped, account).contains(offer.id) && !of(hidden, account).contains(offer.id)) coupons.add(coupon(offer, true));
        }
        return coupons;
    }

    private Response list(BackendState.Account account, JsonObject query, boolean clippedOnly) {
        Set<Long> mine = account == null ? Set.of() : of(clipped, account);
        Set<Long> gone = account == null ? Set.of() : of(hidden, account);
        List<String> categories = query.has("categories") && !query.get("categories").isJsonNull()
                ? Arrays.asList(query.get("categories").getAsString().split(",")) : List.of();
        String search = query.has("searchCriteria") && !query.get("searchCriteria").isJsonNull()
                ? query.get("searchCriteria").getAsString().toLowerCase() : "";
        List<String> offerIds = new ArrayList<>();
        if (query.has("offerIds")) query.getAsJsonArray("offerIds").forEach(id -> offerIds.add(id.getAsString()));
        offerIds.addAll(products.couponIds(offerIds));
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (Offer offer : catalogue) {
            if (gone.contains(offer.id) || (clippedOnly && !mine.contains(offer.id))) continue;
            if (!offerIds.isEmpty() && !offerIds.contains(String.valueOf(offer.id))) continue;
            if (!categories.isEmpty() && !categories.contains(offer.category)) continue;
            if (!(offer.title + " " + offer.description).toLowerCase().contains(search)) continue;
            coupons.add(coupon(offer, mine.contains(offer.id)));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("couponCount", coupons.size());
        body.put("availableCouponCount", coupons.size());
        body.put("listOfCoupons", coupons);
        body.put("responseCode", "SUCCESS");
        return Response.json(body);
    }

    /**
     * The categories of the shopper's coupons (all, only clipped or only unclipped ones, as the filter says), each with
     * its number of coupons; a category's id is its name, the value a list's categories filter takes.
     */
    private Response categories(BackendState.Account account, String filter) {
        Set<Long> mine = of(clipped, account);
        Set<Long> gone = of(hidden, account);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Offer offer : catalogue) {
            boolean isClipped = mine.contains(offer.id);
            if (gone.contains(offer.id) || ("clippedonly".equals(filter) && !isClipped)
                    || ("unclippedonly".equals(filter) && isClipped)) continue;
            counts.merge(offer.category, 1, Integer::sum);
        }
        List<Map<String, Object>> categories = new ArrayList<>();
        counts.forEach((name, count) -> {
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("categoryID", name);
            category.put("categoryName", name);
            category.put("offerCountDepartment", count);
            categories.add(category);
        });
        return Response.json(Map.of("departmentCollection", categories));
    }

    private static Map<String, Object> coupon(Offer offer, boolean isClipped) {
        Map<String, Object> coupon = new LinkedHashMap<>();
        coupon.put("selrinexOfferId", offer.id);
        // the offers service's own ids of the coupon (its products are asked by them)
        coupon.put("couponId", offer.id);
        coupon.put("sourceId", 1);
        coupon.put("title", offer.title);
        coupon.put("description", offer.description);
        coupon.put("categoryName", offer.category);
        coupon.put("category", Map.of("segmentID", offer.category, "segmentName", offer.category));
        coupon.put("redemptionEndDate", offer.endDate);
        coupon.put("isClipped", isClipped);
        return coupon;
    }

    private static Response code(int code) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("result", code == 0 ? "Success" : "Failed");
        return Response.json(body);
    }
}
