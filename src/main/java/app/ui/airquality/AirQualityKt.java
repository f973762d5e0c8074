/*
 * Turns a list of AirQuality readings into bar-chart data. buildAqiSeries builds one BarData for
 * the AQI alone, and buildPollutantSeries builds up to seven, one for each reading field that has
 * at least one non-null value. Both walk the list once, in order. Each series is created on the
 * first non-null value of its field and given a single BarDataSet, and one AqiRecord is appended
 * per non-null value, holding a formatted date, an integer bar value with its text, and a color
 * from AqiUtils.colorFor. calcMinMax runs on a series only after all of its records are in, and
 * each call builds new objects with no state kept between calls.
 */
package app.ui.airquality;

import android.content.Context;

import chart.data.AqiRecord;
import chart.data.BarData;
import chart.data.BarDataSet;
import chart.data.ChartData;
import chart.data.DataSet;
import chart.SimpleEntry;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.AirQuality;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util3.AqiUtils;
import app.util3.DateFormats;

/**
 * Has no fields. Each method depends only on its arguments and on the string resources read
 * through the given Context.
 */
public final class AirQualityKt {
   /**
    * Returns null when the list is null or empty, or when no reading has a non-null AQI, so
    * callers must handle a missing chart. Otherwise the series holds one record per non-null AQI,
    * in list order: AQI values 42, null, 120 give two bars, 42 then 120. A null list element, or a
    * reading with an AQI but a null getDateTime(), throws NullPointerException.
    */
   @Nullable
   public static final BarData buildAqiSeries(@Nullable List<? extends AirQuality> list, @NotNull Context context) {
      // Stays null until the first reading with an AQI, and that null is what the method returns
      // when there is no data.
      BarData series = null;
      if (list != null) {
         for (AirQuality airQuality : list) {
            // Readings without an AQI add no bar, so the bar count can be smaller than the list
            // size.
            if (airQuality.getAqi() != null) {
               if (series == null) {
                  ChartData chartData = new BarData();
                  chartData.label = context.getString(R.string.allergy_air_quality_index);
                  series = (BarData) chartData;
               }

               // The set is created once, on the first AQI reading, and
               // setYRangeWithDefaults$default is applied to it with 0.0F before it is attached.
               // Later readings reach the same set through getFirstSet() and append to it.
               if (series != null && series.getFirstSet() == null) {
                  BarDataSet barDataSet = new BarDataSet(new ArrayList<>());
                  BarDataSet.setYRangeWithDefaults$default(barDataSet, 0.0F, null, 2, null);
                  series.setSet(barDataSet);
               }

               if (series != null) {
                  DataSet dataSet = series.getFirstSet();
                  if (dataSet != null) {
                     AqiRecord record = new AqiRecord();
                     // Each bar's date text comes from that reading's own date-time, formatted
                     // with the "eee" pattern through DateFormats.
                     record.date = airQuality.getDateTime().format(DateFormats.formatter("eee"));
                     // The bar value is intValue() of the AQI, while the text keeps String.valueOf
                     // of the original. If the getter returns a Double such as 42.7, the bar is 42
                     // and the text is "42.7".
                     record.entry = new SimpleEntry(airQuality.getAqi().intValue(), String.valueOf(airQuality.getAqi()));
                     Number value = airQuality.getAqi();
                     // The color uses the same integer as the bar value, so 42.7 is colored as 42.
                     record.color = AqiUtils.colorFor(value.intValue());
                     dataSet.addEntry(record);
                  }
               }
            }
         }
      }

      // Bounds are computed once, after every record has been added, so they cover all bars. A
      // null series is skipped.
      if (series != null) {
         series.calcMinMax();
      }

      return series;
   }

   /**
    * Unlike buildAqiSeries, this method never returns null: a null or empty list, or readings
    * whose seven fields are all null, give an empty list. A reading adds a bar only to the series
    * whose field it has. Series lengths can therefore differ, and the n-th bar of one series need
    * not come from the same reading as the n-th bar of another.
    */
   @NotNull
   public static final List<BarData> buildPollutantSeries(@Nullable List<? extends AirQuality> list, @NotNull Context context) {
      List<BarData> series = new ArrayList<>();
      // One slot per field. Each slot stays null until its field first has a value, and a null
      // slot is left out of the result.
      BarData aqi = null;
      BarData pm25 = null;
      BarData pm10 = null;
      BarData o3 = null;
      BarData co = null;
      BarData no2 = null;
      BarData so2 = null;
      if (list != null) {
         for (AirQuality airQuality : list) {
            // The aqi series is built the same way as in buildAqiSeries, but as a separate object.
            if (airQuality.getAqi() != null) {
               if (aqi == null) {
                  ChartData chartData = new BarData();
                  chartData.label = context.getString(R.string.allergy_air_quality_index);
                  aqi = (BarData) chartData;
               }

               if (aqi != null && aqi.getFirstSet() == null) {
                  BarDataSet barDataSet = new BarDataSet(new ArrayList<>());
                  BarDataSet.setYRangeWithDefaults$default(barDataSet, 0.0F, null, 2, null);
                  aqi.setSet(barDataSet);
               }

               if (aqi != null) {
                  DataSet dataSet = aqi.getFirstSet();
                  if (dataSet != null) {
                     AqiRecord record = new AqiRecord();
                     record.date = airQuality.getDateTime().format(DateFormats.formatter("eee"));
                     record.entry = new SimpleEntry(airQuality.getAqi().intValue(), String.valueOf(airQuality.getAqi()));
                     Number value = airQuality.getAqi();
                     record.color = AqiUtils.colorFor(value.intValue());
                     dataSet.addEntry(record);
                  }
               }
            }

            // The pollutant blocks repeat the AQI steps, each with its own getter and label
            // string. Colors also come from AqiUtils.colorFor, applied to that pollutant's own
            // integer value.
            if (airQuality.getPm25() != null) {
               if (pm25 == null) {
                  ChartData chartData = new BarData();
                  chartData.label = context.getString(R.string.units_pm25_formatted);
                  pm25 = (BarData) chartData;
               }

               if (pm25 != null && pm25.getFirstSet() == null) {
                  BarDataSet barDataSet = new BarDataSet(new ArrayList<>());
                  BarDataSet.setYRangeWithDefaults$default(barDataSet, 0.0F, null, 2, null);
                  pm25.setSet(barDataSet);
               }

               if (pm25 != null) {
                  DataSet dataSet = pm25.getFirstSet();
                  if (dataSet != null) {
                     AqiRecord record = new AqiRecord();
                     record.date = airQuality.getDateTime().format(DateFormats.formatter("eee"));
                     record.entry = new SimpleEntry(airQuality.getPm25().intValue(), String.valueOf(airQuality.getPm25()));
                     Number value = airQuality.getPm25();
                     record.color = AqiUtils.colorFor(value.intValue());
                     dataSet.addEntry(record);
                  }
               }
            }

            if (airQuality.getPm10() != null) {
               if (pm10 == null) {
                  ChartData chartData = new BarData();
                  chartData.label = context.getString(R.string.units_pm10_formatted);
                  pm10 = (BarData) chartData;
               }

               if (pm10 != null && pm10.getFirstSet() == null) {
                  BarDataSet barDataSet = new BarDataSet(new ArrayList<>());
                  BarDataSet.setYRangeWithDefaults$default(barDataSet, 0.0F, null, 2, null);
                  pm10.setSet(barDataSet);
               }

               if (pm10 != null) {
                  DataSet dataSet = pm10.getFirstSet();
                  if (dataSet != null) {
                     AqiRecord record = new AqiRecord();
                     record.date = airQuality.getDateTime().format(DateFormats.formatter("eee"));
                     record.entry = new SimpleEntry(airQuality.getPm10().intValue(), String.valueOf(airQuality.getPm10()));
                     Number value = airQuality.getPm10();
                     record.color = AqiUtils.colorFor(value.intValue());
                     dataSet.addEntry(record);
                  }
               }
            }

            if (airQuality.getO3() != null) {
               if (o3 == null) {
                  ChartData chartData = new BarData();
                  chartData.label = context.getString(R.string.units_o3_formatted);
                  o3 = (BarData) chartData;
               }

               if (o3 != null && o3.getFirstSet() == null) {
                  BarDataSet barDataSet = new BarDataSet(new ArrayList<>());
                  BarDataSet.setYRangeWithDefaults$default(barDataSet, 0.0F, null, 2, null);
                  o3.setSet(barDataSet);
               }

               if (o3 != null) {
                  DataSet dataSet = o3.getFirstSet();
                  if (dataSet != null) {
                     AqiRecord record = new AqiRecord();
                     record.date = airQuality.getDateTime().format(DateFormats.formatter("eee"));
                     record.entry = new SimpleEntry(airQuality.getO3().intValue(), String.valueOf(airQuality.getO3()));
                     Number value = airQuality.getO3();
                     record.color = AqiUtils.colorFor(value.intValue());
                     dataSet.addEntry(record);
                  }
               }
            }

            // The co label uses units_co, the only one of the six pollutant labels without the
            // _formatted suffix.
            if (airQuality.getCo() != null) {
               if (co == null) {
                  ChartData chartData = new BarData();
                  chartData.label = context.getString(R.string.units_co);
                  co = (BarData) chartData;
               }

               if (co != null && co.getFirstSet() == null) {
                  BarDataSet barDataSet = new BarDataSet(new ArrayList<>());
                  BarDataSet.setYRangeWithDefaults$default(barDataSet, 0.0F, null, 2, null);
                  co.setSet(barDataSet);
               }

               if (co != null) {
                  DataSet dataSet = co.getFirstSet();
                  if (dataSet != null) {
                     AqiRecord record = new AqiRecord();
                     record.date = airQuality.getDateTime().format(DateFormats.formatter("eee"));
                     record.entry = new SimpleEntry(airQuality.getCo().intValue(), String.valueOf(airQuality.getCo()));
                     Number value = airQuality.getCo();
                     record.color = AqiUtils.colorFor(value.intValue());
                     dataSet.addEntry(record);
                  }
               }
            }

            if (airQuality.getNo2() != null) {
               if (no2 == null) {
                  ChartData chartData = new BarData();
                  chartData.label = context.getString(R.string.units_no2_formatted);
                  no2 = (BarData) chartData;
               }

               if (no2 != null && no2.getFirstSet() == null) {
                  BarDataSet barDataSet = new BarDataSet(new ArrayList<>());
                  BarDataSet.setYRangeWithDefaults$default(barDataSet, 0.0F, null, 2, null);
                  no2.setSet(barDataSet);
               }

               if (no2 != null) {
                  DataSet dataSet = no2.getFirstSet();
                  if (dataSet != null) {
                     AqiRecord record = new AqiRecord();
                     record.date = airQuality.getDateTime().format(DateFormats.formatter("eee"));
                     record.entry = new SimpleEntry(airQuality.getNo2().intValue(), String.valueOf(airQuality.getNo2()));
                     Number value = airQuality.getNo2();
                     record.color = AqiUtils.colorFor(value.intValue());
                     dataSet.addEntry(record);
                  }
               }
            }

            if (airQuality.getSo2() != null) {
               if (so2 == null) {
                  ChartData chartData = new BarData();
                  chartData.label = context.getString(R.string.units_so2_formatted);
                  so2 = (BarData) chartData;
               }

               if (so2 != null && so2.getFirstSet() == null) {
                  BarDataSet barDataSet = new BarDataSet(new ArrayList<>());
                  BarDataSet.setYRangeWithDefaults$default(barDataSet, 0.0F, null, 2, null);
                  so2.setSet(barDataSet);
               }

               if (so2 != null) {
                  DataSet dataSet = so2.getFirstSet();
                  if (dataSet != null) {
                     AqiRecord record = new AqiRecord();
                     record.date = airQuality.getDateTime().format(DateFormats.formatter("eee"));
                     record.entry = new SimpleEntry(airQuality.getSo2().intValue(), String.valueOf(airQuality.getSo2()));
                     Number value = airQuality.getSo2();
                     record.color = AqiUtils.colorFor(value.intValue());
                     dataSet.addEntry(record);
                  }
               }
            }
         }
      }

      // Series are added in the fixed order aqi, pm25, pm10, o3, co, no2, so2, whatever order
      // their fields first appear in. Readings that only ever carry o3 and an AQI give [aqi, o3].
      if (aqi != null) {
         aqi.calcMinMax();
         series.add(aqi);
      }

      if (pm25 != null) {
         pm25.calcMinMax();
         series.add(pm25);
      }

      if (pm10 != null) {
         pm10.calcMinMax();
         series.add(pm10);
      }

      if (o3 != null) {
         o3.calcMinMax();
         series.add(o3);
      }

      if (co != null) {
         co.calcMinMax();
         series.add(co);
      }

      if (no2 != null) {
         no2.calcMinMax();
         series.add(no2);
      }

      if (so2 != null) {
         so2.calcMinMax();
         series.add(so2);
      }

      // A new list with zero to seven entries, one per field that had at least one value, so a
      // position in it does not fix which field it holds.
      return series;
   }
}
