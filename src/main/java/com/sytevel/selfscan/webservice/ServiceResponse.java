/*
 * Reads typed values out of the JSON returned by a web service call: the error code and text,
 * event information, numbered item messages, name/value parameters and an optional text. Each
 * reader catches parse failures and returns a fallback instead of throwing. The fallback is
 * Unknown, a fixed string, a collection that is empty or holds only what was read before the
 * failure, or null.
 */
package com.sytevel.selfscan.webservice;

import androidx.annotation.Nullable;

import com.sytevel.selfscan.models.AdditionalInformation;
import com.sytevel.selfscan.models.basket.Information;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceResponse extends ServiceResult<JSONObject> {

    public ServiceResponse(JSONObject data, ResultStatus status, boolean success) {
        super(data, status, success);
    }

    /**
     * Returns the error code in the response, or Unknown if it can't be read.
     */
    public ErrorCode getErrorCode() {
        // A missing or non-numeric "ErrorCode", or null data, leaves Unknown; numbers are mapped
        // through ErrorCode.fromValue.
        ErrorCode code = ErrorCode.Unknown;
        try {
            code = ErrorCode.fromValue(getData().getInt("ErrorCode"));
        } catch (Exception ignored) {}
        return code;
    }

    /**
     * Returns the message in the error response or a generic error if it can't be read.
     */
    public String getErrorText() {
        String text = "Unexpected error";
        try {
            text = getData().getString("Text");
        } catch (JSONException e) {
            text = "JSON error";
        } catch (Exception ignored) {}
        return text;
    }

    /**
     * Returns the event information in the response.
     */
    public ArrayList<AdditionalInformation> getEventInformation(String language) {
        ArrayList<AdditionalInformation> eventInfoList = new ArrayList<>();

        try {
            JSONArray eventInformation = getData().getJSONArray("EventInformation");
            // A bad element stops the loop; elements parsed before it stay in the returned list.
            for (int i = 0; i < eventInformation.length(); i++) {
                JSONObject parameterInfoJson = eventInformation.getJSONObject(i);
                // Information is added to a list of AdditionalInformation, so it is that type or a
                // subtype; each entry receives the language argument.
                Information info = new Information(parameterInfoJson, language);
                eventInfoList.add(info);
            }
        } catch (Exception ignored) {}

        return eventInfoList;
    }

    /**
     *  Attempts to find and return items in 'ItemMessage' parameters
     */
    public HashMap<Integer, String> getItemMessages() {
        HashMap<Integer, String> result = new HashMap<Integer, String>();

        try {
            JSONArray parameterInformation = getData().getJSONArray("ParameterInformation");

            for (int i = 0; i < parameterInformation.length(); i++) {
                JSONObject parameterInfo = parameterInformation.getJSONObject(i);

                String name = parameterInfo.getString("Name");
                // Matching ignores case, so a name like "itemmessage2" also counts.
                if (name != null && name.toUpperCase().startsWith("ITEMMESSAGE")) {
                    String value = parameterInfo.getString("Value");

                    // get number and put into map
                    int number = Integer.parseInt(name.substring(11)); // length of "ItemMessage"
                    result.put(number, value);
                }
            }
        } catch (Exception ignored) { }
        return result;
    }

    /**
     * Get list of parameters from server
     */
    public Map<String, String> getParameters() {
        // Keys compare without case, so get("storeName") finds "StoreName", and a later entry
        // whose name differs only in case replaces the earlier value.
        TreeMap<String, String> result = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        try {
            JSONArray parameterInformation = this.getData().getJSONArray("ParameterInformation");

            for (int i = 0; i < parameterInformation.length(); i++) {
                JSONObject jo = parameterInformation.getJSONObject(i);
                // A missing Name or Value aborts the loop; parameters read before it are still
                // returned.
                result.put(jo.getString("Name"), jo.getString("Value"));
            }
        } catch (Exception ignored) { }

        return result;
    }

    @Nullable
    public String getTextOrNull() {
        String text = null;
        try {
            text = getData().getString("Text");
            // The literal text "null" is treated like a missing value.
            if (text.equals("null")) {
                return null;
            }
        } catch (JSONException e) {
            // A missing "Text" key is logged and null is returned.
            e.printStackTrace();
        }

        return text;
    }
}
