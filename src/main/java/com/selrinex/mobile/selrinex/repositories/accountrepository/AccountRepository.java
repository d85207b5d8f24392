/*
 * Runs sign-in and account creation as RxJava chains over AccountService, and writes each result
 * into the user session store and the store selection store as it arrives. Login fetches a token,
 * which is saved before it is emitted. It then parses the digital id and requests the account and
 * the settings preferences together. completeLogin saves the home store and starts a detached
 * store-info lookup that can later add the store's name and zip. Account creation saves the new
 * account, gets a token with the account's email and password, and then sets two marketing options
 * at the same time. LoginStepListener hears each step when its request is subscribed.
 */
package com.selrinex.mobile.selrinex.repositories.accountrepository;

import androidx.annotation.NonNull;

import com.selrinex.mobile.core.models.user.Account;
import com.selrinex.mobile.core.util.content.Resource;
import com.selrinex.mobile.models.StoreDetails;
import com.selrinex.mobile.models.preferences.SettingsPreferences;
import com.selrinex.mobile.persistence.StoreManager;
import com.selrinex.mobile.persistence.StoreType;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.errorType.ErrorType;
import com.selrinex.mobile.serverapi.errorType.GenericServiceErrorType;
import com.selrinex.mobile.serverapi.errorType.HasErrorType;
import com.selrinex.mobile.serverapi.response.accountServer.GetSelrinexAccountResponse;
import com.selrinex.mobile.serverapi.response.accountServer.NestedUpdateConfirmationResponse;
import com.selrinex.mobile.serverapi.response.accountServer.UpdateConfirmationResponse;
import com.selrinex.mobile.serverapi.response.accountServer.UserTokenResponse;
import com.selrinex.mobile.serverapi.response.login.AuthenticationResponse;
import com.selrinex.mobile.serverapi.rxjava.exceptions.AuthenticateUserException;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.serverapi.services.AccountService;
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository;
import com.selrinex.mobile.storeinfo.api.model.Store;
import com.selrinex.mobile.storeinfo.api.model.StoreInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

public class AccountRepository {

    private final AccountService accountService;
    private final UserManager userSessionStore;
    private final StoreManager storeSelectionStore;
    private final StoreInfoRepository storeInfoRepository;
    /**
     * Holds the store-info lookups that completeLogin starts, so they keep running after the login
     * stream has emitted and finished.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Reported to LoginStepListener from doOnSubscribe, so each step fires when its request is
     * subscribed, not when it finishes.
     */
    public enum LoginStep {
        USER_TOKEN,
        ACCOUNT,
        PREFERENCES,
    }

    public interface LoginStepListener {
        void onStep(LoginStep step);
    }

    /**
     * Passed through unchanged into AuthenticationResponse and AuthenticateUserException; nothing
     * here picks a different request by type.
     */
    public enum LoginType {
        MPERKS,
        SELRINEX,
        SELRINEX_PASSWORD
    }

    public AccountRepository(@NonNull AccountService accountService,
                             @NonNull UserManager userManager,
                             @NonNull StoreManager storeManager,
                             @NonNull StoreInfoRepository storeInfoRepository) {
        this.accountService = accountService;
        userSessionStore = userManager;
        storeSelectionStore = storeManager;
        this.storeInfoRepository = storeInfoRepository;
    }

    @NonNull
    public Observable<AuthenticationResponse> login(final String password, final String token,
                                                      final LoginType loginType, @NonNull final LoginStepListener stepListener) {
        // The password and token arguments go into getUserToken's login and password slots in that
        // order. If the token request fails, the stream errors before ACCOUNT or PREFERENCES are
        // ever reported.
        return getUserToken(password, token, loginType)
                .doOnSubscribe(disposable -> markUserTokenStep(stepListener, disposable))
                .flatMap(userTokenResponse -> loadAccountAndLogin(stepListener,loginType, password, token, userTokenResponse));
    }

    private ObservableSource<AuthenticationResponse> loadAccountAndLogin(LoginStepListener stepListener, LoginType loginType,
            String password, String token, UserTokenResponse userTokenResponse) throws Exception {
        // Long.parseLong throws NumberFormatException for a missing or non-numeric id. Inside
        // flatMap that exception becomes the stream's error.
        final long digitalId = Long.parseLong(userTokenResponse.tokenDetails.digitalId);
        // zip waits for one item from each source and combines them in a single completeLogin
        // call. A preferences failure is replaced with an empty SettingsPreferences, so only an
        // account failure fails the login.
        return Observable.zip(
                getAccount(digitalId).doOnSubscribe(disposable -> markAccountStep(stepListener, disposable)),
                getSettingsPreferences(digitalId).doOnSubscribe(disposable -> markPreferencesStep(stepListener, disposable)).onErrorReturnItem(new SettingsPreferences()),
                (account, settingsPreferences) ->
                        completeLogin(loginType, password, token, account, settingsPreferences)
        );
    }

    private AuthenticationResponse completeLogin(LoginType loginType, String password, String token,
            Account account, SettingsPreferences preferences) throws Exception {
        // Saves the home store first with an id and zip but no name. This gives the session a
        // store right away, even if the lookup below never succeeds.
        storeSelectionStore.saveStore(StoreType.HOME, account.storeId, null, account.zip);
        // hasStore is checked after the save, so the lookup runs only if StoreManager treats the
        // id it just saved as a store.
        if (storeSelectionStore.hasStore()) {
            // The lookup is not joined to the login stream. The AuthenticationResponse below is
            // returned without waiting, and the store name is filled in later on the main thread.
            final Disposable disposable = storeInfoRepository.getStoreInfo(storeSelectionStore.getStoreId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> saveStoreFromInfo(result),
                            error -> ignoreError(error));
            disposables.add(disposable);
        }
        return new AuthenticationResponse(loginType, password, token);
    }

    /**
     * The three step markers ignore the Disposable; they exist only to report a fixed step to the
     * listener.
     */
    private static void markUserTokenStep(LoginStepListener l, Disposable d) throws Exception { l.onStep(LoginStep.USER_TOKEN); }
    private static void markAccountStep(LoginStepListener l, Disposable d) throws Exception { l.onStep(LoginStep.ACCOUNT); }
    private static void markPreferencesStep(LoginStepListener l, Disposable d) throws Exception { l.onStep(LoginStep.PREFERENCES); }
    /**
     * The error consumer throws nothing away on purpose. Because one is supplied, a failed lookup
     * does not go to RxJava's global error handler.
     */
    private static void ignoreError(Throwable e) throws Exception {}

    private void saveStoreFromInfo(Resource<StoreInfo> store) throws Exception {
        // Only a Success with non-null data is used; any other Resource leaves the id-only entry
        // from completeLogin in place.
        if (store instanceof Resource.Success && store.getData() != null) {
            final List<Store> stores = store.getData().getStores();
            if (!stores.isEmpty()) {
                // Only the first store in the list is used. An empty list leaves the saved entry
                // as it was.
                final StoreDetails storeDetails = StoreDetails.toDomain(stores.get(0));
                storeSelectionStore.saveStore(StoreType.HOME, storeDetails.getStoreId(), storeDetails.getName(), storeDetails.getZipCode());
            }
        }
    }

    @NonNull
    public Observable<Boolean> createAccount(@NonNull Account newAccount,
                                              final boolean wantsEmailUpdates, final boolean wantsTextAlerts, final LoginType loginType) {
        // Emits false when the server reports that creation failed. Emits true once the account
        // exists, even if the option updates fail. A token or network failure ends the stream with
        // an error.
        return accountService.createNewAccount(newAccount)
                .flatMap(updateConfirmationResponse -> handleCreateAccountResponse(newAccount, updateConfirmationResponse))
                .flatMap(isSuccess -> updateOptionsAfterCreate(newAccount, loginType, wantsEmailUpdates, wantsTextAlerts, isSuccess));
    }

    private ObservableSource<Boolean> handleCreateAccountResponse(Account newAccount, UpdateConfirmationResponse res) throws Exception {
        final Boolean isSuccess = res.isSuccess();
        if (isSuccess) {
            // Writes the server's account id onto the Account the caller passed in, and only then
            // saves it to the session.
            newAccount.accountId = res.getAccountId();
            storeSelectionStore.saveStore(StoreType.HOME, newAccount.storeId, null, newAccount.zip);
            userSessionStore.saveAccount(newAccount);
            return Observable.just(true);
        }
        return Observable.just(false);
    }

    private ObservableSource<Boolean> updateOptionsAfterCreate(Account newAccount, LoginType loginType,
            boolean wantsEmailUpdates, boolean wantsTextAlerts, Boolean isSuccess) throws Exception {
        if (isSuccess) {
            // Signs in with the new account's email and password, so the option updates below run
            // under that account's token.
            return getUserToken(newAccount.email, newAccount.password, loginType)
                    .flatMap(userTokenResponse -> updateMarketingPreferences(wantsEmailUpdates, wantsTextAlerts, isSuccess, userTokenResponse));
        }
        return Observable.just(false);
    }

    private ObservableSource<Boolean> updateMarketingPreferences(boolean wantsEmailUpdates,
            boolean wantsTextAlerts, Boolean isSuccess, UserTokenResponse userTokenResponse) throws Exception {
        // The token is stored before both update calls read userSessionStore.getDigitalId().
        saveTokenDetails(userTokenResponse);
        final Observable<NestedUpdateConfirmationResponse> emailUpdate =
                accountService.setSelrinexNewsUpdatedOption(userSessionStore.getDigitalId(), wantsEmailUpdates, false)
                        .subscribeOn(Schedulers.io());
        final Observable<NestedUpdateConfirmationResponse> textUpdate =
                accountService.setMperksTextUpdate(userSessionStore.getDigitalId(), wantsTextAlerts, false)
                        .subscribeOn(Schedulers.io());
        // zip waits for both updates and emits once; an error ends
        // the zip with a single empty response, and the create still reports success.
        return Observable.zip(emailUpdate, textUpdate, (emailResponse, textResponse) -> emailResponse)
                .onErrorReturnItem(new NestedUpdateConfirmationResponse())
                .flatMap(response -> emitCreateResult(isSuccess, response));
    }

    /**
     * The update response is not used. The emitted value is the creation flag, which is true on
     * this path because the caller checks it first.
     */
    private static ObservableSource<Boolean> emitCreateResult(Boolean isSuccess, NestedUpdateConfirmationResponse nestedResponse) throws Exception {
        return Observable.just(isSuccess);
    }

    @NonNull
    public Observable<Account> getAccount(final long digitalId) {
        // Used by login, and can also be called on its own. Each successful fetch also overwrites
        // the saved account.
        return accountService.getAccount(digitalId)
                .flatMap(accountResponse -> onAccountFetched(accountResponse));
    }

    private ObservableSource<Account> onAccountFetched(Response<GetSelrinexAccountResponse> accountResponse) throws Exception {
        GetSelrinexAccountResponse selrinexAccountResponse = accountResponse.body();
        // Retrofit's body() is null when the response has no parsed body. That case becomes a
        // NETWORK_ERROR server error instead of an empty emission.
        if (selrinexAccountResponse == null) {
            throw RetrofitException.serverError(GenericServiceErrorType.NETWORK_ERROR);
        }
        userSessionStore.saveAccount(selrinexAccountResponse.toAccount());
        return Observable.just(selrinexAccountResponse.toAccount());
    }

    @NonNull
    public Observable<SettingsPreferences> getSettingsPreferences(final long digitalId) {
        return accountService.getSettingsPreferences(digitalId)
                .flatMap(preferences -> onPreferencesFetched(preferences));
    }

    private ObservableSource<SettingsPreferences> onPreferencesFetched(SettingsPreferences preferences) throws Exception {
        // A null result gives a fresh empty SettingsPreferences, which is emitted but not saved,
        // so stored preferences stay as they were.
        if (preferences != null) {
            userSessionStore.saveSettingsPreferences(preferences);
            return Observable.just(preferences);
        }
        return Observable.just(new SettingsPreferences());
    }

    @NonNull
    public Observable<UserTokenResponse> getUserToken(final String login, final String password,
                                                         final LoginType loginType) {
        // Errors are rewritten before flatMap, so the token is saved only on success and callers
        // see the wrapped error type on failure.
        return accountService.getUserTokenResponseObservable(login, password)
                .onErrorResumeNext((Throwable throwable) -> onTokenError(loginType, throwable))
                .flatMap(userTokenResponse -> onTokenReceived(userTokenResponse));
    }

    private ObservableSource<UserTokenResponse> onTokenReceived(UserTokenResponse userTokenResponse) throws Exception {
        saveTokenDetails(userTokenResponse);
        return Observable.just(userTokenResponse);
    }

    private ObservableSource<UserTokenResponse> onTokenError(LoginType loginType, Throwable t) throws Exception {
        // Casts every failure to RetrofitException, so the token request is expected to fail only
        // with that type.
        return Observable.error(wrapAuthError((RetrofitException)t, loginType));
    }

    /*
    If RetrofitException contains an error type in its body, wrap with an AuthenticateUserException of that type.
     */
    @NonNull
    private RetrofitException wrapAuthError(@NonNull RetrofitException e, LoginType loginType) {
        // Reads the error body as a UserTokenResponse. The wrapper copies message, url, response
        // and kind from the original and keeps it as the cause. With no body or no error type, the
        // original is returned unchanged.
        final HasErrorType body = e.getBodyAs(UserTokenResponse.class);
        if (body != null) {
            final ErrorType errorType = body.getErrorType();
            if (errorType != null) {
                return new AuthenticateUserException(
                        new RetrofitException(
                                e.getMessage(),
                                e.getUrl(),
                                e.getResponse(),
                                e.getExceptionKind(),
                                e,
                                errorType
                        ),
                        loginType
                );
            }
        }
        return e;
    }

    private void saveTokenDetails(@NonNull final UserTokenResponse userTokenResponse) {
        final UserTokenResponse.TokenDetails tokenDetails = userTokenResponse.tokenDetails;
        // Saves the access token string, refresh token and expiry first, then the whole
        // TokenDetails. tokenDetails must be non-null or this throws.
        userSessionStore.saveTokens(tokenDetails.tokenString,
                userTokenResponse.refreshToken,
                userTokenResponse.expiresIn);
        userSessionStore.saveTokenDetails(tokenDetails);
    }
}
