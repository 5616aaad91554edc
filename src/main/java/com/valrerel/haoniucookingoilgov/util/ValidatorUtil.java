/*
 * Checks phone and password formats; a null input fails both checks.
 */
package com.valrerel.haoniucookingoilgov.util;

/**
 * 功能：手机号和密码格式校验。
 */
public class ValidatorUtil {

    public static boolean isPhoneNumber(String phone) {
        // matches() must cover the whole string: a 1 followed by exactly ten digits.
        return phone != null && phone.matches("1\\d{10}");
    }

    public static boolean isValidPassword(String password) {
        // Six to sixteen ASCII letters or digits, nothing else.
        return password != null && password.matches("[A-Za-z0-9]{6,16}");
    }
}
