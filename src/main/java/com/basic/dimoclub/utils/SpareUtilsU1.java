package com.basic.dimoclub.utils;

/**
 * Declares a final class with no fields or methods.
 */
public final class SpareUtilsU1 {
}
