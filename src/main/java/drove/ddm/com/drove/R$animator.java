/*
 * Empty final holder for animator entries, with only a public constructor and no fields.
 */
package drove.ddm.com.drove;

public final class R$animator {
    public R$animator() {
    }
}
