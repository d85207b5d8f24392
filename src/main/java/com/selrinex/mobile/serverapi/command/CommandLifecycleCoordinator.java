package com.selrinex.mobile.serverapi.command;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Ties running commands to the activity that started them: when the activity is destroyed, every
 * command still bound to it is cancelled, so no result is delivered to a dead screen.
 */
public final class CommandLifecycleCoordinator {

    private static final Map<FragmentActivity, Set<Command>> COMMANDS = new WeakHashMap<>();

    private CommandLifecycleCoordinator() {
    }

    public static synchronized void bindCommand(@NonNull FragmentActivity activity, @NonNull Command command) {
        Set<Command> commands = COMMANDS.get(activity);
        if (commands == null) {
            commands = new LinkedHashSet<>();
            COMMANDS.put(activity, commands);
            activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    cancelAll(activity);
                }
            });
        }
        commands.add(command);
    }

    public static synchronized void unBindCommand(@NonNull FragmentActivity activity, @NonNull Command command) {
        Set<Command> commands = COMMANDS.get(activity);
        if (commands != null) {
            commands.remove(command);
        }
    }

    private static void cancelAll(@NonNull FragmentActivity activity) {
        Set<Command> commands;
        synchronized (CommandLifecycleCoordinator.class) {
            commands = COMMANDS.remove(activity);
        }
        if (commands == null) return;
        for (Iterator<Command> it = commands.iterator(); it.hasNext(); ) {
            it.next().cancel();
        }
    }
}
