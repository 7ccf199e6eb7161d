/*
 * Fields start false and zero; the tests expect fullscreen to outrank paired, then grid.
 */
package config;

/**
 * What Layout.fromConfig chooses from: three flags and the two sizes of the fallback layout.
 */
public final class LayoutConfig {
    public boolean fullscreen;
    public boolean paired;
    public boolean grid;
    public int primary;
    public int secondary;
}
