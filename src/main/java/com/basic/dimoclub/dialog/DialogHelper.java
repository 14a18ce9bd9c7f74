/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.basic.dimoclub.dialog;

public final class DialogHelper {
}
