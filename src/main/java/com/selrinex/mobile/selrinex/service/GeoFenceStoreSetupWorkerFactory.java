/*
 * Hilt assisted factory type for creating GeoFenceStoreSetupWorker instances.
 */
package com.selrinex.mobile.selrinex.service;

import androidx.hilt.work.WorkerAssistedFactory;

public interface GeoFenceStoreSetupWorkerFactory extends WorkerAssistedFactory<GeoFenceStoreSetupWorker> {

}
