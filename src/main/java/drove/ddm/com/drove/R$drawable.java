/*
 * Holds 95 int identifier constants for drawable entries, numbered consecutively from 2131230858
 * to 2131230952 in alphabetical name order. Related image states sit next to each other because of
 * that ordering: a base name is followed by its _disabled, _nor and _selected variants, as with
 * mobvista_cm_backward at 2131230858 and its three variants at 2131230859 to 2131230861. The class
 * holds only these values and a public constructor, so callers go straight to the static fields.
 */
package drove.ddm.com.drove;

/**
 * Final and without instance members; the fields need no initialization order since each is a
 * compile-time constant.
 */
public final class R$drawable {
    /**
     * Every field is a constant expression, so javac copies the literal into each referencing
     * class; an edited value reaches only code compiled after the edit.
     */
    public static final int mobvista_cm_backward = 2131230858;
    public static final int mobvista_cm_backward_disabled = 2131230859;
    public static final int mobvista_cm_backward_nor = 2131230860;
    public static final int mobvista_cm_backward_selected = 2131230861;
    /**
     * mobvista_cm_end_animation sits between the backward and exits groups purely by alphabetical
     * order, taking 2131230862.
     */
    public static final int mobvista_cm_end_animation = 2131230862;
    public static final int mobvista_cm_exits = 2131230863;
    public static final int mobvista_cm_exits_nor = 2131230864;
    public static final int mobvista_cm_exits_selected = 2131230865;
    public static final int mobvista_cm_forward = 2131230866;
    public static final int mobvista_cm_forward_disabled = 2131230867;
    public static final int mobvista_cm_forward_nor = 2131230868;
    public static final int mobvista_cm_forward_selected = 2131230869;
    public static final int mobvista_cm_head = 2131230870;
    public static final int mobvista_cm_highlight = 2131230871;
    public static final int mobvista_cm_progress = 2131230872;
    public static final int mobvista_cm_refresh = 2131230873;
    public static final int mobvista_cm_refresh_nor = 2131230874;
    public static final int mobvista_cm_refresh_selected = 2131230875;
    public static final int mobvista_cm_tail = 2131230876;
    /**
     * Entries prefixed mobvista_feeds start here at 2131230877; sorting places them after all
     * mobvista_cm names because f follows c.
     */
    public static final int mobvista_feeds_btn = 2131230877;
    public static final int mobvista_feeds_close = 2131230878;
    public static final int mobvista_feeds_cta_atv_btn = 2131230879;
    public static final int mobvista_feeds_cta_normal = 2131230880;
    public static final int mobvista_feeds_cta_pressed = 2131230881;
    public static final int mobvista_feeds_play = 2131230882;
    public static final int mobvista_feeds_play_progress = 2131230883;
    public static final int mobvista_feeds_sound_close = 2131230884;
    public static final int mobvista_feeds_sound_open = 2131230885;
    /**
     * The interstitial, native and nativex groups follow in the same ordering, each value one
     * above the line before.
     */
    public static final int mobvista_interstitial_close = 2131230886;
    public static final int mobvista_interstitial_over = 2131230887;
    public static final int mobvista_native_bg_loading_camera = 2131230888;
    public static final int mobvista_nativex_close = 2131230889;
    public static final int mobvista_nativex_cta_normal = 2131230890;
    public static final int mobvista_nativex_full_land_close = 2131230891;
    public static final int mobvista_nativex_full_protial_close = 2131230892;
    public static final int mobvista_nativex_pause = 2131230893;
    public static final int mobvista_nativex_play = 2131230894;
    public static final int mobvista_nativex_play_bg = 2131230895;
    public static final int mobvista_nativex_play_progress = 2131230896;
    public static final int mobvista_nativex_sound_close = 2131230897;
    public static final int mobvista_nativex_sound_open = 2131230898;
    /**
     * mobvista_offerwall entries run from 2131230899 to 2131230907, nine consecutive values.
     */
    public static final int mobvista_offerwall_close = 2131230899;
    public static final int mobvista_offerwall_close_bg = 2131230900;
    public static final int mobvista_offerwall_reward_dialog_bg = 2131230901;
    public static final int mobvista_offerwall_reward_sound_close = 2131230902;
    public static final int mobvista_offerwall_reward_sound_open = 2131230903;
    public static final int mobvista_offerwall_shape_left_btn = 2131230904;
    public static final int mobvista_offerwall_shape_progress = 2131230905;
    public static final int mobvista_offerwall_shape_right_btn = 2131230906;
    public static final int mobvista_offerwall_warn = 2131230907;
    /**
     * mobvista_reward entries run from 2131230908 to 2131230923; the 16 names share one contiguous
     * block.
     */
    public static final int mobvista_reward_activity_ad_end_land_des_rl_hot = 2131230908;
    public static final int mobvista_reward_close = 2131230909;
    public static final int mobvista_reward_download = 2131230910;
    public static final int mobvista_reward_end_close_shape_oval = 2131230911;
    public static final int mobvista_reward_end_land_shape = 2131230912;
    public static final int mobvista_reward_end_pager_logo = 2131230913;
    public static final int mobvista_reward_end_rotation = 2131230914;
    public static final int mobvista_reward_end_shape_bg = 2131230915;
    public static final int mobvista_reward_end_shape_oval = 2131230916;
    public static final int mobvista_reward_shape_btn = 2131230917;
    public static final int mobvista_reward_shape_end_pager = 2131230918;
    public static final int mobvista_reward_shape_progress = 2131230919;
    public static final int mobvista_reward_sound_close = 2131230920;
    public static final int mobvista_reward_sound_open = 2131230921;
    public static final int mobvista_reward_vast_end_close = 2131230922;
    public static final int mobvista_reward_vast_end_ok = 2131230923;
    /**
     * The star images come next by ordering: full at 2131230924, full_while at 2131230925, half at
     * 2131230926.
     */
    public static final int mobvista_video_common_full_star = 2131230924;
    public static final int mobvista_video_common_full_while_star = 2131230925;
    public static final int mobvista_video_common_half_star = 2131230926;
    /**
     * mobvista_wall entries fill the rest, from 2131230927 to 2131230952, 26 values.
     */
    public static final int mobvista_wall_back_bg = 2131230927;
    public static final int mobvista_wall_bg_pager_title = 2131230928;
    public static final int mobvista_wall_bg_pager_title_sel = 2131230929;
    public static final int mobvista_wall_bg_ratingbar = 2131230930;
    public static final int mobvista_wall_feed_bg = 2131230931;
    public static final int mobvista_wall_img_back = 2131230932;
    public static final int mobvista_wall_img_download = 2131230933;
    public static final int mobvista_wall_img_line_title = 2131230934;
    public static final int mobvista_wall_img_logo = 2131230935;
    public static final int mobvista_wall_install_download = 2131230936;
    public static final int mobvista_wall_new_tip = 2131230937;
    public static final int mobvista_wall_shape_bg = 2131230938;
    public static final int mobvista_wall_shape_btn = 2131230939;
    public static final int mobvista_wall_shuffle_center_bg = 2131230940;
    public static final int mobvista_wall_shuffle_close = 2131230941;
    public static final int mobvista_wall_shuffle_flush_btn = 2131230942;
    public static final int mobvista_wall_shuffle_refurbish = 2131230943;
    public static final int mobvista_wall_shuffle_round_shape = 2131230944;
    public static final int mobvista_wall_shuffle_shape_btn = 2131230945;
    public static final int mobvista_wall_star_nor = 2131230946;
    public static final int mobvista_wall_star_sel = 2131230947;
    public static final int mobvista_wall_tab_shape = 2131230948;
    public static final int mobvista_wall_view_download_shape_btn = 2131230949;
    public static final int mobvista_wall_view_img_back = 2131230950;
    public static final int mobvista_wall_view_shape_btn = 2131230951;
    /**
     * Final value: 2131230858 plus 94 gives 2131230952, matching 95 fields with no gap or repeat.
     */
    public static final int mobvista_wall_white_shadow = 2131230952;

    /**
     * The public constructor creates an empty object; no field depends on it.
     */
    public R$drawable() {
    }
}
