/*
 * Defines no array entries; the final class holds only a no-argument constructor.
 */
package drove.ddm.com.drove;

public final class R$array {
    public R$array() {
    }
}
