package com.cydanex.lab.radar.weather.forecast.apps.ui;

import r5.a_2;

import w4.c_2;

/**
 * The class body is empty; its annotation and base class supply all behavior.
 */
@c_2
public class CustomGlideAppModule extends a_2
{
}
