/*
 * Stand-in backend area "mperks", receipts part (part loyalty): the signed-in shopper's digital receipts
 * (DigitalMperksApi Receipts calls; the summary also lists them for the order history's in-store tab). The stores' registers hold a few sample purchases that no account has
 * yet; claiming one by its details (store, lane, transaction number, date) or by its barcode adds it to the
 * shopper's receipts, pending. A purchase the registers don't hold is not found; one already on the
 * account is already claimed. A receipt is viewed by its id or by its transaction date. The shopper's savings of a
 * year (Customer/Savings) and of each month (the summary's months) add up what the claimed purchases saved. The
 * newest receipt is the home's recent trip card (HomeCardsArea).
 */
package standin.backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ReceiptsArea implements Area {
    private static final String API = "dgtlmPerksMMA/api/";

    /** A purchase as the register recorded it. */
    private static final class Purchase {
        final int store;
        final int lane;
        final int transaction;
        final String date;
        final String time;
        final String barcode;
        final double total;
        final int items;
        final double saved;

        Purchase(int store, int lane, int transaction, String date, String time, String barcode, double total, int items,
                double saved) {
            this.store = store;
            this.lane = lane;
            this.transaction = transaction;
            this.date = date;
            this.time = time;
            this.barcode = barcode;
            this.total = total;
            this.items = items;
            this.saved = saved;
        }
    }

    private final List<Purchase> registers = List.of(
            new Purchase(42, 3, 1234, "2026-12-01", "10:15", "0042003123420261201", 23.45, 5, 4.20),
            new Purchase(42, 7, 5678, "2026-12-05", "18:40", "0042007567820261205", 61.10, 12, 9.75));

    /** The claimed purchases of each account, newest last. */
    private final Map<Long, List<Purchase>> claimed = new ConcurrentHashMap<>();

    @Override
    public String service() {
        return "mperks";
    }

    @Override
    public void register(Routes routes) {
        routes.post(API + "Receipts/Summary", request -> {
            List<Purchase> mine = receipts(request.requireUser());
            JsonObject query = request.jsonObject();
            // The order history's in-store tab names the page size numberOfReceiptsInEachPage.
            String sizeKey = query.has("pageSize") ? "pageSize" : "numberOfReceiptsInEachPage";
            int pageSize = query.has(sizeKey) ? query.get(sizeKey).getAsInt() : mine.size();
            int pageIndex = query.has("pageIndex") ? query.get("pageIndex").getAsInt() : 1;
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = mine.size() - 1 - (pageIndex - 1) * pageSize; i >= 0 && page.size() < pageSize; i--) {
                page.add(receipt(mine.get(i), i + 1));
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("ResultCode", 0);
            body.put("receipts", page);
            body.put("months", months(mine));
            body.put("totalReceiptCount", mine.size());
            return Response.json(body);
        });
        routes.post(API + "Customer/Savings", request -> {
            String year = request.jsonObject().get("year").getAsString();
            double spent = 0;
            double saved = 0;
            for (Purchase purchase : receipts(request.requireUser())) {
                if (purchase.date.startsWith(year)) {
                    spent += purchase.total;
                    saved += purchase.saved;
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("spendingTotal", spent);
            body.put("mPerksTotal", saved);
            body.put("savingsTotal", saved);
            body.put("savingsPercentage", spent + saved > 0 ? Math.round(100 * saved / (spent + saved)) : 0);
            body.put("savingsSinceDate", year + "-01-01T00:00:00");
            return Response.json(body);
        });
        routes.post(API + "Receipts/Submit", request -> {
            JsonObject form = request.jsonObject();
            Purchase purchase = find(p -> p.store == form.get("storeNumber").getAsInt()
                    && p.lane == form.get("lane").getAsInt()
                    && p.transaction == form.get("transactionId").getAsInt()
                    && p.date.equals(form.get("transactionDate").getAsString()));
            return claim(request.requireUser(), purchase);
        });
        routes.post(API + "Receipts/SubmitBarcode", request -> {
            String barcode = request.jsonObject().get("barcode").getAsString();
            return claim(request.requireUser(), find(p -> p.barcode.equals(barcode)));
        });
        routes.post(API + "Receipts/View", request -> {
            List<Purchase> mine = receipts(request.requireUser());
            int id = request.jsonObject().get("receiptId").getAsInt();
            return link(request, id >= 1 && id <= mine.size() ? id : 0);
        });
        routes.post(API + "Receipts/Url", request -> {
            List<Purchase> mine = receipts(request.requireUser());
            JsonObject query = request.jsonObject();
            String date = query.has("transactionDate") ? query.get("transactionDate").getAsString() : "";
            for (int i = 0; i < mine.size(); i++) {
                if (date.startsWith(mine.get(i).date)) return link(request, i + 1);
            }
            return link(request, 0);
        });
    }

    /** The home's recent trip card of the shopper's newest receipt (what was spent, where, when); none without receipts. */
    Map<String, Object> recentTrip(BackendState.Account account) {
        List<Purchase> mine = receipts(account);
        synchronized (mine) {
            if (mine.isEmpty()) return null;
            Purchase newest = mine.get(mine.size() - 1);
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("amountSpent", newest.total);
            card.put("storeName", "Selrinex #" + newest.store);
            card.put("transactionDate", newest.date + "T" + newest.time + ":00");
            return card;
        }
    }

    /**
     * The home's savings card: what the claimed purchases of [today]'s year saved and cost, and what those of its month
     * saved (all of it counted as the loyalty program's savings, as Customer/Savings does); none without any this year.
     */
    Map<String, Object> savings(BackendState.Account account, LocalDate today) {
        double month = 0, year = 0, spent = 0;
        boolean any = false;
        List<Purchase> mine = receipts(account);
        synchronized (mine) {
            for (Purchase purchase : mine) {
                if (!purchase.date.startsWith(today.getYear() + "-")) continue;
                any = true;
                year += purchase.saved;
                spent += purchase.total;
                if (purchase.date.startsWith(today.toString().substring(0, 7))) month += purchase.saved;
            }
        }
        if (!any) return null;
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("year", today.getYear());
        card.put("mtdTotalSavings", month);
        card.put("ytdTotalSavings", year);
        card.put("ytdmPerksTotalSavings", year);
        card.put("ytdTotalSpent", spent);
        return card;
    }

    /** What the purchases saved in each month, by month and year. */
    private static List<Map<String, Object>> months(List<Purchase> purchases) {
        Map<String, Map<String, Object>> months = new LinkedHashMap<>();
        for (Purchase purchase : purchases) {
            Map<String, Object> month = months.computeIfAbsent(purchase.date.substring(0, 7), key -> {
                Map<String, Object> summary = new LinkedHashMap<>();
                summary.put("month", Integer.parseInt(key.substring(5)));
                summary.put("year", Integer.parseInt(key.substring(0, 4)));
                summary.put("savingsTotal", 0.0);
                return summary;
            });
            month.put("savingsTotal", (Double) month.get("savingsTotal") + purchase.saved);
        }
        return new ArrayList<>(months.values());
    }

    private List<Purchase> receipts(BackendState.Account account) {
        return claimed.computeIfAbsent(account.id, id -> new ArrayList<>());
    }

    private interface Match {
        boolean test(Purchase purchase);
    }

    private Purchase find(Match match) {
        for (Purchase purchase : registers) {
            if (match.test(purchase)) return purchase;
        }
        return null;
    }

    private Response claim(BackendState.Account account, Purchase purchase) {
        List<Purchase> mine = receipts(account);
        String status;
        synchronized (mine) {
            if (purchase == null) {
                status = "TRANSACTION_NOT_FOUND";
            } else if (mine.contains(purchase)) {
                status = "TRANSACTION_ALREADY_CLAIMED";
            } else {
                mine.add(purchase);
                status = "SUCCESS";
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("statusCodeEnum", status);
        body.put("message", "");
        return Response.json(body);
    }

    private static Map<String, Object> receipt(Purchase purchase, int id) {
        Map<String, Object> receipt = new LinkedHashMap<>();
        receipt.put("receiptId", id);
        receipt.put("transactionDate", purchase.date + "T" + purchase.time + ":00");
        receipt.put("totalSpent", purchase.total);
        receipt.put("numberOfItems", purchase.items);
        receipt.put("storeId", purchase.store);
        receipt.put("transactionType", "CustomerResubmits");
        receipt.put("processingStatus", "Pending");
        return receipt;
    }

    /** The receipt image's address on this backend; no link for a receipt that is not the shopper's. */
    private static Response link(Request request, int id) {
        Map<String, Object> body = new LinkedHashMap<>();
        if (id > 0) body.put("ReceiptLink", "http://" + request.header("Host") + "/mperks/receipts/" + id + ".png");
        return Response.json(body);
    }
}
