/*
 * Stand-in backend area "mperks", rewards part beside the home cards' Rewards lists: whether the
 * signed-in shopper's rewards start on their own (Rewards/AutoStart: they don't, the shopper starts
 * each one) and the acknowledgement of the rewards the shopper has seen
 * (notifications/acknowledge/{earned|available|autostart}, answered with no content). The shopper
 * leaves the store credit card's rewards (Rewards/Mcc/OptOut) once; a second opt-out answers
 * AlreadyOptedOut.
 */
package standin.backend;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class RewardsArea implements Area {
    private static final Set<String> NOTIFICATIONS = Set.of("earned", "available", "autostart");
    /** The accounts that have opted out of the credit card's rewards. */
    private final Set<Long> optedOut = ConcurrentHashMap.newKeySet();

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
            return Response.json(Map.of("statusCodeEnum", optedOut.add(account.id) ? "Success" : "AlreadyOptedOut"));
        });
    }
}
