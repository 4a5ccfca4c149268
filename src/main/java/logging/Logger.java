package logging;

import android.content.Context;
import android.util.Log;

import app.ui2.CustomMarkerView;
import app.ui2.CustomXAxisRenderer;
import app.ui2.GradientBarChartRenderer;

import barconfig.BarChartConfig;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.melrador.cleaner.R;

/**
 * The app's shared helpers: its debug log, coroutine launch, database paths, and the set-up of the
 * statistics bar charts (with the text size of their axis labels).
 */
public final class Logger {
    /** The text size of the bar charts' x labels, in pixels. */
    public static float labelTextSize = 24f;

    private Logger() {
    }

    public static void log(String message) {
        Log.d("cleaner", message);
    }

    /**
     * Launches a coroutine body in a scope; bit 1 of mask leaves the context out, bit 2 starts it
     * the default way.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) {
        CoroutineContext used = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart how = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, used, how, (Function2) block);
    }

    /** A database path from its keys. */
    public static String joinPath(List keys) {
        StringBuilder path = new StringBuilder();
        for (Object key : keys) {
            path.append('/').append(key);
        }
        return path.length() == 0 ? "/" : path.toString();
    }

    /**
     * Sets a statistics bar chart to show each list of entries as a data set, in gradient bars
     * with the app's axis labels, marker and selection.
     */
    public static void setupBarChart(BarChart chart, List lists, Boolean drawValues, Boolean highlightEnabled,
            Boolean drawValuesInside, Boolean drawLabels, Boolean showMarker, Boolean drawShadow, Integer shadowColor,
            int[] gradientColors, Float labelAngle, Float granularity, Boolean autoScale, BarChartConfig listener,
            ValueFormatter formatter) {
        Context context = chart.getContext();
        labelTextSize = context.getResources().getDimension(R.dimen._12);
        BarDataSet[] sets = new BarDataSet[lists.size()];
        for (int index = 0; index < sets.length; index++) {
            BarDataSet set = new BarDataSet((List) lists.get(index));
            set.drawValues = drawValues;
            set.drawValuesInside = drawValuesInside;
            set.highlightEnabled = highlightEnabled;
            set.barShadowColor = shadowColor;
            set.colors.set(0, gradientColors[0]);
            set.valueFormatter = formatter;
            sets[index] = set;
        }
        chart.setData(new BarData(sets));
        chart.drawBarShadow = drawShadow;
        chart.getXAxis().drawLabels = drawLabels;
        chart.getXAxis().labelRotationAngle = labelAngle;
        chart.getXAxis().formatter = formatter;
        chart.getXAxis().textSize = labelTextSize;
        chart.setRenderer(new GradientBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), gradientColors));
        chart.setXAxisRenderer(new CustomXAxisRenderer(chart, 0));
        chart.setMarker(showMarker ? new CustomMarkerView(chart, "") : null);
        chart.setOnChartValueSelectedListener(listener);
        chart.invalidate();
    }
}
