package j2;

/**
 * Stand-in for the mobile ads SDK (not served by any registry): the interstitial load callback.
 * b(Object) gets the loaded j2.a_2, a(l_2) the load error.
 */
public abstract class b_2 {

    public void a(x1.l_2 error) {
    }

    public void b(Object ad) {
    }
}
