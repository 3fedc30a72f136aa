/*
 * Declares no mipmap constants; the final class has just an empty constructor.
 */
package drove.ddm.com.drove;

public final class R$mipmap {
    public R$mipmap() {
    }
}
