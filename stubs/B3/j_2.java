// Stand-in for minified kotlin.text: x0 = String.toLongOrNull, handed on to kotlin-stdlib.
package B3;

public final class j_2 {
    public static Long x0(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
