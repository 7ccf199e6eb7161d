package com.google.android.gms.internal.ads;

/**
 * The app's navigation state: the open category and entry, and the category's name.
 */
public final class x71 {
    /** Index of the open category in ShortcutStore.categories. */
    public static int y;
    /** Index of the open entry within that category. */
    public static int z;
    /** Name of the open category, shown as CategoryList's title. */
    public static String A;
}
