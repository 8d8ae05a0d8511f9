package x1;

/**
 * Stand-in for the mobile ads SDK (not served by any registry): the full-screen content callback.
 * c() the ad was dismissed, a() the SDK's remaining event, b(a_2) the ad failed to show.
 */
public abstract class k_2 {

    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
