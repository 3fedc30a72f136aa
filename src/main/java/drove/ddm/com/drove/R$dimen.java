/*
 * Declares an empty final holder for dimen entries with no constants defined.
 */
package drove.ddm.com.drove;

public final class R$dimen {
    public R$dimen() {
    }
}
