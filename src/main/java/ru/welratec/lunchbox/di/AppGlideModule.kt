/*
 * Registers the app's Glide module so that Glide's annotation processor generates the app-level
 * API.
 */
package ru.welratec.lunchbox.di

import com.bumptech.glide.annotation.GlideModule

@GlideModule
class AppGlideModule: com.bumptech.glide.module.AppGlideModule()
