/*
 * Saves a user's login name and password as JSON in Whorlwind fingerprint-protected storage and
 * reads them back for fingerprint login. storeCredentials serializes the pair, and
 * runWhorlwindRequest writes it on the io scheduler without waiting; requestCredentials sends an
 * empty request, which is written as null. startMonitoring subscribes to a read of the same key,
 * and AuthResultHandler turns each result into a FingerprintCallback call on the main thread until
 * stopMonitoring disposes it. Device support comes from a checker chosen once in the constructor,
 * and failures are logged and sent as MMALog records.
 */
package com.selrinex.mobile.selrinex.fingerprint;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.selrinex.mobile.models.AppArea;
import com.selrinex.mobile.models.MMALog;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.utils.logging.MmaLogger;
import com.squareup.whorlwind.ReadResult;
import com.squareup.whorlwind.Whorlwind;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okio.ByteString;

import timber.log.Timber;

public class SelrinexFingerprintManager
{
  private static final String LOG_TAG = SelrinexFingerprintManager.class.getSimpleName();

  /**
   * The single storage name shared by writes and reads; changing it leaves previously stored
   * credentials unreachable.
   */
  private static final String WHORLWIND_KEY = "whorlwind_fingerprint_username_password";

  private final FingerprintSupportChecker supportChecker;
  private final UserManager userStore;
  private final AppPrefManager settingsStore;

  /**
   * Holds the one active read. Only stopMonitoring resets it to null, not the read finishing or
   * failing, so startMonitoring stays blocked until stopMonitoring is called.
   */
  @Nullable
  private Disposable monitorSubscription;
  private Whorlwind whorlwindManager;

  public SelrinexFingerprintManager(@NonNull Context context, @NonNull Whorlwind whorlwindManager, @NonNull UserManager userStore, @NonNull AppPrefManager settingsStore)
  {
    this.whorlwindManager = whorlwindManager;
    this.userStore = userStore;
    this.settingsStore = settingsStore;
    // FingerprintManager exists only from API 23; older devices and a missing system service both
    // get the checker that reports no hardware and no enrolled fingerprints.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
    {
      FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
      if (fingerprintManager != null)
      {
        supportChecker = new HardwareFingerprintChecker(fingerprintManager);
      }
      else
      {
        supportChecker = new UnsupportedFingerprintChecker();
      }
    }
    else
    {
      supportChecker = new UnsupportedFingerprintChecker();
    }
  }

  @NonNull
  private static ByteString encodeUtf8(@NonNull String credentials)
  {
    return ByteString.encodeUtf8(credentials);
  }

  /**
   * Returns true only if fingerprint hardware is detected and Whorlwind reports that it is available.
   */
  private boolean isFingerprintReady()
  {
    return isHardwareDetected() && whorlwindManager.canStoreSecurely();
  }

  private void handleError(FingerprintCallback callback, Throwable throwable) throws Exception {
    reportError(throwable, callback);
  }

  private io.reactivex.Completable readCredentials(String request) throws Exception {
    // An empty string maps to a null value rather than an empty byte string; storeCredentials
    // never passes an empty string, since its JSON always has braces.
    ByteString requestData = request.equals("") ? null : encodeUtf8(request);
    // Writes requestData under WHORLWIND_KEY and returns the Completable of that write.
    return whorlwindManager
            .write(WHORLWIND_KEY, requestData);
  }

  private void reportError(Throwable throwable, FingerprintCallback callback) {
    Timber.e(throwable, "%s Fingerprint error occurred, the subscription will be unsubscribed to", LOG_TAG);
    // runWhorlwindRequest passes no callback, so only monitoring errors reach a listener.
    if (callback != null) callback.onError(FingerprintError.UNABLE_TO_ACCEPT_FINGERPRINT_ENTRIES);

    // The device model and the exception message go into the remote log along with the user's
    // digital id.
    final String errorMsg = "Whorlwind unable to read credentials, model " + Build.MODEL + ", " + throwable.getMessage();
    MMALog mmaLog = new MMALog(AppArea.FINGERPRINT, errorMsg, userStore.getDigitalId());
    MmaLogger.sendMmaLog(mmaLog);
  }

  /**
   * Passes the request to Whorlwind on a background scheduler; an empty request is passed as null.
   */
  private void runWhorlwindRequest(@NonNull String request) {
    if (isFingerprintReady()) {
      // observeOn moves the write onto the io scheduler. Errors are reported and then swallowed by
      // onErrorComplete, so the caller is never told whether the write succeeded, and the returned
      // Disposable is not kept.
      Observable.just(request)
              .observeOn(Schedulers.io())
              .flatMapCompletable(this::readCredentials)
              .doOnError(throwable -> reportError(throwable, null))
              .onErrorComplete()
              .subscribe();
    } else {
      Timber.i("Fingerprint not supported on device. Ignoring request.");
    }
  }

  public boolean isFingerprintLoginEnabled() {
    // All three must hold, so a saved setting alone is not enough if the hardware or enrolment is
    // gone; canStoreSecurely is not checked here.
    return isHardwareDetected() && hasEnrolledFingerprints() && settingsStore.isFingerprintEnabled();
  }

  /**
   * Runs a Whorlwind request with an empty value.
   */
  public void requestCredentials() {
    // The empty string becomes a null write for WHORLWIND_KEY in readCredentials.
    runWhorlwindRequest("");
  }

  public void stopMonitoring()
  {
    if (monitorSubscription != null && !monitorSubscription.isDisposed())
    {
      monitorSubscription.dispose();
    }
    // Reset even when the subscription was already disposed, so a later startMonitoring is
    // allowed.
    monitorSubscription = null;
  }

  public boolean isHardwareDetected()
  {
    return supportChecker.isHardwareDetected();
  }

  public boolean hasEnrolledFingerprints()
  {
    return supportChecker.hasEnrolledFingerprints();
  }

  /**
   * The invoking activity is responsible for calling {@link #stopMonitoring()} to ensure
   * no memory leaks.
   */
  public void startMonitoring(@Nullable FingerprintCallback listener)
  {
    // Only one read may be active; a second call before stopMonitoring is ignored without
    // notifying the new listener.
    if (monitorSubscription != null)
    {
      Timber.e("Ignoring request to initialize fingerprint monitor because a request is already in progress.");
      return;
    }

    if (isFingerprintReady())
    {
      // The read runs on the io scheduler and results arrive on the main thread, so callback
      // methods can update views.
      monitorSubscription = whorlwindManager
              .read(WHORLWIND_KEY)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new AuthResultHandler(listener), throwable -> handleError(listener, throwable));
    }
    else if (listener != null)
    {
      // Without support the listener is told at once; a null listener gets nothing.
      listener.onError(FingerprintError.UNABLE_TO_ACCEPT_FINGERPRINT_ENTRIES);
    }
  }

  public void setFingerprintEnabled(boolean enabled)
  {
      settingsStore.setFingerprintEnabled(enabled);
  }

  /**
   * Serializes the user's login credentials and passes them to Whorlwind.
   */
  public void storeCredentials(@Nullable String username, @Nullable String password)
  {
    // Returns only when both values are empty, so one empty value is still stored. For example,
    // username "user1" with password null serializes as {"username":"user1"}, because Gson skips
    // null fields by default, and reads back with password null.
    if (TextUtils.isEmpty(username) && TextUtils.isEmpty(password))
    {
      Timber.e("You must provide a loginId and/or password");
      return;
    }

    final String gsonCredentials = new Gson().toJson(
        new Credentials(username, password));
    runWhorlwindRequest(gsonCredentials);
  }

  private interface FingerprintSupportChecker
  {
    boolean isHardwareDetected();

    boolean hasEnrolledFingerprints();
  }

  // Only created on API 23 and above, where FingerprintManager is available.
  @TargetApi(Build.VERSION_CODES.M)
  private static class HardwareFingerprintChecker implements FingerprintSupportChecker
  {
    private final FingerprintManager fingerprintManager;

    public HardwareFingerprintChecker(FingerprintManager fingerprintManager)
    {
      this.fingerprintManager = fingerprintManager;
    }

    @Override
    public boolean isHardwareDetected()
    {
      return fingerprintManager.isHardwareDetected();
    }

    @Override
    public boolean hasEnrolledFingerprints()
    {
      return fingerprintManager.hasEnrolledFingerprints();
    }

  }

  private static class UnsupportedFingerprintChecker implements FingerprintSupportChecker
  {
    @Override
    public boolean isHardwareDetected()
    {
      return false;
    }

    @Override
    public boolean hasEnrolledFingerprints()
    {
      return false;
    }
  }

  public interface FingerprintCallback
  {
    void onAuthRequired();

    void onCredentialsRead(String username, String password);

    void onError(FingerprintError error);
  }

  public enum FingerprintError {
    UNABLE_TO_ACCEPT_FINGERPRINT_ENTRIES,
    NO_STORED_CREDENTIALS_FOUND,
    UNAUTHORIZED_FINGERPRINT_ENTRY,
    UNABLE_TO_READ_FINGERPRINT_ENTRY,
    LOCKOUT
  }

  private static class AuthResultHandler implements Consumer<ReadResult>
  {
    private FingerprintCallback listener;

    public AuthResultHandler(FingerprintCallback listener)
    {
      this.listener = listener;
    }

    @Override
    public void accept(ReadResult authResult)
    {
      // Maps each ReadResult state to one callback; only READY with a value produces credentials,
      // and any unlisted state falls to the default error.
      switch (authResult.readState)
      {
        case NEEDS_AUTH:
          listener.onAuthRequired();
          break;
        case READY:
          // A null value in READY means nothing is stored under the key.
          if (authResult.value == null) {
            listener.onError(FingerprintError.NO_STORED_CREDENTIALS_FOUND);
          } else {
            // Return login info from Whorlwind to registered listener
            String gsonCredentials = authResult.value.utf8();
            // Decodes the bytes as UTF-8 and parses the JSON written by storeCredentials; a field
            // absent from the JSON comes back null.
            Credentials credentials = new Gson().fromJson(gsonCredentials, Credentials.class);
            listener.onCredentialsRead(credentials.username, credentials.password);
          }
          break;
        case UNRECOVERABLE_ERROR:
          listener.onError(FingerprintError.LOCKOUT);
          break;
        case AUTHORIZATION_ERROR:
          listener.onError(FingerprintError.UNAUTHORIZED_FINGERPRINT_ENTRY);
          break;
        case RECOVERABLE_ERROR:
          listener.onError(FingerprintError.UNABLE_TO_READ_FINGERPRINT_ENTRY);
          break;
        default:
          listener.onError(FingerprintError.UNABLE_TO_ACCEPT_FINGERPRINT_ENTRIES);
          break;
      }
    }
  }

  /**
   * Keep stops shrinking from renaming or removing this class, whose field names are the JSON keys
   * Gson writes and reads.
   */
  @Keep
  public static class Credentials
  {
    public String username;
    public String password;

    public Credentials(String username, String password)
    {
      this.username = username;
      this.password = password;
    }
  }
}
