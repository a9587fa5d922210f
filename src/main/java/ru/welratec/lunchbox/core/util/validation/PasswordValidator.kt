/*
 * Password pattern: 6 to 32 characters after trimming, each a Latin letter, digit or listed
 * symbol, with no spaces.
 */
package ru.welratec.lunchbox.core.util.validation

import java.util.regex.Pattern

class PasswordValidator(errorMsg: String) : PatternValidator(
    pattern = Pattern.compile("^[a-zA-Z0-9~!@#\$%^&*()_+`\\-={}\\[\\]:;<>./\\\\]{6,32}\$"),
    errorMsg = errorMsg
)
