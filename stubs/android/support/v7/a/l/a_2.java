// Stand-in for the support library's AlertDialog builder, under the name the app calls it by,
// built on android.app.AlertDialog.Builder.
package android.support.v7.a.l;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class a_2 {

    private final AlertDialog.Builder builder;
    private AlertDialog dialog;

    public a_2(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    /** Sets the title. */
    public a_2 a(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    /** Sets the message. */
    public a_2 b(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    /** Sets the positive button. */
    public a_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    /** Sets the negative button. */
    public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /** Creates the dialog. */
    public AlertDialog b() {
        dialog = builder.create();
        return dialog;
    }

    /** Shows the dialog, creating it first if needed. */
    public AlertDialog c() {
        if (dialog == null) {
            b();
        }
        dialog.show();
        return dialog;
    }
}
