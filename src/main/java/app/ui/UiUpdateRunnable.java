/*
 * A Runnable whose run method does nothing when executed.
 */
package app.ui;

public final class UiUpdateRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
