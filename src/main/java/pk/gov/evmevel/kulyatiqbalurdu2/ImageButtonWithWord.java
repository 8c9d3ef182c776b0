/*
 * Draws the button's contentDescription as centred text on top of the image, using one
 * anti-aliased paint set up once in the constructor and reused on every draw.
 */
package pk.gov.evmevel.kulyatiqbalurdu2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * An image button that writes its contentDescription over its placeholder image, so its word
 * shows and hides with the button.
 */
public class ImageButtonWithWord extends AppCompatImageButton {

    private final Paint _paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImageButtonWithWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        _paint.setTextAlign(Paint.Align.CENTER);
        // 13 sp is converted to pixels through the display metrics, which include the user's font
        // scale, so the word grows with the system text size.
        _paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getContentDescription() != null) {
            // drawText takes a baseline, not a centre: ascent is negative and descent positive, so
            // subtracting their mean centres the glyph box (ascent -12, descent 4 gives baseline
            // h/2 + 4); it runs after super.onDraw so the word lies over the image.
            canvas.drawText(getContentDescription().toString(), getWidth() / 2f, getHeight() / 2f - (_paint.ascent() + _paint.descent()) / 2, _paint);
        }
    }
}
