// Stand-in for the minified Kotlin suspend-lambda base: hands on to kotlin-stdlib's SuspendLambda.
package o3;

public abstract class f extends kotlin.coroutines.jvm.internal.SuspendLambda implements m3.d_2 {
    public f(m3.d_2 completion) {
        super(2, completion);
    }

    /** create: a fresh copy that completes into the given continuation */
    public abstract m3.d_2 a(m3.d_2 completion);

    /** invokeSuspend */
    public abstract Object f(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return f(result);
    }
}
