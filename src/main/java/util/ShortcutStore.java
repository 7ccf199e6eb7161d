/*
 * Keeps the catalog in static fields shared by every screen; both stay null until code assigns
 * them.
 */
package util;

import app.ui.Shortcut;

import java.util.ArrayList;

/**
 * The shortcut catalog, filled by Splashscreen: one list of entries per category, in category order.
 */
public final class ShortcutStore {
    public static ArrayList<ArrayList<Shortcut>> categories;
    /** The category being filled. */
    public static ArrayList<Shortcut> currentItems;
}
