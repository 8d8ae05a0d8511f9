/*
 * Default listener callbacks: f() and c() do nothing, while e() and b() throw
 * NullPointerException, so a subclass handed to a load must override those two. The prefix
 * argument is ignored.
 */
package ads.admob;

import x1.l_2;

public class BaseAdListener extends x1.c_2 {

    public BaseAdListener(String prefix) {
    }

    @Override
    public void e() {
        throw null;
    }

    @Override
    public void f() {
    }

    @Override
    public void b() {
        throw null;
    }

    @Override
    public void c(l_2 adError) {
    }

}
