package com.belsaza.computershortcuts;

/**
 * The app's navigation state: the open category and entry, and the category's name.
 */
public final class NavigationState {
    /** Index of the open category in ShortcutStore.categories. */
    public static int categoryIndex;
    /** Index of the open entry within that category. */
    public static int entryIndex;
    /** Name of the open category, shown as CategoryList's title. */
    public static String categoryName;
}
