package com.startapp.android.publish.common.metaData;

import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.adsCommon.AdsRefresher;
import com.startapp.android.publish.common.Constants;
import com.startapp.android.publish.common.commonUtils.JsonParser;
import com.startapp.android.publish.common.commonUtils.Logger;
import com.startapp.android.publish.common.network.NetworkSender;
import com.startapp.android.publish.common.model.AdPreferences;

class MetaDataLoadTask extends MetaDataAsyncTask {

	MetaDataLoadTask(PeriodicMetaDataService service, Context context,
			AdPreferences adPreferences, MetaDataRequest.RequestType requestType,
			AdPreferences preferences) {
		super(context, adPreferences, requestType);
		this.service = service;
		this.preferences = preferences;
	}

	@Override
	protected Boolean loadMetaData() {
		Logger.log(Log.DEBUG, "Loading MetaData");
		MetaDataRequest mdRequest = new MetaDataRequest(this.service.context, MetaDataRequest.RequestType.PERIODIC);
		
		try {
			mdRequest.fillApplicationDetails(this.service.context, preferences);
			mdRequest.fillLocationDetails(preferences, this.service.context);
			String response = NetworkSender.send(this.service.context, Constants.getUrl(Constants.ApiType.METADATA),
					mdRequest, null);
			this.loadedMetaData = JsonParser.parse(response, MetaData.class);
		} catch (Exception ex) {
			Logger.log(Log.ERROR, "Unable to handle GetMetaData command!!!!", ex);
			return false;
		}
		return true;
	}
	
	@Override
	protected void onLoaded(Boolean result) {
		if (result && this.loadedMetaData != null) {
			if (this.service.context != null) {
				MetaData.update(this.service.context, this.loadedMetaData);
			}
		}
		AdsRefresher.refresh(this.service.context);
	}
	
	final PeriodicMetaDataService service;
	final AdPreferences preferences;
	private MetaData loadedMetaData = null;
}
