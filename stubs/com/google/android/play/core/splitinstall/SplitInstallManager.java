package com.google.android.play.core.splitinstall;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the app store's dynamic delivery (1.x API, not served): nothing is downloaded. The
 * installed modules are kept in memory, shared by every manager; a request goes through DOWNLOADING, INSTALLING and
 * INSTALLED on the main thread, telling the listeners registered with this manager at each step.
 */
public class SplitInstallManager {
    /** The size that this stand-in reports for each module it "downloads". */
    private static final long MODULE_BYTES = 1024 * 1024;

    private static final Set<String> INSTALLED = new CopyOnWriteArraySet<>();
    private static int sLastSessionId;

    private final List<SplitInstallStateUpdatedListener> mListeners = new CopyOnWriteArrayList<>();

    SplitInstallManager() {
    }

    public Set<String> getInstalledModules() {
        return INSTALLED;
    }

    public void registerListener(SplitInstallStateUpdatedListener listener) {
        mListeners.add(listener);
    }

    public void unregisterListener(SplitInstallStateUpdatedListener listener) {
        mListeners.remove(listener);
    }

    public Task<Integer> startInstall(SplitInstallRequest request) {
        final Task<Integer> task = new Task<>();
        final List<String> modules = request.getModuleNames();
        Handler main = new Handler(Looper.getMainLooper());
        for (String module : modules) {
            if (!module.matches("[A-Za-z_][A-Za-z0-9_]*")) {
                main.post(() -> task.setException(new IllegalArgumentException("invalid module name: " + module)));
                return task;
            }
        }
        final int sessionId = ++sLastSessionId;
        final long total = MODULE_BYTES * modules.size();
        main.post(() -> task.setResult(sessionId));
        main.post(() -> tell(new SplitInstallSessionState(SplitInstallSessionStatus.DOWNLOADING, 0, 0, total, modules)));
        main.post(() -> tell(new SplitInstallSessionState(SplitInstallSessionStatus.DOWNLOADING, 0, total, total, modules)));
        main.post(() -> tell(new SplitInstallSessionState(SplitInstallSessionStatus.INSTALLING, 0, total, total, modules)));
        main.post(() -> {
            INSTALLED.addAll(modules);
            tell(new SplitInstallSessionState(SplitInstallSessionStatus.INSTALLED, 0, total, total, modules));
        });
        return task;
    }

    /** This stand-in never asks for confirmation, so there is no dialog to start. */
    public boolean startConfirmationDialogForResult(SplitInstallSessionState state, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return false;
    }

    private void tell(SplitInstallSessionState state) {
        for (SplitInstallStateUpdatedListener listener : new ArrayList<>(mListeners)) {
            listener.onStateUpdate(state);
        }
    }
}
