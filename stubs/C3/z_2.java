// Stand-in for minified kotlinx-coroutines Dispatchers: b = Dispatchers.IO.
package C3;

public final class z_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();
}
