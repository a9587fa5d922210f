/*
 * Turns Android resource lookups into typed ResourceMapper values: each Context property wraps a
 * lambda that receives a resource id and returns the loaded resource through Resources,
 * ResourcesCompat or the Context itself. Because every property has a getter and no backing field,
 * each access builds a new mapper. The ContextAware properties hold no logic; each forwards to the
 * same-named Context property of its context, so both receivers load resources the same way.
 */
package ru.welratec.lunchbox.ext

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.Movie
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat

import java.io.InputStream

/**
 * Like layouts and xmls, this returns an XmlResourceParser that the caller should close after
 * parsing.
 */
public inline val Context.animations: ResourceMapper<XmlResourceParser> get() = ResourceMapper { resources.getAnimation(it) }

public inline val Context.booleans: ResourceMapper<Boolean> get() = ResourceMapper { resources.getBoolean(it) }

/**
 * ResourcesCompat passes the context theme along, so colors that refer to theme attributes resolve
 * against the current theme, on old and new platform versions alike.
 */
public inline val Context.colors: ResourceMapper<Int> get() = ResourceMapper { ResourcesCompat.getColor(resources, it, theme) }

/**
 * ResourcesCompat can return null here, and the !! turns that into a NullPointerException instead
 * of a nullable result; drawables and fonts do the same.
 */
public inline val Context.colorStateLists: ResourceMapper<ColorStateList> get() = ResourceMapper { ResourcesCompat.getColorStateList(resources, it, theme)!! }

/**
 * Returns the dimension in pixels as an unrounded Float.
 */
public inline val Context.dimens: ResourceMapper<Float> get() = ResourceMapper { resources.getDimension(it) }

/**
 * Rounds to whole pixels, and any non-zero size becomes at least one pixel: 1.5px gives 2, 0.3px
 * gives 1.
 */
public inline val Context.dimensInt: ResourceMapper<Int> get() = ResourceMapper { resources.getDimensionPixelSize(it) }

/**
 * Truncates instead of rounding: 1.5px gives 1 and 0.3px gives 0.
 */
public inline val Context.dimensOffset: ResourceMapper<Int> get() = ResourceMapper { resources.getDimensionPixelOffset(it) }

public inline val Context.drawables: ResourceMapper<Drawable> get() = ResourceMapper { ResourcesCompat.getDrawable(resources, it, theme)!! }

/**
 * Drawables that are loaded later for a chosen screen density
 */
public inline val Context.scaledDrawable: ResourceMapper<ScaledDrawable> get() = ResourceMapper { ScaledDrawable(resources, it, theme) }

/**
 * Takes the Context itself rather than its resources, because ResourcesCompat.getFont loads fonts
 * through a Context.
 */
public inline val Context.fonts: ResourceMapper<Typeface> get() = ResourceMapper { ResourcesCompat.getFont(this, it)!! }

public inline val Context.intArrays: ResourceMapper<IntArray> get() = ResourceMapper { resources.getIntArray(it) }

public inline val Context.ints: ResourceMapper<Int> get() = ResourceMapper { resources.getInteger(it) }

public inline val Context.layouts: ResourceMapper<XmlResourceParser> get() = ResourceMapper { resources.getLayout(it) }

public inline val Context.movies: ResourceMapper<Movie> get() = ResourceMapper { resources.getMovie(it) }

public inline val Context.formattedStrings: ResourceMapper<FormattedString> get() = ResourceMapper { FormattedString(resources, it) }

public inline val Context.resourceInfos: ResourceMapper<ResourceInfo> get() = ResourceMapper { ResourceInfo(resources, it) }

/**
 * Unlike texts, this drops any styling markup in the string resource.
 */
public inline val Context.strings: ResourceMapper<String> get() = ResourceMapper { getString(it) }

public inline val Context.stringArrays: ResourceMapper<Array<String>> get() = ResourceMapper { resources.getStringArray(it) }

public inline val Context.texts: ResourceMapper<CharSequence> get() = ResourceMapper { getText(it) }

public inline val Context.textArrays: ResourceMapper<Array<CharSequence>> get() = ResourceMapper { resources.getTextArray(it) }

public inline val Context.xmls: ResourceMapper<XmlResourceParser> get() = ResourceMapper { resources.getXml(it) }

/**
 * The TypedArray should be recycled by the caller when finished.
 */
public inline val Context.typedArrays: ResourceMapper<TypedArray> get() = ResourceMapper { resources.obtainTypedArray(it) }

/**
 * Every call opens a new InputStream, which the caller must close.
 */
public inline val Context.rawResources: ResourceMapper<InputStream> get() = ResourceMapper { resources.openRawResource(it) }

public inline val ContextAware.animations: ResourceMapper<XmlResourceParser> get() = context.animations

public inline val ContextAware.booleans: ResourceMapper<Boolean> get() = context.booleans

public inline val ContextAware.colors: ResourceMapper<Int> get() = context.colors

public inline val ContextAware.colorStateLists: ResourceMapper<ColorStateList> get() = context.colorStateLists

public inline val ContextAware.dimens: ResourceMapper<Float> get() = context.dimens

public inline val ContextAware.dimensInt: ResourceMapper<Int> get() = context.dimensInt

public inline val ContextAware.dimensOffset: ResourceMapper<Int> get() = context.dimensOffset

public inline val ContextAware.drawables: ResourceMapper<Drawable> get() = context.drawables

/**
 * Drawables that are loaded later for a chosen screen density
 */
public inline val ContextAware.scaledDrawable: ResourceMapper<ScaledDrawable> get() = context.scaledDrawable

public inline val ContextAware.fonts: ResourceMapper<Typeface> get() = context.fonts

public inline val ContextAware.intArrays: ResourceMapper<IntArray> get() = context.intArrays

public inline val ContextAware.ints: ResourceMapper<Int> get() = context.ints

public inline val ContextAware.layouts: ResourceMapper<XmlResourceParser> get() = context.layouts

public inline val ContextAware.movies: ResourceMapper<Movie> get() = context.movies

public inline val ContextAware.formattedStrings: ResourceMapper<FormattedString> get() = context.formattedStrings

public inline val ContextAware.resourceInfos: ResourceMapper<ResourceInfo> get() = context.resourceInfos

public inline val ContextAware.strings: ResourceMapper<String> get() = context.strings

public inline val ContextAware.stringArrays: ResourceMapper<Array<String>> get() = context.stringArrays

public inline val ContextAware.texts: ResourceMapper<CharSequence> get() = context.texts

public inline val ContextAware.textArrays: ResourceMapper<Array<CharSequence>> get() = context.textArrays

public inline val ContextAware.xmls: ResourceMapper<XmlResourceParser> get() = context.xmls

public inline val ContextAware.typedArrays: ResourceMapper<TypedArray> get() = context.typedArrays

public inline val ContextAware.rawResources: ResourceMapper<InputStream> get() = context.rawResources
