/*
 * Stand-in backend area "storeinfo": the store information service (StoreInfoApi). It knows a few stores with their
 * places and whether they offer pickup (fulfillment type 1), and the Riverside store's gas station with its fuel
 * prices and amenities; a proximity search answers the stores within the given miles of a point, nearest first, at most the number
 * asked for, each with its distance; a store is read by its number (an unknown number answers 404).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StoreInfoArea implements Area {
    private static final double EARTH_RADIUS_MILES = 3958.8;

    private static final List<JsonObject> stores = List.of(
            store(17, "Grand Avenue", "100 Grand Ave", "Springfield", "MI", "49001", 42.2917, -85.5872),
            store(29, "Riverside", "2500 River Rd", "Springfield", "MI", "49002", 42.2500, -85.5500),
            store(41, "Lakeshore", "8 Shore Dr", "Harbor Town", "MI", "49401", 42.9634, -86.1000));

    @Override
    public String service() {
        return "storeinfo";
    }

    @Override
    public void register(Routes routes) {
        routes.get("storeInfo/v2/stores/proximity", request -> {
            double latitude = Double.parseDouble(request.query("latitude"));
            double longitude = Double.parseDouble(request.query("longitude"));
            double miles = Double.parseDouble(request.query("miles"));
            int max = Integer.parseInt(request.query("numToReturn"));
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject store : stores) {
                double distance = distanceMiles(latitude, longitude,
                        store.get("Latitude").getAsDouble(), store.get("Longitude").getAsDouble());
                if (distance <= miles) {
                    JsonObject found = store.deepCopy();
                    found.addProperty("Distance", Math.round(distance * 10) / 10.0);
                    near.add(found);
                }
            }
            near.sort(Comparator.comparingDouble(s -> s.get("Distance").getAsDouble()));
            JsonArray list = new JsonArray();
            near.stream().limit(max).forEach(list::add);
            return Response.json(storeInfo(list));
        });
        routes.get("storeInfo/stores/{storeNumber}", request -> {
            int number = Integer.parseInt(request.param("storeNumber"));
            JsonArray list = new JsonArray();
            stores.stream().filter(s -> s.get("UnitId").getAsInt() == number).forEach(list::add);
            if (list.size() == 0) {
                return Response.error(404, "Store " + number + " not found");
            }
            return Response.json(storeInfo(list));
        });
    }

    /** The store's gas station as the home's gas station card gives it (name, place, hours, fuel prices); none without one. */
    Map<String, Object> gasStation(int id) {
        JsonObject store = stores.stream().filter(s -> s.get("UnitId").getAsInt() == id && s.get("IsCStop").getAsBoolean())
                .findFirst().orElse(null);
        if (store == null) return null;
        Map<String, Object> station = new LinkedHashMap<>();
        station.put("id", id);
        for (String[] key : new String[][] {{"name", "Name"}, {"address", "Address"}, {"city", "City"}, {"state", "State"},
                {"zip", "ZipCode"}, {"phone", "PhoneNumber"}, {"storeHours", "StoreHours"}}) {
            station.put(key[0], store.get(key[1]).getAsString());
        }
        List<Map<String, Object>> fuel = new ArrayList<>();
        for (JsonElement price : store.getAsJsonArray("FuelPrices")) {
            fuel.add(Map.of("fuelType", price.getAsJsonObject().get("FuelType").getAsString(),
                    "fuelPrice", price.getAsJsonObject().get("FuelPrice").getAsDouble()));
        }
        station.put("fuel", fuel);
        return station;
    }

    /** The name of the store with this number (a cart names its store so), or null when no store has it. */
    static String name(int number) {
        return stores.stream().filter(s -> s.get("UnitId").getAsInt() == number).map(s -> s.get("Name").getAsString()).findFirst().orElse(null);
    }

    private static JsonObject storeInfo(JsonArray stores) {
        JsonObject body = new JsonObject();
        body.add("store", stores);
        return body;
    }

    private static JsonObject store(int id, String name, String address, String city, String state, String zip,
                                    double latitude, double longitude) {
        JsonObject store = new JsonObject();
        store.addProperty("UnitId", id);
        store.addProperty("Name", name);
        store.addProperty("Address", address);
        store.addProperty("City", city);
        store.addProperty("State", state);
        store.addProperty("ZipCode", zip);
        store.addProperty("PhoneNumber", "2695550" + (100 + id));
        store.addProperty("Latitude", latitude);
        store.addProperty("Longitude", longitude);
        store.addProperty("StoreHours", "Open 24 hours");
        // Riverside has a gas station (part loyalty: the gas-station screens look for one)
        store.addProperty("IsCStop", id == 29);
        if (id == 29) {
            JsonArray prices = new JsonArray();
            JsonArray amenities = new JsonArray();
            for (String fuel : List.of("Regular 3.19", "Diesel 3.89")) {
                JsonObject price = new JsonObject();
                price.addProperty("FuelType", fuel.split(" ")[0]);
                price.addProperty("FuelPrice", Double.parseDouble(fuel.split(" ")[1]));
                prices.add(price);
            }
            for (String amenityType : List.of("Car Wash", "Air Pump")) {
                JsonObject amenity = new JsonObject();
                amenity.addProperty("AmentityType", amenityType);
                amenities.add(amenity);
            }
            store.add("FuelPrices", prices);
            store.add("GasStationAmenities", amenities);
        }
        JsonObject pickup = new JsonObject();
        pickup.addProperty("UnitId", id);
        pickup.addProperty("FulfillmentTypeId", 1);
        pickup.addProperty("IsEnabled", id != 41);
        JsonArray fulfillments = new JsonArray();
        fulfillments.add(pickup);
        store.add("Fulfillments", fulfillments);
        return store;
    }

    static double distanceMiles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_MILES * Math.asin(Math.sqrt(a));
    }
}
