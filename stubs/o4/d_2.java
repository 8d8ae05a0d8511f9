package o4;

/**
 * Stand-in for the user-consent SDK (not served by any registry): the consent request parameters;
 * a is the under-age-of-consent tag.
 */
public class d_2 {

    public final boolean underAgeOfConsent;

    public d_2(a_2 builder) {
        underAgeOfConsent = builder.a;
    }

    public static class a_2 {

        public boolean a;
    }
}
