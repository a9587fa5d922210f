/*
 * Phone pattern: +79 followed by exactly nine digits, twelve characters in all.
 */
package ru.welratec.lunchbox.core.util.validation

import java.util.regex.Pattern

class PhoneValidator(errorMsg: String) : PatternValidator(
    pattern = Pattern.compile("^\\+79\\d{9}$"),
    errorMsg = errorMsg
)
