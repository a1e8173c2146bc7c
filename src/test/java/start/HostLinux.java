package start;

import android.system.ErrnoException;
import android.system.OsConstants;

import java.io.IOException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLinux;

/**
 * The host's link(2) for the app's Os.link calls: Robolectric runs the platform's native OS calls
 * as no-ops, so a hard link is made here with the JVM's file system, failing as link(2) does.
 */
@Implements(className = "libcore.io.Linux", isInAndroidSdk = false)
public class HostLinux extends ShadowLinux {
    @Implementation
    public void link(String oldPath, String newPath) throws ErrnoException {
        try {
            Files.createLink(Paths.get(newPath), Paths.get(oldPath));
        } catch (FileAlreadyExistsException e) {
            throw new ErrnoException("link", OsConstants.EEXIST);
        } catch (NoSuchFileException e) {
            throw new ErrnoException("link", OsConstants.ENOENT);
        } catch (IOException | UnsupportedOperationException e) {
            throw new ErrnoException("link", OsConstants.EIO);
        }
    }
}
