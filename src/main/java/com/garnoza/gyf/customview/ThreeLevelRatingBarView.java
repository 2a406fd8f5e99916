/*
 * RatingBar fixed in its constructor to the small style, five stars, half steps and read-only.
 */
package com.garnoza.gyf.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * A score shown as five stars in three levels: full, half and empty. It only shows the score.
 */
public class ThreeLevelRatingBarView extends RatingBar {

    public ThreeLevelRatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setNumStars(5);
        // Half steps round a rating to the nearest half: 3.7 shows as 3.5, and 3.8 as 4.
        setStepSize(0.5f);
        setIsIndicator(true);
    }
}
