/*
 * Declares a final class with no fields or methods.
 */
package com.basic.dimoclub.utils;

public final class SpareUtils {
}
