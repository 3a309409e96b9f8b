// Stand-in for minified kotlin.jvm.internal.Intrinsics: g = an uninitialised lateinit property, handed on to kotlin-stdlib.
package v3;

public final class e_2 {
    public static void g(String property) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
