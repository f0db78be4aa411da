/*
 * Fixed resource id constants, one for each indicator corner style named below.
 */
package unnamed;

public final class IndicatorCornerIds {
    public static final int isb_indicator_rounded_corners = 0x7f07007b;
    public static final int isb_indicator_square_corners = 0x7f07007c;
}
