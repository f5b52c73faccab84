// Stand-in for com.badoualy.stepperindicator.StepperIndicator (a step-progress view library that
// is not available to this build): a plain View that can be inflated from XML; it draws nothing.
package com.badoualy.stepperindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing, while the library view draws steps.
 */
public class StepperIndicator extends View {

    public StepperIndicator(Context context) {
        super(context);
    }

    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepperIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
