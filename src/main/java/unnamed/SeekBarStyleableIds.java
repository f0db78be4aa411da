/*
 * Maps IndicatorSeekBar attribute names to indexes into the IndicatorSeekBar attribute id array
 * below, following Android's styleable pattern for reading attribute values.
 */
package unnamed;

public final class SeekBarStyleableIds {
    /**
     * Each constant is its attribute's position in the array below, so index 0 reads the first id
     * and index 36 the last; the two must stay aligned.
     */
    public static final int IndicatorSeekBar_isb_clear_default_padding = 0;
    public static final int IndicatorSeekBar_isb_indicator_color = 1;
    public static final int IndicatorSeekBar_isb_indicator_content_layout = 2;
    public static final int IndicatorSeekBar_isb_indicator_text_color = 3;
    public static final int IndicatorSeekBar_isb_indicator_text_size = 4;
    public static final int IndicatorSeekBar_isb_indicator_top_content_layout = 5;
    /**
     * Indexes follow the alphabetical order of the attribute names, so adding an attribute shifts
     * every index after it; this is why max sits at 6, before min at 7.
     */
    public static final int IndicatorSeekBar_isb_max = 6;
    public static final int IndicatorSeekBar_isb_min = 7;
    public static final int IndicatorSeekBar_isb_only_thumb_draggable = 8;
    public static final int IndicatorSeekBar_isb_progress = 9;
    public static final int IndicatorSeekBar_isb_progress_value_float = 10;
    public static final int IndicatorSeekBar_isb_r2l = 11;
    public static final int IndicatorSeekBar_isb_seek_smoothly = 12;
    public static final int IndicatorSeekBar_isb_show_indicator = 13;
    public static final int IndicatorSeekBar_isb_show_thumb_text = 14;
    public static final int IndicatorSeekBar_isb_show_tick_marks_type = 15;
    public static final int IndicatorSeekBar_isb_show_tick_texts = 16;
    public static final int IndicatorSeekBar_isb_thumb_color = 17;
    public static final int IndicatorSeekBar_isb_thumb_drawable = 18;
    public static final int IndicatorSeekBar_isb_thumb_size = 19;
    public static final int IndicatorSeekBar_isb_thumb_text_color = 20;
    public static final int IndicatorSeekBar_isb_tick_marks_color = 21;
    public static final int IndicatorSeekBar_isb_tick_marks_drawable = 22;
    public static final int IndicatorSeekBar_isb_tick_marks_ends_hide = 23;
    public static final int IndicatorSeekBar_isb_tick_marks_size = 24;
    public static final int IndicatorSeekBar_isb_tick_marks_swept_hide = 25;
    public static final int IndicatorSeekBar_isb_tick_texts_array = 26;
    public static final int IndicatorSeekBar_isb_tick_texts_color = 27;
    public static final int IndicatorSeekBar_isb_tick_texts_size = 28;
    public static final int IndicatorSeekBar_isb_tick_texts_typeface = 29;
    /**
     * ticks_count comes at 30, after tick_texts_typeface, because "_" sorts before "s".
     */
    public static final int IndicatorSeekBar_isb_ticks_count = 30;
    public static final int IndicatorSeekBar_isb_track_background_color = 31;
    public static final int IndicatorSeekBar_isb_track_background_size = 32;
    public static final int IndicatorSeekBar_isb_track_progress_color = 33;
    public static final int IndicatorSeekBar_isb_track_progress_size = 34;
    public static final int IndicatorSeekBar_isb_track_rounded_corners = 35;
    public static final int IndicatorSeekBar_isb_user_seekable = 36;
    /**
     * Holds 37 attribute ids. In the standard Android styleable pattern, an array like this is
     * passed to obtainStyledAttributes, and the returned TypedArray keeps the same order, so
     * reading it at an index constant above yields that attribute. Reordering this array without
     * renumbering the constants would read the wrong attributes.
     */
    public static final int[] IndicatorSeekBar = new int[] {
                    0x7f0300fa, 0x7f0300fb, 0x7f0300fc, 0x7f0300fd, 0x7f0300fe, 0x7f0300ff,
                    0x7f030100, 0x7f030101, 0x7f030102, 0x7f030103, 0x7f030104, 0x7f030105,
                    0x7f030106, 0x7f030107, 0x7f030108, 0x7f030109, 0x7f03010a, 0x7f03010b,
                    0x7f03010c, 0x7f03010d, 0x7f03010e, 0x7f03010f, 0x7f030110, 0x7f030111,
                    0x7f030112, 0x7f030113, 0x7f030114, 0x7f030115, 0x7f030116, 0x7f030117,
                    0x7f030118, 0x7f030119, 0x7f03011a, 0x7f03011b, 0x7f03011c, 0x7f03011d,
                    0x7f03011e
            };
}
