package com.project.bottom_navigation_bar;

import android.graphics.Canvas;

/**
 * What a BadgeTextView draws over its text.
 */
interface Badge {
    void draw(Canvas canvas);
}
