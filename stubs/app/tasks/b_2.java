// Stand-in, declarations only, for a minified library callback that ActionRunnable and TaskRunnable call.
package app.tasks;

public interface b_2 {
    void h(android.graphics.Typeface typeface);

    void g(int index);
}
