// Stand-in for minified kotlin.text: t0 = String.toDoubleOrNull, handed on to kotlin-stdlib.
package B3;

public final class i_2 {
    public static Double t0(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
