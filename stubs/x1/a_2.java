package x1;

/**
 * Stand-in for the mobile ads SDK (not served by any registry): an ad error: a the code, b the
 * message.
 */
public class a_2 {

    public final int a;
    public final String b;

    public a_2(int code, String message) {
        a = code;
        b = message;
    }
}
