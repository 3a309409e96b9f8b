// Stand-in for the ads SDK (a plain stand-in, no network): runs the initialisation.
package Q1;

public final class J0_2 implements Runnable {
    private final L0_2 owner;

    public J0_2(L0_2 owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.b();
    }
}
