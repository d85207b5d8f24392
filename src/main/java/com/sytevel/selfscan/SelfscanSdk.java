package com.sytevel.selfscan;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import androidx.core.content.ContextCompat;

import com.sytevel.selfscan.shoppingtrip.ShoppingTripManager;
import com.sytevel.selfscan.barcodeformatparser.ParserResolver;
import com.sytevel.selfscan.database.ItemMessageStore;
import com.sytevel.selfscan.database.BarcodeRepository;
import com.sytevel.selfscan.database.ParameterDb;
import com.sytevel.selfscan.database.SessionDb;
import com.sytevel.selfscan.database.ShoppingItemDao;
import com.sytevel.selfscan.database.ShoppingListDao;
import com.sytevel.selfscan.database.TotalsDao;
import com.sytevel.selfscan.helpers.ActivityLifecycleTracker;
import com.sytevel.selfscan.helpers.UuidHelper;
import com.sytevel.selfscan.helpers.Version;
import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;
import com.sytevel.selfscan.helpers.error.SelfscanException;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.helpers.files.FileUtils;
import com.sytevel.selfscan.helpers.logger.LogLevel;
import com.sytevel.selfscan.helpers.logger.MdcLogger;
import com.sytevel.selfscan.helpers.logger.RemoteLogManager;
import com.sytevel.selfscan.helpers.storage.StorageHelper;
import com.sytevel.selfscan.models.BasketState;
import com.sytevel.selfscan.models.ValidationMessage;
import com.sytevel.selfscan.models.basket.ScanState;
import com.sytevel.selfscan.models.basket.Session;
import com.sytevel.selfscan.models.basket.ShoppingList;
import com.sytevel.selfscan.offlinedb.OfflineDatabaseManager;
import com.sytevel.selfscan.webservice.ServiceResponse;
import com.sytevel.selfscan.webservice.request.GetServerSessionInformationRequest;
import com.sytevel.selfscan.webservice.request.GetStatusExRequest;
import com.sytevel.selfscan.webservice.request.GetStatusRequest;
import com.sytevel.selfscan.webservice.request.StartSessionExRequest;
import com.sytevel.selfscan.webservice.request.StartSessionRequest2;
import com.sytevel.selfscan.webservice.response.SessionResponseHandler;
import com.sytevel.selfscan.webservice.response.VersionCheckResponseHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Dictionary;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

/**
 * This is the "heart" of the SDK, as it handles all shopping trip events (that is, scans, user manual input, ticket
 * submission etc), all through use of the {@link ShoppingTripManager}.  It also does some bookkeeping with starting
 * and resuming a trip, as well as exiting an active trip.
 *
 */

@SuppressWarnings("FieldCanBeLocal")
public class SelfscanSdk {

    /**
     * Initial value of the current status.
     */
    public static String defaultState = "None";

    private static int timeoutMillis = 10000;
    private static SelfscanSdk instance;
    private final String appVersionCode;
    private final HashSet<ParserResolver> barcodeFormats;
    private OfflineDatabaseManager offlineDatabase;
    private ShoppingTripManager.TripListener sessionCallbacks;
    private Application application;
    private ShoppingTripManager session;

    private String applicationKey;
    private String applicationPassword;

    private boolean tripOpened;
    private boolean sdkReady;
    private boolean offlineDataReady;
    private boolean syncEnabled;

    private SelfscanSdk(Application application, String appKey, String appPass) {
        new SessionGuard(this);
        connectivityCheck = () -> {
            boolean result;
            if (isTripActive()) {
                result = session.usesEncryptedDatabase();
            } else {
                result = false;
            }
            return result;
        };
        offlineDatabase = null;
        offlineMode = false;
        userToken = "";
        lastError = "";
        errorCount = 0;
        currentStatus = defaultState;
        lastTripId = null;
        sdkReady = false;
        barcodeFormats = new HashSet<>();
        sessionCallbacks = new ShoppingTripManager.TripListener() {
            @Override
            public Version getSessionInfo() {
                return getServerVersion();
            }

            @Override
            public int getRetryCount() {
                return getErrorCount();
            }

            @Override
            public boolean isCustomerMode() {
                return isTripOpened();
            }

            @Override
            public String getDeviceId() {
                return getCurrentStatus();
            }

            @Override
            public String getFilePath() {
                return getLastTripId();
            }

            @Override
            public boolean isWifiEnabled() {
                return isOfflineDataReady();
            }

            @Override
            public boolean isMarkdownEnabled() {
                return syncEnabled;
            }

            @Override
            public String getTicketId() {
                return getLastError();
            }

            @Override
            public boolean isPaymentRequired() {
                return sdkReady;
            }

            @Override
            public boolean isRescanRequired() {
                return isOfflineMode();
            }

            @Override
            public int getTimeout() {
                return getStatusCode();
            }

            @Override
            public String getLanguage() {
                return getUserToken();
            }
        };
        AuthenticationMethod authenticationMethod = AuthenticationMethod.HttpsAuthenticationMethodBasic;
        this.applicationKey = "";
        this.applicationPassword = "";
        this.application = application;
        new StorageHelper();
        try {
            appVersionCode = "" + application.getPackageManager().
                    getPackageInfo(application.getPackageName(), 0).versionCode;
        } catch (final PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }

        tripOpened = false;
        offlineDataReady = false;
        syncEnabled = true;
        applicationKey = appKey;
        applicationPassword = appPass;
        // ContextCompat passes the flag on from API 33 and guards the receiver with a permission below it.
        ContextCompat.registerReceiver(getApplication(), customEventReceiver,
                new IntentFilter("MDC_CUSTOM_EVENT"), ContextCompat.RECEIVER_NOT_EXPORTED);
        MdcLogger.logSelfScan("Created shared instance of the SelfscanSDK with SDK version: " +
                SelfscanSdk.getSdkVersion(), LogLevel.MDCLOGGERLEVELDEBUG);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        }
    }

    /**
     * Initializes the Selfscan SDK with the default application key and password.
     *
     * @param application The Application.
     */
    public static void initialize(Application application) {
        createInstance(application, "frysfpna", "tnqrs3f@aHG(hg&");
    }


    /**
     * Creates the shared instance of the SDK, unless it already exists.
     *
     * @param application Application.
     * @param appKey      Application key.
     * @param appPass     Application password.
     */
    public static void createInstance(Application application, String appKey, String appPass) {
        if (instance == null) {
            instance = new SelfscanSdk(application, appKey, appPass);
        }
    }

    /**
     * Gets the static instance used to access the SDK and call its various API methods.
     *
     * @return Shared instance of the SDK.
     */
    public static SelfscanSdk getInstance() {
        return instance;
    }

    /**
     * Gets the user token.
     *
     * @return User token.
     */
    public String getUserToken() {
        return userToken;
    }

    private BasketState startSession(String inputId, String storeNo, String url, String locale, String platformId,
                                     boolean createAnonymous)
            throws MDCException {
        MdcLogger.logSelfScan("Getting engine version from server...", LogLevel.MDCLOGGERLEVELDEBUG);
        isServerVersionSupported(url);
        if (serverVersion == null) {
            MdcLogger.logSelfScan("Server version could not be determined", LogLevel.MDCLOGGERLEVELWARNING);
            serverVersion = new Version(0, 0, 0, 0);
        } else {
            MdcLogger.logSelfScan("Server version: " + serverVersion.toString(), LogLevel.MDCLOGGERLEVELDEBUG);
        }
        String cardNumber = createAnonymous ? "GenerateAnonymous" : inputId;
        StartSessionRequest2 request;
        // Servers older than 2.5.0.25 only support the basic start request
        if (serverVersion == null || serverVersion.isOlderThan("2.5.0.25")) {
            request = new StartSessionRequest2(cardNumber, storeNo, locale);
        } else {
            request = new StartSessionExRequest(cardNumber, storeNo, locale, SelfscanSdk.getSdkVersion(), platformId);
        }

        clearSessionDatabases();
        try {
            ServiceResponse serviceResponse = request.execute(url, timeoutMillis);
            Dictionary<String, String> options = new Hashtable<>();
            options.put("SERVICE_URL", url);
            options.put("LANGUAGE", locale);
            options.put("SERVER_VERSION", serverVersion.toString());
            SessionResponseHandler handler = new SessionResponseHandler();
            ShoppingTripManager sesMgr = handler.handle(serviceResponse, options);
            Session session = sesMgr.getTrip();
            session.setDeviceId(UuidHelper.generateUuid());
            sesMgr.setTrip(session);
            offlineDatabase = new OfflineDatabaseManager(session, connectivityCheck);
            offlineDatabase.download(false);
            sesMgr.getConfig().setOfflineDatabase(offlineDatabase);
            if (this.session != null) this.session.release();
            this.session = sesMgr;
            tripId = session.getSessionKey();
            sesMgr.setListener(sessionCallbacks);
            tripOpened = false;
            offlineDataReady = false;
            ScanState scanState = new ScanState();
            scanState.setSession(sesMgr.getTrip());
            scanState.setInformationList(serviceResponse.getEventInformation(session.getSessionKey()));
            return scanState;
        } catch (SelfscanFault e) {
            String logMsg = e.getMessage() + ". Error code: " + e.getErrorCode().getValue();
            MdcLogger.logSelfScan(logMsg, LogLevel.MDCLOGGERLEVELERROR);
            RemoteLogManager.getLegacyInstance().setCurrentItem(null);
            throw new MDCException(e.getMessage(), e.getErrorCode());
        }
    }

    private void endSession()
            throws MDCException {
        RemoteLogManager.getLegacyInstance().setCurrentItem(null);
        if (session != null) {
            String sessionId = session.getTrip().getSessionKey();
            try {
                FileUtils.deleteFile(getInstance().getApplication(), session.getTrip().getDatabasePath());
            } catch (Exception e) {
                MdcLogger.logSelfScan("Error deleting downloaded file: " + e.getMessage(),
                        LogLevel.MDCLOGGERLEVELERROR);
            }
            session.release();
            session = null;
            serverVersion = null;
            try {
                SessionDb.deleteSession(sessionId);
                TotalsDao.deleteBySessionId(sessionId);
                ParameterDb.deleteBySession(sessionId);
                ItemMessageStore.deleteItemMessages(sessionId);
                ShoppingItemDao.deleteSession(sessionId);
            } catch (SelfscanFault e) {
                MdcLogger.logSelfScan(e.getMessage() + ". Error code: " + e.getErrorCode().getValue(),
                        LogLevel.MDCLOGGERLEVELERROR);
                throw new MDCException(e.getMessage(), e.getErrorCode());
            }
        }
    }

    private Version serverVersion;

    /**
     * Gets the server version, querying it from the trip's web service when it is not known yet.
     *
     * @return Server version, or null if it could not be determined.
     */
    private Version getServerVersion() {
        if (serverVersion == null && isTripActive()) {
            MdcLogger.logSelfScan("Getting engine version from server...", LogLevel.MDCLOGGERLEVELDEBUG);
            String url = session.getTrip().getSoapUrl();
            try {
                isServerVersionSupported(url);
            } catch (MDCException e) {
                // The version stays unknown
            }
        }
        return serverVersion;
    }

    /**
     * Exception will be thrown if there is no session instantiated (i.e. an active trip).
     *
     * @throws SelfscanException If there is no trip.
     */
    private void checkTripActive()
            throws SelfscanException {
        if (!isTripActive()) {
            throw new SelfscanException("No shopping trip instantiated.", SelfscanErrorCode.SELFSCAN_NO_TRIP_ERROR);
        }
    }


    private BroadcastReceiver customEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String eventKey = intent.getStringExtra("Key");
            MdcLogger.logSelfScan("Received Custom Event: " + eventKey, LogLevel.MDCLOGGERLEVELDEBUG);

            @SuppressWarnings("ConstantConditions") boolean isSessionActive = isTripActive();
            if (isSessionActive) {

                if (eventKey.equals("MDC_SIMULATE_OFFLINE_MODE")) {
                    Boolean bValue = intent.getBooleanExtra("Value", false);
                    session.setOfflineMode(bValue);
                    MdcLogger.logSelfScan("  Value: " + bValue.toString(), LogLevel.MDCLOGGERLEVELDEBUG);
                    if (!bValue) {
                        session.startSync();
                    }

                } else if (eventKey.equals("MDC_DELETE_OFFLINE_DB")) {
                    deleteOfflineDatabases();

                } else if (eventKey.equals("MDC_REDOWNLOAD_OFFLINE_DB")) {
                    session.clearTrip();
                }

            }
        }
    };


    private OfflineDatabaseManager.EncryptionPolicy connectivityCheck;

    /**
     * Gets the version of the SDK.
     *
     * @return Version (as a String).
     */
    public static String getSdkVersion() {
        return "2.12.0.67";
    }

    private void clearSessionDatabases() {
        try {
            MdcLogger.logSelfScan("Clear the session databases", LogLevel.MDCLOGGERLEVELDEBUG);
            SessionDb.clearAll();
            TotalsDao.clearAll();
            ShoppingListDao.clearListItems();
            ShoppingItemDao.clearAllTables();
            ParameterDb.clearAll();
            ItemMessageStore.clearItemMessages();
            if (offlineDatabase != null) {
                offlineDatabase.closeDatabase();
            } else {
                OfflineDatabaseManager.deleteOfflineFiles();
            }
        } catch (SelfscanFault fault) {
            fault.printStackTrace();
        }
    }

    private String currentStatus;

    /**
     * Gets the current status, which is {@link #defaultState} initially.
     *
     * @return Current status.
     */
    public String getCurrentStatus() {
        return currentStatus;
    }

    /**
     * Gets the identifier of the last trip.
     *
     * @return Last trip ID.
     */
    public String getLastTripId() {
        return lastTripId;
    }

    private String userToken;
    private String lastError;
    private int errorCount;
    private String lastTripId;
    private int statusCode;

    /**
     * Gets the Application key specified when the shared instance was created.
     *
     * @return Application key.
     */
    public String getApplicationKey() {
        return applicationKey;
    }

    /**
     * Gets the Application password specified when the shared instance was created.
     *
     * @return Application password.
     */
    public String getApplicationPassword() {
        return applicationPassword;
    }

    /**
     * Gets the status code.
     *
     * @return Status code.
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Searches for the trips tied to the given member ID, returning them in a {@link ScanState}.
     *
     * @param inputId Member ID, which is likely scanned using a barcode.
     * @param url     URL of the SelfScan web service to search.
     * @return A state of the customer basket.
     * @throws MDCException if the request to the web service fails.
     */
    public BasketState getTripsForUser(String inputId, String url) throws MDCException {
        GetServerSessionInformationRequest request = new GetServerSessionInformationRequest(inputId);
        try {
            ArrayList<ValidationMessage> sessions = request.execute(url, timeoutMillis);
            ScanState scanState = new ScanState();
            scanState.setSessions(sessions);
            return scanState;
        } catch (SelfscanFault e) {
            MdcLogger.logSelfScan(e.getMessage() + ". Error code: " + e.getErrorCode().getValue(),
                    LogLevel.MDCLOGGERLEVELERROR);
            throw new MDCException(e.getMessage(), e.getErrorCode());
        }
    }

    /**
     * Resumes a stored trip using the session key that was associated with the trip.
     *
     * @param sessionKey The session key of the trip.
     * @return A {@link ScanState} aligned with the resumed trip.
     * @throws MDCException if no valid unfinished trip is stored for this key or the stored data cannot be read.
     */
    public BasketState resumeTrip(String sessionKey)
            throws MDCException {
        ScanState scanState = new ScanState();

        try {
            Session sessionInfo = SessionDb.findSession(sessionKey);

            if (sessionInfo == null) {
                RemoteLogManager.getLegacyInstance().setCurrentItem(null);
                throw new MDCException("No valid shopping trip found for this identifier.",
                        SelfscanErrorCode.SELFSCAN_NO_TRIP_ERROR);
            } else if (sessionInfo.isFinished()) {
                RemoteLogManager.getLegacyInstance().setCurrentItem(null);
                throw new MDCException("No valid shopping trip found for this identifier.",
                        SelfscanErrorCode.SELFSCAN_NO_TRIP_ERROR);
            } else {
                scanState.setSession(sessionInfo);
                RemoteLogManager.getLegacyInstance().setCurrentItem(sessionInfo);
                // Only the old connection is closed: closeDatabase would also delete the offline
                // files, the one this trip opens below among them.
                if (offlineDatabase != null && offlineDatabase.getDatabase() != null) {
                    offlineDatabase.getDatabase().close();
                }
                offlineDatabase = new OfflineDatabaseManager(sessionInfo, connectivityCheck);
                if (!offlineDatabase.isReady()) {
                    MdcLogger.logSelfScan("Failed to initialize database", LogLevel.MDCLOGGERLEVELERROR);
                    offlineDatabase.openDatabase();
                }
                BarcodeRepository conn = new BarcodeRepository(offlineDatabase);
                if (session != null) session.release();
                session = new ShoppingTripManager(conn, sessionInfo, sessionCallbacks);
                tripId = sessionKey;
                tripOpened = false;
                offlineDataReady = false;

                String version = sessionInfo.getServerVersion();
                if (TextUtils.isEmpty(version)) {
                    MdcLogger.logSelfScan("Server version could not be determined", LogLevel.MDCLOGGERLEVELWARNING);
                } else {
                    serverVersion = Version.parse(version);
                    MdcLogger.logSelfScan("Server version: " + serverVersion.toString(), LogLevel.MDCLOGGERLEVELDEBUG);
                }
                return scanState;
            }
        } catch (SelfscanFault ex) {
            MdcLogger.logSelfScan(ex.getMessage() + ". Error code: " + ex.getErrorCode().getValue(),
                    LogLevel.MDCLOGGERLEVELERROR);
            RemoteLogManager.getLegacyInstance().setCurrentItem(null);
            throw new MDCException(ex.getMessage(), ex.getErrorCode());
        }
    }


    /**
     * Gets the trip ID.
     *
     * @return Trip ID.
     */
    public String getTripId() {
        return tripId;
    }

    public enum AuthenticationMethod {
        HttpsAuthenticationMethodBasic, HttpsAuthenticationMethodMutual
    }


    /**
     * Queries whether the SDK is in offline mode.
     *
     * @return true if the SDK is in offline mode.
     */
    public boolean isOfflineMode() {
        return offlineMode;
    }

    /**
     * Queries whether or not a SelfScan trip is marked as opened.
     *
     * @return true if the trip is opened.
     */
    public boolean isTripOpened() {
        return tripOpened;
    }

    /**
     * Queries whether or not the offline data of the trip is marked as ready.
     *
     * @return true if the offline data is ready.
     */
    public boolean isOfflineDataReady() {
        return offlineDataReady;
    }

    /**
     * Queries whether a customer is in a shopping trip.  This checks the instantiation of a
     * {@link ShoppingTripManager}.
     *
     * @return true if there is an active {@link ShoppingTripManager} with a trip.
     */
    public boolean isTripActive() {
        return (session == null) ? false : true;
    }

    /**
     * Gets the most recent error, or a blank String if none was set.
     *
     * @return The most recent error.
     */
    public String getLastError() {
        return lastError;
    }

    private String tripId;
    private boolean offlineMode;

    /**
     * Gets the package name of the application that is using the SelfScan SDK.  This is the package of the
     * <italic>context</italic> passed into the instance.
     *
     * @return Package name of the calling app.
     */
    public String getPackageName2() {
        //noinspection ConstantConditions
        return getContext().getPackageName();
    }

    /**
     * Gets the version of the calling Application, as specified in its manifest file.
     *
     * @return Application version code (as a String).
     */
    public String getAppVersionCode() {
        return appVersionCode;
    }

    /**
     * Gets the {@link Application} that is being used by the SelfScan SDK (and from which the context is derived).
     *
     * @return The Application.
     */
    @Deprecated
    public Application getApplication() {
        return application;
    }

    /**
     * Gets the {@link Context} that is being used by the SelfScan SDK (and is derived from the Application instance).
     *
     * @return The Context.
     */
    public Context getContext() {
        return application.getApplicationContext();
    }

    /**
     * Gets the barcode format parsers known to the SDK.
     *
     * @return Unmodifiable set of parsers.
     */
    public Set<ParserResolver> getBarcodeFormats() {
        return Collections.unmodifiableSet(barcodeFormats);
    }

    /**
     * Queries the status of the web service and reads the server version from it.  If the extended status request
     * fails with a web service or connection error, the plain status request is tried.
     *
     * @param url        URL of the SelfScan web service to test.
     * @param appPackage Package name of the calling app, or null for the plain status request.
     * @return false if the status check fails, true otherwise.
     * @throws MDCException if no web service running at this URL.
     */
    @Deprecated
    public boolean fetchServerVersion(String url, String appPackage)
            throws MDCException {
        serverVersion = null;
        try {
            ServiceResponse serviceResponse = null;
            GetStatusRequest request = null;
            if (appPackage == null) {
                request = new GetStatusRequest();
            } else {
                request = (new GetStatusExRequest(appPackage));
            }

            serviceResponse = request.execute(url, timeoutMillis);
            VersionCheckResponseHandler handler = new VersionCheckResponseHandler();
            boolean result = handler.process(serviceResponse);
            if (result == true) {
                Pattern pattern = Pattern.compile(".*Version:\\s(\\d+\\.\\d+\\.\\d+\\.\\d+)");
                Matcher matcher = pattern.matcher(serviceResponse.getData().getString("Text"));
                if (matcher.matches()) {
                    serverVersion = Version.parse(matcher.group(1));
                }
            } else {
                serverVersion = new Version(0, 0, 0, 0);
            }
            return result;
        } catch (SelfscanFault e) {
            if (appPackage != null &&
                    (e.getErrorCode() == SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR || e.getErrorCode() == SelfscanErrorCode.SELFSCAN_CONNECTION_ERROR)) {
                return fetchServerVersion(url, null);
            }
            serverVersion = new Version(0, 0, 0, 0);
            MdcLogger.logSelfScan(e.getMessage() + ". Error code: " + e.getErrorCode().getValue(),
                    LogLevel.MDCLOGGERLEVELERROR);
            throw new MDCException(e.getMessage(), e.getErrorCode());
        } catch (JSONException e) {
            serverVersion = new Version(0, 0, 0, 0);
            return false;
        }
    }


    /**
     * Queries the status of the web service with this app's package name and reads the server version from it.
     *
     * @param url URL of the SelfScan web service to test.
     * @return false if the status check fails, true otherwise.
     * @throws MDCException if no web service running at this URL.
     */
    public boolean isServerVersionSupported(String url) throws MDCException {
        return fetchServerVersion(url, getPackageName2());
    }

    /**
     * Removes an item from the current trip.
     *
     * @param upc   Barcode of the item.
     * @param count item count.
     * @param bulk  Whether the item is a bulk item.
     * @return Customer basket state.
     * @throws MDCException if no trip is in place or there is an issue communicating with the web service.
     */
    public BasketState updateItem(String upc, int count, boolean bulk)
            throws MDCException {
        BasketState retval;
        try {
            checkTripActive();
            retval = session.removeItem(upc, count, bulk);
        } catch (SelfscanException e) {
            MdcLogger.logSelfScan(e.getMessage() + ". Error code: " + e.getErrorCode().getValue(),
                    LogLevel.MDCLOGGERLEVELERROR);
            throw new MDCException(e.getMessage(), e.getErrorCode());
        } catch (SelfscanFault e) {
            MdcLogger.logSelfScan(e.getMessage() + ". Error code: " + e.getErrorCode().getValue(),
                    LogLevel.MDCLOGGERLEVELERROR);
            throw new MDCException(e.getMessage(), e.getErrorCode());
        }
        return retval;
    }

    /**
     * Adds an item to the current trip.
     *
     * @param upc         Barcode of the item.
     * @param count       Item count.
     * @param qualifyCode Qualifier code of the barcode.
     * @return Customer basket state.
     * @throws MDCException if no trip is in place or there is an issue communicating with the web service.
     */
    public BasketState addItemWithDetails(String upc, int count, String qualifyCode)
            throws MDCException {
        BasketState userAlert;
        try {
            checkTripActive();
            userAlert = session.addItem(upc, count, qualifyCode);
        } catch (SelfscanException e) {
            MdcLogger.logSelfScan(e.getMessage(), LogLevel.MDCLOGGERLEVELERROR);
            throw new MDCException(e.getMessage());
        } catch (SelfscanFault e) {
            MdcLogger.logSelfScan(e.getMessage() + ". Error code: " + e.getErrorCode().getValue(),
                    LogLevel.MDCLOGGERLEVELERROR);
            throw new MDCException(e.getMessage(), e.getErrorCode());
        }
        return userAlert;
    }

    /**
     * Updates an item's quantity on the current trip.
     *
     * @param upc   Barcode of the item.
     * @param count Item count.
     * @return Customer basket state.
     * @throws MDCException if no trip is in place or there is an issue communicating with the web service.
     */
    public BasketState setItemQuantity(String upc, int count)
            throws MDCException {
        BasketState retval;
        try {
            checkTripActive();
            retval = session.updateItem(upc, count);
        } catch (SelfscanException e) {
            MdcLogger.logSelfScan(e.getMessage() + ". Error code: " + e.getErrorCode().getValue(),
                    LogLevel.MDCLOGGERLEVELERROR);
            throw new MDCException(e.getMessage(), e.getErrorCode());
        } catch (SelfscanFault e) {
            MdcLogger.logSelfScan(e.getMessage() + ". Error code: " + e.getErrorCode().getValue(),
                    LogLevel.MDCLOGGERLEVELERROR);
            throw new MDCException(e.getMessage(), e.getErrorCode());
        }
        return retval;
    }

    /**
     * Fetches an item of the current trip.
     *
     * @param upc Barcode of the item.
     * @return Customer basket state.
     * @throws MDCException if no trip is in place or the item could not be fetched.
     */
    public BasketState getOfflineTrip(String upc)
            throws MDCException {
        BasketState retval;
        try {
            checkTripActive();
            retval = session.fetchItem(upc);
        } catch (SelfscanException e) {
            MdcLogger.logSelfScan(e.getMessage() + ". Error code: " + e.getErrorCode().getValue(),
                    LogLevel.MDCLOGGERLEVELERROR);
            throw new MDCException(e.getMessage(), e.getErrorCode());
        } catch (SelfscanFault e) {
            MdcLogger.logSelfScan(e.getMessage() + ". Error code: " + e.getErrorCode().getValue(),
                    LogLevel.MDCLOGGERLEVELERROR);
            throw new MDCException(e.getMessage(), e.getErrorCode());
        }
        return retval;
    }

    /**
     * Gets the totals of the current customer basket.
     *
     * @return Customer basket structure.
     * @throws MDCException if called when no trip is active.
     * @see ScanState
     */
    public BasketState getCurrentBasket()
            throws MDCException {
        try {
            checkTripActive();
            ScanState retval = new ScanState();
            retval.setStatus(session.getTotals());
            return retval;
        } catch (SelfscanFault e) {
            MdcLogger.logSelfScan(e.getMessage() + ". Error code: " + e.getErrorCode().getValue(),
                    LogLevel.MDCLOGGERLEVELERROR);
            throw new MDCException(e.getMessage(), e.getErrorCode());
        } catch (SelfscanException e) {
            MdcLogger.logSelfScan(e.getMessage() + ". Error code: " + e.getErrorCode().getValue(),
                    LogLevel.MDCLOGGERLEVELERROR);
            throw new MDCException(e.getMessage(), e.getErrorCode());
        }
    }

    /**
     * Gets a {@link Session} summary of the current trip.
     *
     * @return The trip.
     */
    public ValidationMessage getCurrentTripSummary() {
        if (!isTripActive()) {
            throw new IllegalStateException("No shopping trip instantiated.");
        }
        return session.getTrip();
    }

    /**
     * Fetches the current customer basket item list (that is, scanned items and details).
     *
     * @return Customer basket items.
     * @throws MDCException if no trip is active or the items could not be read.
     */
    public BasketState getCurrentTrip()
            throws MDCException {
        try {
            checkTripActive();
            ScanState retval = new ScanState();
            retval.setProducts(session.getShoppingItems());
            return retval;
        } catch (SelfscanException e) {
            MdcLogger.logSelfScan(e.getMessage() + ". Error code: " + e.getErrorCode().getValue(),
                    LogLevel.MDCLOGGERLEVELERROR);
            throw new MDCException(e.getMessage(), e.getErrorCode());
        } catch (SelfscanFault e) {
            MdcLogger.logSelfScan(e.getMessage() + ". Error code: " + e.getErrorCode().getValue(),
                    LogLevel.MDCLOGGERLEVELERROR);
            throw new MDCException(e.getMessage(), e.getErrorCode());
        }
    }

    /**
     * Starts a shopping trip on the "Android" platform.
     *
     * @param inputId Card number or other member identifier.
     * @param storeNo Store number.
     * @param url     URL of the SelfScan web service to which it connects.
     * @param locale  Language of the session.
     * @return A {@link ScanState} containing information from the server about the trip.
     * @throws MDCException if no web service runs at this URL or the trip could not be started.
     */
    public BasketState startTrip(String inputId, String storeNo, String url, String locale)
            throws MDCException {
        return startTripWithPlatform(inputId, storeNo, url, locale, "Android");
    }



    /**
     * Starts a shopping trip by creating and binding a {@link ShoppingTripManager}.
     *
     * @param inputId    Card number or other member identifier.
     * @param storeNo    Store number.
     * @param url        URL of the SelfScan web service to which it connects.
     * @param locale     Language of the session.
     * @param platformId Platform ID.
     * @return A {@link ScanState} containing information from the server about the trip.
     * @throws MDCException if no web service runs at this URL or the trip could not be started.
     */
    public BasketState startTripWithPlatform(String inputId, String storeNo, String url, String locale,
                                             String platformId)
            throws MDCException {
        return startSession(inputId, storeNo, url, locale, platformId, false);
    }

    /**
     * Closes the current trip: deletes its downloaded file and its stored session data and sets the "session"
     * property to null.
     *
     * @throws MDCException if there is a problem cleaning up.
     */
    public void closeTrip()
            throws MDCException {

        endSession();
    }

    /**
     * Submits the current trip without a shopping list.
     *
     * @param totalPrice Total price of the trip.
     * @return Customer basket state.
     * @throws MDCException if there was a problem submitting the trip.
     */
    public BasketState submitTrip(String totalPrice)
            throws MDCException {
        return submitTripWithItems(totalPrice, new ArrayList<ShoppingList>());
    }

    /**
     * Submits the current trip.
     *
     * @param totalPrice Total price of the trip.
     * @param itemList   Shopping lists to submit with the trip.
     * @return Customer basket state.
     * @throws MDCException if no trip is active or there was a problem submitting the trip.
     */
    public BasketState submitTripWithItems(String totalPrice, ArrayList<ShoppingList> itemList)
            throws MDCException {
        BasketState retval;
        try {
            checkTripActive();
            retval = session.endTicket(totalPrice, itemList);
        } catch (SelfscanException ex) {
            MdcLogger.logSelfScan(ex.getMessage() + ". Error code: " + ex.getErrorCode().getValue(),
                    LogLevel.MDCLOGGERLEVELERROR);
            throw new MDCException(ex.getMessage(), ex.getErrorCode());
        } catch (SelfscanFault ex) {
            MdcLogger.logSelfScan(ex.getMessage() + ". Error code: " + ex.getErrorCode().getValue(),
                    LogLevel.MDCLOGGERLEVELERROR);
            throw new MDCException(ex.getMessage(), ex.getErrorCode());
        }

        return retval;
    }


    /**
     * Deletes all SelfScan offline databases from disk, if there is an active session do
     * the delete operation via the dbManager, then delete all files
     * found with the prefix OfflineData and a postfix ".db3".
     */
    public void deleteOfflineDatabases() {
        if (isTripActive()) {
            session.deleteTripFile();
        }
        File dbFolder = getContext().getFilesDir();
        if (dbFolder.exists() && dbFolder.isDirectory()) {
            for (File dbFile : dbFolder.listFiles()) {
                if (dbFile.isFile() && dbFile.getName().startsWith("OfflineData") && dbFile.getName().endsWith(".db3")) {
                    MdcLogger.logSelfScan("Deleting file " + dbFile.getPath(), LogLevel.MDCLOGGERLEVELDEBUG);
                    dbFile.delete();
                }
            }
        }
    }

    /**
     * Gets the error count.
     *
     * @return Error count.
     */
    public int getErrorCount() {
        return errorCount;
    }

}
