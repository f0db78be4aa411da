/*
 * Holds a single mutable static int shared across the process, zero until assigned.
 */
package unnamed;

public class Constants {
    public static int value;
}
