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
 * Same flow as the other final screens, with a five-image set. The image shown is the one the
 * share task sends.
 */
public class FinalActivity5 extends Activity {

    Button shareButton;
    private Button actionButton;
    private ImageView imageView;
    private AdView adView;
    private int currentIndex = 0;
    private int[] images = {
            R.mipmap.ft_2,
            R.mipmap.ft_3,
            R.mipmap.ft_4,
            R.mipmap.ft_5,
            R.mipmap.ft_6,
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

        // The index comes from the length of images, so the range adjusts to the list size.
        currentIndex = new Random().nextInt(images.length);
        imageView.setImageResource(images[currentIndex]);

        shareButton.setOnClickListener(new FinalActivity5ClickListener(this));
        actionButton.setOnClickListener(new FinalActivity5ActionListener(this));
    }

    class ShareTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;
        Uri imageUri;

        {
            // Each share task owns one dialog, created with this activity as its context.
            progressDialog = new ProgressDialog(FinalActivity5.this);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
            // The dialog ignores back presses and outside touches until the work completes.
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

            // The last setType call wins, so the intent is sent with this type.
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

            startActivity(Intent.createChooser(shareIntent, "Share via"));
        }
    }
}
