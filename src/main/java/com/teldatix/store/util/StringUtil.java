/*
 * Small string helpers: emptiness and format checks using regular expressions, a Luhn card-number
 * test, grouping of phone and card numbers, and amount formatting. All amount formatting goes
 * through one DecimalFormat helper that rounds half-up.
 */
package com.teldatix.store.util;

import com.teldatix.store.util.requset.EncryptionUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 字符串判断与金额、号码格式化
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 发给服务器的密码：与登录相同的 AES 编码
     */
    public static String getPassword(String password) {
        return EncryptionUtils.aesEncrypt(password, EncryptionUtils.ASEKEY, EncryptionUtils.ASEKEY);
    }

    /**
     * 金额，千分位，最多两位小数，例如 1,234.5
     */
    public static String currencyAmount(double amount) {
        return format("#,##0.##", amount);
    }

    /**
     * 金额，千分位，保留一位小数，例如 1,234.5
     */
    public static String currencyAmountkeep1Zero(double amount) {
        return format("#,##0.0", amount);
    }

    /**
     * 金额，千分位，保留两位小数，例如 1,234.50；读回时需先去掉逗号
     */
    public static String currencyAmountkeep2Zero(double amount) {
        return format("#,##0.00", amount);
    }

    /**
     * 万元以上以“万”为单位，保留一位小数，例如 12,345 -> 1.2万
     */
    public static String currencyAmountTenThousandkeep1Zero(double amount) {
        // The threshold uses the absolute value, so -12345 also becomes -1.2万. Amounts below 10000
        // are formatted without division.
        return Math.abs(amount) >= 10000 ? format("#,##0.0", amount / 10000) + "万" : format("#,##0.0", amount);
    }

    /**
     * 万元以上以“万”为单位，保留两位小数，例如 12,345 -> 1.23万
     */
    public static String currencyAmountTenThousandkeep2Zero(double amount) {
        return Math.abs(amount) >= 10000 ? format("#,##0.00", amount / 10000) + "万" : format("#,##0.00", amount);
    }

    /**
     * 最多三位小数、不带千分位的数字文本，可直接交给 BigDecimal
     */
    public static String keep3Zero(double value) {
        return format("0.###", value);
    }

    private static String format(String pattern, double value) {
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        // HALF_UP replaces DecimalFormat's default half-even rounding. For example, 0.125 with two
        // decimals gives 0.13 rather than 0.12.
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }

    /**
     * 手机号按 3-4-4 分段，例如 138 1234 5678；不是11位时原样返回
     */
    public static String formatPhoneNumber(String phone) {
        // Only the length is checked. Any 11-character string is split, and any other value,
        // including null, is returned unchanged.
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    /**
     * 银行卡号每4位一段，例如 6222 0212 3456 7890
     */
    public static String formatBankNumber(String bankNumber) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bankNumber.length(); i++) {
            // A space goes before every fourth character after the first, so a 19-digit number
            // ends with a group of 3.
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(bankNumber.charAt(i));
        }
        return builder.toString();
    }

    /**
     * 银行卡号：15到19位数字，并通过 Luhn 校验
     */
    public static boolean checkBankCard(String cardNo) {
        // The regex rejects non-digits, so each charAt minus '0' below is between 0 and 9.
        if (cardNo == null || !cardNo.matches("\\d{15,19}")) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        // Starting from the rightmost digit, every second digit is doubled, and a doubled value
        // above 9 has 9 subtracted: 7 becomes 14, then 5. The card passes when the sum is a
        // multiple of 10.
        for (int i = cardNo.length() - 1; i >= 0; i--) {
            int digit = cardNo.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /**
     * 18位身份证号：17位数字加一位数字或X
     */
    public static boolean is18ByteIdCard(String idCard) {
        // Only the shape is checked, and a lowercase x is accepted as well as X.
        return idCard != null && idCard.matches("\\d{17}[\\dXx]");
    }

    /**
     * 座机号码，例如 010-12345678、0755 1234567
     */
    public static boolean isFixedPhone(String phone) {
        // Matches an area code of 0 plus 2 or 3 digits, an optional hyphen or space, then 7 or 8
        // digits. For example, 0755 1234567 matches as 0755, a space and 7 digits.
        return phone != null && phone.matches("0\\d{2,3}[- ]?\\d{7,8}");
    }

    /**
     * 只由汉字、字母和数字组成
     */
    public static boolean isContainZhAndNumberAndAlphabet(String str) {
        // The + requires at least one character, so an empty string fails. The Han range is U+4E00
        // to U+9FA5.
        return str != null && str.matches("[\\u4e00-\\u9fa5a-zA-Z0-9]+");
    }
}
