/*
 * Stand-in backend area "static": the static content server (StaticContentServerAPI) with the app
 * configuration info/mma_config.json.
 */
package standin.backend;

import com.google.gson.JsonParser;

final class StaticContentArea implements Area {
    private static final String CONFIG = "{"
            + "\"minimumVersion\":{\"major\":0,\"minor\":0,\"patch\":0,\"minSdk\":24},"
            + "\"ratingsPromptCriteria\":{\"clippedCouponsCount\":5}"
            + "}";

    @Override
    public String service() {
        return "static";
    }

    @Override
    public void register(Routes routes) {
        routes.get("info/mma_config.json", request -> Response.json(JsonParser.parseString(CONFIG)));
    }
}
