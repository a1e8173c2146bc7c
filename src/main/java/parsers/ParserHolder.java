/*
 * Holds one installation parser, fixed at construction, for callers to reach.
 */
package parsers;

import installation.InstallationParser;

/** Holds the installation-record parser. */
public final class ParserHolder {
    public final InstallationParser parser;

    public ParserHolder(InstallationParser parser) {
        this.parser = parser;
    }
}
