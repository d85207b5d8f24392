/*
 * Wraps one Azure API check that sends a number, a store and a name-number value and emits an
 * IsCanadianResponse. The constructor gets the API and its access code through an entry point on
 * the application context and builds the request once. getObservable passes that code and request
 * to isCanadian.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.azure;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.Selrinex;
import com.selrinex.mobile.serverapi.request.azure.IsCanadianRequest;
import com.selrinex.mobile.serverapi.response.azure.IsCanadianResponse;
import com.selrinex.mobile.serverapi.rxjava.AzureAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.observables.AbstractCall;

import dagger.hilt.android.EntryPointAccessors;

import io.reactivex.Observable;

public class IsCanadianCall extends AbstractCall<IsCanadianResponse> {

    private final AzureAPIObservable azureApi;
    private final String code;
    private final IsCanadianRequest request;


    public IsCanadianCall(@NonNull String number, @NonNull String store, @NonNull String nameNumberSplice) {
        // The lookup runs at construction, so the application context and its component must be
        // available before an IsCanadianCall is created.
        CallEntryPoint entryPoint = EntryPointAccessors.fromApplication(Selrinex.getAppContext(), CallEntryPoint.class);
        this.azureApi = entryPoint.getAzureApi();
        this.code = entryPoint.getAzureCode();
        this.request = new IsCanadianRequest(number, store, nameNumberSplice);
    }

    /**
     * Uses the code and request fixed at construction, so repeated calls send the same input.
     */
    @NonNull
    @Override
    protected Observable<IsCanadianResponse> getObservable() {
        return azureApi.isCanadian(code, request);
    }

    /**
     * Accessors that the constructor reads from the application component through
     * EntryPointAccessors, instead of receiving the dependencies as constructor arguments.
     */
    public interface CallEntryPoint {
        @NonNull AzureAPIObservable getAzureApi();
        @NonNull String getAzureCode();
    }
}
