package shz.core.api;

/**
 * The type every reply of an api request is mapped into.
 */
public interface ApiResponse {
}
