/*
 * Stand-in backend area "accountlinking": the phone check of account linking (POST validatephone,
 * AccountLinkingApi). A ten-digit number is valid; numbers listed as landlines can't be texted; any
 * other number answers 400 with the server's error body.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Set;

final class AccountLinkingArea implements Area {
    static final Set<String> LANDLINES = Set.of("6165550100");

    @Override
    public String service() {
        return "accountlinking";
    }

    @Override
    public void register(Routes routes) {
        routes.post("validatephone", request -> {
            JsonElement number = request.jsonObject().get("PhoneNumber");
            String digits = number == null || number.isJsonNull() ? "" : number.getAsString().replaceAll("\\D", "");
            if (digits.length() != 10) {
                JsonObject error = new JsonObject();
                error.addProperty("success", "false");
                error.addProperty("errorMsg", "The phone number is not valid.");
                return Response.json(400, error);
            }
            boolean landline = LANDLINES.contains(digits);
            JsonObject body = new JsonObject();
            body.addProperty("isValid", "true");
            body.addProperty("isTextable", landline ? "false" : "true");
            body.addProperty("deviceType", landline ? "landline" : "mobile");
            return Response.json(body);
        });
    }
}
