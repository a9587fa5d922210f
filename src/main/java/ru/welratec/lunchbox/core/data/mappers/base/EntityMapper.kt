/*
 * Contract for converting one type into another; the list conversion is built on mapFrom.
 */
package ru.welratec.lunchbox.core.data.mappers.base

/**
 * Базовый интерфейс мапперов
 */
interface EntityMapper<From, To> {
    fun mapFrom(type: From): To

    fun mapFromList(type: List<From>): List<To> = type.map { mapFrom(it) }
}
