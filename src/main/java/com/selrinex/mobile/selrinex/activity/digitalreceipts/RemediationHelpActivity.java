package com.selrinex.mobile.selrinex.activity.digitalreceipts;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;
import com.selrinex.mobile.selrinex.databinding.RemediationHelpBinding;

/**
 * The help with a purchase missing from the shopper's receipts (DigitalReceiptsIntents.createHelpIntent): how missing
 * purchases are added, with a button that opens the entry of the receipt's information and one that closes the help.
 */
public class RemediationHelpActivity extends SelrinexBaseActivity {

    static final String EXTRA_SOURCE = "com.selrinex.intent.extra.EXTRA_REMEDIATION_HELP_SOURCE";

    /** The screen the help is opened from. */
    public enum Source {
        RECEIPTS_SAVINGS
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RemediationHelpBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_remediation_help);
        getNavigationHelper().showBackButton();
        binding.primaryButton.setOnClickListener(v -> startActivity(DigitalReceiptsIntents.createEnterReceiptIntent(this)));
        binding.secondaryButton.setOnClickListener(v -> finish());
    }
}
