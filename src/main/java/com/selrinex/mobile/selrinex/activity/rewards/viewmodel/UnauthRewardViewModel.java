/*
 * Forwards create-account and sign-in actions to a wrapped AccountActionListener. Each call is
 * skipped if the wrapped listener is null, even though the constructor declares it non-null.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel;

import androidx.annotation.NonNull;

import com.selrinex.mobile.widget.AccountActionListener;

public class UnauthRewardViewModel implements AccountActionListener {

    private AccountActionListener accountActionListener;

    public UnauthRewardViewModel(@NonNull AccountActionListener accountActionListener) {
        this.accountActionListener = accountActionListener;
    }

    @Override
    public void onCreateAccount() {
        if (accountActionListener != null) {
            accountActionListener.onCreateAccount();
        }
    }

    @Override
    public void onSignIn() {
        if (accountActionListener != null) {
            accountActionListener.onSignIn();
        }
    }
}
