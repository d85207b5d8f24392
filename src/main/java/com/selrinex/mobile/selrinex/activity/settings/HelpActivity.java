/*
 * Help screen that sends each HelpView entry to its destination. FAQ, terms, privacy and
 * accessibility open as external URLs taken from string resources through selrinexIntent. Feedback
 * starts an email intent, and receipts and the walkthrough start in-app activities. onCreate also
 * turns phone numbers in the customer-service title into tel: links and chooses back or drawer
 * navigation from the launching intent.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.Patterns;

import androidx.annotation.Nullable;

import com.selrinex.mobile.base.ui.util.TextViewBindings;
import com.selrinex.mobile.core.util.spannablestring.SpannableStrings;
import com.selrinex.mobile.navigation.NavigationDestination;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.DigitalReceiptsIntents;
import com.selrinex.mobile.selrinex.activity.settings.view.HelpView;
import com.selrinex.mobile.selrinex.databinding.HelpBinding;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder;

public class HelpActivity extends SelrinexBaseActivity implements HelpView.HelpListener {

  private HelpBinding binding;

  @Override
  public void onAccessibilityStatement() {
    selrinexIntent.openUrl(HelpActivity.this,
        (getString(R.string.external_accessibility_statement)));
  }

  @Override
  public void onFeedback() {
    try {
      startActivity(selrinexIntent.createFeedbackEmailIntent(this));
    } catch (ActivityNotFoundException e) {
      new AlertDialogBuilder(this, R.string.error_message_no_application_email, new String[0]).show();
    }
  }

  @Override
  public void onPrivacy() {
    selrinexIntent.openUrl(HelpActivity.this,
        (getString(R.string.external_privacy_policy)));
  }

  @Override
  public void onAddReceipt() {
    startActivity(DigitalReceiptsIntents.createIntent(this));
  }

  @Override
  public void onWalkthrough() {
    startActivity(SettingsIntents.walkthroughIntent(getBaseContext()));
  }

  @Override
  public void onFaq() {
    selrinexIntent.openUrl(HelpActivity.this,
        (getString(R.string.external_help)));
  }

  @Override
  public void onTerms() {
    selrinexIntent.openUrl(HelpActivity.this,
        (getString(R.string.external_terms_and_conditions)));
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = HelpBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.helpView.setListener(this);

    TextViewBindings.setText(binding.titleText, getString(R.string.help_customer_service));
    // Linkify wraps phone-number matches in the title in tel: URLs, using Android's standard phone
    // match and transform filters, so tapping one opens the dialer.
    Linkify.addLinks(binding.titleText, Patterns.PHONE,
        "tel:",
        Linkify.sPhoneNumberMatchFilter,
        Linkify.sPhoneNumberTransformFilter);
    // Underlining reads the already linked text back from the view, so this line must come after
    // addLinks.
    binding.titleText.setText(SpannableStrings.underline(binding.titleText.getText()));

    // When launched from the cart page the screen uses back navigation; otherwise it is a drawer
    // destination.
    if (getIntent().getBooleanExtra("EXTRA_FROM_CART_PAGE", false)) {
      getNavigationHelper().showBackButton();
    } else {
      getNavigationHelper().setupNavigation(NavigationDestination.HELP.getIntentCode());
    }
  }

}
