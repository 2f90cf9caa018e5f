/*
 * Start screen with banner and StartApp ads, a start button and a grid of promoted apps loaded
 * from a remote JSON config. onCreate binds the grid to an ItemAdapter over items and starts
 * LoadItemsTask only when NetworkChecker reports a connection. The task parses entries on a worker
 * thread into its own list, which onPostExecute appends to items on the UI thread. Pressing back
 * opens a rating dialog, and both of its buttons finish the activity.
 */
package com.lanrelix.blood.pressure;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class First extends Activity {

	InterstitialAd interstitialAd;

	StartAppAd startAppAd;
	private Button startButton;
	ArrayList<RowItem> items;
	private ItemAdapter adapter;
	private AdView adView;
	private GridView gridView;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The SDK is initialized before the layout is set and before the StartAppAd below is
		// built.
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.start);
		adView = (AdView) findViewById(R.id.adV);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		startAppAd = new StartAppAd(this);
		startAppAd.loadAd();
		interstitialAd = new InterstitialAd(this);
		// The ad unit ID comes from the string resource mi.
		interstitialAd.setAdUnitId(getString(R.string.mi));

		items = new ArrayList<>();
		// The adapter holds the same list the load task adds to, so notifyDataSetChanged is enough
		// to show new rows.
		adapter = new ItemAdapter(this, items);
		startButton = (Button) findViewById(R.id.bat);
		startButton.setOnClickListener(new FirstClickListener(this));
		gridView = (GridView) findViewById(R.id.grrd);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new FirstItemClickListener(this));
		// Without a connection no task runs, no dialog shows and the grid stays empty.
		if (NetworkChecker.isNetworkAvailable(this)) {
			new LoadItemsTask().execute();
		}

	}

	class LoadItemsTask extends AsyncTask<Void, Void, Void> {

		/**
		 * Resolved from the enclosing activity when the task is constructed, then prefixed to each
		 * entry's icon path to form its image URL.
		 */
		private final String appUrl = getString(R.string.app_url);

		ProgressDialog progressDialog;
		/** Filled off the UI thread; handed to the adapter's list in onPostExecute. */
		ArrayList<RowItem> loaded = new ArrayList<>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(First.this);
			progressDialog.setTitle("Wait");
			progressDialog.setMessage("App is loading");
			progressDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// A null result or an empty object skips parsing and leaves loaded empty.
			JSONObject json = AdConfigClient.fetchAdConfig();
			if (json != null) {
				try {
					if (json.length() > 0) {
						// A missing "info" key, or any entry lacking one of the fields read below,
						// throws JSONException; the catch ends parsing there, and entries added
						// before it are kept.
						JSONArray array = json.getJSONArray("info");
						int len = array.length();
						if (len > 0) {
							for (int i = 0; i < len; i++) {
								// A fresh RowItem for every entry; it is filled and kept only when
								// a category token matches.
								RowItem item = new RowItem();
								JSONObject object = array.getJSONObject(i);
								String name = object.getString("name");
								String view_type = object
										.getString("view_type");
								String icon = object.getString("icon");
								int id = object.getInt("id");
								String url = object.getString("url");
								String package_name = object
										.getString("package_name");
								String category_id = object
										.getString("category_id");
								int order_id = object.getInt("order_id");
								int exit_order_id = object
										.getInt("exit_order_id");
								int grid_order_id = object
										.getInt("grid_order_id");

								// Everything except digits and commas is stripped, so "[1, 3]"
								// becomes "1,3" and splits into "1" and "3"; an empty string
								// splits into one empty token, which never matches.
								String value = category_id.replaceAll(
										"[^0-9,]+", "");
								Log.i("CONSTANT :", value);
								String valueArray[] = value.split(",");
								// keep grid entries listed under category 1
								for (int j = 0; j < valueArray.length; j++) {
									Log.i("Number: ", valueArray[j]);
									// view_type must be exactly "grid" or "grid,exit". A list
									// naming 1 twice, such as "1,1", adds the same RowItem twice.
									if (valueArray[j].equals("1")
											&& (object.getString("view_type").equals("grid") || object
													.getString("view_type")
													.equals("grid,exit"))) {
										item.setTitle(name);
										item.setViewType(view_type);
										item.setId(id);
										item.setImageUrl(appUrl + icon);
										item.setCategoryId(category_id);
										item.setGridOrderId(grid_order_id);
										item.setOrderId(order_id);
										item.setPackageName(package_name);
										item.setUrl(url);
										item.setExitOrderId(exit_order_id);
										loaded.add(item);
									}
								}
							}
						}
					}
				} catch (JSONException e) {
					// The error is only logged; onPostExecute still runs with whatever was parsed
					// before it.
					Log.i("TAG", "" + e.getLocalizedMessage());
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			progressDialog.dismiss();
			// Runs on the UI thread, so the rows join the adapter's list here.
			items.addAll(loaded);
			// No refresh is requested when the list is still empty.
			if (items.size() > 0) {
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back on key-down is consumed by returning true, so the screen stays open until a dialog
		// button finishes it; other keys go to the default handling.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK: {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(getTitle());
				builder.setMessage("Do you want to rate this app now?");
				builder.setPositiveButton("Rate Now", new RateNowClickListener());
				builder.setNegativeButton("Later", new LaterClickListener());
				builder.show();
				return true;
			}
			}

		}
		return super.onKeyDown(keyCode, event);
	}

	class RateNowClickListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			try {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + getPackageName())));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id="
								+ getPackageName())));
			}
			dialog.dismiss();
			First.this.finish();
		}
	}

	/**
	 * Closes the dialog and finishes the activity without opening the store.
	 */
	class LaterClickListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			First.this.finish();
		}
	}
}
