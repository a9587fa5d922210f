/*
 * Email pattern: dot-separated local parts of Latin or Cyrillic letters, digits and the listed
 * symbols, then @ and domain labels that start and end with a letter or digit, ending in a
 * letter-only zone.
 */
package ru.welratec.lunchbox.core.util.validation

import java.util.regex.Pattern

class MailValidator(errorMsg: String) : PatternValidator(
    pattern = Pattern.compile("^[-a-zа-я0-9!#\$%&'*+/=?^_`{|}\\[\\]~]+(?:\\.[-a-zа-я0-9!#\$%&'*+/=?^_`{|}\\[\\]~]+)*" +
            "@(?:[a-zа-я0-9]([-a-zа-я0-9]{0,61}[a-zа-я0-9])?\\.)+(?:[a-zа-я]{2,})\$"),
    errorMsg = errorMsg
)
