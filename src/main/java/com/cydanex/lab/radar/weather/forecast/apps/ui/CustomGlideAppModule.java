/*
 * Empty app-wide Glide module, so Glide runs with its default configuration.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui;

import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.annotation.GlideModule;

@GlideModule
public class CustomGlideAppModule extends AppGlideModule
{
}
