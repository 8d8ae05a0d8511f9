package x1;

/**
 * Stand-in for the mobile ads SDK (not served by any registry): the response info of a loaded ad.
 */
public class s_2 {

    public final g2.y1_2 a;

    public s_2(g2.y1_2 info) {
        a = info;
    }
}
