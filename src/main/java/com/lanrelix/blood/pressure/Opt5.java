/*
 * Shows a gender choice and a grid of listed apps, with ads around them. onCreate wires the man
 * and woman images, the start button and the grid to listener classes that write gender and use
 * interstitialAd and startAppAd through this activity. When a network is reported, LoadAppsTask
 * fetches a JSON config off the UI thread. It keeps only grid entries tagged with category 2 and
 * appends them to items, the list the grid's adapter was built with, then has the adapter redraw.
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

public class Opt5  extends Activity {
    InterstitialAd interstitialAd;
    StartAppAd startAppAd;
    /**
     * Given to the adapter in onCreate and changed only on the UI thread, in onPostExecute.
     */
    ArrayList<RowItem> items;
    private ItemAdapter adapter;
    /**
     * Empty means no gender is chosen. The female and male listeners set it, and while it stays
     * empty Opt5NextListener shows a toast instead of loading the ad.
     */
    String gender = "";
    private Button startButton;
    ImageView womanView;
    ImageView manView;
    private GridView gridView;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main3);
        adView = (AdView) findViewById(R.id.adV);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.mi));

        startAppAd = new StartAppAd(this);
        startAppAd.loadAd();

        items = new ArrayList<>();
        adapter = new ItemAdapter(Opt5.this, items);

        womanView = (ImageView)findViewById(R.id.woman);
        startButton = (Button) findViewById(R.id.start);
        manView = (ImageView)findViewById(R.id.man);

        womanView.setOnClickListener(new Opt5FemaleListener(this));
        manView.setOnClickListener(new Opt5MaleListener(this));
        startButton.setOnClickListener(new Opt5NextListener(this));



        gridView = (GridView)findViewById(R.id.grrd);

        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new Opt5ItemClickListener(this));

        // Without a network the task never runs, so no dialog appears and the grid stays empty.
        if(NetworkChecker.isNetworkAvailable(this)){

            new LoadAppsTask().execute();
        }
    }


    class LoadAppsTask extends AsyncTask<Void, Void, Void> {
        /**
         * Read when the task is constructed, which happens in onCreate on the UI thread; each icon
         * path from the config is appended to it.
         */
        private final String appUrl = getString(R.string.app_url);
        ProgressDialog progressDialog;
        /** Filled off the UI thread; handed to the adapter's list in onPostExecute. */
        ArrayList<RowItem> loaded = new ArrayList<>();

        protected void onPreExecute(){
            super.onPreExecute();
            progressDialog = new ProgressDialog(Opt5.this);
            progressDialog.setTitle("Wait");
            progressDialog.setMessage("App is loading");progressDialog.show();
        }

        protected Void doInBackground(Void... args) {

            // When fetchAdConfig gives null, nothing is parsed and onPostExecute adds nothing.
            JSONObject jsonObject = AdConfigClient.fetchAdConfig();
            JSONArray jsonArray;

            if(jsonObject !=null){

                try {
                    if(jsonObject.length()>0){

                        // A missing "info" key, or any missing or mistyped field below, throws
                        // JSONException, which ends the whole loop; entries already put in loaded
                        // stay there.
                        jsonArray = jsonObject.getJSONArray("info");
                        int count = jsonArray.length();

                        if(count>0)
                        {
                            for(int i = 0;i<count;i++)
                            {
                                RowItem item = new RowItem();
                                JSONObject object = jsonArray.getJSONObject(i);

                                String name = object.getString("name");
                                String view_type = object.getString("view_type");
                                String icon = object.getString("icon");
                                int id = object.getInt("id");
                                String url = object.getString("url");
                                String package_name = object.getString("package_name");
                                String category_id = object.getString("category_id");
                                int order_id = object.getInt("order_id");
                                int exit_order_id = object.getInt("exit_order_id");
                                int grid_order_id = object.getInt("grid_order_id");

                                // Strips everything but digits and commas, so "[1, 2]" becomes
                                // "1,2" and splits into "1" and "2"; an empty category_id gives
                                // one empty part that matches nothing.
                                String value = category_id.replaceAll("[^0-9,]","");

                                Log.i("CONSTANT :",value);

                                String []valueArray = value.split(",");

                                // keep grid entries that belong to category 2
                                for (int x=0;x<valueArray.length;x++){

                                    Log.i("Number: ",valueArray[x]);

                                    // Only an exact match counts, so "12" is not category 2. With
                                    // "2,2" the same item object is added twice.
                                    if(valueArray[x].equals("2")){
                                        // view_type must be exactly "grid" or "grid,exit"; a value
                                        // such as "exit" skips the entry.
                                        if(object.getString("view_type").equals("grid") || object.getString("view_type").equals("grid,exit")){
                                            item.setTitle(name);
                                            item.setViewType(view_type);
                                            item.setId(id);
                                            // appUrl plus the icon path gives the image address
                                            // stored on the item.
                                            item.setImageUrl(appUrl+icon);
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
                    }
                } catch (JSONException ex) {

                    // Parse errors are only logged; the task still returns, and onPostExecute runs
                    // with whatever was collected.
                    Log.i("TAG",""+ex.getLocalizedMessage());
                }
            }
            return null;
        }

        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // The dialog shown in onPreExecute closes whether or not anything loaded.
            progressDialog.dismiss();
            items.addAll(loaded);
            // The redraw is skipped while the list is still empty, as after a failed fetch.
            if(items.size()>0){
                adapter.notifyDataSetChanged();
            }
        }
    }
}
