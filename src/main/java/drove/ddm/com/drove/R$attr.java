/*
 * Holds no attr constants; the final class carries just a public empty constructor.
 */
package drove.ddm.com.drove;

public final class R$attr {
    public R$attr() {
    }
}
