/*
 * Name pattern: 2 to 64 Latin or Cyrillic letters and spaces, forming one word or two words split
 * by one space.
 */
package ru.welratec.lunchbox.core.util.validation

import java.util.regex.Pattern

class NameValidator(errorMsg: String) : PatternValidator(
    pattern = Pattern.compile("^(?=[ёЁA-Za-zА-Яа-я ]{2,64}\$)\\S+( \\S+)?\$"),
    errorMsg = errorMsg
)
