/*
 * Debug levels that name loggers; LEVEL0 is the only constant.
 */
package io.github.syvaza.teszcore.logger.level;

public enum DebugLevel {
    LEVEL0
}
