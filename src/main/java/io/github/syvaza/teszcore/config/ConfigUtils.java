/*
 * Copies a bundled classpath resource to a file path only when no file exists there yet, creating
 * any missing parent directories first. Any I/O failure is logged through the core API logger
 * rather than thrown.
 */
package io.github.syvaza.teszcore.config;

import io.github.syvaza.teszcore.api.TeszCoreApi;
import io.github.syvaza.teszcore.logger.level.DebugLevel;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.jetbrains.annotations.NotNull;

public class ConfigUtils {
    public static void saveDefaultResource(
            @NotNull final String resourcePath,
            @NotNull final Path targetPath,
            @NotNull final ClassLoader classLoader) {
        try {

            // getParent returns null for a single-segment path such as config.yml, so the
            // directory step is skipped then.
            if (targetPath.getParent() != null) {
                Files.createDirectories(targetPath.getParent());
            }

            // An existing file is left untouched, so edited copies survive later calls.
            if (Files.exists(targetPath)) {
                return;
            }
            try (InputStream in = classLoader.getResourceAsStream(resourcePath)) {
                // A missing resource becomes an IOException so it reaches the same logging path
                // below.
                if (in == null) {
                    throw new FileNotFoundException("Resource not found: " + resourcePath);
                }

                Files.copy(in, targetPath);
            }
        } catch (IOException exception) {
            // The exception is swallowed after logging, so the caller gets no signal of failure.
            TeszCoreApi.getInstance().getLogger(DebugLevel.LEVEL0).throwing(exception);
        }
    }
}
