/*
 * Declares a single-method contract that converts one From value into a To value.
 */
package ru.welratec.lunchbox.data.mappers.base

interface EntityMapper<From, To> {

    fun mapFrom(from: From): To
}
