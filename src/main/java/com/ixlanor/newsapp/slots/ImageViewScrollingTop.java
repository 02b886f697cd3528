/*
 * A scrolling image view for the top slot, inflated from its own layout, that spins to a given
 * image and reports the end of the spin to the listener set through setEventEnd.
 */
package com.ixlanor.newsapp.slots;

import android.content.Context;
import android.util.AttributeSet;

import com.ixlanor.newsapp.R;

public class ImageViewScrollingTop extends ImageViewScrolling {
    private IEventEndTop eventEnd;

    public ImageViewScrollingTop(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.list_item_scrolling_top);
    }

    public void setEventEnd(IEventEndTop eventEnd) {
        this.eventEnd = eventEnd;
    }

    public void setValueRandomTop(int image, int rotateCount) {
        spin(image, rotateCount, 1);
    }

    @Override
    void onEnd(int image, int rotateCount) {
        // setEventEnd has to be called before a spin ends, because the listener is used here
        // without a check.
        eventEnd.eventEndTop(image, rotateCount);
    }
}
