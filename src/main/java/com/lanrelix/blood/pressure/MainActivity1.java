/*
 * Screen with man and woman image choices, a start button, banner and StartApp ads, and a grid of
 * promoted apps. onCreate binds the grid to an ItemAdapter over items and, when NetworkChecker
 * reports a connection, runs LoadItemsTask. The task parses the remote JSON config on a worker
 * thread and appends the matching rows to items in onPostExecute. Only grid entries whose category
 * list contains 2 are kept.
 */
package com.lanrelix.blood.pressure;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity1 extends Activity {

	ImageView manImage;
	ImageView womanImage;
	InterstitialAd interstitialAd;
	private Button startButton;
	StartAppAd startAppAd;
	ArrayList<RowItem> items;
	private ItemAdapter adapter;
	private AdView adView;

	// Gridview
	private GridView gridView;

	String gender = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main3);

		adView = (AdView) findViewById(R.id.adV);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.mi));

		startAppAd = new StartAppAd(this);
		startAppAd.loadAd();

		items = new ArrayList<>();
		// The adapter wraps the list that the load task adds to, so a data change notification
		// refreshes the grid.
		adapter = new ItemAdapter(this, items);
		womanImage = (ImageView) findViewById(R.id.woman);
		startButton = (Button) findViewById(R.id.start);
		manImage = (ImageView) findViewById(R.id.man);
		// The image and button listeners are separate classes that each receive this activity.
		womanImage.setOnClickListener(new FemaleSelectListener(this));
		manImage.setOnClickListener(new MaleSelectListener(this));
		startButton.setOnClickListener(new ContinueToOpt1ClickListener(this));
		gridView = (GridView) findViewById(R.id.grrd);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new MainItemClickListener(this));
		// With no connection the grid stays empty and no progress dialog appears.
		if (NetworkChecker.isNetworkAvailable(this)) {
			new LoadItemsTask().execute();
		}

	}

	class LoadItemsTask extends AsyncTask<Void, Void, Void> {

		/**
		 * Resolved from the activity when the task is built; joined with each entry's icon path to
		 * form its image URL.
		 */
		private final String appUrl = getString(R.string.app_url);

		ProgressDialog progressDialog;
		/** Filled off the UI thread; handed to the adapter's list in onPostExecute. */
		ArrayList<RowItem> loaded = new ArrayList<>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(MainActivity1.this);
			progressDialog.setTitle("Wait");
			progressDialog.setMessage("App is loading");
			progressDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// A null or empty config skips parsing and leaves loaded empty.
			JSONObject json = AdConfigClient.fetchAdConfig();
			if (json != null) {
				try {
					if (json.length() > 0) {
						// A missing key here or in any entry throws JSONException, which stops the
						// loop; rows added before it stay in loaded.
						JSONArray array = json.getJSONArray("info");
						int len = array.length();
						if (len > 0) {
							for (int i = 0; i < len; i++) {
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

								// Only digits and commas survive, so "2, 5" gives "2,5" and the
								// tokens "2" and "5"; the token "2" selects the entry.
								String value = category_id.replaceAll(
										"[^0-9,]+", "");
								Log.i("CONSTANT :", value);
								String valueArray[] = value.split(",");
								// keep grid entries listed under category 2
								for (int j = 0; j < valueArray.length; j++) {
									Log.i("Number: ", valueArray[j]);
									// view_type must equal "grid" or "grid,exit"; a list such as
									// "2,2" adds the same RowItem twice.
									if (valueArray[j].equals("2")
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
					Log.i("TAG", "" + e.getLocalizedMessage());
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			progressDialog.dismiss();
			// Called on the UI thread, so the rows join the adapter's list here.
			items.addAll(loaded);
			// No refresh when nothing was loaded.
			if (items.size() > 0) {
				adapter.notifyDataSetChanged();
			}
		}
	}
}
