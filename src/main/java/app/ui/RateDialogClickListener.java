package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belsaza.computershortcuts.MainActivity;

public final class RateDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int action;

    public RateDialogClickListener(MainActivity mainActivity, int kind) {
        this.action=kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Every action writes DISABLED. Any action other than 0 or 1 sets it false and resets
        // LAUNCHES to 0.
        switch (action){
            case 0:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                // commit writes synchronously, so the flag is stored before the dialog closes.
                activity.preferences.edit().putBoolean("DISABLED", true).commit();
                activity.rateDialog.dismiss();
                return;
            case 1:
                activity.preferences.edit().putBoolean("DISABLED", true).commit();
                activity.rateDialog.dismiss();
                // Runs after the commit, so the preference is saved before the activity finishes.
                activity.finish();
                return;
            default:
                activity.preferences.edit().putBoolean("DISABLED", false).commit();
                activity.preferences.edit().putInt("LAUNCHES", 0).commit();
                activity.rateDialog.dismiss();
                activity.finish();
                return;
        }

    }
}
