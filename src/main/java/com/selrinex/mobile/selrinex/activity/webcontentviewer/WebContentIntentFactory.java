/*
 * Builds the intent that opens WebContentActivity, storing the title resource id, the URL and a
 * stay-in-app flag under the three extra keys the activity reads. The flag is the inverse of
 * toExternal: passing false stores true, which puts the activity in interactive mode.
 */
package com.selrinex.mobile.selrinex.activity.webcontentviewer;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebContentIntentFactory {
    public final static String TITLE_TAG_EXTRA="com.selrinex.intent.extra.TITLE_TAG";
    public final static String CONTENT_TAG_EXTRA="com.selrinex.intent.extra.CONTENT_TAG";
    public final static String STAY_IN_APP_EXTRA="com.selrinex.intent.extra.STAY_IN_APP";

    @NonNull
    public static Intent createIntent(@NonNull Context context,
                                      int titleId,
                                      @Nullable String contentURL,
                                      boolean toExternal) {
        Intent intent=new Intent(context, WebContentActivity.class);
        intent.putExtra(TITLE_TAG_EXTRA, titleId);
        intent.putExtra(CONTENT_TAG_EXTRA, contentURL);
        intent.putExtra(STAY_IN_APP_EXTRA, !toExternal);
        return intent;
    }
}
