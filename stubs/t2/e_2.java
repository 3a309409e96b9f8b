// Stand-in for minified kotlin.ResultKt: e0 = throwOnFailure, handed on to kotlin-stdlib.
package t2;

public final class e_2 {
    public static void e0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
