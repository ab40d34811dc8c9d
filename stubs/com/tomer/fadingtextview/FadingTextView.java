// Stand-in for com.tomer:fadingtextview (not served here): a TextView that shows its texts one
// after another, fading out and in between them.
package com.tomer.fadingtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class FadingTextView extends TextView {

    private static final long SHOW_MILLIS = 4000;
    private static final long FADE_MILLIS = 500;

    private String[] texts;
    private int position;

    private final Runnable showNext = new Runnable() {
        @Override
        public void run() {
            animate().alpha(0f).setDuration(FADE_MILLIS).withEndAction(() -> {
                position = (position + 1) % texts.length;
                setText(texts[position]);
                animate().alpha(1f).setDuration(FADE_MILLIS);
                postDelayed(showNext, SHOW_MILLIS);
            });
        }
    };

    public FadingTextView(Context context, AttributeSet attrs) {
        // Unlike the library, this stub ignores the texts and timeout set as XML attributes, and
        // its timing is fixed.
        super(context, attrs);
    }

    public void setTexts(String[] texts) {
        this.texts = texts;
        position = 0;
        setText(texts[0]);
        removeCallbacks(showNext);
        postDelayed(showNext, SHOW_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(showNext);
        super.onDetachedFromWindow();
    }
}
