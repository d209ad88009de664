/*
 * Function0 that holds the settings activity and its loading dialog for the cache-clearing flow.
 * Each invoke or runClearCacheTask call starts a new ClearCacheTask, which reads both fields; a
 * fresh task is needed each time because an AsyncTask can execute only once.
 */
package com.lordarix.mmandroid.setting;

import unnamed.AlertDialog2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClearCacheAction extends Lambda implements Function0
{

    final SettingActivity activity;
    final AlertDialog2 loadingDialog;

    @Override
    public Object invoke() {
        this.runClearCacheTask();
        return Unit.INSTANCE;
    }

    public final void runClearCacheTask() {
        ClearCacheTask task = new ClearCacheTask(this);
        task.execute(new Void[0]);
    }

    ClearCacheAction(SettingActivity activity, AlertDialog2 loadingDialog) {
        // Arity 0 for the Kotlin Lambda base class.
        super(0);
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }
}
