/*
 * Holds one catalog entry as an immutable pair of display name and page address.
 */
package app.ui;

/**
 * One entry of a category: its numbered name and the page it opens.
 */
public final class Shortcut {
    public final String name;
    public final String url;

    public Shortcut(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
