/*
 * Holds one fixed resource id constant, isb_indicator, as a compile-time int.
 */
package unnamed;

public final class IndicatorIntResources {
    public static final int isb_indicator = 0x7f0b002e;
}
