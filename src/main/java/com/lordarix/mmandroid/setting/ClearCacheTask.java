/*
 * Clears the picasso-cache folder under the app cache directory off the UI thread. The action's
 * loading dialog is shown before the work and dismissed afterwards, and a toast then reports that
 * the cache was removed.
 */
package com.lordarix.mmandroid.setting;

import android.content.Context;
import android.widget.Toast;

import com.lordarix.mmandroid.R;

import java.io.File;

import android.os.AsyncTask;
import kotlin.jvm.internal.Intrinsics;

public final class ClearCacheTask extends AsyncTask<Void, Void, Void>
{

    final ClearCacheAction action;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.action.loadingDialog.show();
    }

    @Override
    protected Void doInBackground(Void ... params) {
        Intrinsics.checkParameterIsNotNull(params, "p0");
        Context appContext = this.action.activity.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(appContext, "applicationContext");

        File dir = appContext.getCacheDir();
        dir = new File(dir, "picasso-cache");
        // If the folder is missing, nothing is deleted and the toast is still shown.
        if (dir.exists() && dir.isDirectory()) {
            DirectoryDeleter deleter = DirectoryDeleter.INSTANCE;
            // The toast in onPostExecute appears whatever deleteRecursively returns.
            deleter.deleteRecursively(dir);
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // The dialog is dismissed only while it is still showing.
        if (this.action.loadingDialog.isShowing()) {
            this.action.loadingDialog.dismiss();
        }

        Toast.makeText(this.action.activity, R.string.cache_removed, Toast.LENGTH_SHORT).show();
    }

    ClearCacheTask(ClearCacheAction action) {
        super();
        this.action = action;
    }
}
