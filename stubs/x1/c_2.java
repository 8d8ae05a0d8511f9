package x1;

/**
 * Stand-in for the mobile ads SDK (not served by any registry): the ad listener. e() loaded, f()
 * closed, c(l_2) failed to load, b() the SDK's remaining event.
 */
public abstract class c_2 {

    public void e() {
    }

    public void f() {
    }

    public void b() {
    }

    public void c(l_2 error) {
    }
}
