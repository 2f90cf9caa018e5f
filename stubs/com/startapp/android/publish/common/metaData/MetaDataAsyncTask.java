// Stand-in for the StartApp SDK's MetaDataAsyncTask: loads metadata in the background, hands the outcome to the main thread.
package com.startapp.android.publish.common.metaData;

import android.content.Context;
import android.os.AsyncTask;

import com.startapp.android.publish.common.model.AdPreferences;

public abstract class MetaDataAsyncTask extends AsyncTask<Void, Void, Boolean> {

    public MetaDataAsyncTask(Context context, AdPreferences adPreferences,
            MetaDataRequest.RequestType requestType) {
        // The subclass builds its own request, so nothing is kept here.
    }

    protected abstract Boolean loadMetaData();

    protected abstract void onLoaded(Boolean result);

    @Override
    protected Boolean doInBackground(Void... params) {
        return loadMetaData();
    }

    @Override
    protected void onPostExecute(Boolean result) {
        onLoaded(result);
    }
}
