package installation;

/**
 * Reads the stored installation record; ViewStateHandler's default branch does the JSON parsing
 * for it.
 */
public final class InstallationParser {
}
