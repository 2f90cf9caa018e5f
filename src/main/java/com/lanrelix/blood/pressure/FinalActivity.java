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

/**
 * Shows one image chosen at random from the list, with a banner ad. The share task sends the shown
 * image along with the app's store link.
 */
public class FinalActivity extends Activity {

    Button shareButton;
    private Button actionButton;
    private ImageView imageView;
    private AdView adView;
    private int currentIndex = 0;
    private int[] images = {
            R.mipmap.f_sug1,
            R.mipmap.f_sug2,
            R.mipmap.f_sug3,
            R.mipmap.f_sug4,
            R.mipmap.f_sug5,
            R.mipmap.f_sug6,
            R.mipmap.f_sug7,
            R.mipmap.f_sug8,
            R.mipmap.f_sug9,
            R.mipmap.f_sug10,
            R.mipmap.f_sug11,
            R.mipmap.f_sug12,
            R.mipmap.f_sug13,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finalac);

        shareButton  = (Button) findViewById(R.id.button1);
        actionButton = (Button) findViewById(R.id.button2);
        imageView    = (ImageView) findViewById(R.id.imgk);
        adView       = (AdView) findViewById(R.id.adV);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The index depends on the array length, so adding or removing entries in images changes
        // the range automatically.
        currentIndex = new Random().nextInt(images.length);
        imageView.setImageResource(images[currentIndex]);

        shareButton.setOnClickListener(new FinalActivityClickListener(this));
        actionButton.setOnClickListener(new FinalActionListener(this));
    }

    /**
     * Each instance creates its own progress dialog, which is bound to this activity.
     */
    class ShareTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;
        Uri imageUri;

        {
            progressDialog = new ProgressDialog(FinalActivity.this);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
            // The dialog cannot be dismissed by the user while the image is being saved.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("Please wait");
        }

        @Override
        protected Void doInBackground(Void... params) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), images[currentIndex]);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

            String path = MediaStore.Images.Media
                    .insertImage(getContentResolver(), bitmap, "forShare",null);
            // A failed save, such as without storage permission, gives no path; only the text is
            // shared then.
            imageUri = path == null ? null : Uri.parse(path);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if(progressDialog.isShowing())
                progressDialog.dismiss();
            // The share can be run again once this one is done.
            shareButton.setEnabled(true);

            String name = getString(R.string.app_name);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, name + "\n\n" + getString(R.string.moss1)
                    + "\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());

            // The type is set again here, and the last setType call is the one the intent carries.
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

            startActivity(Intent.createChooser(shareIntent, "Share via"));
        }
    }
}
