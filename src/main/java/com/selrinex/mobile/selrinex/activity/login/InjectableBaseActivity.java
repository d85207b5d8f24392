/*
 * Adds nothing to SelrinexBaseActivity and is the shared parent of the login and forgot-password
 * Hilt bases.
 */
package com.selrinex.mobile.selrinex.activity.login;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

public abstract class InjectableBaseActivity extends SelrinexBaseActivity {
}
