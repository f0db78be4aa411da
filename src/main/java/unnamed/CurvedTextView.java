/*
 * Draws a teardrop marker: a filled pathColor shape, a three-quarter circle narrowing to a point
 * below, with text centred on it in textColor. The size comes from the text given at construction,
 * while the text actually drawn is set through setProgress, so the marker keeps its size when the
 * label changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public class CurvedTextView extends View
{
    public Paint paint;
    public Context context;
    public int pathColor;
    public int textColor;
    public Path path;
    public String text;
    public float textSize;
    public float textWidth;
    public float textHeight;
    public float height;

    public CurvedTextView(Context context, float textSize, int textColor, int pathColor, String text)
    {
        super(context, null, 0);
        this.context = context;
        this.textSize = textSize;
        this.textColor = textColor;
        this.pathColor = pathColor;
        setupText(text);
    }

    // Sizes the view from the given text; the drawn text is set later via setProgress
    public final void setupText(String text)
    {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        // Example: if the padded width comes to 50 px and the 36 dp minimum is 72 px, textWidth
        // becomes 72 and height 86.4, which is measured as 72 by 86.
        textWidth = rect.width() + DensityUtils.dpToPx(this.context, 4.0f);
        float minWidth = DensityUtils.dpToPx(this.context, 36.0f);
        if (this.textWidth < minWidth)
        {
            this.textWidth = minWidth;
        }
        this.textHeight = rect.height();
        this.height = this.textWidth * 1.2f;
        buildArcPath();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        this.paint.setColor(this.pathColor);
        canvas.drawPath(this.path, this.paint);
        this.paint.setColor(this.textColor);
        // Centred on x, with the baseline a quarter of the text height below the shape's middle;
        // text must have been set by setProgress before this runs.
        canvas.drawText(this.text, this.textWidth / 2.0f, (this.height / 2.0f) + (this.textHeight / 4.0f), this.paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Measure specs are ignored; the size is fixed and truncated to whole pixels.
        setMeasuredDimension((int) this.textWidth, (int) this.height);
    }

    public void setProgress(String text)
    {
        this.text = text;
        invalidate();
    }

    public final void buildArcPath()
    {
        this.path = new Path();
        // Canvas angles run clockwise from the right, so starting at 135° and sweeping 270° goes
        // from lower left over the top to lower right; the line to (width/2, height) and close()
        // then form the point below the circle.
        this.path.arcTo(new RectF(0.0f, 0.0f, textWidth, textWidth), 135.0f, 270.0f);
        this.path.lineTo(this.textWidth / 2.0f, this.height);
        this.path.close();
    }
}
