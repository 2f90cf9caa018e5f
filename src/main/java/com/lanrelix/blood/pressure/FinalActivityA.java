/*
 * Shows one randomly chosen suggestion image under a banner ad and lets the user share it.
 * onCreate fixes currentIndex, and ShareImageTask reads that same index on a worker thread to
 * decode the matching resource, save it to the media store and build the share intent. The two
 * button listeners are separate classes that receive this activity.
 */
package com.lanrelix.blood.pressure;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.util.Random;

public class FinalActivityA extends Activity {

	/**
	 * Package-private rather than private, unlike the other views, so code outside this class in
	 * the package can reach it.
	 */
	Button shareButton;
	private Button actionButton;
	private ImageView suggestionImage;
	private AdView adView;
	/**
	 * Index into suggestionImages of the picture on screen; ShareImageTask decodes the resource at
	 * this index, so the shared image matches the one shown.
	 */
	private int currentIndex = 0;

	private int[] suggestionImages = { R.mipmap.f_sug4,

	R.mipmap.f_sug6, R.mipmap.f_sug8, R.mipmap.f_sug10, R.mipmap.f_sug13,
			R.mipmap.f_sug12, R.mipmap.f_sug11 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.finalac);
		shareButton = (Button) findViewById(R.id.button1);
		actionButton = (Button) findViewById(R.id.button2);
		suggestionImage = (ImageView) findViewById(R.id.imgk);
		adView = (AdView) findViewById(R.id.adV);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		Random r = new Random();
		// nextInt(length) yields 0..6 for these seven images, so every entry can be picked.
		currentIndex = r.nextInt(this.suggestionImages.length);
		this.suggestionImage.setImageResource(suggestionImages[currentIndex]);
		shareButton.setOnClickListener(new FinalActivityAClickListener(this));
		actionButton.setOnClickListener(new MoreClickListener(this));
	}

	/**
	 * Work runs on a worker thread between a blocking progress dialog and the share chooser;
	 * doInBackground fills shareUri and onPostExecute attaches it.
	 */
	class ShareImageTask extends AsyncTask<Void, Void, Void> {

		Uri shareUri;

		/**
		 * Built when the task object is created and bound to the enclosing activity.
		 */
		ProgressDialog pd = new ProgressDialog(FinalActivityA.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd.show();
			// Back presses and outside touches can't close the dialog, so it stays until
			// onPostExecute dismisses it.
			pd.setCancelable(false);
			pd.setCanceledOnTouchOutside(false);
			pd.setMessage("Please wait");
		}

		@Override
		protected Void doInBackground(Void... params) {

			Bitmap myBitmap = BitmapFactory.decodeResource(getResources(),
					suggestionImages[currentIndex]);

			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			myBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
			// insertImage stores the bitmap in the shared image collection under the title
			// "forShare" and returns its content URI as a string.
			String path = MediaStore.Images.Media.insertImage(
					getContentResolver(), myBitmap, "forShare", null);

			// A failed save, such as without storage permission, gives no path; only the text is
			// shared then.
			shareUri = path == null ? null : Uri.parse(path);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (pd.isShowing()) {
				pd.dismiss();
			}
			// The share can be run again once this one is done.
			shareButton.setEnabled(true);
			String shareSubject = getString(R.string.app_name);

			Intent share = new Intent(Intent.ACTION_SEND);

			share.setType("text/plain");

			share.putExtra(
					Intent.EXTRA_TEXT,
					shareSubject + "\n\n" + getString(R.string.moss1)
							+ "\n\n"
							+ "https://play.google.com/store/apps/details?id="
							+ getPackageName());

			share.setType("image/*");
			share.putExtra(Intent.EXTRA_STREAM, shareUri);
			startActivity(Intent.createChooser(share, "Share via"));

		}

	}

}
