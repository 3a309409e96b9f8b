// Stand-in for the androidx ActivityResultCallback: b = onActivityResult.
package androidx.activity.result;

public interface b_2 {
    void b(Object value);
}
