// Stand-in, declarations only, for a minified Media3 internal.
package c0;

public class t_2 extends android.telephony.TelephonyCallback {
    public t_2(int kind, v_2 listener) {
    }
}
