package com.ixdalia.moneycomehere.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.R;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Static text helpers for display: path joining, trimming, strict number parsing, date formatting,
 * masking of phone, ID, name, email and bank-card values, greetings, and decimal and amount
 * formatting.
 */
public class TextUtil {
    /**
     * Replaced on every formatDate and formatTimestamp call.
     */
    public static SimpleDateFormat dateFormat;


    /**
     * 填充展示路径名数据
     *
     * @param join：展示路径名数据
     */
    public static String joinPath(List<String> join) {
        StringBuilder builder = new StringBuilder();


        // Elements are joined with "/" and nothing follows the last one: ["a","b","c"] gives
        // "a/b/c", and an empty list gives "".
        for (int i = 0; i < join.size(); i++) {

            if (i != join.size() - 1) {
                builder.append(join.get(i)).append("/");
            }
            if (i == join.size() - 1) {
                builder.append(join.get(i)).append("");
            }

        }

        return builder.toString();
    }


    /**
     * Returns null rather than "" when the view is null.
     */
    public static String getTrimmedText(TextView textView) {
        if (textView != null) {
            String text = textView.getText().toString();
            return text.trim();
        }
        return null;
    }

    /**
     * Null or empty input throws NullPointerException rather than NumberFormatException; text that
     * is not a number still throws NumberFormatException.
     */
    public static int parseInt(String intString) {
        if (TextUtils.isEmpty(intString)) {
            throw new NullPointerException();
        }
        return Integer.parseInt(intString);
    }

    public static double parseDouble(String doubleString) {
        if (TextUtils.isEmpty(doubleString)) {
            throw new NullPointerException();
        }
        return Double.parseDouble(doubleString);
    }

    public static BigDecimal parseBigDecimal(String bigDecimalString) {
        if (TextUtils.isEmpty(bigDecimalString)) {
            throw new NullPointerException();
        }
        return new BigDecimal(bigDecimalString);
    }

    public static String hash(String string) {
        return EncryptUtils.encrypt(string);
    }

    /**
     * date is passed to DateFormat.format(Object), which accepts a Date or a Number of epoch
     * milliseconds; an empty pattern falls back to "yyyy-MM-dd".
     */
    public static String formatDate(Object date, String formatStr) {
        if (TextUtils.isEmpty(formatStr)) {
            formatStr = "yyyy-MM-dd";
        }
        // Builds a new formatter for each call using the device's default locale.
        dateFormat = new SimpleDateFormat(formatStr, Locale.getDefault());
        return dateFormat.format(date);
    }

    /**
     * A timestamp of 0 means no date and gives "".
     */
    public static String formatTimestamp(long timestamp) {
        String date;
        if (timestamp == 0) {
            date = "";
        } else {
            Date d = new Date(timestamp);
            dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            date = dateFormat.format(d);
        }
        return date;
    }


    /**
     * 将输入的电话号码替换星号
     */
    public static String maskPhone(String num) {
        // Keeps the first three and last four digits of an 11-digit run: "12345678901" becomes
        // "123****8901"; text with no such run is returned unchanged.
        return num.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * Masks an ID number: the first four and last four characters stay, every one between becomes *.
     */
    public static String formatIdNumber(String idNumber) {
        if (TextUtils.isEmpty(idNumber)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < idNumber.length(); i++) {
            // "ABCD1234WXYZ" becomes "ABCD****WXYZ"; an input of eight characters or fewer has no
            // middle, so it comes back unchanged.
            builder.append(i < 4 || i >= idNumber.length() - 4 ? idNumber.charAt(i) : '*');
        }
        return builder.toString();
    }

    /**
     * 将输入的姓名显示
     */

    public static String maskName(String name) {
        String username = "";
        if (TextUtils.isEmpty(name)) {
            username = "";
        } else {
            // Only names of two to four characters are masked, keeping the first; any other
            // length, such as 1 or 5, gives "".
            if (name.length() == 2) {
                username = name.substring(0, 1) + "*";
            } else if (name.length() == 3) {
                username = name.substring(0, 1) + "**";
            } else if (name.length() == 4) {
                username = name.substring(0, 1) + "***";
            }

        }
        return username;
    }

    /**
     * 将输入的邮箱号码替换星号
     */
    public static String maskEmail(String email) {

        String maskEmail = "";
        // Without "@" the result is ""; a null email throws from indexOf.
        if (email.indexOf("@") < 0) {
            maskEmail = "";
        } else {
            String name = email.substring(0, email.indexOf("@"));
            String domain = email.substring(email.indexOf("@"), email.length());
            if (name.length() > 4) {
                maskEmail = name.substring(0, 1) + "******" + domain;
            } else {
                maskEmail = "****" + domain;
            }
        }

        return maskEmail;
    }

    /**
     * Picks the morning string before noon and the afternoon string after, adding the comma string
     * and the name when a name is given.
     */
    public static String greeting(Context context, String userName) {
        long currentTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);
        // AM_PM is read in the default time zone of Calendar.getInstance.
        int ampm = calendar.get(Calendar.AM_PM);
        String greeting;
        if (TextUtils.isEmpty(userName)) {
            greeting = (ampm == Calendar.AM) ?
                    context.getString(R.string.Morning) :
                    context.getString(R.string.afternoon);
        } else {
            greeting = (ampm == Calendar.AM) ?
                    context.getString(R.string.Morning) + context.getString(R.string.comma) + userName :
                    context.getString(R.string.afternoon) + context.getString(R.string.comma) + userName;
        }
        return greeting;
    }

    /**
     * 退scale位小数，后面不够scale个零的补零
     *
     * @param v： 数据
     */
    public static double roundDouble(double v, int scale) {
        // Cuts rather than rounds: 2.678 with scale 2 goes through "2.678" and "2.67" and gives
        // 2.67.
        BigDecimal b = new BigDecimal(Double.toString(v));
        return new BigDecimal(padDecimal(b.toString(), scale)).doubleValue();
    }

    /**
     * Cuts or pads digits to exactly decimals places after the point, with no rounding.
     */
    public static String padDecimal(String digits, int decimals) {
        String numbers = digits;
        // Zero decimals drops the point and everything after it: "3.9" gives "3".
        if (decimals == 0) {
            int index = numbers.indexOf(".");
            if (index != -1) {
                numbers = numbers.substring(0, index);
            }
        } else {

            // 如果小数位数大于0且不包含"."，在末尾加上"."
            if (decimals > 0 && (!numbers.contains("."))) {
                // A whole number needs a point before zeros can be appended: "5" becomes "5.".
                numbers = numbers + ".";
            }

            // 补零
            String tmp = "";
            for (int i = 0; i < decimals; i++) {
                tmp += "0";
            }
            // With "3.14159" and 2 decimals, index is 1 and the padded text "3.1415900" is cut to
            // "3" plus ".14"; with "5" it becomes "5.00".
            int index = numbers.indexOf("."); // "."位置

            // 补零后截取到指定的小数位数
            numbers = (numbers + tmp).substring(0, numbers.indexOf("."))
                    + (numbers + tmp).substring(numbers.indexOf("."), index + decimals + 1);

        }
        return numbers;
    }

    /**
     * 银行卡格式化为   1234 **** **** 1234
     */
    public static String maskBankCard(String bankCard) {
        String card = "";
        if (TextUtils.isEmpty(bankCard)) {
            card = "";
        } else {
            try {
                // Keeps four characters at each end around a fixed mask; input under four
                // characters makes substring throw, which is caught and leaves "".
                card = "" + bankCard.substring(0, 4) + " **** **** " + bankCard.substring(bankCard.length() - 4, bankCard.length());
            } catch (Exception e) {

            }


        }
        return card;
    }

    /**
     * A null amount becomes 0; otherwise extra digits are dropped with ROUND_DOWN, so 12.349 gives
     * 12.34.
     */
    public static BigDecimal setScale2(BigDecimal amount) {
        if (amount == null) {
            return new BigDecimal("0");
        } else {
            // ROUND_DOWN moves toward zero, so -1.239 gives -1.23.
            return amount.setScale(2, BigDecimal.ROUND_DOWN);
        }
    }

    /**
     * 设置bigdecimal保留两位小数后加上单位后缀
     */
    public static String formatAmount(BigDecimal amount) {
        if (amount == null) {
            return "";
        } else if ("0.00".equals(amount.toString())) {
            return "";
        } else {
            return setScale2(amount).toString() + MoneyComeHereApplication.getInstance().getResources().getString(R.string.loanBefore_tv_unit);
        }
    }

    /**
     * 为零时返回空
     */
    public static String intOrEmpty(int i) {
        if (i == 0) {
            return "";
        } else {
            return "" + i;
        }
    }

    /**
     * 为零时返回"0"
     */
    public static String intOrZero(int i) {
        if (i == 0) {
            return "0";
        } else {
            return "" + i;
        }
    }


    /**
     * Null or empty input gives 0; text that is not a number still throws NumberFormatException.
     */
    public static int parseIntOrZero(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        return Integer.parseInt(s);
    }
}
