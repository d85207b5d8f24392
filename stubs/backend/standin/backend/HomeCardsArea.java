/*
 * Stand-in backend area "mperks", home data part: the signed-in home's cards and the rewards they show
 * (DigitalMperksApi.getHomeCardsResponse and the Rewards calls). Every signed-in account has the same
 * rewards kept in memory: one earned (with its terms), three in progress (the first of them newly started; the
 * yogurts one, with its terms, 3 of its 5 purchases along; the produce one $20 of its $50 along), two
 * available (with their terms), one expired until the shopper acknowledges it (Rewards/AcknowledgeExpired); an available
 * reward the shopper starts earning (Coupons/Clip, CouponsArea) moves to the
 * shopper's rewards in progress. The cards answer is the requested card order, for the card types
 * that have rewards, the weekly ad card with the home store's publications (WeeklyAdArea's), the available coupons
 * card with the shopper's coupons that can still be clipped (CouponsArea's), the hand picked offers card with the
 * first three of them and their count, the savings for you card with them all (the stand-in picks no coupons per
 * shopper), the clipped coupons card with the shopper's clipped coupons, the recent trip
 * card of the shopper's newest receipt (ReceiptsArea's), the buy again and discover cards with
 * the catalogue's products on the lists BuyAgain and DiscoverNewItems (ProductsArea's), the favorites on sale card
 * with the shopper's favorites that are on sale (ProductsArea.personalized) and one web
 * promotion (its page's link; no card image, so the card shows its plain placeholder), the available rewards card with
 * the first available reward the shopper has not started, the receipts and savings card with what the shopper's
 * claimed receipts saved this year and month (ReceiptsArea's), the shop and scan card for a home store with
 * scan-and-pay (ScanArea's) and the gas station card of the home store's gas station (StoreInfoArea's). The
 * pharmacy rewards club (club 6, Rewards/Club): a shopper who has joined it (Rewards/Club/Enroll) gets
 * its program with the available rewards: credits earned by filling prescriptions and the rewards they buy (clipping one,
 * CouponsArea's Coupons/Clip, uses its credits; no other can be clipped while it is); the home's
 * pharmacy credits card tells every signed-in shopper, in the club or not yet, the credits their fills earned, and its
 * progress card tells a member with fills toward the next credit how many of the prescriptions it takes are filled. A member
 * of the store credit card's rewards (BackendState.creditCardRewards) gets its progress with the rewards in progress,
 * as does for 48 hours (the stand-in's clock) one who opted out (BackendState.creditCardOptOuts), with the opt-out
 * pending (OPTED_OUT_WITHIN_48_HOURS); the available rewards say whether the shopper is one.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class HomeCardsArea implements Area {
    private static final String API = "dgtlmPerksMMA/api/";
    /** The form the loyalty API writes dates in. */
    private static final DateTimeFormatter LOYALTY_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final List<Map<String, Object>> earned = List.of(withTerms(reward(501, "Free coffee"), "One small coffee at the cafe."));
    private final List<Map<String, Object>> inProgress = List.of(
            withProgress(withTerms(reward(601, "Buy 5 yogurts"), "Any brand, any size."), 3, 5),
            withDollars(reward(602, "Spend $50 on produce"), 20, 50), reward(603, "Buy 3 cereals"));
    private static final int NEWLY_STARTED = 1;
    /** What the earned reward (a free coffee) takes off the shopper's next trip. */
    private static final double EARNED_SAVINGS = 2.5;
    /** The web promotion card's page. */
    private static final String WEB_PROMOTION_PAGE = "https://www.store.example/colorful-planet";
    private final List<Map<String, Object>> expired = List.of(reward(801, "Buy 2 loaves of bread"));
    /** The expired rewards each account has acknowledged (account id to offer ids). */
    private final Map<Long, Set<Long>> acknowledged = new ConcurrentHashMap<>();
    /** The accounts in the pharmacy rewards club. */
    private final Set<Long> pharmacyClub = ConcurrentHashMap.newKeySet();
    /** The pharmacy reward each member clipped with credits (account id to offer id). */
    private final Map<Long, Long> pharmacyClipped = new ConcurrentHashMap<>();
    private static final Object[][] PHARMACY_REWARDS = {{901L, "$5 off your grocery trip", 1}, {902L, "$10 off your grocery trip", 2},
            {903L, "$20 off your grocery trip", 4}};
    static final List<Map<String, Object>> AVAILABLE = List.of(
            withTerms(reward(701, "Save $5 on a $50 trip"), "Spend $50 or more in one trip."),
            withTerms(reward(702, "Double points on coffee"), "One offer per trip."));

    private final CouponsArea coupons;
    private final ReceiptsArea receipts;
    private final ProductsArea products;
    private final ScanArea scan;
    private final StoreInfoArea stores;
    private BackendState state;

    HomeCardsArea(CouponsArea coupons, ReceiptsArea receipts, ProductsArea products, ScanArea scan, StoreInfoArea stores) {
        this.coupons = coupons;
        this.receipts = receipts;
        this.products = products;
        this.scan = scan;
        this.stores = stores;
        coupons.pharmacy = this;
    }

    @Override
    public String service() {
        return "mperks";
    }

    @Override
    public void register(Routes routes) {
        state = routes.state;
        routes.post(API + "Home/Cards", request -> {
            BackendState.Account account = request.requireUser();
            List<Map<String, Object>> cards = new ArrayList<>();
            for (JsonElement type : request.jsonObject().getAsJsonArray("cardOrder")) {
                Map<String, Object> card = card(type.getAsString(), request.jsonObject().get("storeId").getAsInt(), account, routes.state);
                if (card != null) cards.add(card);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("cards", cards);
            return Response.json(body);
        });
        routes.post(API + "Rewards/Earned", request -> {
            request.requireUser();
            return Response.json(Map.of("rewards", earned, "redeemedRewards", List.of()));
        });
        routes.post(API + "Rewards/InProgress", request -> {
            BackendState.Account account = request.requireUser();
            Set<Long> started = started(routes.state, account);
            List<Map<String, Object>> rewards = new ArrayList<>(inProgress);
            AVAILABLE.stream().filter(reward -> started.contains(id(reward))).forEach(rewards::add);
            Set<Long> seen = acknowledged.computeIfAbsent(account.id, id -> ConcurrentHashMap.newKeySet());
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("rewards", rewards);
            body.put("rewardsCalcDate", now());
            body.put("expiredRewards", expired.stream().filter(reward -> !seen.contains(id(reward))).toList());
            if (routes.state.creditCardRewards.contains(account.id)) body.put("mCard", creditCardProgram("ENROLLED"));
            else if (optOutPending(routes.state, account)) body.put("mCard", creditCardProgram("OPTED_OUT_WITHIN_48_HOURS"));
            return Response.json(body);
        });
        routes.post(API + "Rewards/AcknowledgeExpired", request -> {
            BackendState.Account account = request.requireUser();
            Set<Long> seen = acknowledged.computeIfAbsent(account.id, id -> ConcurrentHashMap.newKeySet());
            for (JsonElement offerId : request.jsonObject().getAsJsonArray("offerIds")) seen.add(offerId.getAsLong());
            return Response.json(Map.of());
        });
        routes.post(API + "Rewards/Available", request -> {
            BackendState.Account account = request.requireUser();
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("rewards", notStarted(routes.state, account));
            body.put("rewardsCalcDate", now());
            if (pharmacyClub.contains(account.id)) body.put("pharmacy", pharmacyProgram(pharmacyClipped.get(account.id)));
            body.put("optedIntoMCard", routes.state.creditCardRewards.contains(account.id));
            return Response.json(body);
        });
        routes.get(API + "Rewards/Club/{clubId}", request -> {
            BackendState.Account account = request.requireUser();
            int club = Integer.parseInt(request.param("clubId"));
            return Response.json(Map.of("isParticipating", club == 6 && pharmacyClub.contains(account.id), "clubId", club));
        });
        routes.post(API + "Rewards/Club/Enroll", request -> {
            BackendState.Account account = request.requireUser();
            JsonObject enrollment = request.jsonObject();
            boolean joined = enrollment.get("clubId").getAsInt() == 6 && enrollment.get("accepted").getAsBoolean();
            if (joined) pharmacyClub.add(account.id);
            return Response.json(Map.of("isSuccess", joined));
        });
    }

    /** A member's store credit card rewards: $120 of the $500 spent with the card toward the next reward. */
    private static Map<String, Object> creditCardProgram(String enrollmentStatus) {
        Map<String, Object> program = new LinkedHashMap<>();
        program.put("enrollmentStatus", enrollmentStatus);
        program.put("progress", 120);
        program.put("progressTarget", 500);
        return program;
    }

    /**
     * The pharmacy club's program: 2 credits less those of the reward clipped with them ([clipped], null for none), 3 of the
     * 5 prescriptions to the next one, and the rewards credits buy, each valid for 45 days from today (the stand-in's clock).
     */
    private Map<String, Object> pharmacyProgram(Long clipped) {
        String expires = java.time.LocalDate.now(state.clock).plusDays(45).atStartOfDay().format(LOYALTY_DATE);
        int credits = 2;
        for (Object[] offer : PHARMACY_REWARDS) if (offer[0].equals(clipped)) credits -= (Integer) offer[2];
        List<Map<String, Object>> rewards = new ArrayList<>();
        for (Object[] offer : PHARMACY_REWARDS) {
            Map<String, Object> reward = reward((Long) offer[0], (String) offer[1]);
            reward.put("creditCost", offer[2]);
            reward.put("expirationDate", expires);
            reward.put("clippableType", clipped != null ? (offer[0].equals(clipped) ? "alreadyClipped" : "anotherAlreadyClipped")
                    : (Integer) offer[2] > credits ? "insufficientCredits" : "clippable");
            rewards.add(reward);
        }
        Map<String, Object> program = new LinkedHashMap<>();
        program.put("credits", credits);
        program.put("rewards", rewards);
        program.put("prescriptionsFilled", 3);
        program.put("prescriptionsPerCredit", 5);
        return program;
    }

    private Map<String, Object> card(String type, int storeId, BackendState.Account account, BackendState state) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("cardType", type);
        card.put("canBeDismissed", false);
        switch (type) {
            case "EarnedRewards":
                if (earned.isEmpty()) return null;
                card.put("redeemableSavings", EARNED_SAVINGS);
                return card;
            case "InProgressReward":
                if (inProgress.size() <= NEWLY_STARTED) return null;
                card.put("reward", inProgress.get(NEWLY_STARTED));
                return card;
            case "NewRewardsStarted":
                card.put("newRewardCount", NEWLY_STARTED);
                card.put("transactionDate", now());
                return card;
            case "RecentShoppingTrip":
                Map<String, Object> trip = receipts.recentTrip(account);
                if (trip == null) return null;
                card.putAll(trip);
                return card;
            case "ColorfulPlanet":
                card.put("link", WEB_PROMOTION_PAGE);
                return card;
            case "AvailableCoupons":
                List<Map<String, Object>> offers = coupons.available(account);
                if (offers.isEmpty()) return null;
                card.put("offers", offers);
                return card;
            case "HandpickedOffers":
                List<Map<String, Object>> handPicked = coupons.available(account);
                if (handPicked.isEmpty()) return null;
                card.put("offers", handPicked.subList(0, Math.min(3, handPicked.size())));
                card.put("count", handPicked.size());
                return card;
            case "SavingsForYou":
                List<Map<String, Object>> forYou = coupons.available(account);
                if (forYou.isEmpty()) return null;
                card.put("offers", forYou);
                return card;
            case "ClippedCoupons":
                List<Map<String, Object>> clipped = coupons.clipped(account);
                if (clipped.isEmpty()) return null;
                card.put("offers", clipped);
                card.put("count", clipped.size());
                return card;
            case "PersonalizedShoppingList":
                List<JsonObject> buyAgain = products.onList("BuyAgain");
                if (buyAgain.isEmpty()) return null;
                card.put("products", buyAgain);
                return card;
            case "PersonalizedDiscovery":
                List<JsonObject> discover = products.onList("DiscoverNewItems");
                if (discover.isEmpty()) return null;
                card.put("products", discover);
                return card;
            case "PersonalizedOnSale":
                List<JsonObject> onSale = products.personalized("FavoritesOnSale", account);
                if (onSale.isEmpty()) return null;
                card.put("products", onSale);
                return card;
            case "PharmacyCreditEarned":
                card.put("credits", pharmacyProgram(pharmacyClipped.get(account.id)).get("credits"));
                return card;
            case "PharmacyProgress":
                int filled = (Integer) pharmacyProgram(null).get("prescriptionsFilled");
                if (!pharmacyClub.contains(account.id) || filled == 0) return null;
                card.put("progress", filled);
                card.put("progressTarget", pharmacyProgram(null).get("prescriptionsPerCredit"));
                return card;
            case "AvailableRewards":
                List<Map<String, Object>> available = notStarted(state, account);
                if (available.isEmpty()) return null;
                card.put("reward", available.get(0));
                return card;
            case "ReceiptsAndSavings":
                Map<String, Object> savings = receipts.savings(account, java.time.LocalDate.now(state.clock));
                if (savings == null) return null;
                card.putAll(savings);
                return card;
            case "ShopNScan":
                if (!scan.hasShopAndScan(storeId)) return null;
                card.put("isMobileShoppingEnabled", true);
                card.put("isMobilePaymentEnabled", true);
                return card;
            case "GasStation":
                Map<String, Object> station = stores.gasStation(storeId);
                if (station == null) return null;
                card.put("gasStation", station);
                card.put("requestType", "HomeStore");
                return card;
            case "WeeklyAd":
                card.put("storeName", "Selrinex #" + storeId);
                card.put("publications", new WeeklyAdArea().publications(String.valueOf(storeId)));
                return card;
            default:
                return null;
        }
    }

    /**
     * Clips the pharmacy reward [offerId] with the member's credits (CouponsArea's Coupons/Clip): code 0; 1 when it is
     * clipped already; 2 when the shopper is not in the club, another is clipped or the credits are too few; null when
     * it is no pharmacy reward.
     */
    Integer clipPharmacyReward(BackendState.Account account, long offerId) {
        for (Object reward : (List<?>) pharmacyProgram(pharmacyClipped.get(account.id)).get("rewards")) {
            Map<?, ?> offer = (Map<?, ?>) reward;
            if (!offer.get("selrinexOfferId").equals(offerId)) continue;
            if ("alreadyClipped".equals(offer.get("clippableType"))) return 1;
            if (!pharmacyClub.contains(account.id) || !"clippable".equals(offer.get("clippableType"))) return 2;
            return pharmacyClipped.putIfAbsent(account.id, offerId) == null ? 0 : 2;
        }
        return null;
    }

    /** The available rewards' offer ids the account has started earning. */
    static Set<Long> started(BackendState state, BackendState.Account account) {
        return state.startedRewards.computeIfAbsent(account.id, id -> ConcurrentHashMap.newKeySet());
    }

    /** The available rewards the account has not started earning. */
    private static List<Map<String, Object>> notStarted(BackendState state, BackendState.Account account) {
        Set<Long> started = started(state, account);
        return AVAILABLE.stream().filter(reward -> !started.contains(id(reward))).toList();
    }

    /** Whether the account opted out of the store credit card's rewards less than 48 hours ago, by the stand-in's clock. */
    private static boolean optOutPending(BackendState state, BackendState.Account account) {
        java.time.Instant optedOut = state.creditCardOptOuts.get(account.id);
        return optedOut != null && java.time.Instant.now(state.clock).isBefore(optedOut.plus(java.time.Duration.ofHours(48)));
    }

    /** When the rewards were last worked out: now, in the form the loyalty API writes dates. */
    private static String now() {
        return LocalDateTime.now().format(LOYALTY_DATE);
    }

    static long id(Map<String, Object> reward) {
        return (Long) reward.get("selrinexOfferId");
    }

    /** A points reward's progress: [progress] of the [target] purchases it needs. */
    private static Map<String, Object> withProgress(Map<String, Object> reward, int progress, int target) {
        reward.put("progress", progress);
        reward.put("progressTarget", target);
        return reward;
    }

    /** A dollars reward's progress: [spent] of the [target] dollars it needs. */
    private static Map<String, Object> withDollars(Map<String, Object> reward, int spent, int target) {
        withProgress(reward, spent, target).put("progressType", "dollars");
        return reward;
    }

    private static Map<String, Object> withTerms(Map<String, Object> reward, String terms) {
        reward.put("termsAndConditions", terms);
        return reward;
    }

    private static Map<String, Object> reward(long offerId, String title) {
        Map<String, Object> reward = new LinkedHashMap<>();
        reward.put("selrinexOfferId", offerId);
        reward.put("title", title);
        return reward;
    }
}
