/*
 * Declares an empty final holder class for anim entries; it defines no constants.
 */
package drove.ddm.com.drove;

public final class R$anim {
    public R$anim() {
    }
}
