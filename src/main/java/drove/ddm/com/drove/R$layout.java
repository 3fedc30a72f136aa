/*
 * Holds 24 int identifier constants for layout entries, numbered consecutively from 2131427375 to
 * 2131427398 in alphabetical name order.
 */
package drove.ddm.com.drove;

/**
 * Final and stateless; callers use only the static constants.
 */
public final class R$layout {
    /**
     * Each value is inlined into compiled callers as a compile-time constant, so an edited number
     * needs those callers rebuilt.
     */
    public static final int mobvista_feeds_activity = 2131427375;
    public static final int mobvista_feeds_ad_view = 2131427376;
    public static final int mobvista_feeds_player_view = 2131427377;
    public static final int mobvista_interstitial_activity = 2131427378;
    public static final int mobvista_nativex_fullscreen = 2131427379;
    public static final int mobvista_nativex_mvmediaview = 2131427380;
    public static final int mobvista_nativex_playerview = 2131427381;
    public static final int mobvista_offerwall_activity = 2131427382;
    public static final int mobvista_offerwall_reward_activity = 2131427383;
    public static final int mobvista_offerwall_reward_exit_dialog = 2131427384;
    public static final int mobvista_playercommon_player_view = 2131427385;
    public static final int mobvista_reward_activity_ad_end_hor = 2131427386;
    public static final int mobvista_reward_activity_ad_end_land = 2131427387;
    public static final int mobvista_reward_activity_ad_vast_end = 2131427388;
    public static final int mobvista_reward_activity_mvrewardvideo = 2131427389;
    /**
     * mobvista_wall, with no suffix, sorts before every mobvista_wall_ name and takes 2131427390;
     * the remaining eight wall layouts follow through 2131427398.
     */
    public static final int mobvista_wall = 2131427390;
    public static final int mobvista_wall_click_loading = 2131427391;
    public static final int mobvista_wall_fb_mediaview = 2131427392;
    public static final int mobvista_wall_fragment_tablist = 2131427393;
    public static final int mobvista_wall_layout_handler_entry = 2131427394;
    public static final int mobvista_wall_loading = 2131427395;
    public static final int mobvista_wall_ratingbar_wall = 2131427396;
    public static final int mobvista_wall_retry = 2131427397;
    public static final int mobvista_wall_shuffle_fm_main = 2131427398;

    /**
     * The constructor does nothing, since the class keeps no state.
     */
    public R$layout() {
    }
}
