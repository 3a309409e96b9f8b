// Stand-in for the ads SDK (a plain stand-in, no network): its flags, all off.
package Q1;

public final class s_2 {
    public static final s_2 d = new s_2();
    public final s_2 c = this;

    public Object a(Object flag) {
        return Boolean.FALSE;
    }
}
