/*
 * Holds 45 int identifier constants for color entries, each static and final, numbered
 * consecutively from 2131099737 to 2131099781 in alphabetical order of name.
 */
package drove.ddm.com.drove;

/**
 * Final, so it cannot be subclassed; callers read its fields statically and never need an
 * instance.
 */
public final class R$color {
    /**
     * Because each field is a static final int with a constant initializer, javac inlines the
     * value into every class that reads it, so changing a number here has no effect on callers
     * until they are recompiled.
     */
    public static final int mobvista_bg_main = 2131099737;
    public static final int mobvista_bg_main_view = 2131099738;
    public static final int mobvista_black = 2131099739;
    public static final int mobvista_black_grid = 2131099740;
    public static final int mobvista_black_light = 2131099741;
    public static final int mobvista_feeds_blank = 2131099742;
    public static final int mobvista_feeds_blue_normal = 2131099743;
    public static final int mobvista_feeds_blue_pressed = 2131099744;
    public static final int mobvista_feeds_gray = 2131099745;
    public static final int mobvista_feeds_playerview_bg = 2131099746;
    public static final int mobvista_feeds_white = 2131099747;
    public static final int mobvista_gray = 2131099748;
    public static final int mobvista_green = 2131099749;
    /**
     * Names are sorted character by character, so mobvista_green_2 follows mobvista_green and gets
     * 2131099750, one above it.
     */
    public static final int mobvista_green_2 = 2131099750;
    public static final int mobvista_indicator_underline = 2131099751;
    public static final int mobvista_interstitial_black = 2131099752;
    public static final int mobvista_interstitial_white = 2131099753;
    public static final int mobvista_layer_text = 2131099754;
    public static final int mobvista_layer_text_view = 2131099755;
    public static final int mobvista_offerwall_black = 2131099756;
    public static final int mobvista_offerwall_blue = 2131099757;
    public static final int mobvista_offerwall_gray = 2131099758;
    public static final int mobvista_offerwall_trans_black = 2131099759;
    public static final int mobvista_offerwall_white = 2131099760;
    public static final int mobvista_reward_black = 2131099761;
    public static final int mobvista_reward_black_transparent = 2131099762;
    public static final int mobvista_reward_cta_color = 2131099763;
    public static final int mobvista_reward_end_pager_cta_color = 2131099764;
    public static final int mobvista_reward_gray = 2131099765;
    public static final int mobvista_reward_green = 2131099766;
    public static final int mobvista_reward_line_one_color = 2131099767;
    public static final int mobvista_reward_line_two_color = 2131099768;
    public static final int mobvista_reward_six_black_transparent = 2131099769;
    public static final int mobvista_reward_white = 2131099770;
    public static final int mobvista_selected = 2131099771;
    public static final int mobvista_tab_text = 2131099772;
    public static final int mobvista_tab_text_normal = 2131099773;
    public static final int mobvista_transparent = 2131099774;
    public static final int mobvista_wall_card_large_text_color = 2131099775;
    public static final int mobvista_wall_card_small_text_color = 2131099776;
    public static final int mobvista_wall_item_background = 2131099777;
    public static final int mobvista_wall_layout_name_color = 2131099778;
    public static final int mobvista_wall_tab_line = 2131099779;
    public static final int mobvista_wall_tab_shape_divider_grey = 2131099780;
    /**
     * Last entry: 2131099737 plus 44 gives 2131099781, so the 45 values have no gaps or
     * duplicates.
     */
    public static final int mobvista_white = 2131099781;

    /**
     * Carries no state; an instance exposes nothing the static fields do not.
     */
    public R$color() {
    }
}
