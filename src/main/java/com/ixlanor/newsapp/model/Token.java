package com.ixlanor.newsapp.model;

/**
 * Answer of the payment token call; no field of it is read.
 */
public class Token {
}
