/*
 * Stand-in backend area "address": the address check of the addresses screens (POST address/validate,
 * AddressApi). An address with a house number, a city and a five-digit ZIP code is a match and comes back
 * cleansed (upper case, country USA); any other answers with a cleansing message and no match.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

final class AddressArea implements Area {

    @Override
    public String service() {
        return "address";
    }

    @Override
    public void register(Routes routes) {
        routes.post("address/validate", request -> {
            JsonObject lookup = request.jsonObject().getAsJsonObject("TaxAreaRequest").getAsJsonObject("TaxAreaLookup");
            JsonObject given = lookup.has("PostalAddress") ? lookup.getAsJsonObject("PostalAddress") : new JsonObject();
            String street = text(given, "StreetAddress1");
            String city = text(given, "City");
            String zip = text(given, "PostalCode");
            JsonObject result = new JsonObject();
            result.addProperty("asOfDate", text(lookup, "asOfDate"));
            if (street.matches("\\d+\\s+\\S.*") && !city.isEmpty() && zip.matches("\\d{5}")) {
                JsonObject address = new JsonObject();
                address.addProperty("StreetAddress1", street.toUpperCase(Locale.US));
                address.addProperty("City", city.toUpperCase(Locale.US));
                address.addProperty("MainDivision", text(given, "MainDivision").toUpperCase(Locale.US));
                address.addProperty("PostalCode", zip);
                address.addProperty("Country", "USA");
                result.addProperty("confidenceIndicator", "100");
                result.add("PostalAddress", address);
            } else {
                JsonObject message = new JsonObject();
                message.addProperty("type", "ERROR");
                message.addProperty("code", "NO_MATCH");
                message.addProperty("text", "No address match found");
                result.add("PostalAddress", given);
                result.add("AddressCleansingResultMessage", message);
            }
            JsonObject taxAreaResponse = new JsonObject();
            taxAreaResponse.add("TaxAreaResult", result);
            JsonObject body = new JsonObject();
            body.add("TaxAreaResponse", taxAreaResponse);
            return Response.json(body);
        });
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
