/*
 * SLog's two modes: DEBUG lets messages through, RELEASE suppresses all.
 */
package com.solnoren.smartotp.utils;

public enum LogLevel {
    DEBUG,
    RELEASE,
}
