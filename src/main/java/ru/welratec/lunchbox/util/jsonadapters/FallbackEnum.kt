package ru.welratec.lunchbox.util.jsonadapters

/**
 * Names the enum constant that FallbackIntegerEnumJsonAdapter returns for an unknown value.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class FallbackEnum(val name: String)
