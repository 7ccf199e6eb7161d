/*
 * Caches a row's name TextView so recycled rows skip lookups.
 */
package app.ui;

import android.widget.TextView;

public final class CategoryRowHolder {
    public TextView nameText;
}
