/*
 * Holds a single style identifier constant plus an empty public constructor.
 */
package drove.ddm.com.drove;

public final class R$style {
    public static final int mobvista_style_ratingbar = 2131689857;

    public R$style() {
    }
}
