/*
 * Input validators for phone, email, verification code and password. The phone and email checks
 * delegate to RegexUtils, and the rest match the patterns declared below.
 */
package com.project.baselibrary.utils

import android.text.TextUtils
import com.blankj.utilcode.util.RegexUtils

object Regexs {
    const val PHONE : String = "^1[3-9]\\d{9}$"
    const val VER_CODE : String = "^\\d{4}$"
    /**
     * The lookaheads reject passwords made only of digits or only of letters. For example,
     * abc12345 passes and 12345678 fails.
     */
    const val PWD : String = "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z~!@#\$&.?%%^*]{8,20}\$"
    const val PWD_4 : String = "[0-9A-Za-z]{4}\$"
    const val ENGLISH_AND_NUMBER : String = "[0-9A-Za-z]\$"

    /**
     * 判断是否是电话号码
     */
    fun isPhone(sequence : CharSequence):Boolean{
        return RegexUtils.isMobileExact(sequence)
    }

    /**
     * 判断是否是email
     */
    fun isEmail(email : CharSequence): Boolean {
        return RegexUtils.isEmail(email)
    }

    /**
     * 判断验证码是否是4位数字
     */
    fun isVerCode(verCode : CharSequence):Boolean{
        // Kotlin matches needs the whole input to fit the pattern, so exactly four digits are
        // required.
        return !TextUtils.isEmpty(verCode) && verCode.matches(
            VER_CODE.toRegex()
        )
    }

    /**
     * 判断密码是否是8-20位 英文、数字（可含符号）组合
     */
    fun checkPwd(pwd : CharSequence):Boolean{
        return !TextUtils.isEmpty(pwd) && pwd.matches(
            PWD.toRegex()
        )
    }

    /**
     * 判断密码是否相同
     */
    fun comparePwd(pwd1 : CharSequence,pwd2 : CharSequence):Boolean{
        return pwd1 == pwd2
    }

    /**
     * 数字英文组合
     */
    fun isEnglishAndNumber(text : CharSequence):Boolean{
        return (text.matches(
            ENGLISH_AND_NUMBER.toRegex()
        ))
    }
}
