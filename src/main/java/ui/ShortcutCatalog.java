/*
 * Wraps each name and page in a new Shortcut appended to the caller's list, with no duplicate
 * check.
 */
package ui;

import app.ui.Shortcut;

import java.util.List;

public final class ShortcutCatalog {
    /** Appends the entry with this name and page to the category's list. */
    public static void add(String name, String url, List<Shortcut> list) {
        list.add(new Shortcut(name, url));
    }
}
