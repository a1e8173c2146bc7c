package app.ui.archive;

import androidx.fragment.app.FragmentActivity;

/**
 * The host activity's type, as the payment plugin casts its activity binding's activity to it and
 * keeps it as the context that starts the payment screens. The Flutter host activity extends it.
 */
public abstract class ArchiveActivity extends FragmentActivity {
}
