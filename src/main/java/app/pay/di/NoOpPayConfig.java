/*
 * Implements LibraryManifest and adds no members or behaviour of its own.
 */
package app.pay.di;

import manifest.LibraryManifest;

public final class NoOpPayConfig implements LibraryManifest {
}
