package com.xy.xylibrary.utils;

/**
 * TaskDouble is a process-wide static: it stays as set until changed and resets only when the
 * process restarts.
 */
public class RomUtils {
    /**
     * Whether finished tasks earn a doubled reward.
     */
    public static boolean TaskDouble;
}
