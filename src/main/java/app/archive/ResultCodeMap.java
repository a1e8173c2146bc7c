/*
 * Static table from an enum ordinal to an ArchiveImportException code, exposed under two names
 * that share one array.
 */
package app.archive;

import enums.EnumOrdinals;


public abstract class ResultCodeMap {
    public static final int[] errorCodeMap;
    // The same table under the name the archive publish task reads it by.
    public static final int[] codes;

    static {
        // Ordinals 0 to 3 map to codes 1 to 4, so ordinal 2 reads as code 3. Any further slots
        // keep 0.
        int[] mapping = new int[EnumOrdinals.values(4).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        errorCodeMap = mapping;
        codes = mapping;
    }
}
