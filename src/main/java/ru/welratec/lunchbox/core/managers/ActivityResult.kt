/*
 * Data holder pairing a request code with an activity's result code and returned intent.
 */
package ru.welratec.lunchbox.core.managers

import android.content.Intent

data class ActivityResult(val requestCode: Int,
                          val resultCode: Int,
                          val data: Intent?)
