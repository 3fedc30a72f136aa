/*
 * Holds 114 int identifier constants for view ids, numbered consecutively from 2131296383 to
 * 2131296496 in name order. Names group by screen prefix, such as feeds, full, interstitial,
 * native, offerwall, reward and wall, and each group occupies one contiguous range because of the
 * sorting. The ordering is by character code, so uppercase letters sort before lowercase ones and
 * an underscore sorts before any lowercase letter. The class stores nothing but these constants
 * and a public no-argument constructor.
 */
package drove.ddm.com.drove;

/**
 * Final and stateless; code reads the ids through the class name and never through an instance.
 */
public final class R$id {
    /**
     * Each id is a compile-time constant, so its literal is inlined into compiled callers;
     * changing it here requires recompiling those callers for the new value to take effect.
     */
    public static final int mobvista_appwall_mediaview = 2131296383;
    public static final int mobvista_appwall_tab_shape = 2131296384;
    public static final int mobvista_btn_wall_retry = 2131296385;
    public static final int mobvista_fb_mediaview_layout = 2131296386;
    /**
     * The mobvista_feeds block covers 2131296387 to 2131296408, 22 entries.
     */
    public static final int mobvista_feeds_fl = 2131296387;
    public static final int mobvista_feeds_iv_icon = 2131296388;
    public static final int mobvista_feeds_iv_play = 2131296389;
    public static final int mobvista_feeds_iv_playend_pic = 2131296390;
    public static final int mobvista_feeds_iv_sound = 2131296391;
    public static final int mobvista_feeds_ll_loading = 2131296392;
    public static final int mobvista_feeds_ll_main = 2131296393;
    public static final int mobvista_feeds_ll_pro_dur = 2131296394;
    public static final int mobvista_feeds_ll_sur_container = 2131296395;
    public static final int mobvista_feeds_probar = 2131296396;
    public static final int mobvista_feeds_progress = 2131296397;
    public static final int mobvista_feeds_rl_main = 2131296398;
    public static final int mobvista_feeds_rl_playend = 2131296399;
    public static final int mobvista_feeds_rl_playroot = 2131296400;
    public static final int mobvista_feeds_rl_root = 2131296401;
    public static final int mobvista_feeds_sv_level = 2131296402;
    public static final int mobvista_feeds_tv_alldur = 2131296403;
    public static final int mobvista_feeds_tv_appName = 2131296404;
    public static final int mobvista_feeds_tv_cta = 2131296405;
    public static final int mobvista_feeds_tv_cur_pos = 2131296406;
    public static final int mobvista_feeds_tv_desc = 2131296407;
    public static final int mobvista_feeds_vfpv = 2131296408;
    /**
     * The mobvista_full block follows at 2131296409 and ends at 2131296425 with
     * mobvista_full_tv_install.
     */
    public static final int mobvista_full_iv_close = 2131296409;
    public static final int mobvista_full_iv_playend_img = 2131296410;
    public static final int mobvista_full_iv_sound = 2131296411;
    public static final int mobvista_full_ll_pro_dur = 2131296412;
    public static final int mobvista_full_pb_loading = 2131296413;
    public static final int mobvista_full_player_parent = 2131296414;
    public static final int mobvista_full_progress = 2131296415;
    public static final int mobvista_full_rl_close = 2131296416;
    public static final int mobvista_full_rl_install = 2131296417;
    public static final int mobvista_full_rl_pause = 2131296418;
    public static final int mobvista_full_rl_play = 2131296419;
    public static final int mobvista_full_rl_playcontainer = 2131296420;
    public static final int mobvista_full_rl_playend = 2131296421;
    public static final int mobvista_full_rl_sound = 2131296422;
    public static final int mobvista_full_tv_alldur = 2131296423;
    public static final int mobvista_full_tv_cur_pos = 2131296424;
    public static final int mobvista_full_tv_install = 2131296425;
    /**
     * The handle, indicator and interstitial entries continue the run without gaps, each one above
     * its predecessor.
     */
    public static final int mobvista_handle_imageview = 2131296426;
    public static final int mobvista_handle_layout = 2131296427;
    public static final int mobvista_handle_newtip_area = 2131296428;
    public static final int mobvista_handle_newtip_iv = 2131296429;
    public static final int mobvista_indicator = 2131296430;
    public static final int mobvista_interstitial_iv_close = 2131296431;
    public static final int mobvista_interstitial_pb = 2131296432;
    public static final int mobvista_interstitial_rl_close = 2131296433;
    public static final int mobvista_interstitial_wv = 2131296434;
    /**
     * mobvista_iv_close sorts after the mobvista_interstitial names because v follows n at the
     * same position.
     */
    public static final int mobvista_iv_close = 2131296435;
    public static final int mobvista_ll_bottom_playing = 2131296436;
    public static final int mobvista_ll_playerview_container = 2131296437;
    public static final int mobvista_miv_icon_playing = 2131296438;
    public static final int mobvista_my_big_img = 2131296439;
    public static final int mobvista_native_iv_playend_pic = 2131296440;
    public static final int mobvista_native_ll_loading = 2131296441;
    public static final int mobvista_native_pb = 2131296442;
    public static final int mobvista_native_rl_play = 2131296443;
    public static final int mobvista_native_rl_playend = 2131296444;
    public static final int mobvista_native_rl_root = 2131296445;
    public static final int mobvista_native_surfaceview = 2131296446;
    /**
     * mobvista_offerWall_tv_title precedes every mobvista_offerwall name because uppercase W (code
     * 87) sorts before lowercase w (code 119); it takes 2131296447.
     */
    public static final int mobvista_offerWall_tv_title = 2131296447;
    /**
     * The lowercase mobvista_offerwall block then runs from 2131296448 to 2131296463.
     */
    public static final int mobvista_offerwall_iv_back = 2131296448;
    public static final int mobvista_offerwall_iv_close = 2131296449;
    public static final int mobvista_offerwall_pb = 2131296450;
    public static final int mobvista_offerwall_reward_dialog_resume_text = 2131296451;
    public static final int mobvista_offerwall_reward_dialog_stop_text = 2131296452;
    public static final int mobvista_offerwall_reward_pb = 2131296453;
    public static final int mobvista_offerwall_reward_rl_progress = 2131296454;
    public static final int mobvista_offerwall_reward_tv_sound = 2131296455;
    public static final int mobvista_offerwall_reward_wv = 2131296456;
    public static final int mobvista_offerwall_rl_close = 2131296457;
    public static final int mobvista_offerwall_rl_top = 2131296458;
    public static final int mobvista_offerwall_siv = 2131296459;
    public static final int mobvista_offerwall_tv_desc = 2131296460;
    public static final int mobvista_offerwall_tv_no_offer = 2131296461;
    public static final int mobvista_offerwall_vfpv = 2131296462;
    public static final int mobvista_offerwall_wv = 2131296463;
    public static final int mobvista_playercommon_ll_loading = 2131296464;
    public static final int mobvista_playercommon_ll_sur_container = 2131296465;
    public static final int mobvista_playercommon_rl_root = 2131296466;
    public static final int mobvista_retry_desc = 2131296467;
    /**
     * mobvista_reward ids span 2131296468 to 2131296484, 17 consecutive values.
     */
    public static final int mobvista_reward_end_hor = 2131296468;
    public static final int mobvista_reward_end_land = 2131296469;
    public static final int mobvista_reward_h5_endcard_close = 2131296470;
    public static final int mobvista_reward_ll_end = 2131296471;
    public static final int mobvista_reward_pb = 2131296472;
    public static final int mobvista_reward_rl_play_page = 2131296473;
    public static final int mobvista_reward_rl_playing_close = 2131296474;
    public static final int mobvista_reward_sound_switch = 2131296475;
    public static final int mobvista_reward_tv_sound = 2131296476;
    public static final int mobvista_reward_vast_end = 2131296477;
    public static final int mobvista_reward_vast_end_center = 2131296478;
    public static final int mobvista_reward_vast_end_close_img = 2131296479;
    public static final int mobvista_reward_vast_end_content = 2131296480;
    public static final int mobvista_reward_vast_end_ok_img = 2131296481;
    public static final int mobvista_reward_vast_end_title = 2131296482;
    public static final int mobvista_reward_vfpv = 2131296483;
    public static final int mobvista_reward_wv_screen = 2131296484;
    /**
     * mobvista_rl_ entries sort after mobvista_reward_ since l follows e.
     */
    public static final int mobvista_rl_close = 2131296485;
    public static final int mobvista_rl_indicater = 2131296486;
    public static final int mobvista_rl_mediaview_root = 2131296487;
    public static final int mobvista_rl_pause_close = 2131296488;
    public static final int mobvista_rl_top = 2131296489;
    /**
     * mobvista_rlayout_title sorts after mobvista_rl_top because underscore (code 95) precedes a
     * (code 97).
     */
    public static final int mobvista_rlayout_title = 2131296490;
    public static final int mobvista_tv_desc_playing = 2131296491;
    public static final int mobvista_tv_install_playing = 2131296492;
    public static final int mobvista_tv_loading = 2131296493;
    public static final int mobvista_underline_indicator = 2131296494;
    public static final int mobvista_wall_pager = 2131296495;
    /**
     * Last id: 2131296383 plus 113 is 2131296496, so the 114 fields hold distinct consecutive
     * values.
     */
    public static final int mobvista_webview_parent = 2131296496;

    /**
     * Does nothing; instances carry no data beyond what the static fields already give.
     */
    public R$id() {
    }
}
