package com.startapp.android.publish.common.metaData;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.startapp.android.publish.common.MetaDataInitializer;
import com.startapp.android.publish.common.PreferencesHelper;
import com.startapp.android.publish.common.commonUtils.Logger;
import com.startapp.android.publish.common.model.AdPreferences;

public class PeriodicMetaDataService extends IntentService {

	public PeriodicMetaDataService() {
		super("PeriodicMetaDataService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Logger.log(Log.DEBUG, "MetaData intent onHandleIntent");
		context = this.getApplicationContext();
		MetaData.init(context);
		if (MetaData.getInstance().isPeriodicMetaDataEnabled()) {
			sendMetaDataRequest();
		}
	}
	
	private void sendMetaDataRequest() {
		// The app id defaults to an empty string and the dev id defaults to null when they are not
		// stored.
		String appId = PreferencesHelper.get(context, "shared_prefs_appId", "");
		String devId = PreferencesHelper.get(context, "shared_prefs_devId", (String) null);
		AdPreferences preferences = new AdPreferences(devId, appId);
		// This runs before the load task is created, so the task sees initialised metadata state.
		MetaDataInitializer.initialize(context);
		new MetaDataLoadTask(this, context, preferences,
				MetaDataRequest.RequestType.PERIODIC, preferences).execute();
	}

	Context context;
}
