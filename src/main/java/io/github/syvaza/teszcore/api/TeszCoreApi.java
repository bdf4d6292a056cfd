/*
 * Holds one shared instance, reached through a Lombok-generated static getter, that hands out
 * Log4j loggers named per debug level.
 */
package io.github.syvaza.teszcore.api;

import io.github.syvaza.teszcore.logger.level.DebugLevel;

import lombok.Getter;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class TeszCoreApi {
    @Getter
    private static final TeszCoreApi instance = new TeszCoreApi();

    public @NotNull Logger getLogger(@NotNull final DebugLevel level) {
        // The name is the prefix plus the constant's name, so LEVEL0 gives "TeszCore.LEVEL0".
        return LogManager.getLogger("TeszCore." + level);
    }
}
