/*
 * Holds four int constants for string entries, consecutive from 2131624073 to 2131624076 by name.
 */
package drove.ddm.com.drove;

public final class R$string {
    public static final int mobvista_offerwall_reward_exit_desc = 2131624073;
    public static final int mobvista_offerwall_reward_left_btn_text = 2131624074;
    public static final int mobvista_offerwall_reward_right_btn_text = 2131624075;
    public static final int mobvista_offerwall_title = 2131624076;

    public R$string() {
    }
}
