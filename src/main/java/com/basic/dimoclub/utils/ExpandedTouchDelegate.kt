/*
 * Touch delegate that routes touches inside the given bounds to view.
 */
package com.basic.dimoclub.utils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

class ExpandedTouchDelegate(val view: View, bounds: Rect) : TouchDelegate(bounds, view)
