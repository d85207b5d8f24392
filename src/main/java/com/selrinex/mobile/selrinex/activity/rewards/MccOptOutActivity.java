/*
 * Asks the user to confirm opting out of rewards. The confirm button is enabled only while the
 * checkbox is checked, and tapping the title text toggles that checkbox. When the binding calls
 * onCompleted, the repository opt-out call starts, and the optingOut flag stops a second call from
 * starting while one is outstanding. Success shows a toast, sets result 3301 and finishes the
 * screen; failure clears the flag and shows an alert. onPause disposes the outstanding call and
 * clears the flag, so a later tap can start a new one.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createAction;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createExtra;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createPage;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createSection;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createState;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.RefreshListener;
import com.selrinex.mobile.selrinex.databinding.RewardsOptInBinding;
import com.selrinex.mobile.selrinex.repositories.rewards.RewardsRepository;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.utils.ToastUtils;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MccOptOutActivity extends MccOptOutActivityBase implements RefreshListener {
    
    /**
     * Used by onCompleted to start the opt-out, so it must be set before the user confirms.
     */
    RewardsRepository optOutRepository;
    /**
     * True from the moment the call starts until success, error or pause; onCompleted ignores taps
     * while it is set.
     */
    private boolean optingOut;
    private Disposable optOutDisposable;

    private static void toggleOptOut(RewardsOptInBinding binding, View v) {
        // Toggling the checkbox fires its checked-change listener, so the confirm button follows
        // along.
        binding.optInCheckBox.toggle();
    }
    
    private static void onOptOutCheckedChanged(RewardsOptInBinding binding, CompoundButton buttonView, boolean isChecked) {
        binding.confirmButton.setEnabled(isChecked);
    }

    public void onOptOutError(@NonNull Throwable t) {
        optingOut = false;
    
        // A RetrofitException builds its own message from this context; every other error gets the
        // general error string.
        if (t instanceof RetrofitException) {
            RetrofitException e = (RetrofitException) t;
            new AlertDialogBuilder(this, e.getMessage(this)).show();
        } else {
            new AlertDialogBuilder(this, getString(R.string.error_message_general)).show();
        }
    }
    
    public void onOptOutSuccess(@NonNull Boolean completed) {
        optingOut = false;
        
        ToastUtils.showShort(this, "You have successfully opted out.");
        // Result code 3301 is set only on this success path, before finish returns to the caller.
        setResult(3301);
        finish();
    }

    @Override
    public void onCompleted() {
        // Guards against double taps: a second confirm while the first request is outstanding does
        // nothing.
        if (!optingOut) {
            // perform optOut
            optOutDisposable = optOutRepository.optOutOfCreditCardRewards()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onOptOutSuccess, this::onOptOutError);
            // Set after subscribing. A handler that ran before this line would see its reset
            // overwritten, leaving the flag true.
            optingOut = true;

            // Tracking for Opting Out of Rewards
            analyticsEngine.trackEventWithItems(
                    createAction("event: mperks: rewards: mcard: opt out: are you sure"),
                    createPage("mperks: rewards: mcard: opt out: are you sure"),
                    createSection("mperks")
            );
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RewardsOptInBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_mcc_opt_out);
        binding.setRewardsListener(this);

        // full text toggles optin
        binding.titleText.setOnClickListener(v -> toggleOptOut(binding, v));
    
        binding.optInCheckBox.setOnCheckedChangeListener((v, checked) -> onOptOutCheckedChanged(binding, v, checked));

        getNavigationHelper().showBackButton();

        // Tracking for state page for Opting Out of Rewards
        analyticsEngine.trackEventWithItems(
                createState("mperks: rewards: mcard: opt out are you sure page"),
                createSection("mperks"),
                createExtra("siteparentcategory", "mperks rewards"),
                createExtra("hier1", "mperks: rewards: mcard: opt out are you sure page")
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        // After dispose neither handler runs, so the flag has to be cleared here or every later
        // confirm would be ignored.
        optingOut = false;
        if (optOutDisposable != null) {
            optOutDisposable.dispose();
            optOutDisposable = null;
        }
    }

}
