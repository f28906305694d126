package crypto;

/**
 * The digest algorithms that hashing helpers accept; callers compare the first three entries.
 */
public final class SafeAlgorithms {
    public static final String[] algorithms = {"SHA-256", "SHA-384", "SHA-512"};

    private SafeAlgorithms() {
    }
}
