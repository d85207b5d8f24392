/*
 * Stand-in backend area "payments": the shopper's saved payment cards and their billing addresses
 * (PaymentsApi, accounts/cards/*). A card is added with its billing address (the number arrives
 * encrypted and is kept only as its last four digits; a card expired by the stand-in's clock (BackendState.clock)
 * or one without a street, city, state and ZIP code is refused: a card saved while valid expires as that clock
 * moves on), updated (expiry, billing address, primary card, link to the loyalty account: one primary card at a
 * time) and deleted; each only on the shopper's own account.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class PaymentsArea implements Area {
    private static final String[] ADDRESS_FIELDS = {"addressName", "addressLine1", "addressLine2", "city", "state", "zip",
            "addressContactFirstName", "addressContactLastName", "addressContactNickName"};
    private static final String[] CARD_FIELDS = {"cardName", "cardType", "cardTypeName", "cardExpirationDate",
            "linkToMPerks", "isPreferred", "phoneNumber", "cardTokenStoredOnFileAckDate", "updateDate", "updatedBy"};

    private final Map<Long, JsonObject> cards = new LinkedHashMap<>();
    private final Map<Long, JsonObject> addresses = new LinkedHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);

    @Override
    public String service() {
        return "payments";
    }

    @Override
    public void register(Routes routes) {
        routes.get("accounts/cards/account/accountID", request -> Response.json(owned(cards, request.requireUser())));
        routes.get("accounts/addresses/account/accountID", request -> Response.json(owned(addresses, request.requireUser())));
        routes.post("accounts/cards/savepaymentinfo", request -> {
            BackendState.Account account = request.requireUser();
            JsonArray given = request.jsonObject().getAsJsonArray("cards");
            for (JsonElement element : given) {
                String problem = problem(element.getAsJsonObject(), YearMonth.from(request.now()));
                if (problem == null && text(element.getAsJsonObject(), "encryptedCardNumber").isEmpty()) problem = "the card number is required";
                if (problem != null) return saveResult(false, null, problem);
            }
            String firstToken = null;
            synchronized (cards) {
                for (JsonElement element : given) {
                    JsonObject card = add(account, element.getAsJsonObject());
                    if (firstToken == null) firstToken = card.get("cardCcToken").getAsString();
                }
            }
            return firstToken == null ? saveResult(false, null, "no card was sent") : saveResult(true, firstToken, null);
        });
        routes.put("accounts/cards/updatepaymentinfo", request -> {
            BackendState.Account account = request.requireUser();
            synchronized (cards) {
                JsonArray given = request.jsonObject().getAsJsonArray("cards");
                for (JsonElement element : given) {
                    JsonObject update = element.getAsJsonObject();
                    JsonObject card = cards.get(update.get("cardId").getAsLong());
                    if (card == null || card.get("accountId").getAsLong() != account.id) return saveResult(false, null, "no such card");
                    String problem = problem(update, YearMonth.from(request.now()));
                    if (problem != null) return saveResult(false, null, problem);
                }
                for (JsonElement element : given) {
                    JsonObject update = element.getAsJsonObject();
                    JsonObject card = cards.get(update.get("cardId").getAsLong());
                    copyInto(update, card, CARD_FIELDS);
                    copyInto(update, addresses.get(card.get("accountAddressId").getAsLong()), ADDRESS_FIELDS);
                    if (bool(card, "isPreferred")) onlyPrimary(account, card.get("cardId").getAsLong());
                }
            }
            return saveResult(true, null, null);
        });
        routes.delete("accounts/deleteCard/{cardId}", request -> {
            BackendState.Account account = request.requireUser();
            long id = Long.parseLong(request.param("cardId"));
            JsonObject body = new JsonObject();
            body.addProperty("id", id);
            body.addProperty("accountId", account.id);
            synchronized (cards) {
                JsonObject card = cards.get(id);
                boolean own = card != null && card.get("accountId").getAsLong() == account.id;
                if (own) {
                    cards.remove(id);
                    addresses.remove(card.get("accountAddressId").getAsLong());
                }
                body.addProperty("success", own);
                if (!own) body.addProperty("errorMessage", "no such card");
            }
            return Response.json(body);
        });
    }

    /** Keeps a new card and its billing address; callers hold the cards lock. */
    private JsonObject add(BackendState.Account account, JsonObject given) {
        long addressId = nextId.getAndIncrement();
        JsonObject address = copy(given, ADDRESS_FIELDS);
        address.addProperty("accountAddressId", addressId);
        address.addProperty("accountId", account.id);
        address.addProperty("addressType", "BillingAddress");
        address.add("createDate", given.get("createDate"));
        address.add("updateDate", given.get("updateDate"));
        addresses.put(addressId, address);
        long cardId = nextId.getAndIncrement();
        JsonObject card = copy(given, CARD_FIELDS);
        card.addProperty("cardId", cardId);
        card.addProperty("accountId", account.id);
        card.addProperty("accountAddressId", addressId);
        card.addProperty("cardLastFour", text(given, "cardLastFour"));
        card.addProperty("cardCcToken", "token-" + cardId);
        card.add("createDate", given.get("createDate"));
        cards.put(cardId, card);
        if (bool(card, "isPreferred")) onlyPrimary(account, cardId);
        return card;
    }

    /** Why a card's expiry (past by the stand-in's clock, [now]) or billing address is refused, or null. */
    private static String problem(JsonObject card, YearMonth now) {
        for (String field : new String[]{"addressLine1", "city", "state", "zip"}) {
            if (text(card, field).isBlank()) return "the billing address needs a street, city, state and ZIP code";
        }
        try {
            YearMonth expiry = YearMonth.parse(text(card, "cardExpirationDate"), DateTimeFormatter.ofPattern("M/yyyy"));
            if (expiry.isBefore(now)) return "the card has expired";
        } catch (DateTimeParseException e) {
            return "the expiration date is month/year";
        }
        return null;
    }

    private void onlyPrimary(BackendState.Account account, long primaryId) {
        for (JsonObject card : cards.values()) {
            if (card.get("accountId").getAsLong() == account.id && card.get("cardId").getAsLong() != primaryId) {
                card.addProperty("isPreferred", false);
            }
        }
    }

    private List<JsonObject> owned(Map<Long, JsonObject> items, BackendState.Account account) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (cards) {
            for (JsonObject item : items.values()) {
                if (item.get("accountId").getAsLong() == account.id) list.add(item);
            }
        }
        return list;
    }

    private static Response saveResult(boolean success, String token, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("success", success);
        result.addProperty("isCardValid", success);
        if (token != null) result.addProperty("token", token);
        if (message != null) result.addProperty("errorMessage", message);
        JsonObject body = new JsonObject();
        body.add("savePaymentResponse", result);
        return Response.json(body);
    }

    private static JsonObject copy(JsonObject from, String[] fields) {
        JsonObject to = new JsonObject();
        copyInto(from, to, fields);
        return to;
    }

    private static void copyInto(JsonObject from, JsonObject to, String[] fields) {
        for (String field : fields) {
            if (from.has(field) && !from.get(field).isJsonNull()) to.add(field, from.get(field));
        }
    }

    private static boolean bool(JsonObject body, String key) {
        return body.has(key) && body.get(key).getAsBoolean();
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
