/*
 * Empty final holder for bool entries: no fields, only a do-nothing constructor.
 */
package drove.ddm.com.drove;

public final class R$bool {
    public R$bool() {
    }
}
