package shz.core;

/**
 * Unchecked exception that carries a checked one out of code that cannot declare it.
 */
public class PRException extends RuntimeException {
    private PRException(Throwable cause) {
        super(cause.getMessage(), cause);
    }

    public static PRException of(Throwable cause) {
        return new PRException(cause);
    }
}
