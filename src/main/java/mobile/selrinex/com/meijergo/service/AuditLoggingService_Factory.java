/*
 * Supplies AuditLoggingService instances by gathering seven dependencies: the AuditLoggingAPI,
 * five Room DAOs for item quantity details, cancelled orders, special item codes, trip starts and
 * transfers to SSCO, and a TokenProvider. The constructor and create() only store the providers.
 * Each get() resolves all seven and passes them to newInstance, which forwards them unchanged to
 * the service constructor. The argument order is the same in the constructor, create, get and
 * newInstance, so adding or reordering a dependency must change all four together.
 */
package mobile.selrinex.com.meijergo.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.room.ItemQuantityDetailsRequestDao;
import mobile.selrinex.com.meijergo.room.OrderCancelledRequestDao;
import mobile.selrinex.com.meijergo.room.SpecialItemCodesRequestDao;
import mobile.selrinex.com.meijergo.room.StartTripRequestDao;
import mobile.selrinex.com.meijergo.room.TransferToSSCORequestDao;
import mobile.selrinex.com.meijergo.service.apis.AuditLoggingAPI;

import com.selrinex.mobile.core.util.authentication.TokenProvider;

/**
 * Holds only providers, never resolved instances, so no dependency is created until get() runs.
 */
@SuppressWarnings("unchecked")
public final class AuditLoggingService_Factory implements Factory<AuditLoggingService> {
  private final Provider<AuditLoggingAPI> auditLoggingAPIProvider;

  private final Provider<ItemQuantityDetailsRequestDao> itemQuantityDetailsRequestDaoProvider;

  private final Provider<OrderCancelledRequestDao> orderCancelledRequestDaoProvider;

  private final Provider<SpecialItemCodesRequestDao> specialItemCodesRequestDaoProvider;

  private final Provider<StartTripRequestDao> startTripRequestDaoProvider;

  /**
   * One implementation of this DAO, TransferToSSCORequestDao_Impl, reads and writes the
   * transferToSSCO table.
   */
  private final Provider<TransferToSSCORequestDao> transferToSSCORequestDaoProvider;

  /**
   * Its value becomes the service's authToken argument, the last in the list.
   */
  private final Provider<TokenProvider> authTokenProvider;

  public AuditLoggingService_Factory(Provider<AuditLoggingAPI> auditLoggingAPIProvider,
      Provider<ItemQuantityDetailsRequestDao> itemQuantityDetailsRequestDaoProvider,
      Provider<OrderCancelledRequestDao> orderCancelledRequestDaoProvider,
      Provider<SpecialItemCodesRequestDao> specialItemCodesRequestDaoProvider,
      Provider<StartTripRequestDao> startTripRequestDaoProvider,
      Provider<TransferToSSCORequestDao> transferToSSCORequestDaoProvider,
      Provider<TokenProvider> authTokenProvider) {
    this.auditLoggingAPIProvider = auditLoggingAPIProvider;
    this.itemQuantityDetailsRequestDaoProvider = itemQuantityDetailsRequestDaoProvider;
    this.orderCancelledRequestDaoProvider = orderCancelledRequestDaoProvider;
    this.specialItemCodesRequestDaoProvider = specialItemCodesRequestDaoProvider;
    this.startTripRequestDaoProvider = startTripRequestDaoProvider;
    this.transferToSSCORequestDaoProvider = transferToSSCORequestDaoProvider;
    this.authTokenProvider = authTokenProvider;
  }

  @Override
  public AuditLoggingService get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // API first and token provider last; an exception from one stops the later providers from
    // being queried.
    return newInstance(auditLoggingAPIProvider.get(), itemQuantityDetailsRequestDaoProvider.get(), orderCancelledRequestDaoProvider.get(), specialItemCodesRequestDaoProvider.get(), startTripRequestDaoProvider.get(), transferToSSCORequestDaoProvider.get(), authTokenProvider.get());
  }

  public static AuditLoggingService_Factory create(
      Provider<AuditLoggingAPI> auditLoggingAPIProvider,
      Provider<ItemQuantityDetailsRequestDao> itemQuantityDetailsRequestDaoProvider,
      Provider<OrderCancelledRequestDao> orderCancelledRequestDaoProvider,
      Provider<SpecialItemCodesRequestDao> specialItemCodesRequestDaoProvider,
      Provider<StartTripRequestDao> startTripRequestDaoProvider,
      Provider<TransferToSSCORequestDao> transferToSSCORequestDaoProvider,
      Provider<TokenProvider> authTokenProvider) {
    return new AuditLoggingService_Factory(auditLoggingAPIProvider, itemQuantityDetailsRequestDaoProvider, orderCancelledRequestDaoProvider, specialItemCodesRequestDaoProvider, startTripRequestDaoProvider, transferToSSCORequestDaoProvider, authTokenProvider);
  }

  /**
   * Builds the service from dependencies that are already resolved, without touching any provider.
   */
  public static AuditLoggingService newInstance(AuditLoggingAPI auditLoggingAPI,
      ItemQuantityDetailsRequestDao itemQuantityDetailsRequestDao,
      OrderCancelledRequestDao orderCancelledRequestDao,
      SpecialItemCodesRequestDao specialItemCodesRequestDao,
      StartTripRequestDao startTripRequestDao,
      TransferToSSCORequestDao transferToSSCORequestDao, TokenProvider authToken) {
    return new AuditLoggingService(auditLoggingAPI, itemQuantityDetailsRequestDao, orderCancelledRequestDao, specialItemCodesRequestDao, startTripRequestDao, transferToSSCORequestDao, authToken);
  }
}
