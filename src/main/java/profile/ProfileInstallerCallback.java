/*
 * Bundles several callback interfaces in one class whose final int type, fixed at construction,
 * picks behaviour: type 28 makes getInstance return a Cipher and others a KeyAgreement, while type
 * 2 silences install logging. The remaining methods ignore type: hex formatting, line paths,
 * list-preference summaries, a buffer hand-off, and empty menu and scroll callbacks.
 */
package profile;

import android.graphics.Path;
import android.text.TextUtils;
import android.util.Log;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import installer.InstallCallback;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;

import crypto.DefaultProviderContract;

import menu.MenuCallback;
import menu.MenuModel;

import ru.solrolix.app.R;

import scroll.ScrollProgressListener;

import buffer.BufferHandler;
import buffer.BufferUtils;

import common.Registry;

public final class ProfileInstallerCallback implements SummaryProvider, InstallCallback, DefaultProviderContract, MenuCallback, BufferHandler, ScrollProgressListener {
    public final int type;
    public static ProfileInstallerCallback instance;

    public ProfileInstallerCallback(int type) {
        this.type = type;
    }

    /**
     * The second argument is ignored; the object behaves exactly like one from the single-argument
     * constructor.
     */
    public ProfileInstallerCallback(int type, Object ignored) {
        this.type = type;
    }

    /**
     * Formats the bytes as unsigned big-endian uppercase hex padded to two digits per byte: {1, 2}
     * gives BigInteger 258 and format "%04X", producing "0102", so leading zero bytes are kept.
     */
    public static final String toHex(byte[] bytes) {
        List list = Registry.ENTRIES;
        BigInteger bigInteger = new BigInteger(1, bytes);
        StringBuilder sb = new StringBuilder();
        sb.append('%');
        sb.append('0');
        sb.append(bytes.length << 1);
        sb.append('X');
        String format = String.format(sb.toString(), Arrays.copyOf(new Object[]{bigInteger}, 1));
        return format;
    }

    /**
     * Builds a new Path holding one straight segment from the start point to the end point.
     */
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    private final void reset() {
    }

    @Override
    public boolean canHandle(MenuModel menu) {
        return false;
    }

    @Override
    public void handleBuffer(ByteBuffer buffer, Object reply) {
        BufferUtils.Companion.getClass();
        BufferUtils.process(buffer);
    }

    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        switch (this.type) {
            case 28:
                if (provider == null) {
                    return Cipher.getInstance(algorithm);
                }
                return Cipher.getInstance(algorithm, provider);
            default:
                if (provider == null) {
                    return KeyAgreement.getInstance(algorithm);
                }
                return KeyAgreement.getInstance(algorithm, provider);
        }
    }

    @Override
    public CharSequence getSummary(Preference preference) {
        // The cast throws ClassCastException for any preference that is not a ListPreference; an
        // empty or null entry falls back to the not_set string resource.
        ListPreference listPreference = (ListPreference) preference;
        if (!TextUtils.isEmpty(listPreference.getEntry())) {
            return listPreference.getEntry();
        }
        return listPreference.getContext().getString(R.string.not_set);
    }

    private final void handleResult(int result, Object payload) {
    }

    @Override
    public void logDiagnostic() {
        // Type 2 logs nothing; all other types write one debug line.
        switch (this.type) {
            case 2:
                return;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                return;
        }
    }

    @Override
    public void logResultCode(int result, Object payload) {
        String str;
        switch (this.type) {
            case 2:
                return;
            default:
                // Maps result codes to names; 9 and any unknown code give an empty string, which
                // is still logged.
                switch (result) {
                    case 1:
                        str = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        str = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        str = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        str = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        str = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        str = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 9:
                    default:
                        str = "";
                        break;
                    case 10:
                        str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                }
                // Codes 6, 7 and 8 are logged as errors with payload cast to Throwable, so payload
                // must then be a Throwable or null, else ClassCastException; e.g. code 7 with an
                // IOException logs its stack trace.
                if (result != 6 && result != 7 && result != 8) {
                    Log.d("ProfileInstaller", str);
                    return;
                } else {
                    Log.e("ProfileInstaller", str, (Throwable) payload);
                    return;
                }
        }
    }

    @Override
    public void onResult(MenuModel menu, boolean z) {
    }

    @Override
    public void onScrollLimit(int position, int min, int max, boolean atLimit) {
    }

    @Override
    public void onScrollProgress(int position, int min, int max, int delta) {
    }
}
