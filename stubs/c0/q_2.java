// Stand-in for the minified Media3 ListenerSet: a adds a listener to b.
package c0;

public class q_2 {
    public final java.util.List<Object> b = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void a(Object listener) {
        b.add(listener);
    }

    public void e(int eventFlag, Object event) {
    }
}
