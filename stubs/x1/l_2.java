package x1;

/**
 * Stand-in for the mobile ads SDK (not served by any registry): the error of a failed ad load.
 */
public class l_2 extends a_2 {

    public l_2(int code, String message) {
        super(code, message);
    }
}
