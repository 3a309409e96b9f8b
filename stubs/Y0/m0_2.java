// Stand-in for the minified Media3 Transformer.Builder: the fields onCreate hands to n0_2; g_2 holds the listeners.
package Y0;

import android.content.Context;

public final class m0_2 {
    public final Context a;
    public I0.f b;
    public Object c, d, e, f, h, i, j, k, l, m, n, o;
    public final c0.q_2 g_2 = new c0.q_2();

    public m0_2(Context context) {
        this.a = context;
    }

    /** Sets an output MIME type; this stand-in keeps every track's own. */
    public m0_2 a(String mimeType) {
        return this;
    }
}
