/*
 * Gives x1.k_2 an empty b(x1.a_2) override; AdShowCallback builds on it.
 */
package ads.admob;

public class DefaultAdListener extends x1.k_2 {

    @Override
    public void b(x1.a_2 adError) {

    }

}
