package consent;

/**
 * Answers whether ad requests may be personalised.
 */
public interface ConsentHost {

    /**
     * False means ad requests must not be personalised.
     */
    boolean allowsPersonalizedAds();
}
