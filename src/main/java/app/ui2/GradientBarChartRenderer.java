/*
 * Bar chart renderer that draws each bar as a rounded rectangle filled with a vertical two-color
 * gradient. Highlighted bars are drawn as rounded rectangles that reach down to the content
 * bottom. drawDataSet feeds the set into its bar buffer and maps the buffer to pixels. It then
 * walks the buffer four floats per bar, drawing an optional full-height shadow and then the
 * gradient path. The rect and path fields are reused across bars and calls, while a new gradient
 * is created for each bar.
 */
package app.ui2;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import logging.Logger;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class GradientBarChartRenderer extends BarChartRenderer {
    public final int cornerRadius;
    public final RectF rect;
    public final Path path;
    /**
     * Only indices 0 and 1 are read: color 0 at the content bottom and color 1 at the bar top.
     */
    public final int[] gradientColors;

    public GradientBarChartRenderer(BarDataProvider barDataProvider, ChartAnimator animator, ViewPortHandler viewPortHandler, int[] gradientColors) {
        super(barDataProvider, animator, viewPortHandler);
        this.rect = new RectF();
        this.path = new Path();
        // Radius in pixels for both corner axes of every bar, shadow and highlight.
        this.cornerRadius = 60;
        this.gradientColors = gradientColors;
    }

    @Override
    public final void drawHighlighted(Canvas canvas, Highlight[] indices) {
        BarDataProvider chart = this.chart;
        BarData barData = chart.getBarData();
        // A highlight is skipped when its data set is missing or has highlighting disabled, or
        // when its entry fails isInBoundsX.
        for (Highlight highlight : indices) {
            BarDataSet set = (BarDataSet) barData.getDataSetByIndex(highlight.dataSetIndex);
            if (set != null && set.highlightEnabled) {
                int entryIndex = set.getEntryIndex(highlight.x, highlight.y, 3);
                // A negative entryIndex gives a null entry, which is passed on to isInBoundsX.
                BarEntry entry = (BarEntry) (entryIndex > -1 ? set.entries.get(entryIndex) : null);
                if (this.isInBoundsX(entry, set)) {
                    Transformer trans = ((BarLineChartBase) chart).getTransformer(set.axisDependency);
                    this.highlightPaint.setColor(set.highLightColor);
                    this.highlightPaint.setAlpha(set.highLightAlpha);
                    float barWidthHalf = barData.barWidth / 2.0F;
                    float x = entry.x;
                    float y = entry.y;
                    // Fills barRect with the bar's pixel bounds from x plus or minus half the bar
                    // width and from y.
                    this.prepareBarHighlight(x, y, barWidthHalf, trans);
                    RectF rectF = this.barRect;
                    float centerX = rectF.centerX();
                    float top = rectF.top;
                    // The bar's top centre is stored on the highlight as its draw position.
                    highlight.drawX = centerX;
                    highlight.drawY = top;
                    // highlight reaches down to the bottom of the content area
                    rectF.bottom = this.viewPortHandler.contentRect.bottom;
                    canvas.drawRoundRect(this.barRect, this.cornerRadius, this.cornerRadius, this.highlightPaint);
                }
            }
        }

    }

    @Override
    public final void drawValues(Canvas canvas) {
        super.drawValues(canvas);
    }

    @Override
    public final void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        String msg = "TEST_ getEntryCount: " + dataSet.getEntryCount();
        Logger.log(msg);

        if (dataSet.getEntryCount() > 0) {
            BarEntry entry = (BarEntry) dataSet.getEntryForIndex(index);
            int colorIndex = (Integer) dataSet.colors.get(0);
        }

        BarDataProvider chart = this.chart;
        Transformer trans = ((BarLineChartBase) chart).getTransformer(dataSet.axisDependency);
        this.animator.getClass();
        Paint paint = this.renderPaint;
        paint.setAntiAlias(true);
        chart.getClass();
        BarBuffer buffer = this.barBuffers[index];
        // Phases are fixed at 1, so bars are fed at full size whatever the animator's state.
        buffer.phaseX = 1.0F;
        buffer.phaseY = 1.0F;
        ((BarLineChartBase) chart).isInverted(dataSet.axisDependency);
        // The buffer is always fed as not inverted.
        buffer.inverted = false;
        buffer.barWidth = chart.getBarData().barWidth;
        buffer.feed(dataSet);
        // After this call, buffer.buffer holds pixel coordinates as left, top, right, bottom for
        // each bar.
        trans.pointValuesToPixel(buffer.buffer);

        // Example: three bars give a 12-float buffer, visited at j = 0, 4 and 8.
        for (int j = 0; j < buffer.buffer.length; j += 4) {
            int left = j;
            int right = j + 2;
            float[] bufferAll = buffer.buffer;
            ViewPortHandler mViewPortHandler = this.viewPortHandler;
            // A bar whose right edge lies left of the viewport is skipped; the first bar whose
            // left edge lies past the right bound ends the whole method, which relies on the bars
            // being ordered by x.
            if (mViewPortHandler.isInBoundsLeft(bufferAll[right])) {
                if (!mViewPortHandler.isInBoundsRight(bufferAll[left])) {
                    return;
                }

                boolean drawShadowEnabled = ((BarChart) chart).drawBarShadow;
                ViewPortHandler mViewPortHandler2 = this.viewPortHandler;
                if (drawShadowEnabled) {
                    Paint shadowPaint = this.shadowPaint;
                    shadowPaint.setAntiAlias(true);
                    shadowPaint.setColor(dataSet.barShadowColor);
                    RectF rect = this.rect;
                    // The shadow spans the full content height between the bar's left and right
                    // edges.
                    rect.top = mViewPortHandler2.contentRect.top;
                    rect.left = bufferAll[left];
                    rect.right = bufferAll[right];
                    rect.bottom = mViewPortHandler2.contentRect.bottom;
                    c.drawRoundRect(rect, this.cornerRadius, this.cornerRadius, shadowPaint);
                }

                // The gradient runs from the content bottom (color 0) up to this bar's top (color
                // 1), so every bar shows the full color range whatever its height.
                LinearGradient gradient = new LinearGradient(bufferAll[left], mViewPortHandler2.contentRect.bottom, bufferAll[left], bufferAll[left + 1],
                        gradientColors[0], gradientColors[1], Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                Path path = this.path;
                path.reset();
                // The path ends at the content bottom rather than at the buffer's bottom value, so
                // each bar is drawn down to the bottom of the chart area.
                path.addRoundRect(bufferAll[left], bufferAll[left + 1], bufferAll[right], mViewPortHandler2.contentRect.bottom, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
                c.drawPath(path, paint);
            }
        }

    }

}
