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
 * Same flow as the other final screens, using the blood-pressure image set: a random image, a
 * banner ad, and a share task that saves and sends the shown image.
 */
public class FinalActivity3 extends Activity {

    Button shareButton;
    private Button actionButton;
    private ImageView imageView;
    private AdView adView;
    private int currentIndex = 0;
    private int[] images = {
            R.mipmap.f_bp_1,
            R.mipmap.f_bp_2,
            R.mipmap.f_bp_3,
            R.mipmap.f_bp_4,
            R.mipmap.f_bp_5,
            R.mipmap.f_bp_6,
            R.mipmap.f_bp_7,
            R.mipmap.f_bp_8,
            R.mipmap.f_bp_9,
            R.mipmap.f_bp_10,
            R.mipmap.f_bp_11,
            R.mipmap.f_bp_12,
            R.mipmap.f_bp_13,
            R.mipmap.f_bp_14,
            R.mipmap.f_bp_15,
            R.mipmap.f_bp_16,
            R.mipmap.f_bp_17,
            R.mipmap.f_bp_18,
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

        // The index range follows images.length, so editing the list needs no other change here.
        currentIndex = new Random().nextInt(images.length);
        imageView.setImageResource(images[currentIndex]);

        shareButton.setOnClickListener(new FinalActivity3ClickListener(this));
        actionButton.setOnClickListener(new FinalActivity3ActionListener(this));
    }

    class ShareTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;
        Uri imageUri;

        {
            // Tying the dialog to this activity means the task must run while the activity is
            // alive.
            progressDialog = new ProgressDialog(FinalActivity3.this);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
            // The dialog is made non-cancelable so the user waits for the save to finish.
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

            // This replaces the earlier type, and the intent is sent with this one.
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

            startActivity(Intent.createChooser(shareIntent, "Share via"));
        }
    }
}
