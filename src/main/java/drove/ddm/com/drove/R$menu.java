/*
 * Empty final holder for menu entries, offering only a public constructor.
 */
package drove.ddm.com.drove;

public final class R$menu {
    public R$menu() {
    }
}
