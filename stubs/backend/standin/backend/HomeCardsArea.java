/*
 * Stand-in backend area "mperks", home data part: the signed-in home's cards and the rewards they show
 * (DigitalMperksApi.getHomeCardsResponse and the Rewards calls). Every signed-in account has the same
 * rewards kept in memory: one earned, three in progress (the first of them newly started), none
 * available; the cards answer is the requested card order, for the card types that have rewards.
 */
package standin.backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeCardsArea implements Area {
    private static final String API = "dgtlmPerksMMA/api/";

    private final List<Map<String, Object>> earned = List.of(reward(501, "Free coffee"));
    private final List<Map<String, Object>> inProgress = List.of(
            reward(601, "Buy 5 yogurts"), reward(602, "Spend $50 on produce"), reward(603, "Buy 3 cereals"));
    private static final int NEWLY_STARTED = 1;

    @Override
    public String service() {
        return "mperks";
    }

    @Override
    public void register(Routes routes) {
        routes.post(API + "Home/Cards", request -> {
            request.requireUser();
            List<Map<String, Object>> cards = new ArrayList<>();
            for (JsonElement type : request.jsonObject().getAsJsonArray("cardOrder")) {
                Map<String, Object> card = card(type.getAsString());
                if (card != null) cards.add(card);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("cards", cards);
            return Response.json(body);
        });
        routes.post(API + "Rewards/Earned", request -> {
            request.requireUser();
            return Response.json(Map.of("rewards", earned));
        });
        routes.post(API + "Rewards/InProgress", request -> {
            request.requireUser();
            return Response.json(Map.of("rewards", inProgress));
        });
        routes.post(API + "Rewards/Available", request -> {
            request.requireUser();
            return Response.json(Map.of("rewards", List.of()));
        });
    }

    private Map<String, Object> card(String type) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("cardType", type);
        card.put("canBeDismissed", false);
        switch (type) {
            case "EarnedRewards":
                return earned.isEmpty() ? null : card;
            case "InProgressReward":
                return inProgress.size() > NEWLY_STARTED ? card : null;
            case "NewRewardsStarted":
                card.put("newRewardCount", NEWLY_STARTED);
                return card;
            default:
                return null;
        }
    }

    private static Map<String, Object> reward(long offerId, String title) {
        Map<String, Object> reward = new LinkedHashMap<>();
        reward.put("selrinexOfferId", offerId);
        reward.put("title", title);
        return reward;
    }
}
