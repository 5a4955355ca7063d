/*
 * Declares an activity that inherits everything unchanged from MainActivity.
 */
package com.priverix.slamdunkbasketballlite;

public class Main extends MainActivity
{
}
