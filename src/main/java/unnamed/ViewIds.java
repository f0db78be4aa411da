/*
 * Fixed resource id constants, one per name below, written as int literals so they are
 * compile-time constants usable in switch cases.
 */
package unnamed;

public final class ViewIds {
    /**
     * These are literals rather than generated references, so they must match the ids the
     * resources are built with.
     */
    public static final int circular_bubble = 0x7f080035;
    public static final int custom = 0x7f08003d;
    public static final int divider = 0x7f08004b;
    public static final int indicator_arrow = 0x7f08006c;
    public static final int indicator_container = 0x7f08006d;
    public static final int isb_progress = 0x7f08006f;
    public static final int monospace = 0x7f080083;
    public static final int none = 0x7f080094;
    public static final int normal = 0x7f080095;
    public static final int oval = 0x7f08009c;
    public static final int rectangle = 0x7f0800a7;
    public static final int rounded_rectangle = 0x7f0800ab;
    public static final int sans = 0x7f0800ac;
    public static final int serif = 0x7f0800c3;
    public static final int square = 0x7f0800d4;
}
