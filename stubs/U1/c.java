// Stand-in for the ads SDK (a plain stand-in, no network): its executors, run on the calling thread.
package U1;

public final class c {
    public static final java.util.concurrent.Executor a = Runnable::run;
    public static final java.util.concurrent.Executor b = Runnable::run;
}
