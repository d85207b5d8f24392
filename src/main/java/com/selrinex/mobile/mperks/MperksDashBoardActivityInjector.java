/*
 * Stores the dashboard view model in the activity's dashBoardViewModel field;
 * DaggerMperksComponent calls it last when injecting.
 */
package com.selrinex.mobile.mperks;


public final class MperksDashBoardActivityInjector {
  public static void injectPresenter(MperksDashBoardActivity instance,
      MperksDashBoardViewModel presenter) {
    instance.dashBoardViewModel = presenter;
  }
}
