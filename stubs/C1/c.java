// Stand-in, declarations only, for a minified Media3 internal.
package C1;

public class c extends android.content.BroadcastReceiver {
    public Object b;

    public c(int kind, Object owner) {
        this.b = owner;
    }

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
    }
}
