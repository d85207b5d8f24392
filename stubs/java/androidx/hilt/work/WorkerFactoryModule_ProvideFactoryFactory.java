/*
 * Stand-in for androidx.hilt:hilt-work (not served by the registries here): makes the
 * HiltWorkerFactory from the component's worker map.
 */
package androidx.hilt.work;

import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

public final class WorkerFactoryModule_ProvideFactoryFactory {
    private WorkerFactoryModule_ProvideFactoryFactory() {
    }

    public static HiltWorkerFactory provideFactory(
            Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
        return new HiltWorkerFactory(workerFactories);
    }
}
