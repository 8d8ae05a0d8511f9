package consent;

public final class ConsentManager {

    public static final ConsentManager instance = new ConsentManager();
}
