/*
 * Stand-in backend area "mperks", rewards part beside the home cards' Rewards lists: whether the
 * signed-in shopper's rewards start on their own (Rewards/AutoStart: they don't, the shopper starts
 * each one) and the acknowledgement of the rewards the shopper has seen
 * (notifications/acknowledge/{earned|available|autostart}, answered with no content).
 */
package standin.backend;

import java.util.Map;
import java.util.Set;

final class RewardsArea implements Area {
    private static final Set<String> NOTIFICATIONS = Set.of("earned", "available", "autostart");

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
    }
}
