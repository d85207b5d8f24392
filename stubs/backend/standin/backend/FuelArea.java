/*
 * Stand-in backend area "mfuel": the servers of the pay-at-pump library (mobile.selrinex.com.mfuel:
 * StoreAPI, PumpAPI, DigitalAccountAPI), kept in memory: gas stations with their prices, amenities,
 * phone and pumps; pump activation for the signed-in customer (a pump the station does not have is
 * unavailable, an active pump is in use, a card the customer does not have fails payment); the
 * fueling receipt, not ready on the first ask and then ready; and the customer's payment cards.
 */
package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class FuelArea implements Area {
    /** ResponseId / ReceiptResponseId of the library, as sent on the wire. */
    static final String SUCCESS = "0", ALREADY_IN_USE = "2", PAYMENT_FAILED = "3", UNAVAILABLE = "4";
    static final String RECEIPT_READY = "0", RECEIPT_UNAVAILABLE = "1";
    static final double GALLONS_PUMPED = 10.0;

    static final class Station {
        final int id;
        final String name, street, city, state, zip, phone;
        final double latitude, longitude;
        final boolean mobileFuel;
        final double regular, midgrade, premium, diesel;
        final List<String> amenities;
        final int pumps;

        Station(int id, String name, String street, String city, String zip, String phone, double latitude,
                double longitude, boolean mobileFuel, double regular, List<String> amenities, int pumps) {
            this.id = id;
            this.name = name;
            this.street = street;
            this.city = city;
            this.state = "MI";
            this.zip = zip;
            this.phone = phone;
            this.latitude = latitude;
            this.longitude = longitude;
            this.mobileFuel = mobileFuel;
            this.regular = regular;
            this.midgrade = regular + 0.40;
            this.premium = regular + 0.80;
            this.diesel = regular + 0.60;
            this.amenities = amenities;
            this.pumps = pumps;
        }

        String storeIP() {
            return "10.0." + id + ".1";
        }

        String pumpIP(int pump) {
            return "10.0." + id + "." + (100 + pump);
        }
    }

    static final class Transaction {
        final Station station;
        final int pump;
        final int amount;
        final int number;
        int polls;

        Transaction(Station station, int pump, int amount, int number) {
            this.station = station;
            this.pump = pump;
            this.amount = amount;
            this.number = number;
        }
    }

    final List<Station> stations = List.of(
            new Station(29, "Selrinex Knapp's Corner", "2799 East Beltline Ave NE", "Grand Rapids", "49525-9670",
                    "6163637200", 42.9990, -85.5930, true, 3.09,
                    List.of("Open 24 Hrs", "Atm", "RestRoom", "Car Wash", "Mobile Pay"), 8),
            new Station(41, "Selrinex 28th Street", "1997 East Beltline Ave SE", "Grand Rapids", "49546",
                    "6169497000", 42.9120, -85.5880, false, 3.19, List.of("Ice", "Propane"), 6),
            new Station(57, "Selrinex Alpine", "3825 Alpine Ave NW", "Comstock Park", "49321",
                    "6167846000", 43.0360, -85.6880, true, 2.99, List.of("Beer", "Lotto", "EV stations"), 12),
            // A lab station (its short name holds "LAB"): the store picker of non-production builds lists these.
            new Station(901, "Selrinex Fuel LAB", "1 Test Track Dr", "Walker", "49544",
                    "6165550199", 43.0010, -85.7680, true, 2.89, List.of("Open 24 Hrs"), 2));

    private final Map<String, Transaction> transactions = new ConcurrentHashMap<>();
    private final Map<String, String> activePumps = new ConcurrentHashMap<>();
    private int nextTransactionNumber = 1;

    @Override
    public String service() {
        return "mfuel";
    }

    @Override
    public void register(Routes routes) {
        routes.get("stores", request -> Response.json(storeList(stations, 0, 0)));
        routes.get("near", request -> {
            double latitude = Double.parseDouble(request.query("latitude"));
            double longitude = Double.parseDouble(request.query("longitude"));
            double miles = Double.parseDouble(request.query("miles"));
            int count = Integer.parseInt(request.query("numToReturn"));
            List<Station> near = new ArrayList<>();
            for (Station station : stations) {
                if (StoreInfoArea.distanceMiles(latitude, longitude, station.latitude, station.longitude) <= miles) near.add(station);
            }
            near.sort(Comparator.comparingDouble(station -> StoreInfoArea.distanceMiles(latitude, longitude, station.latitude, station.longitude)));
            return Response.json(storeList(near.subList(0, Math.min(count, near.size())), latitude, longitude));
        });
        routes.get("stores/{storeId}/pumps", request -> {
            request.requireUser();
            Station station = station(Integer.parseInt(request.param("storeId")));
            if (station == null || !station.mobileFuel) return Response.error(404, "no mobile fuel station " + request.param("storeId"));
            List<Map<String, Object>> pumps = new ArrayList<>();
            for (int pump = 1; pump <= station.pumps; pump++) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("pumpNumber", pump);
                info.put("pumpIP", station.pumpIP(pump));
                info.put("fuelInfo", List.of(fuel("UNL", "Regular Unleaded", station.regular),
                        fuel("MID", "Medium Unleaded", station.midgrade), fuel("PREM", "Premium Unleaded", station.premium)));
                pumps.add(info);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("storeIP", station.storeIP());
            body.put("pumpInfo", pumps);
            return Response.json(body);
        });
        routes.post("activate", request -> {
            BackendState.Account account = request.requireUser();
            JsonObject activation = request.jsonObject();
            String transactionId = activation.get("TransactionID").getAsString();
            Station station = station(Integer.parseInt(activation.get("Store").getAsString()));
            int pump = Integer.parseInt(activation.get("pumpNo").getAsString());
            if (station == null || !station.mobileFuel || pump < 1 || pump > station.pumps) {
                return activation(UNAVAILABLE, transactionId, "Pump " + pump + " is not a pump of this station");
            }
            if (activation.get("CustomerCardID").getAsInt() != cardId(account)) {
                return activation(PAYMENT_FAILED, transactionId, "Card not on file");
            }
            String pumpKey = station.id + ":" + pump;
            if (activePumps.putIfAbsent(pumpKey, transactionId) != null) {
                return activation(ALREADY_IN_USE, transactionId, "Pump " + pump + " is in use");
            }
            synchronized (this) {
                transactions.put(transactionId, new Transaction(station, pump, activation.get("Amount").getAsInt(), nextTransactionNumber++));
            }
            return activation(SUCCESS, transactionId, "Pump " + pump + " activated");
        });
        routes.get("receipts/{transactionId}", request -> {
            request.requireUser();
            Transaction transaction = transactions.get(request.param("transactionId"));
            Map<String, Object> body = new LinkedHashMap<>();
            if (transaction == null || transaction.polls++ == 0) {
                body.put("ReceiptSummary", null);
                body.put("ResponseID", RECEIPT_UNAVAILABLE);
                body.put("ResponseMessage", transaction == null ? "No such transaction" : "Fueling in progress");
                return Response.json(body);
            }
            activePumps.remove(transaction.station.id + ":" + transaction.pump);
            double price = transaction.station.regular;
            double gallons = Math.min(GALLONS_PUMPED, transaction.amount / price);
            double charged = Math.round(gallons * price * 100) / 100.0;
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("Store", transaction.station.id);
            summary.put("TransactionID", request.param("transactionId"));
            summary.put("TransactionNumber", transaction.number);
            summary.put("TerminalID", transaction.pump);
            summary.put("FuelGrade", "UNL");
            summary.put("Volume", Math.round(gallons * 1000) / 1000.0);
            summary.put("Amount", (double) transaction.amount);
            summary.put("UnitPrice", price);
            summary.put("BusinessDate", java.time.LocalDate.now().toString());
            summary.put("TransactionDate", java.time.LocalDateTime.now().withNano(0).toString());
            summary.put("RefundAmount", Math.round((transaction.amount - charged) * 100) / 100.0);
            body.put("ReceiptSummary", summary);
            body.put("ResponseID", RECEIPT_READY);
            body.put("ResponseMessage", "Receipt ready");
            return Response.json(body);
        });
        routes.get("cards", request -> {
            BackendState.Account account = request.requireUser();
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("cardId", cardId(account));
            card.put("cardLastFour", "1111");
            card.put("cardType", 2);
            return Response.json(List.of(card));
        });
    }

    /** The customer's card on file: a Visa ending in 1111. */
    static int cardId(BackendState.Account account) {
        return (int) (account.id * 10 + 1);
    }

    Station station(int id) {
        for (Station station : stations) {
            if (station.id == id) return station;
        }
        return null;
    }

    private static Response activation(String responseId, String transactionId, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("ResponseId", responseId);
        body.put("TransactionID", transactionId);
        body.put("ResponseMessage", message);
        return Response.json(body);
    }

    private static Map<String, Object> fuel(String type, String description, double price) {
        Map<String, Object> fuel = new LinkedHashMap<>();
        fuel.put("fuelType", type);
        fuel.put("fuelTypeDescription", description);
        fuel.put("fuelAmount", price);
        return fuel;
    }

    private static Map<String, Object> storeList(List<Station> stations, double latitude, double longitude) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Station station : stations) {
            Map<String, Object> store = new LinkedHashMap<>();
            store.put("unitid", station.id);
            store.put("latitude", station.latitude);
            store.put("longitude", station.longitude);
            store.put("storeName", station.name);
            store.put("streetAddress", station.street);
            store.put("city", station.city);
            store.put("state", station.state);
            store.put("zip", station.zip);
            store.put("milesFrom", latitude == 0 && longitude == 0 ? 0.0 : Math.round(StoreInfoArea.distanceMiles(latitude, longitude, station.latitude, station.longitude) * 10) / 10.0);
            store.put("storeShortName", station.name.replace("Selrinex ", ""));
            store.put("storePhoneNumber", station.phone);
            List<Map<String, Object>> amenities = new ArrayList<>();
            for (String amenity : station.amenities) amenities.add(Map.of("AmentityType", amenity));
            store.put("GasStationAmenities", amenities);
            store.put("MfuelFlag", station.mobileFuel);
            store.put("FuelPrices", List.of(price("UNL-Regular Unleaded", station.regular), price("MID-Medium Unleaded", station.midgrade),
                    price("PREM-Premium Unleaded", station.premium), price("DSL-Diesel", station.diesel)));
            list.add(store);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("store", list);
        return body;
    }

    private static Map<String, Object> price(String type, double price) {
        Map<String, Object> fuelPrice = new LinkedHashMap<>();
        fuelPrice.put("FuelType", type);
        fuelPrice.put("FuelPrice", Math.round(price * 100) / 100.0);
        return fuelPrice;
    }
}
