package com.selrinex.mobile.selrinex.activity;

/**
 * Base of the screens whose Hilt bases are generated against it: it is a SelrinexBaseActivity
 * with the same component, injection hook and navigation helper.
 */
public abstract class BaseActivity extends SelrinexBaseActivity {
}
