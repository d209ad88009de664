package unnamed;

/**
 * Contract for a shown flag: isShown queries it and markShown records it.
 */
public interface RatingPrompt {
    boolean isShown();

    void markShown();
}
