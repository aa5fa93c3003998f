/*
 * Sets up an MPAndroidChart LineChart to draw one filled, straight-segment line, with text labels
 * on the x axis and a bubble that shows the touched value with a unit. showChart builds the data
 * through setLineData and attaches it, then sets the description, the margins, the touch rules,
 * the legend and the axes. The x-axis formatter maps each float x value to xDataList by index, so
 * the x values of the entries are expected to be indexes into that list.
 */
package com.teldatix.store.util;

import android.content.Context;

import com.teldatix.store.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class ChartUtil {


    /**
     * 使用charts插件显示线图
     *
     * @param lineChart   线图控件
     * @param xDataList   x轴数据
     * @param yDataList   y轴数据
     * @param title       图表名称
     * @param curveLable  图表曲线标签
     * @param unitName    气泡中数值后显示的单位
     */
    public static void showChart(Context context, LineChart lineChart, final List<String> xDataList, List<Entry> yDataList, String title, String curveLable, String unitName) {
        // When yDataList is empty, setLineData returns null, so the chart has no data and shows
        // the no-data text set below.
        LineData lineData = setLineData(context, xDataList, yDataList, curveLable);
        lineChart.setData(lineData);
        CustomMarkerView mv = new CustomMarkerView(context, R.layout.chart_marker_view, unitName);
        lineChart.setMarkerView(mv);
        //设置图表边框的线可见
        lineChart.setDrawBorders(true);
        //描述设置
        Description tmpDescription = new Description();
        tmpDescription.setText(title);
        tmpDescription.setTextColor(context.getApplicationContext().getResources().getColor(R.color.txt_black_light));
        tmpDescription.setTextSize(16);
        lineChart.setDescription(tmpDescription);
        //图表四周的额外留白
        lineChart.setExtraRightOffset(25f);
        lineChart.setExtraBottomOffset(10f);
        lineChart.setExtraTopOffset(10f);
        lineChart.setNoDataText("暂无数据");  //没有数据时显示的文字
        lineChart.setDrawGridBackground(false);
        // Overrides the setDrawBorders(true) call above; the last call wins, so borders end up
        // off.
        lineChart.setDrawBorders(false);
        // 可以触摸，不可拖曳/缩放
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(false); // 是否可以拖动
        lineChart.setScaleEnabled(false);// 是否可以缩放
        lineChart.setPinchZoom(false);
        //设置图表图例属性，伪图例
        Legend mLegend = lineChart.getLegend();
        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        mLegend.setForm(Legend.LegendForm.SQUARE);
        mLegend.setFormSize(8f);
        mLegend.setTextColor(context.getApplicationContext().getResources().getColor(R.color.bg_blue));
        mLegend.setTextSize(12f);
        // The legend styling above stays set, but the legend itself is hidden.
        mLegend.setEnabled(false);
        //Y轴
        YAxis rightAxis = lineChart.getAxisRight();
        // Only the left axis is shown, which matches the LEFT axis dependency set in setLineData.
        rightAxis.setEnabled(false);
        // X轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawLabels(true);
        // XAxis 处于容器位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true); //设置X轴竖线

        //X轴标签取自 xDataList
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String xString;
                try {
                    // The value is an axis position, and casting drops the fraction, so both 2.0
                    // and 2.7 pick entry 2; an index out of range throws and becomes an empty
                    // label.
                    xString = xDataList.get((int) value);
                } catch (Exception e) {
                    xString = "";

                    e.printStackTrace();
                }

                return xString;
            }
        });
        //动画时间
        lineChart.animateX(2000);
    }

    //把数据设置到图表中
    private static LineData setLineData(Context context, List<String> xDataList, List<Entry> yDataList, String curveLable) {
        List<LineDataSet> lineDataSets = new ArrayList<>();
        // 每一个Entry构造函数的第一个参数是x轴坐标，第二个参数是y轴坐标
        LineDataSet lineDataSet = new LineDataSet(yDataList, curveLable);
        lineDataSet.setDrawValues(false);//不显示数值;
        lineDataSet.setDrawCircles(true);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setLineWidth(2F);
        lineDataSet.setCircleSize(4F);
        // 线条、圆点、高亮和填充颜色
        lineDataSet.setColor(context.getApplicationContext().getResources().getColor(R.color.bg_blue));
        lineDataSet.setCircleColor(context.getApplicationContext().getResources().getColor(R.color.bg_blue));
        lineDataSet.setHighLightColor(context.getApplicationContext().getResources().getColor(R.color.text_yellow));
        lineDataSet.setFillColor(context.getApplicationContext().getResources().getColor(R.color.bg_blue));
        lineDataSet.setDrawCircleHole(false);
        // Fill alpha runs from 0 to 255, so 65 gives a fill under the line that is about a quarter
        // opaque.
        lineDataSet.setFillAlpha(65);

        lineDataSet.setDrawFilled(true);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        //坐标数字文字大小
        lineDataSet.setValueTextSize(14);
        lineDataSet.setCubicIntensity(0f);
        //线模式为折线
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        lineDataSets.add(lineDataSet);
        LineData lineData = null;

        // The set is wrapped only when there is at least one point; otherwise null is returned, so
        // setData leaves the chart empty.
        if (yDataList != null && yDataList.size() > 0) {
            lineData = new LineData(lineDataSet);
        }
        return lineData;
    }
}
