/*
 * Holds fixed integer arrays of attribute identifiers, one per preference-related component, as
 * static fields of an abstract class.
 */
package profile;

public abstract class AttrIds {
    /**
     * The final modifier fixes only the array reference; elements stay writable, and a write
     * changes the values every reader of the field sees.
     */
    public static final int[] preferenceAttrs = {16843247, 16843248, 16843249, 2130903356, 2130903981, 2130903982};
    public static final int[] preferenceThemeAttrs = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130903349, 2130903350, 2130903351, 2130903355, 2130903763, 2130903813};
    public static final int[] seekBarAttrs = {2130904142};
    public static final int[] dialogPreferenceAttrs = {16842930, 16843256, 2130903408, 2130903409, 2130904142};
    /**
     * Same four values as the start of dialogPreferenceAttrs, which adds one more entry at the
     * end.
     */
    public static final int[] listPreferenceAttrs = {16842930, 16843256, 2130903408, 2130903409};
    public static final int[] preferenceFragmentAttrs = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130903084, 2130903086, 2130903343, 2130903346, 2130903396, 2130903398, 2130903495, 2130903521, 2130903526, 2130903545, 2130903575, 2130903584, 2130903775, 2130903802, 2130903902, 2130903913, 2130903926, 2130903980, 2130904095, 2130904155};
    public static final int[] switchPreferenceAttrs = {16843239, 2130903540, 2130903776};
    public static final int[] multiSelectAttrs = {16843039, 16843040, 2130903715, 2130903719};
    public static final int[] textPreferenceAttrs = {16842994, 16843062, 2130903079, 2130903723, 2130903899, 2130903920, 2130904139};
    public static final int[] colorPreferenceAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130903356, 2130903981, 2130903982, 2130903989, 2130903990};
    /**
     * Same contents as colorPreferenceAttrs but a separate array object, so changing one does not
     * change the other.
     */
    public static final int[] pickerAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130903356, 2130903981, 2130903982, 2130903989, 2130903990};
}
