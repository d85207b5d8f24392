/*
 * Shows the pharmacy rewards program and lets the user clip one reward with their credits.
 * onResume binds the program from the intent or saved state. If the user is not yet enrolled, it
 * first checks reward club status, then enrolls either directly or after a terms walkthrough.
 * Clipping runs through a confirmation dialog: onPharmacyRewardSelected records pendingReward and
 * shows the dialog, onPharmacyRewardClicked starts the clip call, and success updates credits and
 * clippable types in place. pendingReward is shared state that blocks a second selection and makes
 * bindProgram fetch instead of drawing. Each change to the program goes back to the caller as
 * result 3501 with the program extra.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createAction;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createExtra;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createPage;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createSection;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createState;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.adapters.PharmacyRewardsAdapter;
import com.selrinex.mobile.selrinex.activity.rewards.dialogs.PharmacyAlertDialog;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.PharmacyRewardBindingListener;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.PharmacyRewardListener;
import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyProgram;
import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyReward;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyHeaderViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyRewardViewModel;
import com.selrinex.mobile.selrinex.databinding.CardSummaryBinding;
import com.selrinex.mobile.selrinex.databinding.PharmacyActivityBinding;
import com.selrinex.mobile.selrinex.managers.WalkThroughBuilder;
import com.selrinex.mobile.selrinex.repositories.rewards.PharmacyRewardContainer;
import com.selrinex.mobile.selrinex.repositories.rewards.RewardsRepository;
import com.selrinex.mobile.models.AppArea;
import com.selrinex.mobile.models.MMALog;
import com.selrinex.mobile.models.TutorialEnum;
import com.selrinex.mobile.models.WalkThroughType;
import com.selrinex.mobile.serverapi.response.coupons.ClipUnclipCouponResponse;
import com.selrinex.mobile.serverapi.response.rewards.RewardClubResponse;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.serverapi.rxjava.observables.reward.StartEarningRewardCall;
import com.selrinex.mobile.utils.AccessibilityUtils;
import com.selrinex.mobile.utils.ToastUtils;
import com.selrinex.mobile.utils.TransitionUtils;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder;
import com.selrinex.mobile.utils.animations.CardItemAnimator;
import com.selrinex.mobile.utils.logging.MmaLogger;
import com.selrinex.mobile.widget.WalkThroughDialogs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PharmacyRewardsActivity extends PharmacyRewardsActivityBase implements WalkThroughDialogs.WalkThroughListener, PharmacyRewardBindingListener, PharmacyRewardListener, View.OnClickListener {

    /**
     * Collects every network subscription; onPause calls d on it when the screen goes to the
     * background.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ScrollVisibilityListener scrollListener;
    /**
     * Reward chosen for clipping. It is set from selection until the clip succeeds, fails or is
     * cancelled, and it is saved and restored across recreation.
     */
    private PharmacyReward pendingReward;
    private PharmacyProgram program;
    private Date lastUpdated;
    private PharmacyAlertDialog clipDialog;
    private PharmacyActivityBinding binding;

    StartEarningRewardCall startEarningRewardCall;

    RewardsRepository rewardsRepository;
    
    StoreService2 store;

    private WalkThroughBuilder walkThroughManager;
    /**
     * Registered as a field initializer so the launcher exists before the activity starts; results
     * from the reward detail screen go to onClipResult.
     */
    private final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                                      this::onClipResult);

    /**
     * Asks whether the user already takes part in the reward club; the response goes to
     * onRewardClubResponse and errors go to onGetEnrollmentFailed.
     */
    private void loadRewardClubStatus() {
        final Disposable disposable = rewardsRepository.getRewardClubInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRewardClubResponse, this::onGetEnrollmentFailed);
        disposables.add(disposable);
    }

    /**
     * Success goes to onEnrollmentSuccess, which binds the program; failure shows an alert that
     * ends the screen.
     */
    private void enrollInPharmacyRewards() {
        final Disposable disposable = rewardsRepository.enrollInRewardClub()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEnrollmentSuccess, this::onEnrollmentCallFailed);
        disposables.add(disposable);
    }

    @Override
    public void onPharmacyRewardBound(@NonNull final PharmacyReward reward, @NonNull final ViewDataBinding binding) {
        final CardSummaryBinding cardSummaryBinding = (CardSummaryBinding) binding;

        final Intent intent = RewardsIntents.createPharmacyRewardDetailIntent(this, reward);
        // Launched through resultLauncher so that a clip or sync request from the detail screen
        // comes back to onClipResult.
        TransitionUtils.launchWithTransition(resultLauncher, intent, this, getTransitionViews(cardSummaryBinding, reward));

        // Tracking for navigating to see deal detail view
        analyticsEngine.trackEventWithItems(
                createAction("event: mperks: rewards: in progress: pharmacy: see detail view from subcard"),
                createPage("mperks: rewards: in progress: pharmacy subcard"),
                createSection("mperks"),
                createExtra("rewardid", String.valueOf(reward.getSelrinexOfferId())));
    }

    @NonNull
    private List<View> getTransitionViews(CardSummaryBinding cardSummaryBinding, PharmacyReward reward) {
        final List<View> transitionViews = new ArrayList<>();
        // With accessibility enabled, the whole card view joins the shared element transition as
        // well.
        if (AccessibilityUtils.isEnabled()) {
            transitionViews.add(cardSummaryBinding.cardView);
        }
        transitionViews.add(cardSummaryBinding.iconImage);
        // Divider and arrow are shared only for rewards that are neither ALREADY_CLIPPED nor
        // CLIPPABLE, for example ANOTHER_ALREADY_CLIPPED.
        if ((reward.getClippableType() != PharmacyReward.ClippableType.ALREADY_CLIPPED) && (reward.getClippableType() != PharmacyReward.ClippableType.CLIPPABLE)) {
            transitionViews.add(cardSummaryBinding.divider);
            transitionViews.add(cardSummaryBinding.arrowImage);
        }
        return transitionViews;
    }

    @Override
    public void onEmpty() {
        // Cancel path of the clip dialog; the tracked reward id is 0 when nothing is pending.
        analyticsEngine.trackEventWithItems(
                createAction("event: mperks: rewards: in progress: pharmacy subcard: clip cancel"),
                createPage("mperks: rewards: in progress: pharmacy subcard"),
                createSection("mperks"),
                createExtra("rewardid", String.valueOf(pendingReward != null ? pendingReward.getSelrinexOfferId() : 0L))
        );
        clipDialog.dismiss();
        // Clearing the pending reward lets the next onPharmacyRewardSelected show the dialog
        // again.
        pendingReward = null;
    }

    @Override
    public void onWalkThroughComplete(@NonNull WalkThroughType type, boolean completed, boolean rewardClipped) {
        // Cleared so that showWalkThrough can build a new walkthrough later.
        walkThroughManager = null;

        // Only a terms-agreement walkthrough that the shopper completes (its done, on the terms
        // page) marks the terms accepted, sets the tutorial as seen and enrolls. Any other outcome
        // leaves the user unenrolled and the list unbound.
        if (type == WalkThroughType.PHARMACY_TERMS_AGREEMENT && completed) {
            userManager.setPharmacyTermsAccepted();
            appPrefManager.setTutorialSeen(TutorialEnum.PHARMACY_REWARDS.getValue(), true);
            enrollInPharmacyRewards();
        }
    }

    @Override
    public void onPharmacyRewardSelected(@NonNull final PharmacyRewardViewModel vm) {
        // Selections are ignored while another reward is pending, so only one dialog and one clip
        // exist at a time.
        if (pendingReward == null) {
            pendingReward = vm.getReward();

            showClipDialog(vm);
    
            // Tracking for clicking to clip pharmacy deal
            analyticsEngine.trackEventWithItems(
                    createAction("event: rewards: in progress: pharmacy subcard: clip credit"),
                    createPage("mperks: rewards: in progress: pharmacy subcard"),
                    createSection("mperks"),
                    createExtra("rewardid", String.valueOf(vm.getReward().getSelrinexOfferId()))
            );
    
            // Tracking for showing clip confirmation page
            analyticsEngine.trackEventWithItems(
                    createState("mperks: rewards: in progress: pharmacy subcard: clip confirm page"),
                    createSection("mperks"),
                    createExtra("siteparentcategory", "mperks rewards"),
                    createExtra("hier1", "mperks: rewards: in progress: pharmacy subcard: clip confirm page")
            );
        }
    }

    private void showClipDialog(final PharmacyRewardViewModel vm) {
        // Reuses a dialog already in the fragment manager under this tag, for example after
        // recreation, rather than building a second one.
        clipDialog = (PharmacyAlertDialog) getSupportFragmentManager().findFragmentByTag("clipRewardFragmentTag");
        if (clipDialog == null) {
            clipDialog = PharmacyAlertDialog.newInstance(vm.getReward());
        }
        clipDialog.show(getSupportFragmentManager(), "clipRewardFragmentTag");
    }

    public void onEnrollmentCallFailed(@NonNull Throwable t) {
        Timber.e(t, "Reward Club enrollment failure");
        // Only the enroll call is logged with the digital id; both enrollment failures end in the
        // same alert.
        MmaLogger.sendMmaLog(new MMALog(AppArea.HOME_SCREEN, "Pharmacy enrollment call failed",
                userManager.getDigitalId()));
        showEnrollmentFailure();
    }

    public void onGetEnrollmentFailed(@NonNull Throwable t) {
        Timber.e(t, "Get Reward Club enrollment failure");
        showEnrollmentFailure();
    }

    private void showEnrollmentFailure() {
        // Not cancelable, so the dismiss button, which finishes the activity, is the only way out.
        new AlertDialogBuilder(this, R.string.pharmacy_rewards_enrollment_failure)
                .setPositiveButton(R.string.no_internet_connection_dismiss, this::onEnrollmentFailureDismissed)
                .setNotCancelable()
                .show();
    }

    private void onEnrollmentFailureDismissed(DialogInterface dialog, int which) {
        finish();
    }

    public void onEnrollmentSuccess(@NonNull Boolean enrolled) {
        Timber.d("Reward Club enrollment success.");
        userManager.setPharmacyRewardsEnrolled();
        // Binds whatever program the fields hold; when that is null or a clip is pending,
        // bindProgram fetches instead.
        bindProgram(program, lastUpdated);
    }

    private static void bindRewardsAdapter(PharmacyRewardsAdapter adapter, PharmacyHeaderViewModel headerViewModel, PharmacyProgram program) {
        adapter.setRewards(headerViewModel, program.getRewards());
    }

    public void onRewardClubResponse(@NonNull final RewardClubResponse response) {
        // Non-participants go through enrollment; participants are marked enrolled locally, so
        // needsTutorial is false on the next resume.
        if (!response.isParticipating) {
            enrollParticipantInTutorialIfNecessary();
        } else {
            userManager.setPharmacyRewardsEnrolled();
            bindProgram(program, lastUpdated);
        }
    }

    private void enrollParticipantInTutorialIfNecessary() {
        // Terms already accepted but not enrolled skips the walkthrough and enrolls at once; every
        // other case shows the walkthrough.
        if (userManager.hasAcceptedPharmacyTerms() && !userManager.isPharmacyRewardsEnrolled()) {
            appPrefManager.setTutorialSeen(TutorialEnum.PHARMACY_REWARDS.getValue(), true);
            enrollInPharmacyRewards();
        } else {
            showWalkThrough();
        }
    }

    public void onClipFailed(@NonNull Throwable t) {
        binding.progressView.setLoadingState(false, true);
        final RetrofitException e = (RetrofitException) t;

        // Network failures get the general network message; other kinds use the exception's own
        // message.
        if (e.getExceptionKind() == RetrofitException.ExceptionKind.NETWORK) {
            new AlertDialogBuilder(this, getApplicationContext().getString(R.string.error_message_network_general)).show();
        } else {
            new AlertDialogBuilder(this, e.getMessage(this)).show();
        }

        // Cleared after the alert so the user can pick a reward again.
        pendingReward = null;
    }

    public void onClipSuccess(@NonNull ClipUnclipCouponResponse completed) {
        // Must run before pendingReward is cleared, because it reads that reward's offer id and
        // credit cost.
        applyClippedReward(pendingReward);

        binding.progressView.setLoadingState(false, true);
        ToastUtils.showShort(this, getString(R.string.reward_clipped));

        pendingReward = null;
    }

    private boolean needsTutorial() {
        // Decides in onResume whether reward club status is checked before anything is bound.
        return !userManager.isPharmacyRewardsEnrolled();
    }

    @Override
    public void onPharmacyRewardClicked(@NonNull PharmacyReward reward) {
        // Closes the confirmation, then stores the reward as pending, because onClipSuccess
        // applies pendingReward.
        clipDialog.dismiss();
        
        pendingReward = reward;
        
        // Sends the offer id with the count from store; results go to onClipSuccess and errors to
        // onClipFailed.
        final Disposable disposable = startEarningRewardCall.getObservable(
                reward.getSelrinexOfferId(), store.getStoreCount()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onClipSuccess, this::onClipFailed);
        
        disposables.add(disposable);
        // The progress view stays up until one of those two handlers hides it.
        binding.progressView.showTextOrHide(R.string.clipping_reward_progress, true, true);
    
        analyticsEngine.trackEventWithItems(
                createAction("event: mperks: rewards: in progress: pharmacy subcard: clip confirm"),
                createPage("mperks: rewards: in progress: pharmacy subcard"),
                createSection("mperks"),
                createExtra("rewardid", String.valueOf(reward.getSelrinexOfferId()))
        );
    }

    private void onClipResult(@NonNull ActivityResult result) {
        // Result 3501 carries the clipped reward in the RX_REWARD extra and is applied locally,
        // 3502 triggers a fresh fetch, and any other code is ignored.
        if (result.getResultCode() == 3501) {
            // deal already clipped - work to apply result
            applyClippedReward(result.getData().getParcelableExtra("com.selrinex.intent.extra.RX_REWARD"));
        } else if (result.getResultCode() == 3502) {
            // sync rewards to recover
            fetchPharmacyRewards();
        }
    }

    private void onRewardsLoaded(final PharmacyRewardContainer container) {
        binding.progressView.setLoadingState(false, true);
        // Passes the fetched program and its date on to be bound and returned to the caller.
        onProgramLoaded(container.getPharmacyProgram(), container.getLastUpdatedDate());
    }

    private void onRewardFetchFailed(Throwable t) {
        Timber.e(t);
        binding.progressView.setLoadingState(false, true);
        // A failed fetch ends the screen with result 3502 and no program extra.
        setResult(3502);
        finish();
    }

    private void fetchPharmacyRewards() {
        final Disposable disposable = rewardsRepository.getPharmacyRewards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRewardsLoaded, this::onRewardFetchFailed);
        disposables.add(disposable);
        binding.progressView.showTextOrHide(R.string.fetching_rewards, true, true);
    }

    private void onProgramLoaded(final PharmacyProgram program, final Date lastUpdated) {
        bindProgram(program, lastUpdated);
        setProgramResult();
        pendingReward = null;
    }

    private void applyClippedReward(final PharmacyReward reward) {
        // update credits in place
        program.setCredits(program.getCredits() - reward.getCreditCost());
        // go back into rewards and update appropriate clippable types to ALREADY_CLIPPED and ANOTHER_ALREADY_CLIPPED
        for (final PharmacyReward modReward : program.getRewards()) {
            if (modReward.getSelrinexOfferId() == reward.getSelrinexOfferId()) {
                modReward.setClippableType(PharmacyReward.ClippableType.ALREADY_CLIPPED);
            } else {
                modReward.setClippableType(PharmacyReward.ClippableType.ANOTHER_ALREADY_CLIPPED);
            }
        }
        bindProgram(program, lastUpdated);
        setProgramResult();
    }

    @Override
    public void onClick(@NonNull View v) {
        // The menu button gets this listener in onResume; a tap opens the pharmacy menu.
        startActivity(RewardsIntents.createPharmacyHelpIntent(getBaseContext()));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first launch the state comes from intent extras; after recreation it comes from the
        // keys written in onSaveInstanceState, including pendingReward.
        if (savedInstanceState == null) {
            program = getIntent().getParcelableExtra("com.selrinex.intent.extra.RX_PROGRAM");
            lastUpdated = (Date) getIntent().getSerializableExtra("com.selrinex.intent.extra.REWARD_LAST_UPDATED");
        } else {
            program = savedInstanceState.getParcelable("pharmacyProgramTag");
            lastUpdated = (Date) savedInstanceState.getSerializable("pharmacyDateTag");
            pendingReward = savedInstanceState.getParcelable("rewardToClipTag");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pharmacy_reward);

        binding.itemList.setLayoutManager(new LinearLayoutManager(this));

        // invisible until loaded
        binding.itemList.setVisibility(View.INVISIBLE);

        getNavigationHelper().showBackButton();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, which builds a fresh listener on every resume.
        binding.itemList.removeOnScrollListener(scrollListener);
        scrollListener = null;

        if (clipDialog != null) {
            clipDialog.dismiss();
        }

        binding.progressView.setProgressVisible(false);

        disposables.clear();
    }

    private void setProgramResult() {
        final Intent result = new Intent();
        result.putExtra("com.selrinex.intent.extra.RX_PROGRAM", program);
        // Result 3501 always carries the current program, so the caller gets the latest credits
        // and clippable types.
        setResult(3501, result);
    }

    private void bindProgram(final PharmacyProgram program, final Date lastUpdated) {
        this.program = program;
        // The fields are set before the early return, even to null, so saved state and later binds
        // see the latest values.
        this.lastUpdated = lastUpdated;

        // refetch while a clip is pending or no program is loaded
        if (pendingReward != null || program == null) {
            fetchPharmacyRewards();
            return;
        }

        // show rewards
        binding.itemList.setVisibility(View.VISIBLE);

        PharmacyHeaderViewModel headerViewModel = new PharmacyHeaderViewModel(program, lastUpdated);

        // The first bind creates the adapter and animator; later binds only hand the adapter the
        // new header and rewards.
        if (binding.itemList.getAdapter() == null) {
            final PharmacyRewardsAdapter adapter = new PharmacyRewardsAdapter(headerViewModel, program.getRewards(), this);
            binding.itemList.setAdapter(adapter);
            // set in progress animations
            final CardItemAnimator animator = new CardItemAnimator();
            binding.itemList.setItemAnimator(animator);
            animator.setAnimationMode(2);
            // render rewards after a short delay
            new Handler().postDelayed(() -> bindRewardsAdapter(adapter, headerViewModel, program), 100L);
        } else {
            ((PharmacyRewardsAdapter) binding.itemList.getAdapter()).setRewards(headerViewModel, program.getRewards());
        }

        binding.setPharmacyViewModel(headerViewModel);
    }


    private void showWalkThrough() {
        // Only one walkthrough is built at a time; onWalkThroughComplete clears the field.
        if (walkThroughManager == null) {
            walkThroughManager = new WalkThroughBuilder.Builder(this, WalkThroughType.PHARMACY_TERMS_AGREEMENT).setListener(this)
                    .setSkippable(false)
                    .disableDismiss()
                    .setForce(!userManager.hasAcceptedPharmacyTerms())
                    .build();
            walkThroughManager.show();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys must match the ones read back in onCreate.
        outState.putParcelable("pharmacyProgramTag", program);
        outState.putSerializable("pharmacyDateTag", lastUpdated);
        outState.putParcelable("rewardToClipTag", pendingReward);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scrollListener = new ScrollVisibilityListener(binding.contentLayout, binding.menuButton);
        binding.itemList.addOnScrollListener(scrollListener);

        binding.menuButton.setOnClickListener(this);
        
        // Unenrolled users have their status checked first, and binding waits until enrollment
        // succeeds.
        if (needsTutorial()) {
            loadRewardClubStatus();
        } else {
            bindProgram(program, lastUpdated);
        }
    }

    /**
     * A scroll listener that tracks the credits view of the first (header) item. Depending on its position,
     * a sticky menu button is shown and the header view is hidden, or the other way round, and the header's
     * alpha follows how far the credits view has scrolled past the list's top.
     */
    private static class ScrollVisibilityListener extends RecyclerView.OnScrollListener {

        private ImageButton stickyButton;
        private View header;
        /**
         * Reused buffers for getLocationOnScreen, which fills x at index 0 and y at index 1.
         */
        private int[] headerLocation;
        private int[] buttonLocation;

        public ScrollVisibilityListener(final View header, final ImageButton button) {
            this.header = header;
            this.stickyButton = button;
            this.headerLocation = new int[2];
            this.buttonLocation = new int[2];
        }

        @Override
        public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // A holder for position 0 exists only while the first row is laid out; otherwise the
            // else branch runs.
            final PharmacyRewardsAdapter.PharmacyViewHolder vh = (PharmacyRewardsAdapter.PharmacyViewHolder) recyclerView.findViewHolderForLayoutPosition(0);

            // while the first item is the header, toggle the sticky menu button and the header view
            if (vh != null && vh.isHeader()) {
                final View creditsView = vh.getCreditsView();

                if (creditsView == null) {
                    return;
                }

                // A height of 0, as before layout, is replaced by 1 so the alpha division below
                // never divides by zero.
                final int creditsHeight = creditsView.getHeight() != 0 ? creditsView.getHeight() : 1;

                recyclerView.getLocationOnScreen(headerLocation);
                creditsView.getLocationOnScreen(buttonLocation);

                // compares the credits view's on-screen y with the list's top
                if (buttonLocation[1] > headerLocation[1]) {
                    stickyButton.setVisibility(View.VISIBLE);
                    header.setVisibility(View.GONE);
                } else {
                    stickyButton.setVisibility(View.GONE);
                    header.setVisibility(View.VISIBLE);
                }

                // if the button is lagging behind the header completely, the header alpha is 0.
                if (buttonLocation[1] >= headerLocation[1]) {
                    header.setAlpha(0.0f);
                } else if (buttonLocation[1] + creditsHeight <= headerLocation[1]) { // the button is completely overlapping or ahead of header
                    header.setAlpha(1.0f);
                } else { // set the alpha
                    final float alpha = ((float) (headerLocation[1] - buttonLocation[1])) / creditsHeight;
                    header.setAlpha(alpha);
                }
            } else {
                // When the first row is not a laid-out header, the header is shown fully opaque.
                header.setAlpha(1.0f);
            }
        }
    }
}
