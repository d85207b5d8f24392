/*
 * Stand-in backend area "accounts": the account server (AccountServerAPIObservable): create an
 * account under a system token (it can then sign in at the token area with its password), read and
 * update the signed-in shopper's account (a new email only when no other account has it), tell whether an email or phone is free (validate/email,
 * validate/phone: conflict type 1, or 2 when an account has it) and whether a phone can be texted
 * (validate/textable: ten digits), change or reset the password, change the loyalty phone (mperks/phone:
 * ten digits, on no other account) and its text-alert option, look up an account's email
 * from its phone or loyalty card number, add, replace or remove the loyalty card, change the PIN,
 * the shopper's store (accounts/store), news and rewards email options, the enrolment offer email sent again
 * (enrollmentoffer/resendemail: to a signed-in shopper, whose email is never verified here), saved addresses (list, add,
 * update, delete) and the pickup vehicle (one per account: read, add, update, delete), kept in memory.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class AccountsArea implements Area {
    private final Map<Long, JsonObject> profiles = new LinkedHashMap<>();
    private final Map<Long, JsonObject> addresses = new LinkedHashMap<>();
    private final AtomicLong nextAddressId = new AtomicLong(1);
    private final Map<Long, JsonObject> vehicles = new LinkedHashMap<>();
    private final AtomicLong nextVehicleId = new AtomicLong(1);

    @Override
    public String service() {
        return "accounts";
    }

    @Override
    public void register(Routes routes) {
        routes.post("accounts", request -> {
            request.requireToken();
            JsonObject body = request.jsonObject();
            String email = text(body, "email");
            String password = text(body, "password");
            if (email == null || email.isBlank() || password == null || password.isBlank()) {
                return confirmation(0, false, "an email and a password are required");
            }
            BackendState.Account account = routes.state.createAccount(email, password,
                    text(body, "firstName"), text(body, "lastName"));
            if (account == null) return confirmation(0, false, "an account with this email exists");
            synchronized (profiles) {
                profiles.put(account.id, body.deepCopy());
            }
            return confirmation(account.id, true, null);
        });
        routes.get("accounts/validate/email", request -> {
            request.requireToken();
            JsonObject body = new JsonObject();
            body.addProperty("conflictType", routes.state.findAccount(request.query("emailAddress")) == null ? "1" : "2");
            return Response.json(body);
        });
        routes.get("accounts/validate/phone", request -> {
            request.requireToken();
            String digits = digits(request.query("phoneNumber"));
            boolean taken = false;
            synchronized (profiles) {
                for (JsonObject profile : profiles.values()) {
                    taken |= !digits.isEmpty() && digits.equals(digits(text(profile, "phoneNumber")));
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("conflictType", taken ? "2" : "1");
            return Response.json(body);
        });
        routes.get("accounts/validate/textable", request -> {
            request.requireToken();
            return Response.json(new com.google.gson.JsonPrimitive(digits(request.query("phoneNumber")).length() == 10));
        });
        routes.get("accounts/mperks/email", request -> {
            request.requireToken();
            String number = request.query("mPerksNumber");
            String digits = number == null ? "" : number.replaceAll("\\D", "");
            JsonObject body = new JsonObject();
            synchronized (profiles) {
                for (Map.Entry<Long, JsonObject> entry : profiles.entrySet()) {
                    String phone = text(entry.getValue(), "phoneNumber");
                    JsonElement card = entry.getValue().get("mperksCardNumber");
                    boolean phoneMatches = phone != null && !digits.isEmpty() && phone.replaceAll("\\D", "").equals(digits);
                    boolean cardMatches = card != null && !card.isJsonNull() && !digits.isEmpty() && card.getAsString().equals(digits);
                    if (phoneMatches || cardMatches) {
                        body.addProperty("email", routes.state.findAccount(entry.getKey()).email);
                        break;
                    }
                }
            }
            return Response.json(body);
        });
        routes.get("accounts/{digitalId}", request -> {
            BackendState.Account account = requireOwn(request, request.param("digitalId"));
            JsonObject body = new JsonObject();
            JsonObject profile = profile(account.id);
            for (String key : new String[]{"zip", "storeId", "birthDate"}) {
                if (profile.has(key)) body.add(key, profile.get(key));
            }
            body.addProperty("accountId", account.id);
            body.addProperty("email", account.email);
            body.addProperty("firstName", account.firstName);
            body.addProperty("lastName", account.lastName);
            body.addProperty("accountStatus", "Active");
            String phone = digits(text(profile, "phoneNumber"));
            if (!phone.isEmpty()) body.addProperty("mPerksPhone", Long.parseLong(phone));
            if (profile.has("pin")) body.add("mPerksPin", profile.get("pin"));
            if (profile.has("mperksCardNumber")) body.add("loyaltyCardNumber", profile.get("mperksCardNumber"));
            return Response.json(body);
        });
        routes.put("accounts", request -> {
            BackendState.Account account = request.requireUser();
            JsonObject body = request.jsonObject();
            if (body.has("accountId") && body.get("accountId").getAsLong() != account.id) {
                return Response.error(403, "another shopper's account");
            }
            if (text(body, "email") != null && !routes.state.changeEmail(account, text(body, "email"))) {
                return confirmation(account.id, false, "another account has this email");
            }
            if (text(body, "firstName") != null) account.firstName = text(body, "firstName");
            if (text(body, "lastName") != null) account.lastName = text(body, "lastName");
            synchronized (profiles) {
                JsonObject profile = profile(account.id);
                for (Map.Entry<String, JsonElement> entry : body.entrySet()) profile.add(entry.getKey(), entry.getValue());
                profiles.put(account.id, profile);
            }
            return confirmation(account.id, true, null);
        });
        routes.put("accounts/password", request -> {
            BackendState.Account account = request.requireUser();
            JsonObject body = request.jsonObject();
            String next = text(body, "password");
            if (next == null || next.isBlank()) return confirmation(account.id, false, "a new password is required");
            if (!next.equals(text(body, "confirmPassword"))) return confirmation(account.id, false, "the passwords differ");
            account.password = next;
            return confirmation(account.id, true, null);
        });
        routes.post("accounts/password/reset", request -> {
            request.requireToken();
            BackendState.Account account = routes.state.findAccount(text(request.jsonObject(), "email"));
            return account == null ? confirmation(0, false, "no account has this email") : confirmation(account.id, true, null);
        });
        routes.post("accounts/mperks/card", request -> {
            JsonObject body = request.jsonObject();
            BackendState.Account account = requireOwn(request, text(body, "AccountID"));
            String card = text(body, "LoyaltyCardNumber");
            synchronized (profiles) {
                for (Map.Entry<Long, JsonObject> entry : profiles.entrySet()) {
                    if (entry.getKey() != account.id && card != null && card.equals(text(entry.getValue(), "mperksCardNumber"))) {
                        return cardResult(false, "This card belongs to another account.");
                    }
                }
                storedProfile(account.id).addProperty("mperksCardNumber", card);
            }
            return cardResult(true, null);
        });
        routes.post("accounts/mperks/card/replace", request -> {
            JsonObject body = request.jsonObject();
            BackendState.Account account = requireOwn(request, text(body, "AccountID"));
            synchronized (profiles) {
                JsonObject profile = storedProfile(account.id);
                if (!String.valueOf(text(body, "currLoyaltyCardNumber")).equals(text(profile, "mperksCardNumber"))) {
                    return cardResult(false, "The current card number doesn't match your account.");
                }
                profile.addProperty("mperksCardNumber", text(body, "newLoyaltyCardNumber"));
            }
            return cardResult(true, null);
        });
        routes.post("accounts/mperks/card/remove", request -> {
            JsonObject body = request.jsonObject();
            BackendState.Account account = requireOwn(request, text(body, "AccountID"));
            synchronized (profiles) {
                JsonObject profile = storedProfile(account.id);
                if (!String.valueOf(text(body, "LoyaltyCardNumber")).equals(text(profile, "mperksCardNumber"))) {
                    return cardResult(false, "This card isn't on your account.");
                }
                profile.remove("mperksCardNumber");
            }
            return cardResult(true, null);
        });
        routes.put("accounts/mperks/phone", request -> {
            JsonObject body = request.jsonObject();
            BackendState.Account account = requireOwn(request, text(body, "accountId"));
            String next = digits(text(body, "Phone"));
            if (next.length() != 10) return confirmation(account.id, false, "a phone number has ten digits");
            synchronized (profiles) {
                for (Map.Entry<Long, JsonObject> entry : profiles.entrySet()) {
                    if (entry.getKey() != account.id && next.equals(digits(text(entry.getValue(), "phoneNumber")))) {
                        return confirmation(account.id, false, "this phone number is on another account");
                    }
                }
                storedProfile(account.id).addProperty("phoneNumber", next);
            }
            return confirmation(account.id, true, null);
        });
        routes.get("accounts/{digitalId}/options/news", request ->
                option("news", requireOwn(request, request.param("digitalId")), "news"));
        routes.put("accounts/{digitalId}/options/news", request ->
                setOption(requireOwn(request, request.param("digitalId")), "news", request.query("optedIn")));
        routes.post("accounts/enrollmentoffer/resendemail", request -> {
            request.requireUser();
            JsonObject body = new JsonObject();
            body.addProperty("isSuccess", true);
            return Response.json(body);
        });
        routes.get("accounts/options/rewardsemail", request -> option("rewardsemail", request.requireUser(), "rewardsEmail"));
        routes.put("accounts/options/rewardsemail", request -> setOption(request.requireUser(), "rewardsEmail", request.query("optedIn")));
        routes.put("accounts/{digitalId}/options/mperkstext", request -> {
            BackendState.Account account = requireOwn(request, request.param("digitalId"));
            JsonObject nested = new JsonObject();
            nested.add("updateConfirmation", confirmationBody(account.id, true, null));
            return Response.json(nested);
        });
        routes.put("accounts/store", request -> {
            JsonObject body = request.jsonObject();
            BackendState.Account account = requireOwn(request, text(body, "accountId"));
            synchronized (profiles) {
                storedProfile(account.id).add("storeId", body.get("storeId"));
            }
            return confirmation(account.id, true, null);
        });
        routes.put("accounts/mperks/pin", request -> {
            JsonObject body = request.jsonObject();
            BackendState.Account account = requireOwn(request, text(body, "accountId"));
            synchronized (profiles) {
                JsonObject profile = storedProfile(account.id);
                String phone = digits(text(profile, "phoneNumber"));
                if (!phone.isEmpty() && !phone.equals(digits(text(body, "currentPhone")))) {
                    return confirmation(account.id, false, "the phone number isn't this account's");
                }
                String pin = text(profile, "pin");
                if (pin != null && !pin.equals(text(body, "pin"))) {
                    return confirmation(account.id, false, "the current PIN is wrong");
                }
                String next = text(body, "newPin");
                if (next == null || !next.matches("\\d{4}")) return confirmation(account.id, false, "a PIN has four digits");
                profile.addProperty("pin", next);
            }
            return confirmation(account.id, true, null);
        });
        routes.get("accounts/{digitalId}/addresses", request -> {
            BackendState.Account account = requireOwn(request, request.param("digitalId"));
            List<JsonObject> list = new ArrayList<>();
            synchronized (addresses) {
                for (JsonObject address : addresses.values()) {
                    if (address.get("digitalAccountId").getAsLong() == account.id) list.add(address);
                }
            }
            return Response.json(list);
        });
        routes.get("accounts/{digitalId}/vehicle", request -> {
            BackendState.Account account = requireOwn(request, request.param("digitalId"));
            synchronized (vehicles) {
                JsonObject vehicle = vehicles.get(account.id);
                return vehicle == null ? Response.error(404, "no vehicle") : Response.json(vehicle);
            }
        });
        routes.post("accounts/vehicle", request -> saveVehicle(request, true));
        routes.put("accounts/vehicle", request -> saveVehicle(request, false));
        routes.delete("accounts/vehicle/{vehicleId}", request -> {
            BackendState.Account account = request.requireUser();
            synchronized (vehicles) {
                JsonObject vehicle = vehicles.get(account.id);
                if (vehicle == null || !request.param("vehicleId").equals(vehicle.get("vehicleId").getAsString())) {
                    return confirmation(account.id, false, "no such vehicle");
                }
                vehicles.remove(account.id);
            }
            return confirmation(account.id, true, null);
        });
        routes.post("accounts/addresses", request -> saveAddress(request, true));
        routes.put("accounts/addresses", request -> saveAddress(request, false));
        routes.delete("accounts/addresses/{accountAddressId}", request -> {
            BackendState.Account account = request.requireUser();
            long id = Long.parseLong(request.param("accountAddressId"));
            synchronized (addresses) {
                JsonObject address = addresses.get(id);
                if (address == null || address.get("digitalAccountId").getAsLong() != account.id) {
                    return confirmation(account.id, false, "no such address");
                }
                addresses.remove(id);
            }
            return confirmation(account.id, true, null);
        });
    }

    /** A new vehicle takes the next id; an update must name the shopper's vehicle. A description is required. */
    private Response saveVehicle(Request request, boolean add) {
        BackendState.Account account = request.requireUser();
        JsonObject body = request.jsonObject();
        String description = text(body, "vehicleDescription");
        if (description == null || description.isBlank()) return confirmation(account.id, false, "a vehicle description is required");
        synchronized (vehicles) {
            JsonObject vehicle = vehicles.get(account.id);
            if (!add && (vehicle == null || !vehicle.get("vehicleId").equals(body.get("vehicleId")))) {
                return confirmation(account.id, false, "no such vehicle");
            }
            JsonObject saved = new JsonObject();
            saved.addProperty("vehicleId", add ? nextVehicleId.getAndIncrement() : vehicle.get("vehicleId").getAsLong());
            saved.addProperty("vehicleDescription", description);
            vehicles.put(account.id, saved);
        }
        return confirmation(account.id, true, null);
    }

    private Response saveAddress(Request request, boolean add) {
        BackendState.Account account = request.requireUser();
        JsonObject address = request.jsonObject();
        if (text(address, "addressLine1") == null || text(address, "city") == null || text(address, "zipCode") == null) {
            return confirmation(account.id, false, "the street, city and ZIP code are required");
        }
        synchronized (addresses) {
            long id;
            if (add) {
                id = nextAddressId.getAndIncrement();
            } else {
                id = address.has("id") ? address.get("id").getAsLong() : 0;
                JsonObject stored = addresses.get(id);
                if (stored == null || stored.get("digitalAccountId").getAsLong() != account.id) {
                    return confirmation(account.id, false, "no such address");
                }
            }
            address.addProperty("id", id);
            address.addProperty("digitalAccountId", account.id);
            addresses.put(id, address);
        }
        return confirmation(account.id, true, null);
    }

    /** An account's email option (news, rewards email) as the option response; off until set. */
    private Response option(String type, BackendState.Account account, String key) {
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        synchronized (profiles) {
            JsonElement value = storedProfile(account.id).get(key);
            body.addProperty("value", value != null && value.getAsBoolean());
        }
        return Response.json(body);
    }

    private Response setOption(BackendState.Account account, String key, String optedIn) {
        synchronized (profiles) {
            storedProfile(account.id).addProperty(key, Boolean.parseBoolean(optedIn));
        }
        JsonObject nested = new JsonObject();
        nested.add("updateConfirmation", confirmationBody(account.id, true, null));
        return Response.json(nested);
    }

    private static BackendState.Account requireOwn(Request request, String digitalId) {
        BackendState.Account account = request.requireUser();
        if (!String.valueOf(account.id).equals(digitalId)) {
            throw new Response.Failure(Response.error(403, "another shopper's account"));
        }
        return account;
    }

    private JsonObject profile(long accountId) {
        synchronized (profiles) {
            JsonObject profile = profiles.get(accountId);
            return profile == null ? new JsonObject() : profile;
        }
    }

    /** The stored profile of an account (made when missing); callers hold the profiles lock. */
    private JsonObject storedProfile(long accountId) {
        return profiles.computeIfAbsent(accountId, id -> new JsonObject());
    }

    private static Response cardResult(boolean success, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", success);
        if (message != null) body.addProperty("errorMessage", message);
        return Response.json(body);
    }

    private static Response confirmation(long accountId, boolean success, String message) {
        return Response.json(confirmationBody(accountId, success, message));
    }

    private static JsonObject confirmationBody(long accountId, boolean success, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("accountId", accountId);
        body.addProperty("success", success);
        if (message != null) body.addProperty("message", message);
        return body;
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("\\D", "");
    }
}
