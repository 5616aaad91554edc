package com.valrerel.haoniucookingoilgov.placeholder;

/**
 * 功能：占位
 */
public class PlaceholderC {}
