/*
 * Converts between millisecond timestamps, Date objects and strings in fixed patterns, and builds
 * relative labels such as "昨天" or "3分钟前" for display. Most formatters create a new
 * SimpleDateFormat on each call in the device's default locale and time zone, so those calls share
 * no state. IsToday and IsYesterday instead parse through a per-thread "yyyy-MM-dd" formatter from
 * getDateFormat. The parsing helpers fall back to the current time on failure rather than
 * throwing, while IsToday and IsYesterday pass ParseException to the caller. Relative labels
 * compare calendar fields, distances from local midnight, or elapsed milliseconds, depending on
 * the method, so one input can be labelled differently by different methods.
 */
package cn.sellario.base.utils;

import android.text.TextUtils;

import com.socks.library.KLog;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期相关的verify统一放到这
 */
public class DateUtil {

	/**
	 * 星期名称
	 */
	public static String[] dayNames = new String[] {"周日", "周一", "周二", "周三",
			"周四", "周五", "周六" };
	public static final String DEFAULT_DAY_NO_SEPRATOR = "yyyy.MM.dd";
	public static final String DEFAULT_FORMAT_HAN = "yyyy年MM月dd日";
	/**
	 * Patterns not marked final can be reassigned at run time, and every method that reads them
	 * would then format or parse differently.
	 */
	public static String DEFAULT_DAY_FORMAT = "yyyy-MM-dd";
	public static String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm";
	public static String DEFAULT_DATE_FORMAT_SS = "yyyy-MM-dd HH:mm:ss";
	public static String DEFAULT_DATE_SEPRATOR_FORMAT = "yyyyMMddHHmm";
	public static String DEFAULT_DATE_SEPRATOR_FORMAT_S = "yyyyMMddHHmmss";
	public static String DEFAULT_DATE_SEPRATOR_FORMATS = "yyyy-MM-dd-HH-mm";
	/**
	 * Holds the same pattern as DEFAULT_DATE_SEPRATOR_FORMAT_S: a 14-digit stamp with no
	 * separators.
	 */
	public static String DEFAULT_DATE_NO_SEPRATOR_FORMAT = "yyyyMMddHHmmss";
	public static String DEFAULT_HOUR_MINUTE_FORMAT = "yyyy.MM.dd HH:mm";
	public static String DEFAULT_HOUR_MINUTE_FORMAT_HAN = "yyyy年MM月dd日 HH:mm";
	public static String HOUR_MINUTE_FORMAT = "MM月dd日 HH:mm";
	public static String HOUR_MINUTE_FORMAT_ = "MM-dd HH:mm";
	public static String MONTH_DAY = "MM-dd";
	public static String MONTH_DAY_HAN = "MM月dd日";
	public static String DEFAULT_HOUR_MINUTE = "yyyy-MM-dd HH";
	public static String HOUR = "HH:mm";
	public static final String DEFAULT_DAY_NO_SEPRATOR_FORMAT = "yyyyMMdd";

	public static final String DEFAULT_SLASH_FORMAT = "dd/MM/yyyy";

	/**
	 * 标准格式
	 */
	public static final String DEFAULT_FORMAT = "yyyy/MM/dd/";

	/**
	 * 将时间戳按指定格式转换成String，时间戳为空时取当前时间
	 *
	 * @param timeStamp
	 * @param format
	 * @return
	 */
	public static String timeStamp2Date(String timeStamp, String format) {
		// A missing value or the literal text "null" falls back to now, so the current time is
		// formatted instead of failing. Any other non-numeric text still throws
		// NumberFormatException from Long.valueOf. The value must be in milliseconds, since it
		// goes straight into new Date.
		if (TextUtils.isEmpty(timeStamp) || TextUtils.equals("null", timeStamp)) {
			timeStamp = String.valueOf(System.currentTimeMillis());
		}
		// An empty pattern is replaced by the seconds pattern, the same text as
		// DEFAULT_DATE_FORMAT_SS.
		if (TextUtils.isEmpty(format)) {
			format = "yyyy-MM-dd HH:mm:ss";
		}
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(new Date(Long.valueOf(timeStamp)));
	}

	/**
	 * 将日期格式话成指定的格式
	 * 
	 * @param date
	 * @param format
	 * @return
	 */
	public static String parseString(String format, Date date) {
		// format must be a valid SimpleDateFormat pattern; an invalid one makes the constructor
		// throw IllegalArgumentException.
		DateFormat df = new SimpleDateFormat(format);
		return df.format(date);
	}

	/**
	 * 将日期格式话成指定的格式
	 *
	 * @param date
	 * @return
	 */
	public static String parseString(Date date) {
		DateFormat df = new SimpleDateFormat(DEFAULT_DAY_FORMAT);
		return df.format(date);
	}

	/**
	 * 将日期格式话成指定的格式
	 *
	 * @param date
	 * @return
	 */
	public static String parseString(String date) {
		// The input is read with the "yyyy-MM-dd HH:mm" pattern of parseDate(String), so an
		// unparsable string yields the current time, written in Chinese year, month, day, hour and
		// minute units.
		Date dates = parseDate(date);
		DateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
		return format.format(dates);
	}
	/**
	 * 将日期字符串以指定格式转换成日期类型
	 *
	 * @param date
	 * @param format
	 * @return
	 */
	public static Date parseDate(String format, String date) {

		DateFormat df = new SimpleDateFormat(format);
		try {
			// DateFormat.parse(String) may stop before the end of the text, so trailing content
			// after the pattern, such as seconds after "HH:mm", is ignored rather than rejected.
			return df.parse(date);
		} catch (Exception e) {
			// Any exception lands here, so a bad string and the present moment give the same
			// result to the caller.
			return new Date(); // 转换错误 返回当前时间
		}
	}

	/**
	 * 将日期字符串以指定格式转换成日期类型
	 *
	 * @param date
	 * @return
	 */
	public static Date parseDate(String date) {

		DateFormat df = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
		try {
			return df.parse(date);
		} catch (Exception e) {
			return new Date(); // 转换错误 返回当前时间
		}
	}

	/**
	 * String转long
	 *
	 * @param dateStr
	 */
	public static Long  dateToLong(String dateStr){
		SimpleDateFormat sdf= new SimpleDateFormat(DEFAULT_DATE_FORMAT);
		// Preset to now, so a ParseException leaves the current time in place; only ParseException
		// is caught, and other exceptions from parse reach the caller.
		Date date= new Date(); // 转换错误 返回当前时间
		try {
			date = sdf.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date.getTime();
	}

	/**
	 * String转long
	 *
	 * @param dateStr
	 */
	public static Long  dateToLong(String dateStr,String format){
		// A null or empty format falls back to DEFAULT_DATE_FORMAT, since TextUtils.isEmpty treats
		// null as empty.
		SimpleDateFormat sdf= TextUtils.isEmpty(format) ? new SimpleDateFormat(DEFAULT_DATE_FORMAT) : new SimpleDateFormat(format);
		Date date= new Date(); // 转换错误 返回当前时间
		try {
			date = sdf.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date.getTime();
	}


	/**
	 * 将日期长整型转换成指定的格式的String
	 * @return
	 */
	public static String getDateToString(long milSecond) {

		Date date = new Date(milSecond);
		// Output has no year: month and day in Chinese units followed by zero-padded 24-hour time.
		DateFormat format = new SimpleDateFormat(HOUR_MINUTE_FORMAT);
		return format.format(date);
	}


	/**
	 * 将日期长整型转换成指定的格式的String
	 * @return
	 */
	public static String getDateToStringFormat(long milSecond) {

		Date date = new Date(milSecond);
		// Twelve digits to minute precision with no separators; getDateToStringFormats adds the
		// seconds.
		DateFormat format = new SimpleDateFormat(DEFAULT_DATE_SEPRATOR_FORMAT);
		return format.format(date);
	}


	/**
	 * 将日期长整型转换成指定的格式的String
	 * @return
	 */
	public static String getDateToStringFormats(long milSecond) {

		Date date = new Date(milSecond);
		DateFormat format = new SimpleDateFormat(DEFAULT_DATE_SEPRATOR_FORMAT_S);
		return format.format(date);
	}

	/**
	 * 将日期长整型转换成指定的格式的String
	 * @return
	 */
	public static String getDateFormatToString(long milSecond) {

		Date date = new Date(milSecond);
		// Month-day and time with no year; formatToHanRemind uses this for anything older than the
		// day before yesterday.
		DateFormat format = new SimpleDateFormat(HOUR_MINUTE_FORMAT_);
		return format.format(date);
	}

	/**
	 * 将日期长整型转换成指定的格式的String
	 *
	 * @param milSecond
	 *
	 * @return
	 */
	public static String getDateToStrings(long milSecond) {

		Date date = new Date(milSecond);
		DateFormat format = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
		return format.format(date);
	}



	/**
	 * 将日期长整型转换成指定的格式的String
	 * @param milSecond
	 * @param orderType  判断返回类型
	 * @return
	 */
	public static String getDateToString(long milSecond,String orderType) {

		Date date = new Date(milSecond);
		// orderType is used directly as the SimpleDateFormat pattern; formatTodayDate passes HOUR
		// and DEFAULT_DAY_NO_SEPRATOR through here.
		DateFormat format = new SimpleDateFormat(orderType);
		return format.format(date);
	}


	/**
	 * 将日期长整型转换成指定的格式的String
	 * @param milSecond
	 * @return
	 */
	public static String getDateToStringOrderFormat(long milSecond) {

		Date date = new Date(milSecond);
		// Dotted date followed by hour and minute.
		DateFormat format = new SimpleDateFormat(DEFAULT_HOUR_MINUTE_FORMAT);
		return format.format(date);
	}


	/**
	 * 将日期长整型转换成指定的格式的String
	 * @param milSecond
	 * @return
	 */
	public static String getDateToStringOrderFormatHan(long milSecond) {

		Date date = new Date(milSecond);
		DateFormat format = new SimpleDateFormat(DEFAULT_HOUR_MINUTE_FORMAT_HAN);
		return format.format(date);
	}

	/**
	 * 将日期长整型转换成指定的格式的String
	 * @param milSecond
	 * @return
	 */
	public static String getDateToStringOrder(long milSecond) {

		Date date = new Date(milSecond);
		DateFormat format = new SimpleDateFormat(DEFAULT_HOUR_MINUTE);
		return format.format(date);
	}

	/**
	 * 将日期长整型转换成指定的格式的String
	 * @param milSecond
	 * @return
	 */
	public static String getDateToStringHan(long milSecond) {

		Date date = new Date(milSecond);
		DateFormat format = new SimpleDateFormat(DEFAULT_FORMAT_HAN);
		return format.format(date);
	}
	/**
	 * 将日期长整型转换成指定的格式的String
	 * @param milSecond
	 * @return
	 */
	public static String getDateToStringYing(long milSecond) {

		Date date = new Date(milSecond);
		DateFormat format = new SimpleDateFormat(DEFAULT_DAY_FORMAT);
		return format.format(date);
	}

	/**
	 * 将日期长整型转换成指定的格式的String
	 * @param milSecond
	 * @return
	 */
	public static String getDateToStringday(long milSecond) {

		Date date = new Date(milSecond);
		// Dotted date with no time, the format formatTodayDate shows for days before today.
		DateFormat format = new SimpleDateFormat(DEFAULT_DAY_NO_SEPRATOR);
		return format.format(date);
	}


	/**
	 * 将日期长整型转换成指定的格式的String
	 * @param milSecond
	 * @return
	 */
	public static String getDateToStringHour(long milSecond) {

		Date date = new Date(milSecond);
		// Zero-padded 24-hour time, used after "昨天" and "前天" in formatToHanRemind.
		DateFormat format = new SimpleDateFormat(HOUR);
		return format.format(date);
	}

	/**
	 * 将日期长整型转换成月-日的String
	 * @param milSecond
	 * @return
	 */
	public static String getDateToStringMonthDay(long milSecond) {

		Date date = new Date(milSecond);
		DateFormat format = new SimpleDateFormat(MONTH_DAY);
		return format.format(date);
	}


	/**
	 * 判断时间是不是今天
	 *
	 * @param sdate
	 * @return
	 */
	public static boolean IsToday(String sdate) throws ParseException {
		boolean b = false;
		Calendar today = Calendar.getInstance(); // 今天
		today.setTime(new Date(System.currentTimeMillis()));
		Calendar date = Calendar.getInstance();
		// Parsing uses the per-thread "yyyy-MM-dd" formatter, so only the date part is read and a
		// ParseException goes to the caller. Both year and day of year must match; day of year
		// alone would treat the same day in different years as today.
		date.setTime(getDateFormat().parse(sdate));
		// 判断是否是同一天
		if (date.get(Calendar.YEAR) == today.get(Calendar.YEAR)
				&& today.get(Calendar.DAY_OF_YEAR)
				- date.get(Calendar.DAY_OF_YEAR) == 0) {
			b = true;
		}
		return b;
	}

	/**
	 * 判断是否是昨天
	 * @param sdate 判断的日期
	 * @return
	 * @throws ParseException
	 */
	public static boolean IsYesterday(String sdate) throws ParseException {
		boolean b = false;
		Calendar today = Calendar.getInstance(); // 今天
		today.setTime(new Date(System.currentTimeMillis()));
		Calendar date = Calendar.getInstance();
		date.setTime(getDateFormat().parse(sdate));
		// 判断是否是前一天
		today.add(Calendar.DAY_OF_YEAR, -1);
		// today was moved back one day just before this check, so on the first day of a year its
		// yesterday falls in the previous year and both fields are compared against that shifted
		// date.
		if (date.get(Calendar.YEAR) == today.get(Calendar.YEAR)
				&& date.get(Calendar.DAY_OF_YEAR)
				- today.get(Calendar.DAY_OF_YEAR) == 0) {
			b = true;
		}
		return b;
	}


	/**
	 * SimpleDateFormat keeps mutable parse state, so each thread gets its own instance, created
	 * lazily by getDateFormat.
	 */
	private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();

	/**
	 * 获取SimpleDateFormat
	 * @return
	 */
	public static SimpleDateFormat getDateFormat() {
		// The first call on a thread creates the instance; later calls on that thread reuse it.
		if (DateLocal.get() == null) {
			DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
		}
		return DateLocal.get();
	}


	/**
	 * @param milSecond
	 * @return
	 */
	public static String formatToHanRemind(long milSecond) {
		final long curr = System.currentTimeMillis();

		final Date start = new Date(curr);
		// Local midnight is found by subtracting the hours, minutes and seconds already elapsed
		// today. The milliseconds of the current second are not subtracted, so todayStart sits up
		// to 999 ms after midnight. At 14:30:15, for example, it subtracts (14*3600 + 30*60 +
		// 15)*1000 = 52,215,000 ms. The deprecated Date getters read the default time zone.
		long todayStart = curr
				- (start.getHours() * 60 * 60 + start.getMinutes() * 60 + start
				.getSeconds()) * 1000;

		// Any time from todayStart on, future times included, gets a bare "H:mm". The hour is not
		// zero-padded, so 9:05 stays "9:05", while minutes below 10 get a leading zero.
		if (milSecond >= todayStart) {
			final Date date = new Date(milSecond);
			return date.getHours()+":"+(date.getMinutes()<10?"0"+date.getMinutes():date.getMinutes());
		}
		// 1 天
		long yesterdayStart = todayStart - (1000 * 60 * 60 * 24);
		// The 24 hours before todayStart get "昨天" plus zero-padded HH:mm, and the 24 hours before
		// that get "前天".
		if (milSecond >= yesterdayStart) {
			return "昨天"+getDateToStringHour(milSecond);

		}
		// 2 天
		long beforeYesterdayStart = yesterdayStart - ((1000 * 60 * 60 * 24));
		if (milSecond >= beforeYesterdayStart) {
			return "前天"+getDateToStringHour(milSecond);
		}
		return getDateFormatToString(milSecond);
	}


	/**
	 * @param milSecond
	 * @return
	 */
	public static String formatTodayDate(long milSecond) {
		final long curr = System.currentTimeMillis();

		final Date start = new Date(curr);
		// Uses the same midnight computation as formatToHanRemind: times from today show only
		// HH:mm, earlier ones only yyyy.MM.dd.
		long todayStart = curr
				- (start.getHours() * 60 * 60 + start.getMinutes() * 60 + start
				.getSeconds()) * 1000;

		if (milSecond >= todayStart) {
			return getDateToString(milSecond,HOUR);
		}
		return getDateToString(milSecond,DEFAULT_DAY_NO_SEPRATOR);

	}


	/**
	 * 根据时间戳返回相对当前时间的描述
	 * @param longTime
	 * @return
	 */
	public static String getNewChatTime(long longTime){
		Calendar before = Calendar.getInstance();
		// before keeps the current time; after is set to the timestamp being described.
		Calendar after= Calendar.getInstance();
		after.setTimeInMillis(longTime);
		Calendar yesterday = Calendar.getInstance();
		// yesterday is now minus one calendar day, so comparing year and day of year catches
		// yesterday even across a month or year change, which the same-month branch below cannot
		// see.
		yesterday.add(Calendar.DAY_OF_MONTH, -1);
		// The checks compare calendar fields, not elapsed time. Apart from yesterday, a different
		// year or month always yields "一个月以前", even if only hours have passed.
		boolean isSameYear = before.get(Calendar.YEAR) == after.get(Calendar.YEAR);
		String result = "一个月以前";
		if (yesterday.get(Calendar.YEAR) == after.get(Calendar.YEAR)
				&& yesterday.get(Calendar.DAY_OF_YEAR) == after.get(Calendar.DAY_OF_YEAR)) {
			result = "昨天";
		} else if(isSameYear){
			boolean isSameMonth = isSameYear && before.get(Calendar.MONTH) == after.get(Calendar.MONTH);

			if(isSameMonth){
				int days = before.get(Calendar.DAY_OF_MONTH) - after.get(Calendar.DAY_OF_MONTH);
				if(days==0){
					// Field differences ignore the finer fields. At 11:01, a time of 10:59 gives
					// hours 1 and so "1小时前", although only two minutes passed. A zero minute
					// difference gives "在线".
					int hours = before.get(Calendar.HOUR_OF_DAY) - after.get(Calendar.HOUR_OF_DAY);
					if(hours==0){
						int minutes = before.get(Calendar.MINUTE) - after.get(Calendar.MINUTE);
						if(minutes==0){
							result = "在线";
						}else{
							result = minutes + "分钟前";
						}
					}else{
						result = hours + "小时前";
					}
				}else if(days==1){
					result = "昨天";
				}else{
					// Reached for two or more days apart within the same month; the 20th viewed on
					// the 23rd gives "3天前".
					result = days + "天前";
				}

			}
		}
		return result;

	}


	/**
	 * 获取年
	 *
	 * @return int类型，当前年份
	 */
	public static  int YEAR() {
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.YEAR);
	}

	/**
	 * 获取月
	 *
	 * @return int类型，当前月份
	 */
	public static  int MONYH() {
		Calendar c = Calendar.getInstance();
		int month;
		// Calendar months run from 0 to 11, so 1 is added to give a month from 1 to 12.
		month = c.get(Calendar.MONTH) + 1;
		return month;
	}

	/**
	 * 获取日
	 *
	 * @return int类型，当前天
	 */
	public static  int DAY() {
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 获取 月份的天数
	 *
	 * @return int类型，指定年月的天数
	 */
	public static  int getDaysByYearMonth(int year, int month) {

		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		// month is taken as 1-based here and converted to Calendar's 0-based field.
		calendar.set(Calendar.MONTH, month - 1);
		calendar.set(Calendar.DATE, 1);
		// roll changes only the date field and wraps within the month, so stepping back from day 1
		// lands on the last day without changing the month; for month 2 the result is 28 or 29,
		// depending on the year.
		calendar.roll(Calendar.DATE, -1);
		return calendar.get(Calendar.DATE);
	}


	/**
	 * 获取时间 根据日期
	 */
	public static  String  getDateLongByNumDay(int num) {

		// num may be negative to go back in time; both the current and the shifted date are logged
		// at error level through KLog.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy.MM.dd");
		//获取当前日期
		Calendar calendar = Calendar.getInstance();
		KLog.e("当前日期: " + sdf.format(calendar.getTime()));

		// 加指定天数
		calendar.add(Calendar.DAY_OF_MONTH, num);

		String  str = sdf.format(calendar.getTime());
		KLog.e("增加指定后日期" + str);
		return str;
	}

	/**
	 * Builds a relative label from a timestamp string given in seconds or milliseconds, and falls
	 * back to an absolute date after three days.
	 */
	public static String getTimeStateNew(String MillTime)
	{


		// Values from 10^9 up to, but not including, 10^12 are taken as seconds and get three
		// zeros appended, which turns a 10-digit value into milliseconds; anything else is used as
		// milliseconds. Non-numeric text throws NumberFormatException.
		if(Long.valueOf(MillTime)/Long.valueOf("1000000000000")<1 && Long.valueOf(MillTime)/Long.valueOf("1000000000") >= 1){
			MillTime = MillTime + "000";

		}
		Timestamp timestamp = new Timestamp(Long.valueOf(MillTime));
		Timestamp sysTimeStamp = new Timestamp(
				System.currentTimeMillis());
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		long elapsedMs = sysTimeStamp.getTime() - timestamp.getTime();
		// Integer division truncates, so 47 hours gives days 1, and 72 hours gives 3, the first
		// value shown as a date.
		long days = elapsedMs / (1000 * 60 * 60 * 24);

		if (days < 3) {// 小于3天
			// days of 1 or 2 show "N天前"; days of 0, or negative for a future timestamp, drop into
			// the finer units below.
			if (days <= 2 && days >= 1) {
				return days + "天前";
			} else {
				long hours = elapsedMs / (1000 * 60 * 60);
				if (hours >= 1) {
					return hours + "小时前";
				} else {
					long minutes = elapsedMs / (1000 * 60);
					if (minutes >= 1) {
						return minutes + "分钟前";
					}
					// A future timestamp makes every difference negative, so it also ends here
					// with "刚刚".
					return "刚刚";

				}
			}
		} else {
			// The Timestamp is formatted as a Date, showing only yyyy-MM-dd.
			return sf.format(timestamp);
		}
	}

	/**
	 * 获取从今天起指定天数的日期列表
	 * 
	 * @param day
	 *            天数
	 * @return
	 */
	public static List<String> getDateByNum(int day) {
		List<String> date = new ArrayList<>();

		// Index 0 is today, so the list starts with today; a day count of zero or less returns an
		// empty list.
		for (int i = 0; i < day; i++) {
			Calendar calendar = Calendar.getInstance();
			calendar.add(Calendar.DAY_OF_YEAR, i);
			date.add(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime()));
		}

		return date;
	}

	/**
	 * 返回当前日期（yyyy-MM-dd），参数未使用
	 * 
	 * @param distanceDay
	 * @return
	 */
	public static String getOldDate(int distanceDay) {
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Date beginDate = new Date();
		Calendar date = Calendar.getInstance();
		date.setTime(beginDate);
		Date endDate = null;
		try {
			// Formatting and reparsing with the same pattern drops the time of day; the returned
			// string equals now formatted as "yyyy-MM-dd".
			endDate = dateFormat.parse(dateFormat.format(date.getTime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return dateFormat.format(endDate);
	}

	/**
	 * 根据指定日期获取星期
	 * 
	 * @param dateString
	 *            yyyy-MM-dd
	 * @return
	 */
	public static String getWeek(String dateString) {
		String week = "";
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();
		try {
			// On a ParseException, c keeps the current time, so a bad string yields today's
			// weekday.
			c.setTime(dateFormat.parse(dateString));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);

		// Only the weekday character is returned, with no prefix; DAY_OF_WEEK 1 is Sunday and 7 is
		// Saturday.
		if (dayOfWeek == 1) {
			week += "日";
		}
		if (dayOfWeek == 2) {
			week += "一";
		}
		if (dayOfWeek == 3) {
			week += "二";
		}
		if (dayOfWeek == 4) {
			week += "三";
		}
		if (dayOfWeek == 5) {
			week += "四";
		}
		if (dayOfWeek == 6) {
			week += "五";
		}
		if (dayOfWeek == 7) {
			week += "六";
		}
		return week;
	}

	/**
	 * 获取指定日期月第一天
	 * 
	 * @param year
	 * @param month
	 * @return
	 */
	public static Date getSupportBeginDayofMonth(int year, int month) {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		// month goes straight into Calendar's 0-based field, and the code then steps back one day,
		// so a 1-based month works out. For month 3: April 1, one day back is March 31, and
		// setting day 1 gives March 1 at 00:00:00. Milliseconds keep the value from getInstance.
		cal.set(Calendar.MONTH, month);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		// 当前月-1
		cal.add(Calendar.DAY_OF_MONTH, -1);
		// 设置为1号,当前日期既为本月第一天
		cal.set(Calendar.DAY_OF_MONTH, 1);
		return cal.getTime();
	}

	/**
	 * 获取指定日期月最后一天
	 * 
	 * @param year
	 * @param month
	 * @return
	 */
	public static Date getSupportEndDayofMonth(int year, int month) {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.HOUR_OF_DAY, 23);
		cal.set(Calendar.MINUTE, 59);
		cal.set(Calendar.SECOND, 59);
		// 当前月-1
		cal.add(Calendar.DAY_OF_MONTH, -1);
		// The same step-back applies: month 3 gives April 1 23:59:59, and one day back is March 31
		// 23:59:59, the last day of month 3 counted from 1. The Date is captured before the next
		// set, so that set does not change the returned value.
		Date date = cal.getTime();
		cal.set(Calendar.DAY_OF_MONTH, 1);
		return date;
	}
}
