/*
 * Checks ConfigUtils.saveDefaultResource in a fresh temporary folder for each test. A bundled
 * resource is copied to its target only once, so later calls keep a user's edits. A resource that
 * cannot be found leaves no file and throws nothing.
 */
package io.github.syvaza.teszcore.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigUtilsTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * The test class loader finds default.yml among the test resources.
     */
    private final ClassLoader loader = getClass().getClassLoader();

    @Test
    public void savesOnceAndKeepsEdits() throws Exception {
        // The a/b directories do not exist yet, so the save must create them before the read below
        // can succeed.
        final Path target = folder.getRoot().toPath().resolve("a/b/config.yml");
        ConfigUtils.saveDefaultResource("default.yml", target, loader);
        assertEquals("key: default\n", Files.readString(target));
        Files.writeString(target, "key: edited\n");
        // The file already exists, so this call must leave the edited text in place.
        ConfigUtils.saveDefaultResource("default.yml", target, loader);
        assertEquals("key: edited\n", Files.readString(target));
    }

    @Test
    public void missingResourceIsLoggedNotThrown() {
        final Path target = folder.getRoot().toPath().resolve("missing.yml");
        // The test passes only if this returns normally.
        ConfigUtils.saveDefaultResource("missing.yml", target, loader);
        assertFalse(Files.exists(target));
    }
}
