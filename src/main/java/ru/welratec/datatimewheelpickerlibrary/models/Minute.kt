/*
 * Holds one selectable step time and its display text; toString prints only the text.
 */
package ru.welratec.datatimewheelpickerlibrary.models

import org.joda.time.DateTime

data class Minute(var dateTime: DateTime, var textName: String = "") {

    override fun toString(): String {
        return "Minute " +
                "textname=$textName" +
                ")\n"
    }
}
