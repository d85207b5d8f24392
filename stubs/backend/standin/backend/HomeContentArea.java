/*
 * Stand-in backend area "mperks", home part: the home screen content of the loyalty server
 * (DigitalMperksApi.getHomeContent): the top banner, the bottom banners and the special offers link,
 * kept in memory. Asked with any issued token (the guest home uses a system token). A signed-in shopper's email
 * verification offer (Customer/EmailVerificationSpiffs): no email is verified here, so every shopper has the offer.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeContentArea implements Area {
    static final String PATH = "dgtlmPerksMMA/api/Content/Home";

    private final List<Map<String, Object>> banners = new ArrayList<>();

    HomeContentArea() {
        banners.add(banner("Weekly deals are here", "selrinex://weeklyad", "home-top-weekly", 0));
        banners.add(banner("Clip digital coupons", "selrinex://coupons", "home-coupons", 1));
        banners.add(banner("Earn rewards as you shop", "selrinex://rewards", "home-rewards", 2));
    }

    @Override
    public String service() {
        return "mperks";
    }

    @Override
    public void register(Routes routes) {
        routes.get(PATH, request -> {
            request.requireToken();
            Map<String, Object> body = new LinkedHashMap<>();
            synchronized (banners) {
                body.put("topBanner", banners.isEmpty() ? null : banners.get(0));
                body.put("bottomBanners", banners.size() > 1 ? new ArrayList<>(banners.subList(1, banners.size())) : List.of());
            }
            body.put("specialOffersBannerURL", "selrinex://specialoffers");
            return Response.json(body);
        });
        routes.get("dgtlmPerksMMA/api/Customer/EmailVerificationSpiffs", request -> {
            request.requireUser();
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("emailVerified", false);
            body.put("spiffs", List.of(Map.of("name", "$5 off your next trip",
                    "description", "Verify your email and take $5 off a trip of $25 or more.")));
            return Response.json(body);
        });
    }

    private static Map<String, Object> banner(String title, String deeplink, String analyticsTag, int index) {
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("title", title);
        banner.put("bannerURL", "banner/" + analyticsTag + ".png");
        banner.put("deeplinkURL", deeplink);
        banner.put("analyticsTag", analyticsTag);
        banner.put("locationIndex", index);
        return banner;
    }
}
