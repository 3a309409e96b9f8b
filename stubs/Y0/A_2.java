// Stand-in, declarations only, for a minified Media3 internal.
package Y0;

public class A_2 {
    public Z.B_2 a;

    public A_2(Z.B_2 item, boolean enabled, boolean silent, long durationUs, int repeatCount, F_2 effects) {
        this.a = item;
    }

    public z_2 a() {
        return new z_2();
    }
}
