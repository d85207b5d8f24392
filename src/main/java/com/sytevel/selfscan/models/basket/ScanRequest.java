/*
 * Builds the JSON body of a scan request from a map of named string parameters and an optional
 * list of shopping lists. toJson writes a ShoppingList array of each list's own JSON and a
 * ParameterInformation array of Name/Value objects. The public static strings hold parameter name
 * constants and the True/False text values.
 */
package com.sytevel.selfscan.models.basket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScanRequest {
  public static String TRUE_VALUE = "True";
  public static String FALSE_VALUE = "False";

  public static String REQUEST_FOR_SUPPORT_UNSCANNED_ITEMS = "RequestForSupportUnscannedItems";
  public static String UNKNOWN_ITEMS_COUNT = "UnknownItemsCount";
  public static String KEEP_SESSION = "KeepSession";
  public static String ALREADY_PAYED = "AlreadyPayed";
  public static String SCANNER_WALL_NUMBER = "ScannerWallNumber";
  public static String IP_ADDRESS = "IpAddress";
  public static String PORT = "Port";
  public static String SCANNER_NUMBER = "ScannerNumber";
  public static String CONFIRM_NO_RESCAN = "ConfirmNoRescan";
  public static String RESCAN_COMPLETED = "RescanCompleted";
  public static String PAYMENT_TYPE = "PaymentType";
  public static String PAYMENT_DATA = "PaymentData";

  private ArrayList<ShoppingList> shoppingList;
  private HashMap<String, String> parameters;

  public ScanRequest(HashMap<String, String> parameters) {
    this.parameters = parameters;
  }

  /**
   * Delegates to the one-argument constructor and then sets the list; a null list is accepted.
   */
  public ScanRequest(HashMap<String, String> parameters, ArrayList<ShoppingList> shoppingList) {
    this(parameters);
    setShoppingList(shoppingList);
  }

  public void setShoppingList(ArrayList<ShoppingList> shoppingList) {
    this.shoppingList = shoppingList;
  }


  public JSONObject toJson() {
    try {
      JSONObject jsonObj = new JSONObject();

      JSONArray shoppingListArray = new JSONArray();
      // A null shopping list still writes an empty ShoppingList array, so the key is always
      // present in the output.
      if (shoppingList != null) {
        for (ShoppingList sl : shoppingList) {
          shoppingListArray.put(sl.toJson());
        }
      }
      jsonObj.put("ShoppingList", shoppingListArray);

      JSONArray parametersArray = new JSONArray();
      // The parameters map must not be null, because iterating it would throw
      // NullPointerException, which the catch does not handle. HashMap order is unspecified, so
      // the order of the array entries is not fixed.
      for (Map.Entry<String, String> entry : parameters.entrySet()) {
        JSONObject jParam = new JSONObject();
        jParam.put("Name", entry.getKey());
        jParam.put("Value", entry.getValue());
        parametersArray.put(jParam);
      }

      jsonObj.put("ParameterInformation", parametersArray);
      return jsonObj;
    } catch (JSONException jse) {
      return null;
    }
  }
}
