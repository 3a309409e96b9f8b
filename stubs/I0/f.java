// Stand-in for the minified Media3 TransformationRequest and its builder: a() builds, b and c are output MIME types.
package I0;

public final class f {
    public int a;
    public String b;
    public String c;

    public f(int flags) {
    }

    public f a() {
        return this;
    }
}
