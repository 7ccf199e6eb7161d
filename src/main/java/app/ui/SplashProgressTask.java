/*
 * Runs on the timer thread and advances Splashscreen's progress bar one step per run. The posted
 * UiUpdateRunnable does nothing, so setProgress is called from this thread. After 100 steps it
 * cancels progressTimer and calls loadShortcutsAndStart.
 */
package app.ui;

import com.belsaza.computershortcuts.Splashscreen;

import java.util.TimerTask;

public final class SplashProgressTask extends TimerTask {
    public final Splashscreen splashscreen;

    public SplashProgressTask(Splashscreen splashscreen) {
        this.splashscreen = splashscreen;
    }

    @Override
    public final void run() {
        // progress counts ticks from 0. Values 0 to 99 set the progress bar, giving 100 ticks.
        if (splashscreen.progress < 100) {
            splashscreen.runOnUiThread(new UiUpdateRunnable());
            splashscreen.progressBar.setProgress(splashscreen.progress);
            splashscreen.progress++;
            return;
        }
        splashscreen.progressTimer.cancel();
        splashscreen.loadShortcutsAndStart();
    }
}
