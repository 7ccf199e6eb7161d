/*
 * Holds a main-screen row's name, fixed once constructed.
 */
package app.ui;

/**
 * A row of the main screen.
 */
public final class ShortcutCategory {
    public final String name;

    public ShortcutCategory(String name) {
        this.name = name;
    }
}
