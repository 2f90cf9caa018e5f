/*
 * Runs the fingerprint press on Scan1A. Pressing down starts the fingerprint and loading
 * animations. Lifting stops them, shows the progress dialog, and posts message 0 to a new
 * Scan1AHandler, which receives it 4000 ms later.
 */
package com.lanrelix.blood.pressure;

import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

class Scan1ATouchListener implements View.OnTouchListener{

    final Scan1A scan;

    Scan1ATouchListener(Scan1A scan){

        this.scan = scan;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {

            scan.fingerprintAnimation.stop();

            scan.loadingAnimation.stop();

            // Stored on the activity and then used as the post delay: with 4000, the handler gets
            // the message about four seconds after the finger lifts.
            scan.delayMillis = 4000;
            scan.progressDialog.show();

            // The handler picks up the message once the scan delay has passed
            scan.handler = scan.new Scan1AHandler();
            // Each lift makes a new handler, but a message posted by an earlier one still arrives,
            // so two lifts within four seconds deliver two messages.
            Message message = new Message();
            message.what = 0;

            scan.handler.sendMessageDelayed(message, scan.delayMillis);

        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {

            scan.fingerprintView.setImageDrawable(scan.fingerprintAnimation);
            scan.fingerprintAnimation.start();

            scan.loadingView.setImageDrawable(scan.loadingAnimation);
            scan.loadingAnimation.start();

        }

        // Returning true consumes the press, which is needed to receive the ACTION_UP of the same
        // gesture.
        return true;
    }
}
