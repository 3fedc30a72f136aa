/*
 * Declares an empty final holder for integer entries, without any fields.
 */
package drove.ddm.com.drove;

public final class R$integer {
    public R$integer() {
    }
}
