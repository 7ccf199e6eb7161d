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
                MainActivity mainActivity = this.activity;
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mainActivity.getPackageName())));
                // commit writes synchronously, so the flag is stored before the dialog closes.
                mainActivity.preferences.edit().putBoolean("DISABLED", true).commit();
                mainActivity.rateDialog.dismiss();
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                mainActivity2.preferences.edit().putBoolean("DISABLED", true).commit();
                mainActivity2.rateDialog.dismiss();
                // Runs after the commit, so the preference is saved before the activity finishes.
                mainActivity2.finish();
                return;
            default:
                MainActivity mainActivity3 = this.activity;
                mainActivity3.preferences.edit().putBoolean("DISABLED", false).commit();
                mainActivity3.preferences.edit().putInt("LAUNCHES", 0).commit();
                mainActivity3.rateDialog.dismiss();
                mainActivity3.finish();
                return;
        }

    }
}
