/*
 * Stand-in backend area "mperks", rewards part beside the home cards' Rewards lists: whether the
 * signed-in shopper's rewards start on their own (Rewards/AutoStart: they don't, the shopper starts
 * each one) and the acknowledgement of the rewards the shopper has seen
 * (notifications/acknowledge/{earned|available|autostart}, answered with no content). The shopper
 * leaves the store credit card's rewards (Rewards/Mcc/OptOut) once, by the stand-in's clock
 * (BackendState.creditCardOptOuts: the server keeps the opt-out pending for 48 hours); a second opt-out answers
 * AlreadyOptedOut. The shopper joins them (Rewards/Mcc/OptIn) with the terms a club's terms call gave
 * (Rewards/Club/Terms: the terms id of club N is 100 N + 1) and the card's last four digits: other terms or digits
 * are NotEligible, a second opt-in AlreadyOptedIn; joining ends an opt-out. The rewards lists (HomeCardsArea) show a
 * member's card progress in progress, and for 48 hours after an opt-out as pending, and offer the card to others.
 */
package standin.backend;

import java.util.Map;
import java.util.Set;

final class RewardsArea implements Area {
    private static final Set<String> NOTIFICATIONS = Set.of("earned", "available", "autostart");
    /** The store credit card rewards' club, whose terms an opt-in accepts. */
    private static final int CREDIT_CARD_CLUB = 14;

    @Override
    public String service() {
        return "mperks";
    }

    @Override
    public void register(Routes routes) {
        routes.get("dgtlmPerksMMA/api/Rewards/AutoStart", request -> {
            request.requireUser();
            return Response.json(Map.of("value", false));
        });
        routes.post("notifications/acknowledge/{notification}", request -> {
            request.requireUser();
            if (!NOTIFICATIONS.contains(request.param("notification"))) return Response.error(404, "unknown notification");
            return Response.empty(204);
        });
        routes.post("dgtlmPerksMMA/api/Rewards/Mcc/OptOut", request -> {
            BackendState.Account account = request.requireUser();
            routes.state.creditCardRewards.remove(account.id);
            boolean first = routes.state.creditCardOptOuts.putIfAbsent(account.id, java.time.Instant.now(routes.state.clock)) == null;
            return Response.json(Map.of("statusCodeEnum", first ? "Success" : "AlreadyOptedOut"));
        });
        routes.post("dgtlmPerksMMA/api/Rewards/Club/Terms", request -> {
            request.requireUser();
            return Response.json(Map.of("termsId", 100L * request.jsonObject().get("ClubId").getAsInt() + 1));
        });
        routes.post("dgtlmPerksMMA/api/Rewards/Mcc/OptIn", request -> {
            BackendState.Account account = request.requireUser();
            com.google.gson.JsonObject form = request.jsonObject();
            boolean eligible = form.get("termsId").getAsLong() == 100L * CREDIT_CARD_CLUB + 1
                    && form.has("lastFourOfCC") && form.get("lastFourOfCC").getAsString().matches("\\d{4}");
            String status = !eligible ? "NotEligible" : routes.state.creditCardRewards.add(account.id) ? "Success" : "AlreadyOptedIn";
            if ("Success".equals(status)) routes.state.creditCardOptOuts.remove(account.id);
            return Response.json(Map.of("statusCodeEnum", status));
        });
    }
}
