/*
 * Stand-in for androidx.hilt:hilt-work (not served by the registries here): the factory of one
 * worker class.
 */
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters workerParameters);
}
