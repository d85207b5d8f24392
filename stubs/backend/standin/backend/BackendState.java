/*
 * Stand-in backend: the in-memory state that several areas share (accounts and the tokens issued to
 * them). Areas keep the rest of their state in their own fields.
 */
package standin.backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class BackendState {
    public static final class Account {
        public final long id;
        public volatile String email;
        public volatile String password;
        public volatile String firstName;
        public volatile String lastName;
        public final String shopperId;
        public final String externalShopperId;
        public final String digitalId;
        /** When the shopper started digital receipts (the day the account was made): the receipts screen starts there. */
        public volatile String receiptsSince = java.time.LocalDate.now() + "T00:00:00";
        /** Whether the shopper ordered before this run: the order history (area "orders") then holds its sample orders; a new account has none. */
        public volatile boolean pastOrders;
        /** A locked account's password sign-in is refused (area "token": account_locked). */
        public volatile boolean locked;
        /** Orders placed from the cart (area "cart"); the order history (area "orders") lists each once ("listed"). */
        public final List<JsonObject> placedOrders = new CopyOnWriteArrayList<>();

        Account(long id, String email, String password, String firstName, String lastName) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.firstName = firstName;
            this.lastName = lastName;
            this.shopperId = String.valueOf(100000 + id);
            this.externalShopperId = "ext-" + (100000 + id);
            this.digitalId = String.valueOf(id);
        }
    }

    private final AtomicLong nextAccountId = new AtomicLong(1);
    private final Map<String, Account> accountsByEmail = new ConcurrentHashMap<>();
    private final Set<String> systemTokens = ConcurrentHashMap.newKeySet();
    private final Map<String, Account> userTokens = new ConcurrentHashMap<>();
    private final Map<String, Account> refreshTokens = new ConcurrentHashMap<>();
    /** The audit records the scan-and-pay library sent (ScanArea). */
    public final List<JsonObject> auditRecords = new CopyOnWriteArrayList<>();
    /** The stand-in's clock (UTC); a test moves it on to let time pass, e.g. to lapse a time slot. */
    public volatile java.time.Clock clock = java.time.Clock.systemUTC();
    /** The offer ids of the available rewards each account has started earning (account id to offer ids). */
    public final Map<Long, Set<Long>> startedRewards = new ConcurrentHashMap<>();
    /** The accounts in the store credit card's rewards (RewardsArea's opt-in and opt-out; HomeCardsArea's rewards lists). */
    public final Set<Long> creditCardRewards = ConcurrentHashMap.newKeySet();
    /** When each account opted out of the store credit card's rewards (RewardsArea); the opt-out is pending 48 hours. */
    public final Map<Long, java.time.Instant> creditCardOptOuts = new ConcurrentHashMap<>();
    /** The products the stores have run out of since shoppers put them in their carts (CartArea); a test sells one out. */
    public final Set<String> soldOut = ConcurrentHashMap.newKeySet();

    /** Creates an account; null when the email is taken. */
    public synchronized Account createAccount(String email, String password, String firstName, String lastName) {
        String key = email.trim().toLowerCase();
        if (accountsByEmail.containsKey(key)) return null;
        Account account = new Account(nextAccountId.getAndIncrement(), email.trim(), password, firstName, lastName);
        accountsByEmail.put(key, account);
        return account;
    }

    /** Moves the account to a new email; false when another account has it. */
    public synchronized boolean changeEmail(Account account, String email) {
        String key = email.trim().toLowerCase();
        if (key.equals(account.email.toLowerCase())) return true;
        if (accountsByEmail.containsKey(key)) return false;
        accountsByEmail.remove(account.email.toLowerCase());
        account.email = email.trim();
        accountsByEmail.put(key, account);
        return true;
    }

    public Account findAccount(String email) {
        return email == null ? null : accountsByEmail.get(email.trim().toLowerCase());
    }

    public Account findAccount(long id) {
        for (Account account : accountsByEmail.values()) {
            if (account.id == id) return account;
        }
        return null;
    }

    public String issueSystemToken() {
        String token = "sys-" + UUID.randomUUID();
        systemTokens.add(token);
        return token;
    }

    /** Issues a user access token (header.payload.signature, the payload naming the shopper). */
    public String issueUserToken(Account account) {
        String payload = "{\"mperks_shopper_id\":\"" + account.shopperId + "\",\"mperks_ext_shopper_id\":\""
                + account.externalShopperId + "\",\"digital_id\":\"" + account.digitalId + "\",\"sub\":\""
                + account.email + "\",\"jti\":\"" + UUID.randomUUID() + "\"}";
        String token = base64("{\"alg\":\"none\"}") + "." + base64(payload) + "." + base64("stand-in");
        userTokens.put(token, account);
        return token;
    }

    public String issueRefreshToken(Account account) {
        String token = "refresh-" + UUID.randomUUID();
        refreshTokens.put(token, account);
        return token;
    }

    /** Takes back a refresh token (each is good once); the account it was issued to, or null. */
    public Account redeemRefreshToken(String token) {
        return token == null ? null : refreshTokens.remove(token);
    }

    public Account accountForToken(String token) {
        return token == null ? null : userTokens.get(token);
    }

    public boolean isIssued(String token) {
        return token != null && (systemTokens.contains(token) || userTokens.containsKey(token));
    }

    private static String base64(String s) {
        return java.util.Base64.getUrlEncoder().withoutPadding()
                .encodeToString(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The account of an external shopper id (the personalized lists and the new home's cards name the shopper so), or null. */
    public Account findExternalShopper(String externalShopperId) {
        for (Account account : accountsByEmail.values()) {
            if (account.externalShopperId.equals(externalShopperId)) return account;
        }
        return null;
    }
}
