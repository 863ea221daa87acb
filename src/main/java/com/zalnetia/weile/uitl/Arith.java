package com.zalnetia.weile.uitl;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 由于Java的简单类型不能够精确的对浮点数进行运算，这个工具类提供精确的浮点数运算，
 * 包括加减乘除和四舍五入。
 */
public class Arith {

	// 默认除法运算精度
	private static final int DEF_DIV_SCALE = 10;

	// 这个类不能实例化
	private Arith() {
	}

	/**
	 * 比较两个double类型的大小 返回值：
	 * -1，a小于b;0，a等于b。
	 * 
	 * @param a
	 *            一个double类型的数
	 * @param b
	 *            被比较的数
	 * @return 测试结果
	 */
	public static int compareTo(double a, double b) {
		// new BigDecimal(double) keeps the exact binary value, and compareTo returns -1, 0 or 1.
		BigDecimal b1 = new BigDecimal(a);
		BigDecimal b2 = new BigDecimal(b);
		return b1.compareTo(b2);
	}

	/**
	 * 把一个double转换为float
	 */
	public static float convertsToFloat(double a) {
		BigDecimal b = new BigDecimal(a);
		return b.floatValue();
	}

	/**
	 * 返回一个int
	 */
	public static int convertsToInt(double a) {
		// intValue drops the fraction toward zero (2.9 -> 2, -2.9 -> -2) and keeps only the low 32
		// bits when out of range.
		BigDecimal b = new BigDecimal(a);
		return b.intValue();
	}

	/**
	 * 返回一个long
	 */
	public static long convertsToLong(double a) {
		BigDecimal b = new BigDecimal(a);
		return b.longValue();
	}

	public static String customOutdivString(String a, String b, int decimals) {
		if (decimals < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}

		try {
			// Whole results print without a fraction: ("10","5",2) -> "2", ("10","4",2) -> "2.5",
			// ("10","4",0) -> "3".
			double val = (new BigDecimal(a)).divide(new BigDecimal(b), decimals, RoundingMode.HALF_UP).doubleValue();
			return val == (int) val ? (int) val + "" : val + "";
		} catch (Exception ex) {
			ex.printStackTrace();
			// Parse errors and a zero divisor both end here.
			return "0.0";
		}
	}
	
	/**
	 * 相对于java的除法类，提供了四舍五入和精确位数的功能 提供（相对）精确的除法运算。 当发生除不尽的情况时，由scale参数指 定精度，以后的数字四舍五入。
	 * 
	 * @param v1
	 *            被除数
	 * @param v2
	 *            除数
	 * @return 两个参数的商
	 */
	public static double div(double v1, double v2) {
		return div(v1, v2, DEF_DIV_SCALE);
	}

	/**
	 * 相对java的除法类，提供了四舍五入和精确位数的功能 提供（相对）精确的除法运算。 当发生除不尽的情况时，由scale参数指 定精度，以后的数字四舍五入。
	 * 
	 * @param v1
	 *            被除数
	 * @param v2
	 *            除数
	 * @param scale
	 *            表示表示需要精确到小数点以后几位。
	 * @return 两个参数的商
	 */
	public static double div(double v1, double v2, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}
		// Double.toString keeps the short decimal form, so 0.1 is read as 0.1. NaN or infinity
		// throws NumberFormatException, and a zero divisor throws ArithmeticException.
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		// Half-up at the given scale: div(2, 3, 2) = 0.67.
		return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	public static double div(String val1, String val2, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}
		double val = 0;
		try {
			// Mode 4 is ROUND_HALF_UP. Null, unparsable input or a zero divisor leave the result
			// at 0.
			val = (new BigDecimal(val1)).divide(new BigDecimal(val2), scale, 4).doubleValue();
		} catch (Exception e) {

		}
		return val;
	}

	/**
	 * 表示需要精确到小数点以后几位。
	 * 
	 * @param a
	 * @param b
	 * @param decimals
	 * @return
	 */
	public static String divString(String a, String b, int decimals) {
		if (decimals < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}
		String result = "0.0";
		try {
			double t1 = (new BigDecimal(a)).divide(new BigDecimal(b), decimals, 4).doubleValue();
			// Always two decimals whatever the scale: ("1","3",4) -> 0.3333 -> "0.33".
			result = String.format("%.2f", t1);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	public static String divString(String a, String b, int decimals, String format) {
		if (decimals < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}
		// On failure this default is returned without applying the format.
		String result = "0.00";
		try {
			double t1 = (new BigDecimal(a)).divide(new BigDecimal(b), decimals, 4).doubleValue();
			result = String.format(format, t1);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * 使字符串所表示的整数不超过指定位数
	 * 如金额,对于分而言位数小于2时为两位,多余2位的将取两位
	 * @param money
	 * @return
	 */
	public static String getAmoutForTwoZero2(String money){
		if (TextUtils.isEmpty(money)){
			return "0";
		}
		try {
			BigDecimal bigDecimal  = new BigDecimal(money);
			// ROUND_DOWN truncates toward zero: "12.349" -> "12.34", "-1.239" -> "-1.23", "5" ->
			// "5.00".
			bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN);
			DecimalFormat df = new DecimalFormat("#0.00");
			return df.format(bigDecimal);
		}catch (Exception e){
			e.printStackTrace();
			return "0";
		}
	}

	/**
	 * 提供精确的乘法运算。
	 * 
	 * @param v1
	 *            被乘数
	 * @param v2
	 *            乘数
	 * @return 两个参数的积
	 */
	public static double mul(double v1, double v2) {
		// Uses the short decimal forms of the doubles, like the String overload.
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.multiply(b2).doubleValue();
	}

	/**
	 * 提供精确的乘法运算。
	 * 
	 * @param val1
	 *            被乘数
	 * @param val2
	 *            乘数
	 * @return 两个参数的积
	 */
	public static double mul(String val1, String val2) {
		// Double.toString turns the parsed values back into short decimal forms before
		// multiplying.
		BigDecimal b1 = new BigDecimal(Double.toString(SafetyUitl.trydouble(val1)));
		BigDecimal b2 = new BigDecimal(Double.toString(SafetyUitl.trydouble(val2)));
		return b1.multiply(b2).doubleValue();
	}

	/**
	 * 返回较大值
	 */
	public static double returnMax(double v1, double v2) {
		BigDecimal b1 = new BigDecimal(v1);
		BigDecimal b2 = new BigDecimal(v2);
		return b1.max(b2).doubleValue();
	}

	/**
	 * 返回较小值
	 */
	public static double returnMin(double v1, double v2) {
		BigDecimal b1 = new BigDecimal(v1);
		BigDecimal b2 = new BigDecimal(v2);
		return b1.min(b2).doubleValue();
	}

	/**
	 * 提供（相对）精确的四舍五入功能。
	 * 
	 * @param v
	 *            需要四舍五入的数字
	 * @param scale
	 *            小数点后保留几位
	 * @return 四舍五入后的结果
	 */
	public static double round(double v, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}
		BigDecimal b = new BigDecimal(Double.toString(v));
		BigDecimal one = new BigDecimal("1");
		// Dividing by one with a scale rounds half-up: round(2.345, 2) = 2.35 because "2.345" is
		// parsed as a decimal.
		return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/**
	 * 提供精确的减法运算。
	 * 
	 * @param v1
	 *            被减数
	 * @param v2
	 *            减数
	 * @return 两个参数的差
	 */
	public static double sub(double v1, double v2) {
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.subtract(b2).doubleValue();
	}

	/**
	 * 提供精确的加法运算
	 * 
	 * @param v1
	 *            被加数
	 * @param v2
	 *            加数
	 * @return 两个参数的和
	 */
	public static double add(double v1, double v2) {
		// add(0.1, 0.2) gives 0.3, not 0.30000000000000004.
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.add(b2).doubleValue();
	}
}
