/*
 * Runs a command's onExecute() on an injected background ExecutorService, then posts
 * onReturnFromBackground() and complete() to the main-thread executor. Both executors come from
 * the Hilt singleton component through an entry point at construction time.
 */
package com.selrinex.mobile.serverapi.command;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.Selrinex;
import com.selrinex.mobile.selrinex.async.MainThreadExecutor;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import java.util.concurrent.ExecutorService;

public abstract class AbstractAsyncCommand extends AbstractCommand {

	protected final MainThreadExecutor mainThreadExecutor;
	protected final ExecutorService backgroundExecutorService;

	protected AbstractAsyncCommand(@Nullable CommandListener listener) {
		super(listener);

		// Commands are built with new, so the executors are fetched here; the app context must
		// exist before any command is constructed.
		CommandEntryPoint hiltEntryPoint =
				EntryPointAccessors.fromApplication(Selrinex.getAppContext(), CommandEntryPoint.class);

		this.mainThreadExecutor = hiltEntryPoint.getMainThreadExecutor();
		this.backgroundExecutorService = hiltEntryPoint.getBackgroundExecutorService();
	}

	// Hilt entry point for fetching the executors without constructor injection
	@EntryPoint
	@InstallIn(SingletonComponent.class)
	public interface CommandEntryPoint {

		@NonNull MainThreadExecutor getMainThreadExecutor();

		@NonNull ExecutorService getBackgroundExecutorService();
	}

	@Override
	public void execute() {

		// The flag is checked only here, so a cancel() after scheduling does not stop queued work.
		// This override also skips the base class's lifecycle binding.
		if(cancelled) {
			return;
		}

		runInBackgroundThenRunOnMainThread(
				() -> {
					startTimer();
					onExecute();
				},
				() -> {
					AbstractAsyncCommand.this.onReturnFromBackground();
					AbstractAsyncCommand.this.complete();
				});
	}

	protected void runInBackgroundThenRunOnMainThread(@NonNull Runnable onBackground, @NonNull Runnable onMainThread) {

		// If onBackground throws, onMainThread is never posted.
		backgroundExecutorService.execute(
				() -> {

					// Run on background thread...
					onBackground.run();

					// ...then hand over to the main thread.
					mainThreadExecutor.execute(onMainThread);
		});
	}

	/**
	 * Runs on the main thread after onExecute() returns, just before complete().
	 */
	public abstract void onReturnFromBackground();
}
