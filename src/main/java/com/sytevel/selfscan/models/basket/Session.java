package com.sytevel.selfscan.models.basket;

import android.database.Cursor;

import com.sytevel.selfscan.database.ParameterDb;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.models.Option;
import com.sytevel.selfscan.models.ValidationMessage;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A shopping session with its connection details, options and parameters
 */
public class Session implements ValidationMessage {

  private String sessionId = "";
  private String soapUrl = "";
  private String databaseUrl = "";
  private String databasePath = "";
  private String storeLocation = "";
  private String language = "";
  private boolean finished = false;
  private boolean couponsAvailable = false;
  private boolean shoppingListsAvailable = false;
  private ArrayList<Option> shoppingLists = new ArrayList<>();
  private int activeShoppingList = -1;
  private HashMap<String, String> parameters = new HashMap<>();
  private String serverVersion = "";
  private String deviceId = "";
  private boolean synchronizedState = false;

  /**
   * Basic constructor for session class
   */
  public Session() { }

  /**
   * Creates a list of sessions from a cursor over a table of sessions
   *
   * @param cursor A cursor over a table of sessions
   * @return A list of sessions from the database
   */
  public static ArrayList<ValidationMessage> fromCursor(final Cursor cursor) {
    final ArrayList<ValidationMessage> sessions = new ArrayList<>();
    // Rewinds so every row is read; flags are true only when the column is exactly 1.
    cursor.moveToPosition(-1);
    while (cursor.moveToNext()) {
      final Session session = new Session();
      final String sessionId = cursor.getString(cursor.getColumnIndex("SessionId"));
      session.setSessionId(sessionId);
      session.setSoapUrl(cursor.getString(cursor.getColumnIndex("SoapUrl")));
      session.setDatabaseUrl(cursor.getString(cursor.getColumnIndex("DatabaseUrl")));
      session.setDatabasePath(cursor.getString(cursor.getColumnIndex("DatabasePath")));
      session.setStoreLocation(cursor.getString(cursor.getColumnIndex("StoreLocation")));
      session.setLanguage(cursor.getString(cursor.getColumnIndex("Language")));
      session.setSynchronized(cursor.getInt(cursor.getColumnIndex("IsSynchronized")) == 1);
      session.setFinished(cursor.getInt(cursor.getColumnIndex("IsFinished")) == 1);
      session.setCouponsAvailable(cursor.getInt(cursor.getColumnIndex("CouponsAvailable")) == 1);
      session.setShoppingListsAvailable(cursor.getInt(cursor.getColumnIndex("ShoppingListsAvailable")) == 1);
      session.setActiveShoppingList(cursor.getInt(cursor.getColumnIndex("ActiveShoppingList")));
      session.setServerVersion(cursor.getString(cursor.getColumnIndex("ServerVersion")));
      session.setDeviceId(cursor.getString(cursor.getColumnIndex("DeviceId")));
      // Each session loads its own parameters; a load failure leaves an empty map, not null.
      try {
        session.setParameters(ParameterDb.loadBySession(sessionId));
      } catch (SelfscanFault ex) {
        session.setParameters(new HashMap<String, String>());
      }
      sessions.add(session);
    }
    return sessions;
  }

  /**
   * Sets the server version
   *
   * @param serverVersion A server code version
   */
  public void setServerVersion(String serverVersion) {
    this.serverVersion = serverVersion;
  }

  public void setSoapUrl(String soapUrl) {
    this.soapUrl = soapUrl;
  }

  /**
   * Sets the session ID
   *
   * @param sessionID the session id to set the session ID to
   */
  public void setSessionId(String sessionID) {
    this.sessionId = sessionID;
  }

  public void setShoppingLists(ArrayList<Option> shoppingLists) {
    this.shoppingLists = shoppingLists;
  }

  public void setShoppingListsAvailable(boolean shoppingListsAvailable) {
    this.shoppingListsAvailable = shoppingListsAvailable;
  }

  public void setStoreLocation(String storeLocation) {
    this.storeLocation = storeLocation;
  }

  public void setSynchronized(boolean isSynchronized) {
    this.synchronizedState = isSynchronized;
  }


  /**
   * @see ValidationMessage#getCode()
   */
  @Override
  public String getCode() {
    // The session id is the message code, and the store location is its text.
    return sessionId;
  }

  /**
   * @see ValidationMessage#getText()
   */
  @Override
  public String getText() {
    return storeLocation;
  }

  public int getActiveShoppingList() {
    return activeShoppingList;
  }

  public boolean isCouponsAvailable() {
    return couponsAvailable;
  }

  public String getDatabasePath() {
    return databasePath;
  }

  public String getDatabaseUrl() {
    return databaseUrl;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public String getLanguage() {
    return language;
  }

  public HashMap<String, String> getParameters() {
    return parameters;
  }

  public String getServerVersion() {
    return serverVersion;
  }

  public boolean isFinished() {
    return finished;
  }

  public String getSoapUrl() {
    return soapUrl;
  }

  /**
   * Returns the id of the session
   *
   * @return the id of session
   */
  public String getSessionKey() {
    // Same value as getCode.
    return sessionId;
  }

  public ArrayList<Option> getShoppingLists() {
    return shoppingLists;
  }

  public boolean isShoppingListsAvailable() {
    return shoppingListsAvailable;
  }

  public boolean isSynchronized() {
    return synchronizedState;
  }

  public void setActiveShoppingList(final int activeShoppingList) {
    this.activeShoppingList = activeShoppingList;
  }

  public void setCouponsAvailable(final boolean couponsAvailable) {
    this.couponsAvailable = couponsAvailable;
  }

  public void setDatabasePath(final String databasePath) {
    this.databasePath = databasePath;
  }

  public void setDatabaseUrl(final String databaseUrl) {
    this.databaseUrl = databaseUrl;
  }

  public void setDeviceId(final String deviceId) {
    this.deviceId = deviceId;
  }

  public void setFinished(final boolean finished) {
    this.finished = finished;
  }

  /**
   * Sets the synchronized state
   *
   * @param synchronizedState whether the session is synchronized
   * @return this session
   */
  public Session withSynchronized(final boolean synchronizedState) {
    this.synchronizedState = synchronizedState;
    return this;
  }

  public void setLanguage(final String language) {
    this.language = language;
  }

  public void setParameters(final HashMap<String, String> parameters) {
    this.parameters = parameters;
  }

  /**
   * Creates a session from a JSONObject
   *
   * @param json               The JSONObject to get the values out of
   * @throws JSONException     The json was not properly formatted
   */
  public Session(final JSONObject json)
      throws JSONException {
    // Field defaults of empty strings, -1 active list and empty collections stay in place for
    // anything this constructor does not set.
    this();

    databaseUrl = json.getString("DatabaseUrl");
    sessionId = json.getString("SessionId");
    storeLocation = json.getString("StoreLocation");
  }

  /**
   * Creates a session from a JSONObject containing the session and module information
   *
   * @param json               The JSONObject to get the values out of
   * @param soapUrl            the current SOAP url being used to connect to the API
   * @param language           the language the API should return data in
   * @param isSynchronized     a boolean indicating whether the session has been synchronized
   * @param finished           a boolean indicating whether the session has been completed
   * @throws JSONException     The json was not properly formatted
   */
  public Session(final JSONObject json, final String soapUrl, final String language, final boolean isSynchronized, final boolean finished)
      throws JSONException {
    this();

    // Both "Session" and "MyModuleInfo" must be present or the constructor throws.
    final JSONObject jsonSession = json.getJSONObject("Session");
    final JSONObject megaInfo = json.getJSONObject("MyModuleInfo");

    databaseUrl = jsonSession.getString("DatabaseUrl");
    sessionId = jsonSession.getString("SessionId");
    storeLocation = jsonSession.getString("StoreLocation");

    this.soapUrl = soapUrl;
    this.language = language;
    this.finished = finished;
    synchronizedState = isSynchronized;

    couponsAvailable = megaInfo.getBoolean("CouponsAvailable");
    shoppingListsAvailable = megaInfo.getBoolean("ShoppingListsAvailable");

    // Shopping list names are read only when the flag is set, and then "ShoppingListNames" is
    // required.
    if (shoppingListsAvailable) {
      for (int i = 0; i < megaInfo.getJSONArray("ShoppingListNames").length(); i++) {
        shoppingLists.add(new ShoppingList(megaInfo.getJSONArray("ShoppingListNames").getJSONObject(i)));
      }
    }

    final HashMap<String, String> parms = new HashMap<>();
    // A missing or malformed "ParameterInformation" stops parsing, and only the parameters read
    // before that point are kept, without failing the session.
    try {
      JSONArray jsonArray = json.getJSONArray("ParameterInformation");
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject parameter = jsonArray.getJSONObject(i);

        String name = parameter.getString("Name");
        if (name != null) {
          // Names starting with "ITEMMESSAGE", in any case, are skipped and never stored as
          // parameters.
          if (!name.toUpperCase().startsWith("ITEMMESSAGE")) {
            parms.put(name, parameter.getString("Value"));
          }
        }
      }
    } catch (JSONException e) {
    }

    parameters = parms;

    // The offline database file name comes from the session id; e.g. id "abc" gives
    // "OfflineData-abc.db3".
    databasePath = "OfflineData-" + jsonSession.getString("SessionId") + ".db3";
  }
}
