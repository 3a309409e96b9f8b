// Stand-in for minified kotlin.jvm.functions.Function2 of a suspend lambda: e = invoke(scope, continuation).
package u3;

public interface p_2 {
    Object e(Object scope, Object continuation);
}
