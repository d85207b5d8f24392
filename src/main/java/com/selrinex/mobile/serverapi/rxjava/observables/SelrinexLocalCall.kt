/*
 * Thin wrapper that passes an external shopper id straight to the onboarding endpoint and returns
 * that Observable unchanged.
 */
package com.selrinex.mobile.serverapi.rxjava.observables

import com.selrinex.mobile.serverapi.response.meijerlocal.SelrinexLocal
import com.selrinex.mobile.serverapi.rxjava.SelrinexLocalAPIObservable

import io.reactivex.Observable

class SelrinexLocalCall(private val selrinexLocalAPI: SelrinexLocalAPIObservable){
    fun getObservable(externalShopperId: String):Observable<SelrinexLocal> {
        return selrinexLocalAPI.getOnboard(externalShopperId)
    }
}
