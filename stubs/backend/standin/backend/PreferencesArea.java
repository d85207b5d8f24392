/*
 * Stand-in backend area "preferences": the shopper's preferences (PreferencesAPIObservable): read them
 * (getCustomerPreferences, only one's own account) and update one at a time (updateCustomerPreferences:
 * a preference type and its value), kept in memory; a preference never set is not listed, but for the date the
 * shopper started digital receipts (FirstEnrollInDigitalReceipts, the account's receiptsSince); the choices
 * of the grocery substitution preference (getPreferenceDiscreteChoices). Also the
 * loyalty service's customer properties (mperks, dgtlmPerksMMA/api/Customer/Properties): no email is
 * verified here.
 */
package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PreferencesArea implements Area {
    /** Values by account, then by preference type name (as the update request names it). */
    private final Map<Long, Map<String, String>> values = new LinkedHashMap<>();
    /** The values the grocery substitution preference may take. */
    private static final String[] SUBSTITUTION_CHOICES = {"No Substitutions", "Allow Substitutions", "Contact Me"};

    @Override
    public String service() {
        return "preferences";
    }

    @Override
    public void register(Routes routes) {
        routes.get("preferences/getCustomerPreferences", request -> {
            BackendState.Account account = request.requireUser();
            if (!String.valueOf(account.id).equals(request.query("digitalAccountId"))) {
                return Response.error(403, "another shopper's preferences");
            }
            List<JsonObject> list = new ArrayList<>();
            Map<String, String> listed = new LinkedHashMap<>(Map.of("FirstEnrollInDigitalReceipts", account.receiptsSince));
            synchronized (values) {
                listed.putAll(values.getOrDefault(account.id, Map.of()));
            }
            listed.forEach((type, value) -> {
                JsonObject preference = new JsonObject();
                // The app reads the type by its enum name: MobileNotifications -> MOBILE_NOTIFICATIONS.
                preference.addProperty("preferenceType", type.replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase(Locale.US));
                preference.addProperty("owningProgramName", "Selrinex");
                preference.addProperty("preferenceValue", value);
                list.add(preference);
            });
            return Response.json(list);
        });
        routes.get("preferences/getPreferenceDiscreteChoices", request -> {
            request.requireUser();
            if (!"Substitutions".equals(request.query("preferenceName"))) return Response.error(404, "no such preference");
            List<JsonObject> list = new ArrayList<>();
            for (String value : SUBSTITUTION_CHOICES) {
                JsonObject choice = new JsonObject();
                choice.addProperty("digitalPreferenceDiscreteChoiceValue", value);
                list.add(choice);
            }
            return Response.json(list);
        });
        routes.post("preferences/updateCustomerPreferences", request -> {
            BackendState.Account account = request.requireUser();
            JsonObject body = request.jsonObject();
            JsonObject result = new JsonObject();
            boolean own = body.has("digitalAccountId") && body.get("digitalAccountId").getAsLong() == account.id
                    && body.has("preferenceTypeName");
            if (own) {
                synchronized (values) {
                    values.computeIfAbsent(account.id, id -> new LinkedHashMap<>()).put(body.get("preferenceTypeName").getAsString(),
                            body.has("preferenceValue") && !body.get("preferenceValue").isJsonNull() ? body.get("preferenceValue").getAsString() : null);
                }
            } else {
                result.addProperty("message", "not the shopper's preference");
            }
            result.addProperty("isSuccess", own);
            return Response.json(result);
        });
    }

    /** The loyalty service's customer properties of the signed-in shopper. */
    static final class CustomerPropertiesArea implements Area {
        @Override
        public String service() {
            return "mperks";
        }

        @Override
        public void register(Routes routes) {
            routes.get("dgtlmPerksMMA/api/Customer/Properties", request -> {
                request.requireUser();
                JsonObject body = new JsonObject();
                body.addProperty("hasEmailVerified", false);
                body.addProperty("isAdmin", false);
                return Response.json(body);
            });
        }
    }
}
