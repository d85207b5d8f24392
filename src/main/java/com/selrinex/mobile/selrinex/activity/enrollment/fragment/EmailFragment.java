/*
 * Collects a user's account details on an enrollment page and checks with the server that the
 * email is available before moving on. A submit from AccountInfoView stores every field in the
 * shared EnrollmentState. If the email is already confirmed, the page advances at once; otherwise
 * one RxJava request runs on an io thread and reports back on the main thread. Success confirms
 * the email and asks the host to advance. Failure clears confirmation and shows either a conflict
 * notice or the error text.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.selrinex.activity.enrollment.adapter.EnrollmentPagerAdapter;
import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState;
import com.selrinex.mobile.selrinex.activity.enrollment.view.AccountInfoView;
import com.selrinex.mobile.serverapi.errorType.EmailConflictErrorType;
import com.selrinex.mobile.serverapi.response.accountServer.ValidateEmailAvailabilityResponse;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidateEmailAvailabilityCall;
import com.selrinex.mobile.widget.ReceiptActionListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class EmailFragment extends Hilt_EmailFragment implements ReceiptActionListener, AccountInfoView.AccountSubmitListener {
    /**
     * Package-private so EmailFragment_MembersInjector can assign it; like enrollmentManager it
     * must be set before any submit.
     */
    ValidateEmailAvailabilityCall emailAvailabilityCall;
    EnrollmentState enrollmentManager;

    private AccountInfoView view;
    /**
     * True from the start of checkEmail until a result arrives, a failure arrives, back navigation
     * happens or onPause runs; it blocks overlapping requests.
     */
    private boolean checkInProgress;

    /**
     * Holds at most one subscription, because checkEmail clears it before adding a new one.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * A call made while a check is running is ignored, not queued. clear() disposes any earlier
     * subscription so a stale result cannot reach the callbacks.
     */
    private void checkEmail(String email) {
        if (!checkInProgress) {
            checkInProgress = true;
            setLoading(true);
            disposables.clear();
            disposables.add(emailAvailabilityCall
                    .getObservable(email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onEmailChecked, this::onEmailCheckFailed));
        }
    }

    @NonNull
    public static EmailFragment newInstance() {
        return new EmailFragment();
    }

    /**
     * The flag and EnrollmentState are reset before the isAdded/view check, so they stay correct
     * even when the view is gone. A DIGITAL_CONFLICT error shows the conflict notice; any other
     * error shows the exception's message in the form.
     */
    private void onEmailCheckFailed(Throwable error) {
        setLoading(false);
        checkInProgress = false;
        enrollmentManager.confirmEmail(false);
        RetrofitException exception = (RetrofitException) error;
        if (!isAdded() || view == null) return;
        if (exception.getErrorType()== EmailConflictErrorType.DIGITAL_CONFLICT) {
            view.showConflictError(true);
        } else {
            view.setError(exception.getMessage(requireContext()));
        }
    }

    /**
     * Confirmation is recorded even when detached. The conflict notice is hidden and the page
     * advances only while the view still exists.
     */
    private void onEmailChecked(ValidateEmailAvailabilityResponse response) {
        setLoading(false);
        checkInProgress = false;
        enrollmentManager.confirmEmail(true);
        if (!isAdded() || view == null) return;
        view.showConflictError(false);
        goNext();
    }

    private void updateView() {
        view.setAccountFields(enrollmentManager.getEmail(), enrollmentManager.getFirstName(),
                enrollmentManager.getLastName(), enrollmentManager.getZipcode());
    }

    /**
     * Advances only when the host implements PageActionListener; otherwise nothing happens.
     */
    private void goNext() {
        setLoading(false);
        FragmentActivity activity = getActivity();
        if (activity instanceof EnrollmentPagerAdapter.PageActionListener) {
            ((EnrollmentPagerAdapter.PageActionListener) activity).onAction();
        }
    }


    /**
     * Disposing the pending check stops its callbacks from running after the user has left the
     * page, and resetting the flag lets a later submit start fresh.
     */
    @Override
    public void onBackNavigated() {
        trackEvent(TrackingFactory.createAction("event: back"));
        disposables.clear();
        setLoading(false);
        checkInProgress = false;
    }

    /**
     * Refills the form from EnrollmentState. The conflict notice is hidden here only when the
     * email is already confirmed.
     */
    public void refreshView(boolean orientationChanged) {
        if (enrollmentManager.isEmailConfirmed()) {
            view.showConflictError(false);
        }
        view.resetForm();
        updateView();
        view.setFormLoading(true);
    }

    /**
     * onCreateView has already set view by this point, so refreshView can use it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshView(true);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built in code rather than inflated, with this fragment as its submit
        // listener.
        view = new AccountInfoView(requireActivity(), this);
        return view;
    }

    @Override
    public void onPause() {
        // Clearing the flag lets a submit after resume start a new check. The pending request
        // itself is disposed in onStop.
        view.setFormLoading(false);
        checkInProgress = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        view.setFormLoading(true);
    }

    @Override
    public void onStop() {
        // Disposes any running check so no callback touches the view after the fragment stops.
        disposables.clear();
        super.onStop();
    }

    /**
     * The new details are stored first, so checkEmail reads the just-entered email from
     * EnrollmentState. Whether the server check is skipped depends on isEmailConfirmed after that
     * store.
     */
    @Override
    public void onAccountSubmitted(String firstName, String lastName, String email, String phone, String zipcode) {
        trackEvent(TrackingFactory.createAction("event: next"));
        enrollmentManager.setAccountDetails(firstName, lastName, email, phone, zipcode);
        if (enrollmentManager.isEmailConfirmed()) {
          goNext();
        } else {
            checkEmail(enrollmentManager.getEmail());
        }
    }

    @NonNull
    @Override
    public String getTrackingName() {
        // Used by trackEvent as the page name for the back and next actions.
        return "profile";
    }
}
