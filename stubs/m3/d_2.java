// Stand-in for minified kotlin.coroutines.Continuation.
package m3;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
