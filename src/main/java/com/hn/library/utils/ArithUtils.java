package com.hn.library.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 描述: 精确算术计算工具类
 */
public class ArithUtils {

    /**
     * 提供精确的加法运算 ( add )。
     *
     * @param first  被加数
     * @param second 加数
     * @return 两个参数的和
     */
    public static double add2(double first, double second) {
        // 精确的被加数
        BigDecimal b1 = new BigDecimal(String.valueOf(first));
        // 精确的加数
        BigDecimal b2 = new BigDecimal(String.valueOf(second));
        // 此方法返回一个 BigDecimal，其值为 (this + augend)
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的加法运算，和保留 target 位小数并四舍五入
     *
     * @param first  被加数
     * @param second 加数
     * @param target 保留的小数位数
     * @return 两个参数的和
     */
    public static double addRounded(double first, double second, int target) {
        // The sum is rounded as a double with HALF_UP. For example, addRounded(1.005, 0.0, 2)
        // gives 1.01.
        return round(add2(first, second), target);
    }

    /**
     * 求米距
     */
    public static double distance(double lat_a, double lng_a, double lat_b,
                                  double lng_b) {
        // Spherical law of cosines; tmp is the cosine of the central angle between the two points.
        double tmp = Math.sin(toRadians(lat_a)) * Math.sin(toRadians(lat_b))
                + Math.cos(toRadians(lat_a)) * Math.cos(toRadians(lat_b))
                * Math.cos(toRadians(lng_a - lng_b));
        tmp = Math.acos(Math.max(-1.0, Math.min(1.0, tmp)));
        double distance = toDegrees(tmp);
        // Converts degrees of arc to metres: 60 × 1.1515 × 1.609344 × 1000 ≈ 111189 m per degree.
        distance = distance * 60 * 1.1515 * 1.609344 * 1000;
        return distance;
    }

    /**
     * 提供精确的除法运算，商最后 target 位四舍五入
     *
     * @param first  被除数
     * @param second 除数
     * @param target 保留的小数位数
     * @return 两个参数的商
     */
    public static double divideRounded(double first, double second, int target) {
        // With target 2, divideRounded(1, 3, 2) returns 0.33. A second value of 0 throws
        // ArithmeticException from BigDecimal.divide.
        return divide2(first, second, target, RoundingMode.HALF_UP);
    }

    /**
     * 提供精确的除法运算。 当发生除不尽的情况时，由target参数指定精度，按指定模式舍入。
     *
     * @param first   被除数
     * @param second  除数
     * @param target  保留的小数位数
     * @param roundingMode 保留小数的模式 {@link RoundingMode}
     * @return 两个参数的商
     */
    public static double divide2(double first, double second, int target, RoundingMode roundingMode) {
        // 精确的被除数
        BigDecimal b1 = new BigDecimal(String.valueOf(first));
        // 精确的除数
        BigDecimal b2 = new BigDecimal(String.valueOf(second));
        // 此方法返回一个 BigDecimal，其值为 (this / divisor)，其标度为指定标度。
        return b1.divide(b2, target, roundingMode).doubleValue();
    }

    /**
     * 提供精确的乘法运算
     *
     * @param first  被乘数
     * @param second 乘数
     * @return 两个参数的积
     */
    public static double multiply2(double first, double second) {
        // 精确的被乘数
        BigDecimal b1 = new BigDecimal(String.valueOf(first));
        // 精确的乘数
        BigDecimal b2 = new BigDecimal(String.valueOf(second));
        // 此方法返回一个 BigDecimal，其值为 (this × multiplicand)
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算，结果四舍五入到 target 位
     *
     * @param first  被乘数
     * @param second 乘数
     * @param target 保留的小数位数
     * @return 两个参数的积
     */
    public static double multiplyRounded(double first, double second, int target) {
        // For example, multiplyRounded(1.15, 3, 1) multiplies exactly to 3.45, which rounds to
        // 3.5.
        return round(multiply2(first, second), target);
    }

    /**
     * 按指定舍入模式保留小数位
     *
     * @param v     需要舍入的数字
     * @param scale 小数点后保留几位
     * @param roundingMode 舍入模式
     * @return 舍入后的结果
     */
    public static double setScale2(double v, int scale, RoundingMode roundingMode) {
        // 精确的数值
        BigDecimal b = new BigDecimal(String.valueOf(v));
        // Going through String.valueOf keeps the shortest decimal form, so 2.675 stays 2.675 and
        // not its binary expansion. A negative scale rounds left of the point, so 1234 at scale -2
        // gives 1200.
        return b.setScale(scale, roundingMode).doubleValue();
    }

    /**
     * 提供四舍五入的精确计算
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        return setScale2(v, scale, RoundingMode.HALF_UP);
    }


    /**
     * 提供精确的减法运算
     *
     * @param first  被减数
     * @param second 减数
     * @return 两个参数的差
     */
    public static double subtract2(double first, double second) {
        // 精确的被减数
        BigDecimal b1 = new BigDecimal(String.valueOf(first));
        // 精确的减数
        BigDecimal b2 = new BigDecimal(String.valueOf(second));
        // 两个参数的差
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算，差保留 target 位小数并四舍五入
     *
     * @param first  被减数
     * @param second 减数
     * @param target 保留的小数位数
     * @return 两个参数的差
     */
    public static double subtractRounded(double first, double second, int target) {
        // subtract2 alone gives 0.3 - 0.1 = 0.2 exactly, where plain doubles give
        // 0.19999999999999998.
        return round(subtract2(first, second), target);
    }

    /**
     * 角度转弧度
     */
    public static double toRadians(double degrees) {
        // Same result as Math.toRadians up to floating-point rounding; 180 degrees gives π.
        return (degrees / 180) * Math.PI;
    }

    /**
     * 弧度转角度
     */
    public static double toDegrees(double radians) {
        return radians * 180 / Math.PI;

    }
}
