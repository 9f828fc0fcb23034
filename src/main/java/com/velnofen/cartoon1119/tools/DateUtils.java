/*
 * Static helpers built on Calendar in the device's default time zone: weekday numbers, month
 * lengths, day ranges, offsets from today, range checks and yyyy-MM-dd parsing. The methods share
 * no state. Each creates its own Calendar or SimpleDateFormat, so no formatter is held across
 * calls. Weekdays are numbered 0 for Sunday through 6 for Saturday throughout.
 */
package com.velnofen.cartoon1119.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtils {

    public static int dateToWeek(Date datetime) {

        Calendar cal = Calendar.getInstance(); // 获得一个日历

        cal.setTime(datetime);

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 matches
        // Date.getDay().
        int weekDay = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。

        return weekDay;

    }


    public static int getAllTheDateOftheMonth(Date date) {

        List<Date> list=new ArrayList<>();
        Calendar cal1 = Calendar.getInstance();

        cal1.setTime(date);
        cal1.set(Calendar.DAY_OF_MONTH, 1);//日期设置为
        //当前月第一天
        int month = cal1.get(Calendar.MONTH);
        // Steps one day at a time from the 1st until the month changes, so the list size is the
        // day count, e.g. 29 for a leap-year February.
        while (cal1.get(Calendar.MONTH) == month) {
            list.add(cal1.getTime());
            cal1.add(Calendar.DATE, 1);
        }

        return list.size();

    }

    public static List<Date> getBetweenDates ( Date start, Date end) {
        List<Date> result = new ArrayList<Date>();
        Calendar tempStart = Calendar.getInstance();
        tempStart.setTime(start);
        // The loop starts one day after start and runs while strictly before end, so both ends are
        // excluded. Start's time of day is kept: a start at 10:00 with an end two days later at
        // 12:00 gives two entries, while an end at 09:00 gives one.
        tempStart.add(Calendar.DAY_OF_YEAR, 1);

        Calendar tempEnd = Calendar.getInstance();
        tempEnd.setTime(end);
        while (tempStart.before(tempEnd)) {
            result.add(tempStart.getTime());
            tempStart.add(Calendar.DAY_OF_YEAR, 1);
        }

        return result;
    }


    public static int getDaysByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set (Calendar.YEAR, year);
        calendar.set (Calendar.MONTH, month - 1);
        calendar.set (Calendar.DATE, 1) ;
        // The month argument is 1-based. roll wraps within the month without changing it, so
        // stepping back from day 1 lands on the last day, e.g. 28 for a non-leap February.
        calendar.roll (Calendar.DATE, - 1) ;
        int maxDate = calendar.get(Calendar.DATE) ;
        return maxDate;
    }

    public static String getTimeDate (int day){

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH,day);
        date=calendar.getTime();
        System.out.println(df.format(date));
        // Returns only the day of the month of today plus day, e.g. "1" when the shift crosses
        // into a new month. The full date goes only to standard output.
        return ""+date.getDate();
    }

    public static Date getTimeDate (Date time,int day){

        Date date = time;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH,day);
        date=calendar.getTime();
        return date;
    }

    public static String getFullTimeDate (int day){

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH,day);
        date=calendar.getTime();
        System.out.println(df.format(date));
        return df.format(date);
    }

    public static String getTimeday (int day){

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH,day);
        date=calendar.getTime();
        String dateString="";
        // Date.getDay() gives 0 for Sunday and 1 to 6 for Monday to Saturday.
        if(date.getDay()==1){

            dateString="一";
        }else if(date.getDay()==2){
            dateString="二";
        }else if(date.getDay()==3){
            dateString="三";
        }else if(date.getDay()==4){
            dateString="四";
        }else if(date.getDay()==5){
            dateString="五";
        }else if(date.getDay()==6){
            dateString="六";
        }else if(date.getDay()==0){
            dateString="日";
        }
        return dateString;
    }

    public static int get_week(Date date){

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        date=calendar.getTime();
        // Passing through Calendar leaves the instant unchanged, so this returns the same value as
        // dateToWeek.
        return date.getDay();
    }


    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        // Exact millisecond equality makes both bounds inclusive. Otherwise now must lie strictly
        // between them, so a start later than end matches only an exact bound.
        if (nowTime.getTime() == startTime.getTime()
                || nowTime.getTime() == endTime.getTime()) {
            return true;
        }

        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(startTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        if (date.after(begin) && date.before(end)) {
            return true;
        } else {
            return false;
        }
    }

    public static long parseTime(String time){
        SimpleDateFormat  format = new SimpleDateFormat("yyyy-MM-dd");
        long dateTime=0;
        try {
            // Only a date is parsed, giving local midnight; unparseable text prints a stack trace
            // and returns 0.
            dateTime= format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  dateTime;
    }

}
