/*
 * Serializes an MMA log model to JSON and logs it under the tag MmaLogTree forwards.
 */
package com.selrinex.mobile.utils.logging;

import com.google.gson.Gson;
import com.selrinex.mobile.models.MMALog;

import timber.log.Timber;

public class MmaLogger {

    public static void sendMmaLog(MMALog mmaLog) {
        Timber.tag("MMALogging").d(new Gson().toJson(mmaLog));
    }

}
